/*
 * Builds the recently-created preset: the getFilterSettingsWithEverythingTurnedOn base sorted by
 * created date, with two additional settings turned on in turn, RecentlyCreatedOnly and then
 * ExcludeCmisMembers.
 */
package org.valnoria.areabook.core.domain.filter.person.standard

import org.valnoria.areabook.core.data.dto.filter.person.FilterAdditionalSettingType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.withAdditionalSettingTrue
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.domain.filter.person.getFilterSettingsWithEverythingTurnedOn

class RecentlyCreatedStandardFilterSettingsService : StandardFilterSettingsService {
    override fun getFilterSettings(): PersonFilterSettings {
        return getFilterSettingsWithEverythingTurnedOn()
            .apply {
                // Only the sort type changes in apply; no section or toggle is edited, so all
                // entries keep the base values.
                peopleListSortType = PeopleListSortType.CreatedDate
            }
            .withAdditionalSettingTrue(FilterAdditionalSettingType.RecentlyCreatedOnly)
            .withAdditionalSettingTrue(FilterAdditionalSettingType.ExcludeCmisMembers)
    }
}
