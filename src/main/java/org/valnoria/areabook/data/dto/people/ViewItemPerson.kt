/*
 * Describes the person data a list row reads, mostly optional dates, and derives status checks and
 * a full name from it.
 */
package org.valnoria.areabook.data.dto.people

import java.time.LocalDate

import org.valnoria.areabook.view.util.fullName

interface ViewItemPerson: PersonNameContainer, PersonFullNameAndStatusContainer {
    override var confirmationDate: LocalDate?

    val lastEventDate: Long?
    val lastTaughtDate: Long?
    val referralContactAttemptDate: Long?
    val referralContactDate: Long?
    val referralDate: Long?
    val loadedNextAppointmentTime: Long?
    val matchedSearchText: String?
    val privacyNoticeDueDate: LocalDate?
    val scheduledBaptismDate: LocalDate?
    val lastHappenedEventDate: Long?
    val goalsLastUpdatedDate: Long?
    val affirmedInterestExpirationDate: LocalDate?
    override val ageCategory: PersonAgeCategory

    override val status: PersonStatus

    val isScheduledBaptismOnDate: Boolean

    /**
     * Comes from the fullName extension, so implementers get the name without storing it.
     */
    override val personFullName: String
        get() = this.fullName

    fun isInvestigator() = status.isInvestigator()
    fun isFormerInvestigator() = status.isDroppedInvestigator()
    fun isRecentConvert() = (status == PersonStatus.RECENT_CONVERT)

    /**
     * Defaults to false unless an implementer overrides it.
     */
    override val isGhostPerson: Boolean
        get() = false

    /**
     * True for any referral with no recorded contact date, whatever referralContactAttemptDate
     * holds, so a referral with only attempts still qualifies.
     */
    fun isUncontactedOrAttemptedContactReferral() = referralDate != null && referralContactDate == null
}
