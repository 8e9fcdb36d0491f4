/*
 * Derives cached fields on Person records (event dates, teaching status and referral contact
 * dates) from stored events, drops and referrals. It writes each record back only when a derived
 * value differs from the stored one. Public entry points take ids or PersonEvent lists, load
 * Person rows through the DAOs, and pass each person to private per-person adjusters.
 * adjustPersonStatusesByIds runs the status step and then the referral step for every loaded
 * person. Writes go through syncActionService.saveEntityWithAction with the DAO that matches the
 * entity, and calculateReferralStatus edits the referral it receives in place.
 */
package org.valnoria.areabook.core.domain.person

import java.time.Clock
import java.time.Instant
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService.DropResetState
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.core.extensions.isDateWithinRecentConvertTime
import org.valnoria.areabook.database.dao.EventDao
import org.valnoria.areabook.database.dao.PersonDao
import org.valnoria.areabook.database.dao.PersonEventDao
import org.valnoria.areabook.database.dao.PersonReferralDao
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonDrop
import org.valnoria.areabook.database.entities.PersonEvent
import org.valnoria.areabook.database.entities.PersonReferral

class StatusCalculationService(
    private val syncActionService: SyncActionService,
    private val lastPersonDropResetService: LastPersonDropResetService,
    private val clock: Clock,
    private val personReferralService: PersonReferralService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * Evaluated on every access.
     */
    private val eventDao: EventDao
        get() = areaBookDatabaseWrapper.database.eventDao

    private val personDao: PersonDao
        get() = areaBookDatabaseWrapper.database.personDao

    private val personEventDao: PersonEventDao
        get() = areaBookDatabaseWrapper.database.personEventDao

    private val personReferralDao: PersonReferralDao
        get() = areaBookDatabaseWrapper.database.personReferralDao

    /**
     * Recomputes the date summary fields from person events and saves only if one differs; a null
     * person is ignored, which is why the id overload can pass a missing lookup straight through.
     */
    private suspend fun adjustEventDates(person: Person?) {
        person ?: return

        val lastTaughtDate = personEventDao.findLastTaughtDateForPerson(person.id)
        val lastTaughtDatePerson = person.lastTaughtDate
        val firstTaughtDate = personEventDao.findFirstTaughtDateForPerson(person.id)
        val firstTaughtDatePerson = person.firstTaughtDate
        val lastEventDate = personEventDao.findLastEventDateForPerson(person.id, Instant.now().toEpochMilli())
        val lastEventDatePerson = person.lastEventDate
        val lastHappenedEventDate = personEventDao.findLastHappenedEventDateForPerson(person.id, Instant.now().toEpochMilli())
        val lastHappenedEventDatePerson = person.lastHappenedEventDate
        // -1 marks that there is no upcoming event
        val nextEventDate = personEventDao.findNextEventDate(person.id, Instant.now().toEpochMilli())
            ?: -1L
        val nextEventDatePerson = person.nextEventDate
        val membersPartListeningToLessonsCount = personEventDao.countEventsWithMembersParticipatingInLessons(person.id)
        val membersListeningToLessons = membersPartListeningToLessonsCount > 0
        val membersListeningToLessonsPerson = person.membersParticipatingInLessons

        // A null stored nextEventDate always forces a save, so the -1 sentinel gets written even
        // when every other field already matches.
        if (lastTaughtDate != lastTaughtDatePerson ||
            firstTaughtDate != firstTaughtDatePerson ||
            lastEventDate != lastEventDatePerson ||
            lastHappenedEventDate != lastHappenedEventDatePerson ||
            (nextEventDatePerson == null || nextEventDate != nextEventDatePerson) ||
            membersListeningToLessons != membersListeningToLessonsPerson
        ) {
            person.lastTaughtDate = lastTaughtDate
            person.firstTaughtDate = firstTaughtDate
            person.lastEventDate = lastEventDate
            person.lastHappenedEventDate = lastHappenedEventDate
            person.nextEventDate = nextEventDate
            person.membersParticipatingInLessons = membersListeningToLessons
            // The teach-a-lesson training action fires only when the last taught date changed, not
            // for changes to the other fields.
            if (lastTaughtDate != lastTaughtDatePerson) {
                TrainingItemType.TEACH_A_LESSON.actionCompletedInTransaction()
            }

            // Saves only a person that already exists in the DAO; otherwise the fields are set on
            // the object but not persisted.
            if (personDao.exists(person)) {
                syncActionService.saveEntityWithAction(person, personDao)
            }
        }
    }

    /**
     * Writes the status only when the calculated one differs, so calling this repeatedly with
     * unchanged data issues no saves.
     */
    private suspend fun adjustPersonStatus(
        person: Person,
    ) {
        val status = calculatePersonStatus(person)
        if (person.status != status) {
            person.status = status
            syncActionService.saveEntityWithAction(person, personDao)
        }
    }

    suspend fun adjustPersonStatus(
        personId: String,
    ) {
        // The non-null assertion throws NullPointerException when no person has this id.
        val person = personDao.findById(Person::class.java, personId)!!
        adjustPersonStatus(person)
    }

    suspend fun adjustEventDates(
        personId: String,
    ) {
        val person = personDao.findById(Person::class.java, personId)
        adjustEventDates(person)
    }

    suspend fun adjustEventDates(
        personIds: List<String>,
    ) {
        // Returns before the DAO call when the list is empty; adjustPersonStatusesByIds has the
        // same guard.
        if (personIds.isEmpty()) return
        personDao.findByIds(personIds).forEach { person ->
            adjustEventDates(person)
        }
    }

    suspend fun adjustPersonStatuses(
        peList: List<PersonEvent>,
    ) {
        // Duplicate person ids from several events of one person are passed through as is.
        val personIds = peList.map { it.personId }
        adjustPersonStatusesByIds(personIds)
    }

    suspend fun adjustPersonStatusesByIds(
        personIds: List<String>,
    ) {
        if (personIds.isEmpty()) return

        personDao.findByIds(personIds).forEach { person ->
            adjustPersonStatus(person)
            adjustReferralStatus(person)
        }
    }

    suspend fun adjustReferralStatus(
        person: Person,
    ) {
        // The previous dates must be read before calculateReferralStatus runs, because it sets
        // contactDate or contactAttemptDate on this same object; comparing afterwards is how a
        // change is detected.
        val personReferral = personReferralService.getLatestPersonReferralWithPersonOfferItemsLoadedByPersonId(person.id)
        val previousContactAttemptDate = personReferral?.contactAttemptDate
        val previousContactDate = personReferral?.contactDate
        val updatedReferral = calculateReferralStatus(person, personReferral)
        if (updatedReferral != null &&
            (previousContactAttemptDate != updatedReferral.contactAttemptDate ||
                    previousContactDate != updatedReferral.contactDate)
        ) {
            // The save runs inside a database transaction.
            areaBookDatabaseWrapper.runInTransaction { syncActionService.saveEntityWithAction(updatedReferral, personReferralDao) }
        }
    }

    /**
     * Returns a member status or null for non-members. MLU converts, non-CMIS members and
     * confirmed non-members get RECENT_CONVERT when their confirmation date falls within the
     * recent-convert window, and MEMBER otherwise. A CMIS person whose cmisServicesMember is true
     * or null counts as a member and keeps RETURNING_MEMBER if already set.
     */
    fun calculateMemberPersonStatus(person: Person): PersonStatus? {
        val isCmis = person.isCmis()
        val isCmisMember = person.cmisServicesMember != false
        val isNonCmisMember = person.isNonCmisMember
        val isConfirmedNonMember = person.isConfirmedNonMember
        val isMluConvert = person.isCmisMluConvert
        if (isMluConvert || isNonCmisMember || isConfirmedNonMember) {
            if (person.confirmationDate.isDateWithinRecentConvertTime(clock)) {
                return PersonStatus.RECENT_CONVERT
            }
            return PersonStatus.MEMBER
        } else if (isCmis && isCmisMember && person.status == PersonStatus.RETURNING_MEMBER) {
            return PersonStatus.RETURNING_MEMBER
        } else if (isCmis && isCmisMember) {
            return PersonStatus.MEMBER
        }
        return null
    }

    /**
     * The order of checks: a member status wins first. Then more than one happened lesson, or
     * exactly one lesson plus a return appointment, gives BEING_TAUGHT. Otherwise the last drop's
     * status is used, with INTERESTED as the fallback. For example, one lesson and zero return
     * appointments falls through to the drop lookup.
     */
    suspend fun calculatePersonStatus(person: Person): PersonStatus {
        // One DropResetState is passed to every drop/reset lookup in this calculation, so they all
        // share it.
        val resetState = DropResetState()

        calculateMemberPersonStatus(person)?.let { return it }

        val taughtLessonsCount = getHappenedTeachingLessonsCount(person, resetState)
        if (taughtLessonsCount > 1) {
            return PersonStatus.BEING_TAUGHT
        } else if (taughtLessonsCount > 0 && getReturnAppointmentCount(person, resetState) > 0) {
            return PersonStatus.BEING_TAUGHT
        }
        val personDrop: PersonDrop? = lastPersonDropResetService.getLastDrop(person, resetState)

        return personDrop?.status ?: PersonStatus.INTERESTED
    }

    /**
     * Fills in contactDate, or failing that contactAttemptDate, with the current clock time. It
     * returns the referral unchanged when there is none, it is already contacted, or the person's
     * owner status is FOLLOWER.
     */
    suspend fun calculateReferralStatus(
        person: Person,
        latestPersonReferral: PersonReferral?,
    ): PersonReferral? {
        val database = areaBookDatabaseWrapper.database
        val now = clock.millis()

        if (latestPersonReferral == null || latestPersonReferral.contactDate != null || person.ownerStatus == PersonOwnerStatus.FOLLOWER) {
            return latestPersonReferral
        }

        // The first matching evidence wins and stops the checks: an owned happened teaching event
        // since creation, then a drop after creation, then an owned contact event after creation.
        if (getOwnedHappenedTeachingAfterReferral(latestPersonReferral) != null) {
            latestPersonReferral.contactDate = now
            return latestPersonReferral
        }

        val personDrop = database.personDropDao.findLatestPersonDropByPersonId(person.id)
        if (personDrop != null && isSecondDateAfterFirst(latestPersonReferral.createdDate, personDrop.dropDate)) {
            latestPersonReferral.contactDate = now
            return latestPersonReferral
        }

        val contactEvent = personEventDao.findLastOwnedContactEventForPerson(person.id)
        if (contactEvent != null && isSecondDateAfterFirst(latestPersonReferral.createdDate, contactEvent.startTime)) {
            latestPersonReferral.contactDate = now
            return latestPersonReferral
        }

        // Marks a missed-contact attempt only when no contact was found above.
        if (attemptedReferralContact(latestPersonReferral)) {
            latestPersonReferral.contactAttemptDate = now
        }

        return latestPersonReferral
    }

    /**
     * True only for the first recorded attempt: the referral must have neither date set and an
     * owned missed-contact event started after creation. With no such event it returns false at
     * once.
     */
    private suspend fun attemptedReferralContact(latestPersonReferral: PersonReferral): Boolean {
        val contactAttemptEvent = personEventDao.findLastOwnedContactMissedEventForPerson(latestPersonReferral.personId) ?: return false

        return null == latestPersonReferral.contactDate &&
                null == latestPersonReferral.contactAttemptDate &&
                isSecondDateAfterFirst(latestPersonReferral.createdDate, contactAttemptEvent.startTime)
    }

    private suspend fun getOwnedHappenedTeachingAfterReferral(personReferral: PersonReferral): Event? {
        // A referral without createdDate never counts as taught after referral.
        val createdDate = personReferral.createdDate ?: return null
        return personEventDao.findOwnedHappenedTeachingEventForPersonBetweenDates(
            personReferral.personId, createdDate, clock.millis()
        )
    }

    /**
     * Counts lessons within the window bounded by the last drop and last reset dates.
     */
    private suspend fun getHappenedTeachingLessonsCount(person: Person, resetState: DropResetState): Int {
        return eventDao.countHappenedLessonsForPerson(
            person.id,
            lastPersonDropResetService.getLastDropDate(person, resetState),
            lastPersonDropResetService.getLastResetDate(person, resetState),
        )
    }

    /**
     * Counts return teaching appointments from the first lesson in the same drop/reset window.
     * With no first lesson the result is 0, so calculatePersonStatus cannot reach BEING_TAUGHT
     * through this branch.
     */
    private suspend fun getReturnAppointmentCount(person: Person, resetState: DropResetState): Int {
        val firstLesson = eventDao.findFirstLessonStartTime(
            person.id,
            lastPersonDropResetService.getLastDropDate(person, resetState),
            lastPersonDropResetService.getLastResetDate(person, resetState),
        ) ?: return 0

        return eventDao.countReturnTeachingAppointmentsForPerson(person.id, firstLesson)
    }

    companion object {
        /**
         * A null second date is false and a null first date is true. Equal dates are false, since
         * the comparison is strict: first 100 and second 200 gives true, while 100 and 100 gives
         * false.
         */
        private fun isSecondDateAfterFirst(firstDate: Long?, secondDate: Long?): Boolean =
            secondDate != null && (firstDate == null || secondDate > firstDate)
    }
}
