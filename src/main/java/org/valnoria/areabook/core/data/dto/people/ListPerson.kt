/*
 * ListPerson holds one person's data for list screens: names, contact methods, referral and
 * baptism dates, event timestamps, and several "loaded" values. Its computed members turn those
 * fields into display states each time they are read, and nothing is cached. listPersonStatus
 * refines the stored status using today's missionary week and several flags. referralStatus sorts
 * referral progress into one of four states using three timestamps. Equality, hashing and copy
 * cover every constructor property, and most of them are mutable vars.
 */
package org.valnoria.areabook.core.data.dto.people

import java.io.Serializable
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.people.PersonStatus.BAPTISM_DATE_NOT_THIS_WEEK
import org.valnoria.areabook.core.data.dto.people.PersonStatus.BAPTISM_DATE_THIS_WEEK
import org.valnoria.areabook.core.data.dto.people.PersonStatus.BEING_TAUGHT
import org.valnoria.areabook.core.data.dto.people.PersonStatus.INTERESTED
import org.valnoria.areabook.core.data.dto.people.PersonStatus.KEEPING_COMMITMENTS
import org.valnoria.areabook.core.data.dto.people.PersonStatus.MEMBER
import org.valnoria.areabook.core.data.dto.people.PersonStatus.RECENTLY_ATTENDED_SACRAMENT
import org.valnoria.areabook.core.data.dto.people.PersonStatus.RECENT_CONVERT_PENDING
import org.valnoria.areabook.core.data.dto.people.PersonStatus.RECENT_CONVERT_PENDING_NOT_SUBMITTED
import org.valnoria.areabook.core.data.dto.people.PersonStatus.RETURNING_MEMBER
import org.valnoria.areabook.core.data.dto.referrals.AdVendorType
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.extensions.getEndOfMissionaryWeek
import org.valnoria.areabook.core.extensions.getStartOfMissionaryWeek
import org.valnoria.areabook.core.extensions.isEqualOrAfter
import org.valnoria.areabook.core.extensions.isEqualOrBefore
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled

data class ListPerson (
    override val id: String,
    override var firstName: String? = null,
    override var lastName: String? = null,
    override var referralContactDate: Long? = null,
    override var referralContactAttemptDate: Long? = null,
    override var referralDate: Long? = null,
    var referralId: String? = null,
    var address: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    override var status: PersonStatus,
    override var ageCategory: PersonAgeCategory = PersonAgeCategory.NOT_RECORDED,
    override var gender: PersonGender = PersonGender.NOT_RECORDED,
    override val preferredPhone: PhoneType? = null,
    override val phoneMobile: String? = null,
    override val isPhoneMobileTextable: Boolean = false,
    override val phoneMobileHasWhatsApp: Boolean = false,
    override val phoneHome: String? = null,
    override val isPhoneHomeTextable: Boolean = false,
    override val phoneHomeHasWhatsApp: Boolean = false,
    override val phoneWork: String? = null,
    override val isPhoneWorkTextable: Boolean = false,
    override val phoneWorkHasWhatsApp: Boolean = false,
    override val phoneOther: String? = null,
    override val isPhoneOtherTextable: Boolean = false,
    override val phoneOtherHasWhatsApp: Boolean = false,
    override val preferredEmail: EmailType? = null,
    override val emailHome: String? = null,
    override val emailWork: String? = null,
    override val emailFamily: String? = null,
    override val emailOther: String? = null,
    override var matchedSearchText: String? = null,
    override var searchText: String? = null,
    override var lastTaughtDate: Long? = null,
    override var scheduledBaptismDate: LocalDate? = null,
    override var isScheduledBaptismOnDate: Boolean = false,
    override var confirmationDate: LocalDate? = null,
    var baptismDate: LocalDate? = null,
    override var isConvert: Boolean = false,
    override var isShowOnProgressRecord: Boolean = false,
    var followupDate: Long? = null,
    override var householdId: String? = null,
    override var prosAreaId: Long? = null,
    override var cmisId: Long? = null,
    override val cmisServicesMember: Boolean? = null,
    override var ownerStatus: PersonOwnerStatus? = null,
    var serverCreateDate: Long? = null,
    override var lastEventDate: Long? = null,
    override var lastHappenedEventDate: Long? = null,
    override var nextEventDate: Long? = null,
    override var hideMemberProgressDate: Long? = null,
    override var privacyNoticeDueDate: LocalDate? = null,
    var privacyNoticeStatus: PrivacyNoticeStatus = PrivacyNoticeStatus.NOT_SENT,
    override var affirmedInterestExpirationDate: LocalDate? = null,
    var lastViewed: Long? = null,
    var loadedHasMediaField: Boolean? = null,
    var loadedHasEnglishClassOffer: Boolean? = null,
    var loadedHasMemberDrivenInitiativeOffer: Boolean? = null,
    var isKeepingCommitments: Boolean = false,
    var recentlyAttendedSacrament: Boolean = false,
    var callingPositionNames: String? = null,
    var churchUnitName: String? = null,
    var doNotContactDate: Long? = null,
    var lastReassignedDate: Long? = null,
    var foundByPersonId: String? = null,
    var foundByPersonStatus: PersonStatus? = null,
    var lastSacramentAttendanceDate: LocalDate? = null,
    override var membersParticipatingInLessons: Boolean? = null,
    var smartSortScore: Double? = null,
    var sacramentCount: Long = 0L,
    var lessonCount: Long = 0L,
    var findingSourceId: Long? = null,
    var findingSourceName: String? = null,
    override val referralCancelDate: Long? = null,
    val membershipCreationDate: LocalDate? = null,
    val firstBaptismFormSubmissionDate: Long? = null,
    override val currentBaptismFormStatus: BaptismFormStatus? = null,
    override var suggestionDate: Long? = null,
    var referralViewedDate: Long? = null,
    var loadedReferralFromMemberSystem: Boolean? = null,
    var loadedLastSacramentInvitationStatus: SacramentInvitationStatus? = null,
    var loadedReferralNumberOfContactAttempts: Int? = null,
    var loadedPlanningSuggestionPreviouslyTaughtPerson: Boolean = false,
    var loadedPlanningSuggestionReferral: Boolean = false,
) : ViewItemPerson, PersonInfoAndStatusContainer, PhoneAndEmailContainer, Serializable {

    // Declared outside the constructor, so it is not part of equals/hashCode/copy
    var loadedAdVendor: AdVendorType? = null

    // Returns a LatLong only when both coordinates are set, so a lone latitude or longitude gives
    // null. The non-null assertions are needed because smart casts do not apply to var properties.
    // A coordinate of 0.0 still counts as present.
    fun getLatLong() = if (lat != null && lng != null) LatLong(lat!!, lng!!) else null

    // Computed on every read from LocalDate.now(), so the same instance can report a different
    // status after the week changes. Every branch below either picks a refined status or yields
    // null, and null falls back to the stored status.
    val listPersonStatus: PersonStatus get() {

        // The week bounds come from extension functions applied to today's date and are worked out
        // again on each access.
        val startOfMissionaryWeek = LocalDate.now().getStartOfMissionaryWeek()
        val endOfMissionaryWeek = LocalDate.now().getEndOfMissionaryWeek()

        // For people being taught or interested, a scheduled baptism on a date takes priority,
        // then sacrament attendance, then keeping commitments. If none of these applies, the
        // stored status is kept.
        return (if (status == BEING_TAUGHT || status == INTERESTED) {
            (if (scheduledBaptismDate != null && isScheduledBaptismOnDate) {
                // A scheduled date before the start of this week becomes null. The elvis below
                // then falls through to the attendance and commitment checks, so a past baptism
                // date does not hide those states.
                scheduledBaptismDate
                    ?.takeIf { it.isEqualOrAfter(startOfMissionaryWeek) }
                    ?.let {
                        // By this point the date is on or after the week start, so only the end
                        // bound decides the result. A date inside the week gives
                        // BAPTISM_DATE_THIS_WEEK, and a date after the week's end gives
                        // BAPTISM_DATE_NOT_THIS_WEEK.
                        if (it.isEqualOrAfter(startOfMissionaryWeek) &&
                            it.isEqualOrBefore(endOfMissionaryWeek)
                        ) BAPTISM_DATE_THIS_WEEK
                        else BAPTISM_DATE_NOT_THIS_WEEK
                    }
            } else null) ?: if (recentlyAttendedSacrament) {
                // Only reached when no baptism status applies, so sacrament attendance beats
                // keeping commitments when both flags are true.
                RECENTLY_ATTENDED_SACRAMENT
            } else if (isKeepingCommitments) {
                KEEPING_COMMITMENTS
            } else null
        } else if (isRecentConvertWithBaptismFormNotProcessed()) {
            RECENT_CONVERT_PENDING
        } else if (isRecentConvertWithBaptismFormNotSubmitted()) {
            RECENT_CONVERT_PENDING_NOT_SUBMITTED
        } else if (status == RETURNING_MEMBER && !Feature.RETURNING_MEMBERS.isEnabled()) {
            MEMBER
        } else {
            // Null here makes the trailing elvis return the stored status unchanged.
            null
        }) ?: status
    }

    // Without a referral date, the person counts as not referred whatever the contact dates hold.
    // With one, the two contact timestamps decide. Both null gives UNCONTACTED, and an attempt
    // date with no contact date gives ATTEMPTED. Any contact date gives CONTACTED, even when no
    // attempt was recorded.
    val referralStatus: PersonReferralStatus get() = if (referralDate == null) {
        PersonReferralStatus.NOT_REFERRED
    } else if (referralContactAttemptDate == null && referralContactDate == null) {
        PersonReferralStatus.UNCONTACTED
    } else if (referralContactAttemptDate != null && referralContactDate == null) {
        PersonReferralStatus.ATTEMPTED
    } else {
        PersonReferralStatus.CONTACTED
    }

    // All three conditions must hold. A null finder status or a loaded flag that is null or false
    // both give false.
    fun isMemberReferral() = foundByPersonId != null && foundByPersonStatus?.isMember == true && loadedReferralFromMemberSystem == true

    // True when either planning-suggestion flag is set.
    fun getPlanningSuggestion() = loadedPlanningSuggestionReferral || loadedPlanningSuggestionPreviouslyTaughtPerson

    // Any non-null date counts as do-not-contact, including a value of 0.
    override val isDoNotContact: Boolean get() = doNotContactDate != null
}
