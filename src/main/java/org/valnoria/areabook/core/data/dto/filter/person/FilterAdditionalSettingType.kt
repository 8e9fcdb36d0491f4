/*
 * Enumerates the additional person filter settings, each with a numeric id, and maps an id back to
 * its entry.
 */
package org.valnoria.areabook.core.data.dto.filter.person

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
    RecentlyContactedOnly(10),
    NoRecentContactOnly(11);

    companion object {
        /**
         * Returns null for a null id or for an id that no entry carries: from(3) gives ViewedOnly,
         * and from(12) gives null.
         */
        fun from(typeId: Int?): FilterAdditionalSettingType? {
            return typeId?.let {
                entries.firstOrNull { it.typeId == typeId }
            }
        }
    }
}
