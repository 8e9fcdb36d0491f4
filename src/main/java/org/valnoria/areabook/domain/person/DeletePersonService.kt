/*
 * Removes a person and every kind of record tied to that person from the local database.
 * deletePerson looks the person up, then inside one runInTransaction block calls
 * deletePersonChildData before deleting the person row itself. deletePersonChildData hands each
 * kind of dependent data to its own domain service or repository. Some records are fetched and
 * deleted one at a time through the sync action service, and others are removed in bulk by person
 * id. The class holds no state of its own beyond the injected collaborators, so each call works
 * only from the given person id or Person.
 */
package org.valnoria.areabook.domain.person

import androidx.sqlite.db.SimpleSQLiteQuery
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.SacramentAttendance
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.getTableName
import org.valnoria.areabook.data.repositories.CommitmentSummaryRepository
import org.valnoria.areabook.data.repositories.ConvertDataEntryChildRepository
import org.valnoria.areabook.data.repositories.ConvertDataEntryRepository
import org.valnoria.areabook.data.repositories.FollowPersonRepository
import org.valnoria.areabook.data.repositories.PersonAvailabilityRepository
import org.valnoria.areabook.data.repositories.PersonOfferItemRepository
import org.valnoria.areabook.data.repositories.PersonReferralRepository
import org.valnoria.areabook.data.repositories.PersonRepository
import org.valnoria.areabook.data.repositories.PersonResetRepository
import org.valnoria.areabook.data.repositories.PersonSocialMediaRepository
import org.valnoria.areabook.data.repositories.PrincipleSummaryRepository
import org.valnoria.areabook.data.repositories.SacramentAttendanceRepository
import org.valnoria.areabook.data.repositories.StoreCovenantPathRepository
import org.valnoria.areabook.data.repositories.SyncActionRepository
import org.valnoria.areabook.domain.FellowshipperService
import org.valnoria.areabook.domain.PersonDropService
import org.valnoria.areabook.domain.PersonPlanNoteService
import org.valnoria.areabook.domain.PersonTaskService
import org.valnoria.areabook.domain.SocialMediaService
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.TagService
import org.valnoria.areabook.domain.commitments.CommitmentService
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyNotificationService
import org.valnoria.areabook.domain.event.PersonEventService
import org.valnoria.areabook.domain.goal.GoalService
import org.valnoria.areabook.domain.group.GroupService
import org.valnoria.areabook.domain.localinfo.LocalInfoDeleteService

/**
 * Every constructor parameter is supplied by dependency injection, and each one covers one kind of
 * person-linked data.
 */
class DeletePersonService @Inject constructor(
    private val personRepository: PersonRepository,
    private val personResetRepository: PersonResetRepository,
    private val personSocialMediaRepository: PersonSocialMediaRepository,
    private val followPersonRepository: FollowPersonRepository,
    private val syncActionService: SyncActionService,
    private val syncActionRepository: SyncActionRepository,
    private val fellowshipperService: FellowshipperService,
    private val personEventService: PersonEventService,
    private val personTaskService: PersonTaskService,
    private val personPlanNoteService: PersonPlanNoteService,
    private val commitmentService: CommitmentService,
    private val commitmentSummaryRepository: CommitmentSummaryRepository,
    private val principleSummaryRepository: PrincipleSummaryRepository,
    private val personDropService: PersonDropService,
    private val personReferralRepository: PersonReferralRepository,
    private val socialMediaService: SocialMediaService,
    private val localInfoDeleteService: LocalInfoDeleteService,
    private val followPersonService: FollowPersonService,
    private val sacramentAttendanceRepository: SacramentAttendanceRepository,
    private val groupService: GroupService,
    private val dataPrivacyNotificationService: DataPrivacyNotificationService,
    private val tagService: TagService,
    private val personOfferItemRepository: PersonOfferItemRepository,
    private val personAvailabilityRepository: PersonAvailabilityRepository,
    private val storeCovenantPathRepository: StoreCovenantPathRepository,
    private val convertDataEntryRepository: ConvertDataEntryRepository,
    private val convertDataEntryChildRepository: ConvertDataEntryChildRepository,
    private val goalService: GoalService,
) {

    suspend fun deletePerson(personId: String) {
        // The !! throws a NullPointerException when no person has this id; this happens before the
        // transaction block starts, so nothing is deleted in that case.
        val person = personRepository.findById(personId)!!
        // Child data is deleted first and the person last, both within the same block. The person
        // row is therefore removed only after everything that refers to it has been cleared.
        AreaBookDatabaseService.runInTransaction {
            deletePersonChildData(person)
            // The person goes through deleteEntityWithAction, while the child records fetched
            // below go through deleteEntityAndActions.
            syncActionService.deleteEntityWithAction(person, personRepository)
        }
    }

    // This method is public and does not delete the person row itself. Its body opens no
    // transaction, so a caller outside deletePerson has to supply its own.
    suspend fun deletePersonChildData(person: Person) {
        fellowshipperService.deleteFellowshippersAndFellowshippersForForPerson(person.id, false)
        personEventService.deletePersonEventsForPerson(person.id, false)
        personTaskService.deletePersonTasksForPerson(person.id, false)
        personPlanNoteService.deletePersonPlanNotesForPerson(person.id, false)
        commitmentService.deleteCommitmentFollowupsForPerson(person.id, false)
        principleSummaryRepository.deleteByPersonId(person.id)
        commitmentSummaryRepository.deleteByPersonId(person.id)
        personDropService.deletePersonDropsForPerson(person.id, false)
        // Resets are read through personDropService but deleted through personResetRepository.
        // This lookup runs after the bulk drop deletion on the line above.
        personDropService.getPersonResets(person.id).forEach {
            syncActionService.deleteEntityAndActions(it, personResetRepository)
        }
        personReferralRepository.deleteByPersonId(person.id)
        // Each social media record is deleted one at a time so its sync actions are removed
        // together with it.
        socialMediaService.getAllPersonSocialMediasForPerson(person.id).forEach {
            syncActionService.deleteEntityAndActions(it, personSocialMediaRepository)
        }
        storeCovenantPathRepository.deleteByPersonId(person.id)
        localInfoDeleteService.deleteAllLocalInfoForPersonId(person.id)
        // A person has at most one follow record here. The ?.let skips the delete when
        // getFollowPerson returns null.
        followPersonService.getFollowPerson(person.id)?.let {
            syncActionService.deleteEntityAndActions(it, followPersonRepository)
        }

        // This bulk delete must come before the orphan query below, because its NOT IN subquery
        // treats an action as orphaned only once its attendance row is gone. The query is not
        // limited to this person, so it also sweeps orphaned attendance actions left behind by
        // anyone else. getTableName supplies the same table name for both the tableName filter and
        // the subquery.
        sacramentAttendanceRepository.deleteByPersonId(person.id)
        // remove any orphaned sync actions for sacrament attendances that no longer exist
        syncActionRepository.getDao().deleteOrphanedActions(
            SimpleSQLiteQuery(
                """
            DELETE FROM SyncAction
            WHERE tableName = '${SacramentAttendance::class.java.getTableName()}'
            AND entityId NOT IN (SELECT id FROM ${SacramentAttendance::class.java.getTableName()})
        """.trimIndent()
            )
        )

        groupService.deletePersonGroupsForPerson(person.id)
        tagService.deletePersonTagsForPerson(person.id)
        dataPrivacyNotificationService.deleteSendPrivacyNotificationForPerson(person.id)
        dataPrivacyNotificationService.deleteSentSocialMediaPrivacyNotificationForPerson(person.id)
        // Offer items are loaded and deleted one by one, which removes their sync actions along
        // with each row.
        personOfferItemRepository.findPersonOfferItemsByPersonId(person.id).forEach {
            syncActionService.deleteEntityAndActions(it, personOfferItemRepository)
        }
        personAvailabilityRepository.deleteByPersonId(person.id)
        convertDataEntryRepository.deleteByPersonId(person.id)
        convertDataEntryChildRepository.deleteByPersonId(person.id)
        // This is the last step. Removing the person's goal links finishes the child cleanup
        // before deletePerson deletes the person.
        goalService.deleteGoalPersonsForPerson(person.id)
    }

}
