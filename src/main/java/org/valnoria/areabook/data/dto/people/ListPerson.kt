/*
 * Holds the data shown for one person in a list and works out display values from it each time
 * they are read. These values are the referral stage, a refined list status, the member-referral
 * and do-not-contact flags, and a map point. Nothing is cached, so these values follow later field
 * changes, and the list status also follows the current date. id and status are lateinit and must
 * be set before equality, hashing or the list status is used.
 */
package org.valnoria.areabook.data.dto.people

import java.time.LocalDate
import java.io.Serializable
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.util.endOfMissionaryWeek
import org.valnoria.areabook.util.startOfMissionaryWeek
import org.valnoria.areabook.util.isEqualOrAfter
import org.valnoria.areabook.util.isEqualOrBefore

open class ListPerson : ViewItemPerson, PersonNameContainer, Serializable {
    override lateinit var id: String
    override lateinit var status: PersonStatus
    override var firstName: String? = null
    override var lastName: String? = null
    var phoneNumber: String? = null
    var phoneHome: String? = null
    var phoneMobile: String? = null
    var phoneWork: String? = null
    var phoneOther: String? = null
    var emailAddress: String? = null
    var emailHome: String? = null
    var emailWork: String? = null
    var emailFamily: String? = null
    var emailOther: String? = null
    var address: String? = null
    override var isReturningMember: Boolean = false
    var followupDate: Long? = null
    var doNotContactDate: Long? = null
    override var lastEventDate: Long? = null
    override var lastHappenedEventDate: Long? = null
    var lastSacramentAttendanceDate: LocalDate? = null
    override var goalsLastUpdatedDate: Long? = null
    override var hideMemberProgressDate: Long? = null
    var isKeepingCommitments: Boolean = false
    override var lastTaughtDate: Long? = null
    var lat: Double? = null
    var lng: Double? = null
    var lastViewed: Long? = null
    var serverCreateDate: Long? = null
    var cmisId: Long? = null
    var householdId: String? = null
    override var isConvert: Boolean = false
    override var isShowOnProgressRecord: Boolean = false
    var lastReassignedDate: Long? = null
    override var loadedNextAppointmentTime: Long? = null
    var loadedHasBoncomCampaignId: Boolean? = null
    var loadedSmartSortFactors: List<String>? = null
    var smartSortScore: Double? = null
    override var isScheduledBaptismOnDate: Boolean = false
    override var confirmationDate: LocalDate? = null
    var recentlyAttendedSacrament: Boolean = false
    var foundByPersonId: String? = null
    var foundByPersonStatus: PersonStatus? = null
    override var ownerStatus: PersonOwnerStatus? = null
    override var isThrottled: Boolean = false
    override var privacyNoticeDueDate: LocalDate? = null
    /**
     * Starts as NOT_SENT, as ageCategory and gender start as NOT_RECORDED, so these three are
     * never null.
     */
    var privacyNoticeStatus: PrivacyNoticeStatus = PrivacyNoticeStatus.NOT_SENT
    override var referralDate: Long? = null
    override var referralContactDate: Long? = null
    override var referralContactAttemptDate: Long? = null
    override var affirmedInterestExpirationDate: LocalDate? = null
    var callingPositionNames: String? = null
    override var ageCategory: PersonAgeCategory = PersonAgeCategory.NOT_RECORDED
    override var gender: PersonGender = PersonGender.NOT_RECORDED
    override var matchedSearchText: String? = null
    override var scheduledBaptismDate: LocalDate? = null

    /**
     * Checks referralDate first, so contact dates on an unreferred person are ignored. After that,
     * a set referralContactDate gives CONTACTED whether or not an attempt was logged. An attempt
     * date alone gives ATTEMPTED, and neither date gives UNCONTACTED.
     */
    fun getReferralStatus(): PersonReferralStatus? {
        if (referralDate == null) {
            return PersonReferralStatus.NOT_REFERRED
        }
        return if (referralContactAttemptDate == null && referralContactDate == null) PersonReferralStatus.UNCONTACTED
        else if (referralContactAttemptDate != null && referralContactDate == null) PersonReferralStatus.ATTEMPTED
        else if (referralContactDate != null) PersonReferralStatus.CONTACTED
        else null
    }

    /**
     * Only BEING_TAUGHT and INTERESTED are refined, and any other status is returned unchanged. A
     * baptism date counts only when isScheduledBaptismOnDate is true and the date is not before
     * the current missionary week. That date outranks recent sacrament attendance, which in turn
     * outranks keeping commitments.
     */
    val listPersonStatus: PersonStatus
        get() {
            val missionaryWeekStart = LocalDate.now().startOfMissionaryWeek
            val missionaryWeekEnd = LocalDate.now().endOfMissionaryWeek

            var statusToUse: PersonStatus = status
            if (status === PersonStatus.BEING_TAUGHT || status === PersonStatus.INTERESTED) {
                // if the scheduled baptism date has been set and is not before this missionary week
                if (scheduledBaptismDate != null && isScheduledBaptismOnDate && scheduledBaptismDate!!.isEqualOrAfter(missionaryWeekStart)) {
                    // if the date is for this week
                    if (scheduledBaptismDate!!.isEqualOrAfter(missionaryWeekStart) && scheduledBaptismDate!!.isEqualOrBefore(missionaryWeekEnd)) {
                        // With a week from S to E, a date from S through E gives this week and a
                        // later date gives not this week. A date before S never gets here and
                        // falls through to the sacrament check.
                        statusToUse = PersonStatus.BAPTISM_DATE_THIS_WEEK
                    } else {
                        statusToUse = PersonStatus.BAPTISM_DATE_NOT_THIS_WEEK
                    }
                } else if (recentlyAttendedSacrament) {
                    statusToUse = PersonStatus.RECENTLY_ATTENDED_SACRAMENT
                } else if (isKeepingCommitments) {
                    statusToUse = PersonStatus.KEEPING_COMMITMENTS
                }
            }
            return statusToUse
        }

    fun isMemberReferral(): Boolean {
        // Gives false when the finder's id or status is missing, and true only when both are
        // present and the status reports a member.
        return foundByPersonId != null && foundByPersonStatus != null && foundByPersonStatus!!.isMember()
    }

    /**
     * Any recorded date, past or future, counts, and only a null date clears the flag.
     */
    override val isDoNotContact: Boolean
        get() = doNotContactDate != null

    fun getLatLong() : LatLong? {
        // A point is built only when both coordinates are present.
        return if (lat != null && lng != null) LatLong(lat!!, lng!!) else null
    }

    @Override
    override fun equals(objOther: Any?): Boolean {
        if (this === objOther) return true
        // Comparing javaClass keeps a subclass such as ListPersonSacramentLesson from equaling a
        // plain ListPerson with the same id.
        if (objOther == null || javaClass != objOther.javaClass) return false

        val that = objOther as ListPerson?

        return id == that!!.id
    }

    @Override
    override fun hashCode(): Int {
        // Hashes only id, which matches equals, and throws if id has not been set yet.
        return id.hashCode()
    }
}
