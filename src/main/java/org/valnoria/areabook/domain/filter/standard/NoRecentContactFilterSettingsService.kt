/*
 * Builds the preset no-recent-contact filter. It sorts people by least recent last happened event
 * date and shows that date as a displayed field. It also marks the settings as
 * NoRecentContactOnly. All other options are left as a new FilterSettings has them.
 */
package org.valnoria.areabook.domain.filter.standard

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterAdditionalSettingType
import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.withAdditionalSettingTrue
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService

class NoRecentContactFilterSettingsService @Inject constructor(
    private val displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService,
) : StandardFilterSettingsService {

    override fun getFilterSettings(): FilterSettings {
        return FilterSettings()
            .apply {
                peopleListSortType = PeopleListSortType.LeastRecentLastHappenedEventDate
                // Shows the date the list is sorted by.
                displayedFieldsFilterTypeService.setChecked(this, FilterDisplayField.LastHappenedEventDate, true)
            }
            .withAdditionalSettingTrue(FilterAdditionalSettingType.NoRecentContactOnly)
    }
}
