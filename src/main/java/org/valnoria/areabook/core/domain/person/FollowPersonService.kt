/*
 * Tracks whether a person is followed in a FollowPerson record and queues sync actions for each
 * change. followPerson and unfollowPerson read the stored record, flip isFollow inside a database
 * transaction and save it through SyncActionService. Unfollowing a record whose add action is
 * still pending deletes the record and that action instead. After an unfollow, isToBeRemoved
 * decides whether the person is also removed through RemovedPersonService.
 */
package org.valnoria.areabook.core.domain.person

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.database.dao.FollowPersonDao
import org.valnoria.areabook.database.entities.FollowPerson
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.SyncActionType

class FollowPersonService(
    private val syncActionService: SyncActionService,
    private val removedPersonService: RemovedPersonService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * The DAO is looked up from the wrapper's current database on every access rather than cached.
     */
    private val followPersonDao: FollowPersonDao
        get() {
            val database = areaBookDatabaseWrapper.database
            return database.followPersonDao
        }

    suspend fun unfollowPerson(person: Person): FollowPerson? =
        unfollowPerson(person.id, person)

    /**
     * Returns null when no record exists; otherwise returns the record with isFollow set to false,
     * even when it was deleted from the database.
     */
    suspend fun unfollowPerson(personId: String, person: Person?): FollowPerson? {
        val followPerson = getFollowPerson(personId)
        if (followPerson == null) return null
        areaBookDatabaseWrapper.runInTransaction {
            var remainingFollowPerson: FollowPerson? = followPerson
            val wasFollowed = followPerson.isFollow
            followPerson.isFollow = false
            val addAction = syncActionService.getAction(followPerson, SyncActionType.ADD)
            if (addAction == null) {
                if (wasFollowed) { // No pending add action, so record the unfollow for sync
                    syncActionService.saveEntityWithAction(followPerson, followPersonDao)
                }
            } else {
                // The add was never synced: drop the entity together with its pending add action
                syncActionService.deleteEntityWithAction(followPerson, followPersonDao, true)
                val areaBookDatabase = areaBookDatabaseWrapper.database
                areaBookDatabase.syncActionDao.delete(addAction)
                // With no remaining record, isToBeRemoved ignores the companion flag, so removal
                // depends only on the owner status.
                remainingFollowPerson = null
            }

            // For example, a followed person whose record is not by companion and who is not the
            // primary owner is removed.
            if (wasFollowed && person != null && isToBeRemoved(person, remainingFollowPerson)) {
                removedPersonService.removePeopleByIds(listOf(person.id))
            }
        }
        return followPerson
    }

    suspend fun followPerson(personId: String): FollowPerson {
        // A missing record is created holding only the id.
        val followPerson = getFollowPerson(personId) ?: FollowPerson().apply { id = personId }
        areaBookDatabaseWrapper.runInTransaction {
            val wasFollowed = followPerson.isFollow
            followPerson.isFollow = true
            // Saving only on a real change means repeated follow calls queue no extra sync action.
            if (!wasFollowed) {
                syncActionService.saveEntityWithAction(followPerson, followPersonDao)
            }
        }
        return followPerson
    }

    /**
     * Takes the first emission of the flow as a one-shot read.
     */
    suspend fun getFollowPerson(personId: String): FollowPerson? =
        followPersonDao.findByIdFlow(personId).first()

    fun getFollowPersonFlow(personId: String): Flow<FollowPerson?> =
        followPersonDao.findByIdFlow(personId)

    /**
     * True only when there is no record or it is not by companion, and the person is not the
     * primary owner.
     */
    fun isToBeRemoved(person: Person, followPerson: FollowPerson?): Boolean =
        (followPerson == null || !followPerson.isByCompanion) && (person.ownerStatus != PersonOwnerStatus.PRIMARY)
}
