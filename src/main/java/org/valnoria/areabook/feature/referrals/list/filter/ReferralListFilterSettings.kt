/*
 * Holds the referral list's sort and filter choices as a Serializable value. The defaults are
 * ascending order by referral date, with no status or source filters.
 */
package org.valnoria.areabook.feature.referrals.list.filter

import java.io.Serializable
import org.valnoria.areabook.core.data.dto.referrals.ReferralListSort
import org.valnoria.areabook.core.data.dto.referrals.ReferralListStatus

data class ReferralListFilterSettings(
    val sortAscending: Boolean = true,
    val sortType: ReferralListSort = ReferralListSort.ReferralDate,
    val selectedStatuses: List<ReferralListStatus> = listOf(),
    val selectedSources: List<String> = listOf()
) : Serializable {
    /**
     * True only while every field still equals its constructor default. Changing any one of them
     * makes it false.
     */
    val isFiltersDefault: Boolean
        get() {
            if (!sortAscending) return false
            if (sortType != ReferralListSort.ReferralDate) return false
            if (selectedStatuses.isNotEmpty()) return false
            if (selectedSources.isNotEmpty()) return false
            return true
        }
}
