/*
 * Records a change of the contact sort setting as a "sort by" event. Its Value is a readable label
 * for the chosen order.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy

class SortSettingChangedAnalyticEvent(
    selectedSortBy: SettingsSortBy,
): AnalyticEvent(
    "setting",
    "sort by",
) {
    init {
        addTextAttribute(AnalyticTextAttribute.Value, getSelectedSortByDisplayString(selectedSortBy))
    }

    /**
     * This when covers every SettingsSortBy value, so adding a new value breaks compilation until
     * it gets a label here. For example, LAST_NAME reports "Last Name".
     */
    private fun getSelectedSortByDisplayString(selectedSortBy: SettingsSortBy): String =
        when (selectedSortBy) {
            SettingsSortBy.FIRST_NAME -> "First Name"
            SettingsSortBy.LAST_NAME -> "Last Name"
        }
}
