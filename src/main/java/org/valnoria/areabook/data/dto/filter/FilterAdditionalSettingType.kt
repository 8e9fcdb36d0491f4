/*
 * Gives each additional filter setting a fixed integer typeId.
 */
package org.valnoria.areabook.data.dto.filter

enum class FilterAdditionalSettingType (val typeId: Int) {
    ExpirationDateOnly(1),
    RecentlyReassignedOnly(2),
    ViewedOnly(3),
    RecentReferralsOnly(4),
    RecentlyTaughtOnly(5),
    RecentlyCreatedOnly(6),
    ExcludeCmisMembers(7),
    FollowUpDateOnly(8),
    FollowingOnly(9),
    PartMemberHouseholdsOnly(10),
    RecentlyContactedOnly(11),
    NoRecentContactOnly(12),
    ;

    companion object {
        /**
         * A null input returns null, and so does an id with no matching entry, such as 0 or 13.
         */
        fun from(typeId: Int?): FilterAdditionalSettingType? = typeId?.let { entries.firstOrNull { it.typeId == typeId } }
    }
}
