/*
 * Carries the criteria for a people search as mutable fields that default to false, null or empty.
 * maskedParams packs option flags into bits that the query methods read.
 */
package org.valnoria.areabook.data.dto.people

import org.valnoria.areabook.data.dto.filter.FilterSettings

class SearchPeopleParams {
    var filterSettings: FilterSettings? = null
    var isNotSentNotice: Boolean? = null
    var isExcludeCmisMembers: Boolean = false
    var isExcludeFollowedOnly: Boolean = false
    var isExcludeHideMemberProgress: Boolean = false
    var isExcludeInvestigators: Boolean = false
    var isExcludeMembers: Boolean = false
    var isExcludePeopleWithFollowupDate: Boolean = false
    var excludedStatuses: List<PersonStatus> = ArrayList()
    var excludedPeopleIds: List<String> = ArrayList()
    var isRequireLatLong: Boolean = false
    var isFullAreaBookPrivacyLevelOnly: Boolean = false
    var isShowOnProgressRecord: Boolean? = null
    var maskedParams: Int = 0
    var householdIds: List<String>? = null

    /**
     * The low two bits pick the source: 0 means online or local, 1 excludes online and 2 excludes
     * local. For example, maskedParams 10 (8 or 2) makes isExcludeLocal and isExcludeMerge both
     * true.
     */
    fun isOnlineOrLocal() =
        maskedParams and ONLINE_MASK == ONLINE_OR_LOCAL

    fun isExcludeLocal() =
        maskedParams and ONLINE_MASK == EXCLUDE_LOCAL

    fun isExcludeMerge() =
        maskedParams and EXCLUDE_MERGE != 0

    companion object {
        const val ONLINE_OR_LOCAL = 0
        const val EXCLUDE_ONLINE = 1
        const val EXCLUDE_LOCAL = 2
        const val EXCLUDE_SENT = 4
        const val EXCLUDE_MERGE = 8

        const val ONLINE_MASK = (EXCLUDE_ONLINE or EXCLUDE_LOCAL)
    }
}
