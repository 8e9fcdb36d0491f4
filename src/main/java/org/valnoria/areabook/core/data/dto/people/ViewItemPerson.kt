/*
 * Describes a person as shown in view lists: nullable event, referral and deadline dates, plus
 * flags derived from status and those dates. Most flags have default getters, so an implementer
 * supplies only the raw fields and the abstract members.
 */
package org.valnoria.areabook.core.data.dto.people

import java.time.LocalDate

import org.valnoria.areabook.core.data.extensions.fullName

interface ViewItemPerson : PersonInfoAndStatusContainer {
    val nextEventDate: Long?
    val lastEventDate: Long?
    val lastHappenedEventDate: Long?
    val scheduledBaptismDate: LocalDate?
    val suggestionDate: Long?
    val referralDate: Long?
    val referralContactAttemptDate: Long?
    val referralContactDate: Long?
    val referralCancelDate: Long?
    val membersParticipatingInLessons: Boolean?
    val affirmedInterestExpirationDate: LocalDate?
    val privacyNoticeDueDate: LocalDate?
    override var confirmationDate: LocalDate?
    val lastTaughtDate: Long?
    val searchText: String?
    val matchedSearchText: String?
    override val status: PersonStatus
    override val ageCategory: PersonAgeCategory
    /**
     * Defaults to false; an implementer may override it.
     */
    override val isGhostPerson: Boolean get() = false

    val isFormerInvestigator: Boolean
        get() = status.isDroppedInvestigator
    /**
     * Delegates to the imported fullName extension on this person.
     */
    override val personFullName: String
        get() = fullName
    /**
     * True only when a referral exists with neither a contact nor a cancellation recorded.
     * referralContactAttemptDate is not checked, so a referral with only an attempt still counts.
     */
    val isUncontactedOrAttemptedContactReferral: Boolean
        get() = referralDate != null && referralContactDate == null && referralCancelDate == null
    val isInvestigator: Boolean
        get() = status.isInvestigator

    /**
     * Has no default getter, so every implementer must supply it.
     */
    val isScheduledBaptismOnDate: Boolean

    val isRecentConvert: Boolean
        get() = status == PersonStatus.RECENT_CONVERT
}
