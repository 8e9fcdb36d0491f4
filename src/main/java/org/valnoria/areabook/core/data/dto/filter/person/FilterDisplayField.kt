/*
 * Enumerates the fields a person list can display and serves each one as a filter value. Every
 * entry sets four flags: isDefault, isOnDemand, selectable and includedInSmartSortFactors. Each
 * entry's key is its enum name, and its analytics label comes from an exhaustive when.
 */
package org.valnoria.areabook.core.data.dto.filter.person

import java.io.Serializable

import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

enum class FilterDisplayField (
    val isDefault: Boolean = true,
    val isOnDemand: Boolean = false,
    val selectable: Boolean = true,
    val includedInSmartSortFactors: Boolean = false
) : Serializable, FilterItemValue {

    /**
     * Arguments follow the order isDefault, isOnDemand, selectable, includedInSmartSortFactors, so
     * ScheduledBaptismDate is default, not on demand, selectable and left out of smart sort
     * factors.
     */
    ScheduledBaptismDate(true, false, true, false),
    /**
     * Only LastTaughtDate, ReferralReceivedDate and LastSacramentAttendanceDate set
     * includedInSmartSortFactors to true.
     */
    LastTaughtDate(true, false, true, true),
    LastEventDate(false, false, true, false),
    LastHappenedEventDate(false, false, true, false),
    NextEventDate(true, true, true, false),
    ReferralReceivedDate(true, false, true, true),
    ReferralSource(false, true, true, false),
    RecentConvertMemberDuration(true, false, true, false),
    LastSacramentAttendanceDate(false, false, true, true),
    SmartSortFactors(false, true, true, false),
    Callings(false, false, true, false),
    WardOrBranch(false, false, true, false),
    RecentConvertBaptismFormStatus(true, false, true, false),
    FindingSource(false, false, true, false),
    /**
     * This is the only entry whose selectable flag is false.
     */
    MembersParticipatingInLessons(false, true, false, false)
    ;

    /**
     * Uses the enum's toString, which here is the entry name, for example "LastTaughtDate", so
     * renaming an entry changes its stored key.
     */
    override val filterValueKey: String
        get() = this.toString()

    /**
     * Because the when is exhaustive, a new entry needs a label here before the code compiles.
     * Some labels differ from the entry names; for example, RecentConvertMemberDuration reports
     * "New Member Duration".
     */
    override val analyticDescription: String
        get() = when (this) {
            ScheduledBaptismDate -> "Scheduled Baptism Date"
            LastTaughtDate -> "Last Taught Date"
            LastEventDate -> "Last Event Date"
            LastHappenedEventDate -> "Last Happened Event Date"
            NextEventDate -> "Next Event Date"
            ReferralReceivedDate -> "Referral Received Date"
            ReferralSource -> "Referral Source"
            LastSacramentAttendanceDate -> "Last Sacrament Attendance Date"
            RecentConvertMemberDuration -> "New Member Duration"
            SmartSortFactors -> "Smart Sort Insights"
            Callings -> "Callings"
            WardOrBranch -> "Ward or Branch"
            RecentConvertBaptismFormStatus -> "Baptism Form Status"
            FindingSource -> "Finding Source"
            MembersParticipatingInLessons -> "Members Participating In Lessons"
        }
}
