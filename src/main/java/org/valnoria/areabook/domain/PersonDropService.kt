/*
 * Records, undoes and resets a person's drop from teaching, keeping the people, drop and reset
 * tables in step through SyncActionService. savePersonDrop picks who is dropped, writes one
 * PersonDrop per person inside a database transaction, then posts analytics events. undoDrop and
 * resetToPotentialInvestigator move a person back out of a dropped state. The remaining methods
 * read or delete drop and reset records by person.
 */
package org.valnoria.areabook.domain

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.drop.DropPersonInfo
import org.valnoria.areabook.data.dto.people.drop.ReminderNotificationType
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonDrop
import org.valnoria.areabook.data.entities.PersonReset
import org.valnoria.areabook.data.repositories.PersonDropRepository
import org.valnoria.areabook.data.repositories.PersonRepository
import org.valnoria.areabook.data.repositories.PersonResetRepository
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordDropReasonAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordDropReminderAnalyticEvent
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.person.StatusCalculationService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.toMilliseconds

class PersonDropService @Inject constructor(
    private val syncActionService: SyncActionService,
    private val personService: PersonService,
    private val statusCalculationService: StatusCalculationService,
    private val personDropRepository: PersonDropRepository,
    private val personResetRepository: PersonResetRepository,
    private val personRepository: PersonRepository,
) {

    /**
     * Holds the same statuses as personDropStatuses except NOT_RECENTLY_TAUGHT.
     */
    val dropablePersonDropStatuses = listOf(
        PersonStatus.NOT_INTERESTED,
        PersonStatus.TOO_BUSY,
        PersonStatus.UNABLE_TO_CONTACT,
        PersonStatus.ADDRESS_UNKNOWN,
        PersonStatus.DECEASED,
    )

    /**
     * isDropStatus checks against this list, so NOT_RECENTLY_TAUGHT counts as a drop status there.
     */
    val personDropStatuses = listOf(
        PersonStatus.NOT_INTERESTED,
        PersonStatus.TOO_BUSY,
        PersonStatus.NOT_RECENTLY_TAUGHT,
        PersonStatus.UNABLE_TO_CONTACT,
        PersonStatus.ADDRESS_UNKNOWN,
        PersonStatus.DECEASED,
    )

    /**
     * Uses the same 180 days as the SIX_MONTHS reminder, counted from today's date on the system
     * clock.
     */
    fun getDefaultCustomReminderDate(): LocalDate {
        return LocalDate.now().plusDays(180)
    }

    fun isDropStatus(status: PersonStatus) = personDropStatuses.contains(status)

    suspend fun savePersonDrop(dropPersonInfo: DropPersonInfo) {

        // The !! throws if no person has this id, before anything is written.
        val primaryPerson = personService.getPersonById(dropPersonInfo.personId)!!

        val peopleDropped = mutableListOf<Person>()

        if (!dropPersonInfo.isIncludeHouseholdSwitchChecked) {
            peopleDropped.add(primaryPerson)
        } else {
            // With the household switch on, a household id is required and every person returned
            // for it becomes a candidate.
            peopleDropped.addAll(personService.getPersonsByHouseholdId(primaryPerson.householdId!!))
        }

        // The chosen person is always kept, even if a member or already dropped; others must be
        // non-members, not already dropped investigators, and of PRIMARY owner status. For
        // example, a household of the chosen person, a member and a PRIMARY-owned investigator
        // drops two people.
        val peoplePersonDropped = peopleDropped.filter {
            primaryPerson.id == it.id || (it.status.isDroppedInvestigator().not() && it.isMember().not() && PersonOwnerStatus.PRIMARY == it.ownerStatus)
        }

        // Thrown when no candidate passes the filter, before any transaction starts.
        if (peoplePersonDropped.isEmpty()) {
            throw IllegalArgumentException("Can't stop teaching members or those not of primary stewardship")
        }

        // Runs all drops and do-not-contact updates in one transaction, so they are stored
        // together.
        AreaBookDatabaseService.runInTransaction {

            peoplePersonDropped.forEach { person ->
                savePersonDropInternal(person, dropPersonInfo)
            }

            // People left out by the filter are not dropped, but they still get today's
            // do-not-contact date when that switch is on.
            if (dropPersonInfo.isDoNotContactSwitchChecked) {
                (peopleDropped - peoplePersonDropped).forEach { personNotDropped ->
                    personNotDropped.doNotContactDate = LocalDate.now().toMilliseconds()

                    syncActionService.saveEntityWithAction(personNotDropped, personRepository)
                }
            }

        }

        // Events are posted only after the transaction returns; reminderNotificationType must be
        // set whenever the reminder switch is on.
        if (dropPersonInfo.isReminderSwitchChecked) {
            Analytics.postEvent(
                TeachingRecordDropReminderAnalyticEvent(
                    dropPersonInfo.reminderNotificationType!!,
                )
            )
        }

        Analytics.postEvent(
            TeachingRecordDropReasonAnalyticEvent(
                dropPersonInfo.personStatus!!,
                dropPersonInfo.isIncludeHouseholdSwitchChecked,
            )
        )

    }

    private suspend fun savePersonDropInternal(person: Person, dropPersonInfo: DropPersonInfo) {

        val dropStatus = dropPersonInfo.personStatus!!

        person.status = dropStatus

        // With the switch off, this clears any do-not-contact date the person already had.
        person.doNotContactDate = if (dropPersonInfo.isDoNotContactSwitchChecked) {
            LocalDate.now().toMilliseconds()
        } else null

        val personDrop = PersonDrop().also {
            it.personId = person.id
            it.dropDate = Instant.now().toEpochMilli()
            it.note = dropPersonInfo.note
            it.status = dropPersonInfo.personStatus!!
            // A given dropId is used as the record id instead of the one PersonDrop was created
            // with.
            dropPersonInfo.dropId?.let { dropId -> it.id = dropId }

            if (dropPersonInfo.isReminderSwitchChecked) {
                // Any type outside the three cases throws. For example, SIX_MONTHS chosen on 1
                // March gives 28 August; CUSTOM requires reminderDate.
                val reminderDate = when (dropPersonInfo.reminderNotificationType) {
                    ReminderNotificationType.SIX_MONTHS -> LocalDate.now().plusDays(180)
                    ReminderNotificationType.ONE_YEAR -> LocalDate.now().plusDays(365)
                    ReminderNotificationType.CUSTOM -> dropPersonInfo.reminderDate!!
                    else -> throw IllegalStateException("Invalid reminder notification type: ${dropPersonInfo.reminderNotificationType}")
                }
                // The alert fires at 09:00 on the reminder day.
                it.alertDate = reminderDate.toMilliseconds(LocalTime.of(9, 0, 0))
            }
        }
        // The drop record is saved before the person is saved or deleted.
        syncActionService.saveEntityWithAction(personDrop, personDropRepository)

        // A deceased person is deleted along with their actions, so no referral status adjustment
        // follows; any other status saves the person and then adjusts referral status.
        if (dropPersonInfo.personStatus == PersonStatus.DECEASED) {
            syncActionService.deleteEntityAndActions(person, personRepository)
        } else {
            syncActionService.saveEntityWithAction(person, personRepository)
            statusCalculationService.adjustReferralStatus(person)
        }
    }

    suspend fun undoDrop(personId: String) {
        // Only the most recent drop is undone, and the !! throws if the person has none.
        val personDrop = personDropRepository.findLatestPersonDropByPersonId(personId)!!

        AreaBookDatabaseService.runInTransaction {
            // delete the person drop before processing the status
            syncActionService.deleteEntityWithAction(personDrop, personDropRepository)

            // adjust the person's status
            statusCalculationService.adjustPersonStatus(personId)
        }
    }

    /**
     * Sets the person to INTERESTED and logs a PersonReset, dated at the given time or at the
     * current instant when none is given.
     */
    suspend fun resetToPotentialInvestigator(personId: String, time: LocalDateTime? = null) {
        val personReset = PersonReset().also {
            it.personId = personId
            it.resetDate = time?.toMilliseconds() ?: Instant.now().toEpochMilli()
        }

        val person = personService.getPersonById(personId)!!
        person.status = PersonStatus.INTERESTED

        // Saves the status change and the reset record in one transaction.
        AreaBookDatabaseService.runInTransaction {
            syncActionService.saveEntityWithAction(person, personRepository)
            syncActionService.saveEntityWithAction(personReset, personResetRepository)
        }
    }

    suspend fun getPersonResets(personId: String): List<PersonReset> {
        // Results come back newest reset first.
        return personResetRepository.findPersonResetsByPersonIdOrderByResetDateDesc(personId)
    }

    /**
     * The flag chooses between deleteEntityWithAction and deleteEntityAndActions on
     * SyncActionService.
     */
    private suspend fun deletePersonDrop(personDrop: PersonDrop, deleteWithAction: Boolean) {
        if (deleteWithAction) {
            syncActionService.deleteEntityWithAction(personDrop, personDropRepository)
        } else {
            syncActionService.deleteEntityAndActions(personDrop, personDropRepository)
        }
    }

    /**
     * Deletes every drop found for the person one at a time, all using the same flag.
     */
    suspend fun deletePersonDropsForPerson(personId: String, deleteWithAction: Boolean) {
        personDropRepository.findPersonDropsByPersonId(personId).forEach {
            deletePersonDrop(it, deleteWithAction)
        }
    }

    suspend fun getPersonDrop(dropId: String): PersonDrop? {
        return personDropRepository.findById(dropId)
    }

    /**
     * Passes lastResetDate straight to the repository count, which also accepts null.
     */
    suspend fun getPersonDropCount(personId: String, lastResetDate: Long?): Int {
        return personDropRepository.countPersonDrops(personId, lastResetDate)
    }

}

private const val DEFAULT_REMINDER_DAYS = 180L
private const val ONE_YEAR_DAYS = 365L
private const val DEFAULT_REMINDER_TIME = 9
