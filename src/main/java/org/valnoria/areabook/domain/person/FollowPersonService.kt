/*
 * Tracks whether the user follows a person by keeping one FollowPerson record per person, whose id
 * is the person's id, and queues sync actions so changes reach the server. Following and
 * unfollowing each run in a database transaction. Unfollowing either queues an update or, when the
 * record's ADD action is still pending, deletes both the record and that action. isToBeRemoved
 * then decides whether to drop the person locally, and getUnfollowConfirmationMessage picks the
 * prompt text from the person's owner status.
 */
package org.valnoria.areabook.domain.person

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.entities.FollowPerson
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.SyncActionType
import org.valnoria.areabook.data.repositories.FollowPersonRepository
import org.valnoria.areabook.data.repositories.SyncActionRepository
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.user.UserService

class FollowPersonService @Inject constructor(
    private val followPersonRepository: FollowPersonRepository,
    private val syncActionService: SyncActionService,
    private val userService: UserService,
    private val removedPersonService: RemovedPersonService,
    private val syncActionRepository: SyncActionRepository,
) {

    suspend fun loadFollowPersonOnPerson(person: Person): Person {
        // Stores the record on the person, or null when none exists, and returns the same
        // instance.
        person.loadedFollowPerson = getFollowPerson(person.id)

        return person
    }

    suspend fun followPerson(
        personId: String
    ): FollowPerson {
        // A missing record is created here with the person id as its own id, keeping one record
        // per person.
        val followPerson = getFollowPerson(personId)
            ?: FollowPerson().also {
                it.id = personId
            }
        AreaBookDatabaseService.runInTransaction {
            // Only a change from not followed (false or null) to followed saves the record and
            // queues an action, so following twice writes nothing.
            val isFollow = followPerson.isFollow != true
            followPerson.isFollow = true
            if (isFollow) {
                syncActionService.saveEntityWithAction(followPerson, followPersonRepository)
            }
        }

        return followPerson
    }

    suspend fun unfollowPerson(person: Person): FollowPerson? {
        val personId = person.id
        val followPerson = getFollowPerson(personId)
            ?: return null

        var keepFollowEntitiesAfterUnfollow = true

        AreaBookDatabaseService.runInTransaction {
            val isFollow = followPerson.isFollow == true
            followPerson.isFollow = false

            // A pending ADD action means the server never received this record, so it is deleted
            // with its action rather than queuing an update.
            val addAction = syncActionService.getAction(followPerson, SyncActionType.ADD)
            if (addAction == null) {
                if (isFollow) {
                    syncActionService.saveEntityWithAction(followPerson, followPersonRepository)
                }
            } else {
                followPersonRepository.delete(followPerson)
                syncActionRepository.delete(addAction)
                keepFollowEntitiesAfterUnfollow = false
            }

            // Passing null for a deleted record makes isToBeRemoved treat the user as a plain
            // follower.
            if (isFollow && isToBeRemoved(person, followPerson.takeIf { keepFollowEntitiesAfterUnfollow })) {
                removedPersonService.removePeopleByIds(listOf(personId))
            }
        }

        return followPerson
    }

    fun isToBeRemoved(person: Person, followPerson: FollowPerson?): Boolean {
        // A missing record counts as a follower, and so does a record not made by a companion.
        val isFollower = followPerson == null || followPerson.isByCompanion == false
        return isFollower && person.ownerStatus != PersonOwnerStatus.PRIMARY
    }

    fun getUnfollowConfirmationMessage(person: Person) = when (person.ownerStatus) {
        PersonOwnerStatus.FOLLOWER -> {
            // The person's follow record must already be loaded, for example by
            // loadFollowPersonOnPerson, or this throws.
            if (person.loadedFollowPerson!!.isByCompanion) {
                R.string.continue_to_see_record_til_transfer
            } else {
                R.string.no_longer_see_record
            }
        }
        PersonOwnerStatus.PRIMARY -> {
            // The household must already be loaded; the message depends on whether it is online
            // and whether the current user is its steward.
            val household = person.loadedHousehold!!
            if (household.isOnline() && userService.cmisId == household.stewardCmisId) {
                R.string.continue_to_see_record
            } else if (household.isOnline()) {
                R.string.continue_to_see_record_til_transfer
            } else {
                R.string.continue_to_see_record_til_you_transfer
            }
        }
    }

    suspend fun getFollowPerson(personId: String) = followPersonRepository.findById(personId)

}
