/*
 * Lists the standard filter types and maps a stored preference string back to one of them by
 * constant name.
 */
package org.valnoria.areabook.data.dto.filter

enum class StandardFilterType {
    Status,
    SmartSort,
    ProgressRecord,
    RecentReferrals,
    RecentReassigned,
    RecentConverts,
    PartMemberHouseholds,
    Followup,
    Following,
    RecentlyViewed,
    RecentlyTaught,
    RecentlyContacted,
    NoRecentContact,
    RecentlyCreated,
    ExpiringRecords;

    companion object {
        /**
         * Matching is exact and case-sensitive: "Status" gives Status, while "status", an unknown
         * name or null gives null.
         */
        fun fromPreferenceString(preferenceString: String?): StandardFilterType? {
            return StandardFilterType.values().firstOrNull { it.name == preferenceString }
        }
    }
}
