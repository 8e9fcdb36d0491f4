/*
 * Builds the no-recent-contact preset from a default PersonFilterSettings. It sorts by least
 * recent last-happened event date, shows that date as a display field and turns on
 * NoRecentContactOnly.
 */
package org.valnoria.areabook.core.domain.filter.person.standard

import org.valnoria.areabook.core.data.dto.filter.person.FilterAdditionalSettingType
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.withAdditionalSettingTrue
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.person.filter.setChecked

class NoRecentContactFilterSettingsService : StandardFilterSettingsService {
    override fun getFilterSettings(): PersonFilterSettings {
        // No status or stewardship entry is changed here, so all of them keep the constructor's
        // defaults.
        val currentFilterSettings = PersonFilterSettings()

        currentFilterSettings.peopleListSortType = PeopleListSortType.LeastRecentLastHappenedEventDate

        // The shown field matches the sort key, so the date that orders the list is also among the
        // displayed fields.
        PersonFilterSectionType.DisplayFields.setChecked(currentFilterSettings, FilterDisplayField.LastHappenedEventDate, true)

        return currentFilterSettings.withAdditionalSettingTrue(FilterAdditionalSettingType.NoRecentContactOnly)
    }
}
