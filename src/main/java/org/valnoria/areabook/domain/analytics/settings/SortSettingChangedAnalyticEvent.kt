/*
 * Analytic event for a change to the sort-by setting. The chosen SettingsSortBy is mapped to a
 * display label and stored as "Selected Sort By".
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.view.settings.SettingsSortBy

class SortSettingChangedAnalyticEvent(selectedSortBy: SettingsSortBy) : AnalyticEvent("Settings - sort by changed") {

    init {
        addAttribute("Selected Sort By", getSelectedSortByDisplayString(selectedSortBy))
    }

    /**
     * The when has no else branch, so any new SettingsSortBy value needs a label here before this
     * compiles. For example, LAST_NAME is reported as "Last Name".
     */
    private fun getSelectedSortByDisplayString(selectedSortBy: SettingsSortBy): String {
        return when (selectedSortBy) {
            SettingsSortBy.FIRST_NAME -> "First Name"
            SettingsSortBy.LAST_NAME -> "Last Name"
        }
    }
}
