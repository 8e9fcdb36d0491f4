/*
 * Builds the recently-contacted preset from the getFilterSettingsWithEverythingTurnedOn base. It
 * sorts by last-happened event date, shows that date, excludes people from other areas and turns
 * on RecentlyContactedOnly.
 */
package org.valnoria.areabook.core.domain.filter.person.standard

import org.valnoria.areabook.core.data.dto.filter.person.FilterAdditionalSettingType
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.filter.person.withAdditionalSettingTrue
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.domain.filter.person.getFilterSettingsWithEverythingTurnedOn
import org.valnoria.areabook.core.person.filter.setChecked

class RecentlyContactedFilterSettingsService : StandardFilterSettingsService {
    override fun getFilterSettings(): PersonFilterSettings {
        return getFilterSettingsWithEverythingTurnedOn().apply {
            peopleListSortType = PeopleListSortType.LastHappenedEventDate
            // Same display field as the no-recent-contact preset, but that one sorts least recent
            // first and starts from a default PersonFilterSettings instead.
            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.LastHappenedEventDate, true)
            // The other-areas toggle is turned off, while stewardship and status entries are left
            // as the base set them.
            PersonFilterToggleType.IncludePeopleAssignedToOtherAreas.setChecked(this, false)
        }
            .withAdditionalSettingTrue(FilterAdditionalSettingType.RecentlyContactedOnly)
    }
}
