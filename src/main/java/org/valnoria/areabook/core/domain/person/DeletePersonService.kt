/*
 * Removes a person and all records tied to that person from the local database. deletePerson loads
 * the person, then inside one runInTransaction call runs deletePersonChildData and deletes the
 * person row last. deletePersonChildData clears each kind of child record by person id, in three
 * ways: through domain services with deleteWithAction = false, entity by entity through
 * syncActionService.deleteEntityAndActions, or by bulk DAO deletes. Each bulk delete of sacrament
 * records is followed by a cleanup of orphaned sync actions.
 */
package org.valnoria.areabook.core.domain.person

import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.FellowshipperService
import org.valnoria.areabook.core.domain.PersonDropService
import org.valnoria.areabook.core.domain.PersonPlanNoteService
import org.valnoria.areabook.core.domain.PersonTaskService
import org.valnoria.areabook.core.domain.SocialMediaService
import org.valnoria.areabook.core.domain.TagService
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyNotificationService
import org.valnoria.areabook.core.domain.event.PersonEventService
import org.valnoria.areabook.core.domain.group.GroupService
import org.valnoria.areabook.core.domain.localinfo.LocalInfoDeleteService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.database.dao.PersonDao
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.SacramentAttendance
import org.valnoria.areabook.database.entities.SacramentInvitation

/**
 * Holds no state of its own beyond the injected services and the database wrapper that all
 * deletions go through.
 */
class DeletePersonService(
    private val syncActionService: SyncActionService,
    private val fellowshipperService: FellowshipperService,
    private val personEventService: PersonEventService,
    private val personTaskService: PersonTaskService,
    private val personPlanNoteService: PersonPlanNoteService,
    private val commitmentService: CommitmentService,
    private val personDropService: PersonDropService,
    private val socialMediaService: SocialMediaService,
    private val localInfoDeleteService: LocalInfoDeleteService,
    private val followPersonService: FollowPersonService,
    private val groupService: GroupService,
    private val dataPrivacyNotificationService: DataPrivacyNotificationService,
    private val tagService: TagService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * The DAO is read from areaBookDatabaseWrapper.database on every call rather than cached.
     */
    private fun getPersonDao(): PersonDao = areaBookDatabaseWrapper.database.personDao

    /**
     * Entry point for a full delete: child records first, then the person itself.
     */
    suspend fun deletePerson(personId: String) {
        // The !! throws if no person has this id, before the transaction starts, so an unknown id
        // deletes nothing.
        val person = getPersonDao().findById(Person::class.java, personId)!!
        // Child cleanup and the parent delete share this one runInTransaction block.
        areaBookDatabaseWrapper.runInTransaction {
            deletePersonChildData(person)
            // The person goes last, after every row keyed by its id has been handled, and through
            // the action-recording delete rather than deleteEntityAndActions.
            syncActionService.deleteEntityWithAction(person, getPersonDao())
        }
    }

    /**
     * Public and callable on its own; it never deletes the person row. Only person.id is used from
     * the Person.
     */
    suspend fun deletePersonChildData(person: Person) {
        // Kept for the direct DAO calls below.
        val db = areaBookDatabaseWrapper.database

        // Delete Fellowships First
        fellowshipperService.deleteFellowshippersAndFellowshippersForForPerson(person.id, deleteWithAction = false)

        // Delete Person Events
        personEventService.deletePersonEventsForPerson(person.id, deleteWithAction = false)

        // Delete Person Tasks
        personTaskService.deletePersonTasksForPerson(person.id, deleteWithAction = false)

        // Delete Person Plan Notes
        personPlanNoteService.deletePersonPlanNotesForPerson(person.id, deleteWithAction = false)

        // Delete Commitment Followups
        commitmentService.deleteCommitmentFollowupsForPerson(person.id, deleteWithAction = false)

        // Delete Drops
        personDropService.deletePersonDropsForPerson(person.id, deleteWithAction = false)

        // Delete Resets
        personDropService.getPersonResets(person.id).forEach { personReset ->
            syncActionService.deleteEntityAndActions(personReset, db.personResetDao)
        }

        // Delete Referrals
        db.personReferralDao.deleteByPersonId(person.id)

        // Delete SocMed
        socialMediaService.getAllPersonSocialMediasForPerson(person.id).forEach { personSocialMedia ->
            syncActionService.deleteEntityAndActions(personSocialMedia, db.personSocialMediaDao)
        }

        // Delete Cov path stuff
        db.storeCovenantPathDao.deleteByPersonId(person.id)
        // Covenant path rows and referral view rows are both cleared by person id.
        db.referralViewDao.deleteByPersonId(person.id)

        // Delete local info
        localInfoDeleteService.deleteAllLocalInfoForPersonId(person.id)

        // Delete follow person
        followPersonService.getFollowPerson(person.id)?.let { personFollow ->
            syncActionService.deleteEntityAndActions(personFollow, db.followPersonDao)
        }

        // Delete SacramentAttendance
        db.sacramentAttendanceDao.deleteByPersonId(person.id)
        // The bulk delete above bypasses syncActionService, so orphaned actions are then removed.
        // The call takes only the entity class, so it clears orphans of that type for any person,
        // not just this one. It must come after the delete so that this person's rows count as
        // orphaned.
        db.syncActionDao.deleteOrphanedActionsForEntity(SacramentAttendance::class.java)

        // Delete SacramentInvitation
        db.sacramentInvitationDao.deleteByPersonId(person.id)
        // The same delete-then-clean-orphans order as for SacramentAttendance.
        db.syncActionDao.deleteOrphanedActionsForEntity(SacramentInvitation::class.java)

        // Delete PersonGroups
        groupService.deletePersonGroupsForPerson(person.id)

        // Delete PersonTags
        tagService.deletePersonTagsForPerson(person.id)

        // Delete PersonDataPrivacyNotifications
        dataPrivacyNotificationService.deleteSendPrivacyNotificationForPerson(person.id)
        // Two separate notification kinds are cleared: the sent privacy notification and the sent
        // social media one.
        dataPrivacyNotificationService.deleteSentSocialMediaPrivacyNotificationForPerson(person.id)

        // Delete PersonOfferItems
        db.personOfferItemDao.findPersonOfferItemsByPersonIdFlow(person.id).first().forEach {
            // first() takes one snapshot of the Flow's current list, so this loop runs once over
            // the items present now instead of collecting forever.
            syncActionService.deleteEntityAndActions(it, db.personOfferItemDao)
        }

        // Delete PersonAvailabilities
        db.personAvailabilityDao.deleteByPersonId(person.id)

        // Delete PersonConvertDataEntries
        db.convertDataEntryDao.deleteByPersonId(person.id)
        // Convert data entries and their child entries are both deleted by person id.
        db.convertDataEntryChildDao.deleteByPersonId(person.id)

        // Delete SocialInteractionPersonInfos
        db.socialInteractionPersonInfoDao.deleteByPersonId(person.id)

        // Delete Recent Locations
        db.recentLocationDao.deleteByPersonId(person.id)

        // Delete Recent Searches
        db.recentSearchDao.deleteByPersonId(person.id)
    }
}
