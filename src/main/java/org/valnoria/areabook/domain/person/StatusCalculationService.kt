/*
 * Derives a person's teaching status and referral contact state, and caches their last event
 * dates, from stored events, drops and referrals. Each value is written back only when it actually
 * changes. adjustPersonStatusesByIds loads people and, for each one, runs adjustPersonStatus and
 * then adjustReferralStatus. calculatePersonStatus checks membership first, then the lessons
 * counted from the last drop and reset dates, then the last drop's status. Referral calculation
 * sets dates on the PersonReferral it is given and returns that same object.
 */
package org.valnoria.areabook.domain.person

import java.time.Clock
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonEvent
import org.valnoria.areabook.data.entities.PersonReferral
import org.valnoria.areabook.data.repositories.EventRepository
import org.valnoria.areabook.data.repositories.PersonDropRepository
import org.valnoria.areabook.data.repositories.PersonEventRepository
import org.valnoria.areabook.data.repositories.PersonReferralRepository
import org.valnoria.areabook.data.repositories.PersonRepository
import org.valnoria.areabook.domain.PersonReferralService
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.persondropreset.LastPersonDropResetService
import org.valnoria.areabook.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.util.isDateWithinRecentConvertTime

class StatusCalculationService @Inject constructor(
    private val eventRepository: EventRepository,
    private val personRepository: PersonRepository,
    private val syncActionService: SyncActionService,
    private val lastPersonDropResetService: LastPersonDropResetService,
    private val clock: Clock,
    private val personDropRepository: PersonDropRepository,
    private val personReferralService: PersonReferralService,
    internal val personReferralRepository: PersonReferralRepository,
    private val personEventRepository: PersonEventRepository,
) {

    /**
     * Reloads the three cached dates from person events. It returns early for a null person or
     * when no date differs, so nothing is written. The person is updated only if the repository
     * already holds it. Otherwise the new values stay only on the in-memory object.
     */
    internal suspend fun adjustEventDates(person: Person?) {
        if (person == null) {
            return
        }

        val newLastTaughtDate = personEventRepository.findLastTaughtDateForPerson(person.id)
        val currentLastTaughtDate: Long? = person.lastTaughtDate
        val newLastEventDate: Long? = personEventRepository.findLastEventDateForPerson(person.id)
        val currentLastEventDate: Long? = person.lastEventDate
        val newLastHappenedEventDate: Long? = personEventRepository.findLastHappenedEventDateForPerson(person.id)
        val currentLastHappenedEventDate: Long? = person.lastHappenedEventDate

        // Null equals null here, so a person with no events and no stored dates counts as
        // unchanged.
        if (newLastTaughtDate == currentLastTaughtDate &&
                newLastEventDate == currentLastEventDate &&
                newLastHappenedEventDate == currentLastHappenedEventDate) {
            return
        }

        person.lastTaughtDate = newLastTaughtDate
        person.lastEventDate = newLastEventDate
        person.lastHappenedEventDate = newLastHappenedEventDate

        // This check also passes when the date goes from a value back to null. A TEACH_A_LESSON
        // training action is recorded whenever the taught date differs at all.
        if (newLastTaughtDate != currentLastTaughtDate) {
            TrainingItemType.TEACH_A_LESSON.actionCompletedInTransaction()
        }

        if (personRepository.exists(person)) {
            personRepository.update(person)
        }

    }

    suspend fun adjustEventDates(personId: String) {
        adjustEventDates(personRepository.findById(personId))
    }

    /**
     * Only the people returned by findByIds are adjusted, one at a time.
     */
    suspend fun adjustEventDates(personIds: List<String>) {
        if (personIds.isEmpty()) {
            return
        }

        val people: List<Person> = personRepository.findByIds(personIds)
        for (person in people) {
            adjustEventDates(person)
        }
    }

    /**
     * The old dates are captured before calculateReferralStatus runs, because that method sets
     * dates on this same object. If the comparison were made afterwards, it would only see the new
     * values and never save anything.
     */
    suspend fun adjustReferralStatus(person: Person) {

        val oldPersonReferral: PersonReferral? = personReferralService.getLatestPersonReferralWithPersonOfferItemsLoadedByPersonId(person.id)
        val oldContactDate = oldPersonReferral?.contactDate
        val oldContactAttemptDate = oldPersonReferral?.contactAttemptDate

        val newPersonReferral: PersonReferral? = calculateReferralStatus(person, oldPersonReferral)

        // The referral is saved only when a contact date or attempt date was newly set. A person
        // with no referral produces null, so nothing is saved.
        if (
            newPersonReferral != null
            && (oldContactAttemptDate != newPersonReferral.contactAttemptDate || oldContactDate != newPersonReferral.contactDate)
        ) {
            AreaBookDatabaseService.runInTransaction {
                personReferralRepository.save(newPersonReferral)
            }
        }

    }

    /**
     * The person is saved through syncActionService only when the calculated status differs from
     * the stored one.
     */
    internal suspend fun adjustPersonStatus(person: Person) {

        val newStatus = calculatePersonStatus(person)
        if (person.status != newStatus) {
            person.status = newStatus
            syncActionService.saveEntityWithAction(person, personRepository)
        }

    }

    suspend fun adjustPersonStatus(personId: String) {

        // The !! throws if no person has this id.
        val person = personRepository.findById(personId)!!

        adjustPersonStatus(person)

    }

    /**
     * The checks run in order: member beats being taught, and being taught beats any drop. For
     * example, one happened lesson with one return appointment gives BEING_TAUGHT even if the
     * person was dropped. One lesson with no return appointment falls through to the last drop's
     * status.
     */
    suspend fun calculatePersonStatus(person: Person): PersonStatus {

        // A fresh state is created for each calculation and shared by every drop and reset lookup
        // below.
        val dropResetState = LastPersonDropResetService.DropResetState()

        // If they are a member, they should be member, except for it being recent
        val memberStatus = calculateMemberPersonStatus(person)
        if (memberStatus != null) {
            return memberStatus
        }

        // If they have two or more happened teaching events, or if they have one and a return appointment after that, they are being taught
        val happenedLessonCount = getHappenedTeachingLessonsCount(person, dropResetState)
        if (happenedLessonCount > 1
            || (happenedLessonCount > 0 && getReturnAppointmentCount(person, dropResetState) > 0)
        ) {
            return PersonStatus.BEING_TAUGHT
        }

        val lastPersonDrop = lastPersonDropResetService.getLastDrop(person, dropResetState)
        // If they have been dropped since last reset, their status is based on the last drop
        if (lastPersonDrop != null && lastPersonDrop.status != null) {
            return lastPersonDrop.status!!
        }

        // Otherwise, if has no drops since last reset, they are interested
        return PersonStatus.INTERESTED
    }

    /**
     * Returns null for non-members so that calculatePersonStatus continues. For example, a
     * confirmed non-member whose confirmationDate is within the recent-convert window gets
     * RECENT_CONVERT, and otherwise MEMBER.
     */
    fun calculateMemberPersonStatus(person: Person): PersonStatus? {
        if (person.isCmisMluConvert() || person.isNonCmisMember() || person.isConfirmedNonMember()) {
            return if (person.confirmationDate.isDateWithinRecentConvertTime(clock)) {
                PersonStatus.RECENT_CONVERT
            } else {
                PersonStatus.MEMBER
            }
        }

        // Any other record from CMIS counts as a regular member, never as a recent convert.
        if (person.isCmis()) {
            return PersonStatus.MEMBER
        }

        return null
    }

    /**
     * A referral is returned unchanged if it is null, already contacted, or the person is a
     * FOLLOWER. Otherwise, the first matching case sets contactDate to the clock's current time.
     * The cases are, in order: an owned happened teaching event since the referral was created, a
     * drop after creation, or an owned contact event after creation. If none match, only
     * contactAttemptDate may be set.
     */
    suspend fun calculateReferralStatus(person: Person, latestPersonReferral: PersonReferral?): PersonReferral? {
        val instant = clock.millis()

        if (latestPersonReferral == null
            || latestPersonReferral.contactDate != null
            || person.ownerStatus == PersonOwnerStatus.FOLLOWER) {
            return latestPersonReferral
        }

        if (getOwnedHappenedTeachingAfterReferral(latestPersonReferral) != null) {
            latestPersonReferral.contactDate = instant
            return latestPersonReferral
        }

        val latestPersonDrop = personDropRepository.findLatestPersonDropByPersonId(person.id)
        // With a null createdDate, any drop that has a date counts. A null drop date never counts.
        if (isSecondDateAfterFirst(latestPersonReferral.createdDate, latestPersonDrop?.dropDate)) {
            latestPersonReferral.contactDate = instant
            return latestPersonReferral
        }

        val latestPersonEvent = personEventRepository.findLastOwnedContactEventForPerson(person.id)
        if (isSecondDateAfterFirst(latestPersonReferral.createdDate, latestPersonEvent?.startTime)) {
            latestPersonReferral.contactDate = instant
            return latestPersonReferral
        }

        if (attemptedReferralContact(latestPersonReferral)) {
            latestPersonReferral.contactAttemptDate = instant
        }

        return latestPersonReferral

    }

    /**
     * Returns true only for the first attempt. The referral must have neither a contact date nor
     * an attempt date. Its latest owned missed contact event must also be marked attempted and
     * start after the referral was created. The == true check treats a null isAttempted as false.
     */
    internal suspend fun attemptedReferralContact(latestPersonReferral: PersonReferral): Boolean {
        val latestMissedEvent = personEventRepository.findLastOwnedContactMissedEventForPerson(latestPersonReferral.personId)

        return latestPersonReferral.contactDate == null
                && latestPersonReferral.contactAttemptDate == null
                && latestMissedEvent != null
                && latestMissedEvent.isAttempted == true
                && isSecondDateAfterFirst(latestPersonReferral.createdDate, latestMissedEvent.startTime)
    }

    /**
     * A null createdDate returns null without a query. Otherwise the search window runs from
     * creation to the current time.
     */
    internal suspend fun getOwnedHappenedTeachingAfterReferral(personReferral: PersonReferral): Event? {
        if (personReferral.createdDate == null) {
            return null
        }

        return personEventRepository.findOwnedHappenedTeachingEventForPersonBetweenDates(
            personReferral.personId,
            personReferral.createdDate!!,
            clock.millis()
        )
    }

    /**
     * Ids are taken in list order, duplicates included, and the lookup is left to
     * adjustPersonStatusesByIds.
     */
    suspend fun adjustPersonStatuses(peList: List<PersonEvent>,) {
        val personIds = peList.map { it.personId }

        adjustPersonStatusesByIds(personIds)

    }

    suspend fun adjustPersonStatusesByIds(personIds: List<String>) {
        if (personIds.isEmpty()) {
            return
        }

        val people: List<Person> = personRepository.findByIds(personIds)
        for (person in people) {
            // The status is saved before the referral is checked. Each call writes separately, so
            // a failure in the referral step leaves the new status stored.
            adjustPersonStatus(person)
            adjustReferralStatus(person)
        }
    }

    /**
     * Returns 0 when no first lesson is found from the last drop and reset dates. Return
     * appointments are counted only from that first lesson's start time.
     */
    internal suspend fun getReturnAppointmentCount(person: Person, dropResetState: LastPersonDropResetService.DropResetState): Int {
        val lastDropJustOrAfterDate = lastPersonDropResetService.getLastDropDate(person, dropResetState)
        val lastResetDate = lastPersonDropResetService.getLastResetDate(person, dropResetState)

        val firstLessonStartTime = eventRepository.findFirstLessonStartTime(person.id, lastDropJustOrAfterDate, lastResetDate) ?: return 0

        return eventRepository.countReturnTeachingAppointmentsForPerson(person.id, firstLessonStartTime)
    }

    /**
     * The last drop date and the last reset date are both passed to the count query. This lets
     * lessons from before a drop or reset stay out of the status.
     */
    internal suspend fun getHappenedTeachingLessonsCount(person: Person, dropResetState: LastPersonDropResetService.DropResetState): Int {
        val lastDropDate = lastPersonDropResetService.getLastDropDate(person, dropResetState)
        val lastResetDate = lastPersonDropResetService.getLastResetDate(person, dropResetState)
        return eventRepository.countHappenedLessonsForPerson(person.id, lastDropDate, lastResetDate)
    }

    companion object {
        const val YEARS_FOR_RECENT_CONVERT = 1
        const val YEARS_FOR_PRIESTHOOD_RECENT_CONVERT = 2

        /**
         * The comparison is strict. For example, 100 against 100 is false, a null first with 50 is
         * true, and a null second is always false.
         */
        private fun isSecondDateAfterFirst(firstInstant: Long?, secondInstant: Long?): Boolean {
            return secondInstant != null && (firstInstant == null || secondInstant > firstInstant)
        }
    }
}
