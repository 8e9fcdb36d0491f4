/*
 * Records that teaching a person has stopped (a drop), reads drop history, undoes the latest drop
 * and resets a person to potential investigator. savePersonDrop picks the person, plus eligible
 * household members when asked, and writes a PersonDrop and the updated person for each in one
 * transaction. After that it posts analytics and invalidates the referral caches if a dropped
 * person is cached there. undoDrop deletes the latest drop, recomputes the person's status and
 * recalculates the latest referral. resetToPotentialInvestigator saves a PersonReset and may
 * reassign the household to the device's area. Drop, reset and person writes go through
 * SyncActionService.
 */
package org.valnoria.areabook.core.domain

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.drop.DropPersonInfo
import org.valnoria.areabook.core.data.dto.people.drop.ReminderNotificationType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.person.TeachingRecordDropReasonAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.person.TeachingRecordDropReminderAnalyticEvent
import org.valnoria.areabook.core.domain.event.PersonEventTeachingItemService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.person.StatusCalculationService
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.domain.referrals.SendService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.dao.PersonDao
import org.valnoria.areabook.database.dao.PersonDropDao
import org.valnoria.areabook.database.dao.PersonResetDao
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonDrop
import org.valnoria.areabook.database.entities.PersonReset
import org.valnoria.areabook.database.entities.SyncActionType

private const val DEFAULT_REMINDER_TIME: Int = 9

class PersonDropService(
    private val syncActionService: SyncActionService,
    private val personService: PersonService,
    private val statusCalculationService: StatusCalculationService,
    private val personReferralService: PersonReferralService,
    private val personEventTeachingItemService: PersonEventTeachingItemService,
    private val preferences: Preferences,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val sendService: SendService,
    private val lastPersonDropResetService: LastPersonDropResetService,
    private val referralListService: ReferralListService,
) {
    /**
     * These DAOs are re-read on every access.
     */
    private val personDao: PersonDao
        get() = areaBookDatabaseWrapper.database.personDao
    private val personDropDao: PersonDropDao
        get() = areaBookDatabaseWrapper.database.personDropDao
    private val personResetDao: PersonResetDao
        get() = areaBookDatabaseWrapper.database.personResetDao

    val dropablePersonDropStatuses = listOf(
        PersonStatus.NOT_INTERESTED,
        PersonStatus.NOT_PROGRESSING,
        PersonStatus.TOO_BUSY,
        PersonStatus.UNABLE_TO_CONTACT,
        PersonStatus.ADDRESS_UNKNOWN,
        PersonStatus.OUTSIDE_CENTER_OF_STRENGTH,
        PersonStatus.TROLL_OR_PRANK,
        PersonStatus.DECEASED,
    )

    /**
     * Backs isDropStatus. Unlike dropablePersonDropStatuses, it also contains NOT_RECENTLY_TAUGHT
     * and CANCELLED_REFERRAL.
     */
    private val personDropStatuses = listOf(
        PersonStatus.NOT_INTERESTED,
        PersonStatus.NOT_PROGRESSING,
        PersonStatus.TOO_BUSY,
        PersonStatus.NOT_RECENTLY_TAUGHT,
        PersonStatus.UNABLE_TO_CONTACT,
        PersonStatus.ADDRESS_UNKNOWN,
        PersonStatus.OUTSIDE_CENTER_OF_STRENGTH,
        PersonStatus.TROLL_OR_PRANK,
        PersonStatus.DECEASED,
        PersonStatus.CANCELLED_REFERRAL,
    )

    /**
     * lastResetDate is passed through to the DAO query as is, including when it is null.
     */
    private suspend fun getPersonDropCount(personId: String, lastResetDate: Long?): Int {
        return personDropDao.countPersonDrops(personId, lastResetDate)
    }

    suspend fun getPersonResets(personId: String) = personResetDao.findPersonResetsByPersonIdOrderByResetDateDesc(personId)

    suspend fun getLatestDropDate(personId: String): Long? {
        return personDropDao.findLatestPersonDropByPersonId(personId)?.dropDate
    }

    suspend fun getPersonDrop(dropId: String): PersonDrop? {
        return personDropDao.findById(PersonDrop::class.java, dropId)
    }

    /**
     * The person must have at least one drop, and a dropId that is not the last drop must exist,
     * or a !! throws. The final DropInfo flag is true when the last drop has no pending ADD sync
     * action. The count covers drops since the last reset date.
     */
    suspend fun getPersonDropInfo(personId: String, dropId: String?): DropInfo {
        val lastPersonDrop = lastPersonDropResetService.getLastDrop(personId)!!
        val selectedPersonDrop = if (lastPersonDrop.id == dropId || dropId == null) {
            lastPersonDrop
        } else {
            getPersonDrop(dropId)!!
        }
        val dropAction = syncActionService.getAction(lastPersonDrop, SyncActionType.ADD)
        val lastResetDate = lastPersonDropResetService.getLastResetDate(personId)
        val dropCount = getPersonDropCount(personId, lastResetDate)
        return DropInfo(selectedPersonDrop, lastPersonDrop, dropCount, lastResetDate, dropAction == null)
    }

    /**
     * A preference that was never set reads as false.
     */
    var hideOneTimeResetMessage: Boolean
        get() = preferences.hideOneTimeResetMessage ?: false
        set(value) { preferences.hideOneTimeResetMessage = value }

    @Suppress("unused")
    suspend fun deletePersonDropsForPerson(personId: String, deleteWithAction: Boolean) {
        for (personDrop in personDropDao.findPersonDropsByPersonId(personId)) {
            deletePersonDrop(personDrop, deleteWithAction)
        }
    }

    /**
     * With deleteWithAction the deletion is itself queued as a sync action. Otherwise the entity
     * and its pending actions are removed without queuing a delete.
     */
    private suspend fun deletePersonDrop(personDrop: PersonDrop, deleteWithAction: Boolean) {
        if (deleteWithAction) {
            syncActionService.deleteEntityWithAction(personDrop, personDropDao)
        } else {
            syncActionService.deleteEntityAndActions(personDrop, personDropDao)
        }
    }

    /**
     * The household is included only for a new drop (dropId null) with the household switch on and
     * a status other than DECEASED. Otherwise the list is just the person, and the do-not-contact
     * step below touches nobody. For example, with a household of the person, two eligible members
     * and one church member, three drops are saved. If do-not-contact is on, the church member
     * also gets a do-not-contact date.
     */
    suspend fun savePersonDrop(dropPersonInfo: DropPersonInfo): List<Person> {
        // Throws if the person is missing, and when the household is included, if the person has
        // no householdId.
        val person = personService.getPersonById(dropPersonInfo.personId)!!

        val personsInHousehold = if (dropPersonInfo.dropId == null && dropPersonInfo.isIncludeHouseholdSwitchChecked && dropPersonInfo.personStatus != PersonStatus.DECEASED) {
            personService.getPersonsByHouseholdId(person.householdId!!)
        } else {
            listOf(person)
        }

        val personsToDrop = personsInHousehold.filter { it.id == person.id || it.canStopTeachingPerson }

        areaBookDatabaseWrapper.runInTransaction {
            personsToDrop.forEach {
                savePersonDropInternal(it, dropPersonInfo)
            }

            if (dropPersonInfo.isDoNotContactSwitchChecked) {
                (personsInHousehold - personsToDrop.toSet()).forEach {
                    it.doNotContactDate = LocalDate.now().toMilliseconds()
                    syncActionService.saveEntityWithAction(it, personDao)
                }
            }
        }

        if (dropPersonInfo.isReminderSwitchChecked) {
            // reminderNotificationType must be set whenever the reminder switch is on.
            Analytics.postEvent(TeachingRecordDropReminderAnalyticEvent(dropPersonInfo.reminderNotificationType!!))
        }
        Analytics.postEvent(TeachingRecordDropReasonAnalyticEvent(dropPersonInfo.personStatus, dropPersonInfo.isIncludeHouseholdSwitchChecked ))

        // Runs after the transaction has finished, using the ids of everyone dropped.
        handleReferralCache(personsToDrop.map{ it.id })

        return personsToDrop
    }

    // Invalidates the referral list caches when a dropped person is among the cached referral persons
    private suspend fun handleReferralCache(droppedPersonIds: List<String>) {
        if (!referralListService.referralListPersonsCached) return

        // first() takes the current cached list once; it does not keep collecting.
        val cachedReferralListPersonIds = referralListService.cachedReferralListPersonsFlow.first().map { it.id }
        val intersection = cachedReferralListPersonIds.toSet() intersect droppedPersonIds.toSet()

        if (intersection.isNotEmpty()) {
            referralListService.invalidateCaches()
        }
    }

    /**
     * Eligible for a household drop: not already a dropped investigator, not a member, and the
     * PRIMARY owner.
     */
    private val Person.canStopTeachingPerson get() = !status.isDroppedInvestigator && !isMember && ownerStatus == PersonOwnerStatus.PRIMARY

    /**
     * Applies the same eligibility filter to each emission. mapLatest drops a mapping still in
     * progress when a newer list arrives.
     */
    fun getHouseholdMembersIncludedForStopTeachingFlow(personId: String): Flow<List<Person>?> {
        return personService.getOtherPeopleInHouseholdFlow(personId).mapLatest { otherPeopleInHousehold ->
            otherPeopleInHousehold.filter { it.canStopTeachingPerson }
        }
    }

    private suspend fun savePersonDropInternal(person: Person, dropPersonInfo: DropPersonInfo) {
        person.status = dropPersonInfo.personStatus

        // Cleared to null when the switch is off, so dropping again without it removes an earlier
        // do-not-contact date.
        person.doNotContactDate = if (dropPersonInfo.isDoNotContactSwitchChecked) LocalDate.now().toMilliseconds() else null

        personService.saveBaptismDates(
            person.id,
            null,
            person.baptismDate,
            person.confirmationDate,
        )

        person.changeScheduledBaptismDate(null)

        // A null choice leaves isShowOnProgressRecord as it was.
        val progressRecord = dropPersonInfo.showOnCovenantPathProgressReport
        if (progressRecord != null) {
            person.isShowOnProgressRecord = progressRecord
        }

        val personDrop = PersonDrop().apply {
            personId = person.id
            dropDate = Instant.now().toEpochMilli()
            note = dropPersonInfo.note
            status = dropPersonInfo.personStatus
            // When editing an existing drop, the new PersonDrop takes that drop's id.
            dropPersonInfo.dropId?.let { id = it }
        }

        // The alert falls at 09:00 on the chosen day. plusMonths clamps to the month's end, so the
        // 31st of a month plus six months lands on the 30th when the target month has 30 days.
        // CUSTOM requires reminderDate, and a null type reaches the throwing branch.
        if (dropPersonInfo.isReminderSwitchChecked) {
            personDrop.alertDate = when (val notificationType = dropPersonInfo.reminderNotificationType) {
                ReminderNotificationType.SIX_MONTHS -> LocalDate.now().plusMonths(6)
                ReminderNotificationType.ONE_YEAR -> LocalDate.now().plusYears(1)
                ReminderNotificationType.CUSTOM -> dropPersonInfo.reminderDate!!
                else -> throw IllegalStateException("Invalid reminder notification type: $notificationType")
            }.toMilliseconds(LocalTime.of(9, 0))
        }

        syncActionService.saveEntityWithAction(personDrop, personDropDao)

        // A deceased person is deleted with their pending actions rather than saved, and their
        // referral status is not adjusted.
        if (dropPersonInfo.personStatus == PersonStatus.DECEASED) {
            syncActionService.deleteEntityAndActions(person, personDao)
        } else {
            syncActionService.saveEntityWithAction(person, personDao)
            statusCalculationService.adjustReferralStatus(person)
        }
    }

    /**
     * The reset is stamped with resetTime when given, otherwise with the current instant. The
     * person is loaded before the transaction and must exist.
     */
    suspend fun resetToPotentialInvestigator(personId: String, resetTime: LocalDateTime? = null) {
        val personReset = PersonReset().apply {
            this.personId = personId
            this.resetDate = resetTime?.toMilliseconds() ?: Instant.now().toEpochMilli()
        }

        val person = personService.getPersonById(personId)!!.apply {
            this.status = PersonStatus.INTERESTED
            this.isShowPrinciplesBeforeReset = true
        }

        areaBookDatabaseWrapper.runInTransaction {
            syncActionService.saveEntityWithAction(person, personDao)
            syncActionService.saveEntityWithAction(personReset, personResetDao)

            // Marks every principle the person was taught as to be revisited.
            personEventTeachingItemService.resetAllTaughtPrinciplesToRevisit(personId)

            handleReassignment(person)
        }
    }

    /**
     * Throws if the person has no drop. The drop's deletion is queued for sync before the status
     * is recomputed from what remains.
     */
    suspend fun undoDrop(personId: String) {
        val latestPersonDrop = personDropDao.findLatestPersonDropByPersonId(personId)!!

        areaBookDatabaseWrapper.runInTransaction {
            syncActionService.deleteEntityWithAction(latestPersonDrop, personDropDao)

            statusCalculationService.adjustPersonStatus(personId)

            // remove contact date
            val mostRecentReferral =
                personReferralService.getLatestPersonReferralWithPersonOfferItemsLoadedByPersonId(personId) ?: return@runInTransaction

            mostRecentReferral.contactDate = null

            val person = personDao.findById(Person::class.java, personId)!!

            // When no new referral is calculated, only the caches are invalidated. The cleared
            // contactDate is not saved in that case.
            val newPersonReferral = statusCalculationService.calculateReferralStatus(person, mostRecentReferral)
                ?: run {
                    referralListService.invalidateCaches()
                    return@runInTransaction
                }

            // Saved directly through the DAO rather than through SyncActionService, so this call
            // queues no sync action for it.
            areaBookDatabaseWrapper.database.personReferralDao.save(newPersonReferral)

            referralListService.invalidateCaches()
        }
    }

    fun isDropStatus(status: PersonStatus): Boolean {
        return personDropStatuses.contains(status)
    }

    /**
     * Reassigns only when the device has a prosAreaId, the person has a household and is the
     * PRIMARY owner, and the person's own prosAreaId is set and different. For example, person
     * area 12 with device area 7 reassigns the household to 7, while equal areas skip it.
     */
    private suspend fun handleReassignment(person: Person) {
        val prosAreaId: Long = preferences.prosAreaId ?: return

        val householdId: String = person.householdId ?: return

        if (person.ownerStatus != PersonOwnerStatus.PRIMARY) return
        if (person.prosAreaId == null) return
        if (person.prosAreaId == prosAreaId) return

        sendService.reassignHouseholdToAreaWithSameUnit(householdId, prosAreaId)
    }
}
