/*
 * Lists fourteen standard person filters and turns a stored preference string back into the
 * matching entry.
 */
package org.valnoria.areabook.core.data.dto.filter.person

enum class StandardFilterType {
    Status,
    SmartSort,
    ProgressRecord,
    RecentReferrals,
    RecentReassigned,
    RecentConverts,
    Followup,
    Following,
    RecentlyViewed,
    RecentlyTaught,
    RecentlyContacted,
    NoRecentContact,
    RecentlyCreated,
    ExpiringRecords,
    ;

    companion object {
        /**
         * Matches the entry name exactly and is case-sensitive. Null, unknown or differently cased
         * strings give null, so "status" gives null.
         */
        fun fromPreferenceString(preferenceString: String?) = entries.firstOrNull { it.name == preferenceString }
    }
}
