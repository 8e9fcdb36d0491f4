/*
 * Builds the recently-taught preset from the getFilterSettingsWithEverythingTurnedOn base. It
 * sorts by last-taught date, excludes people assigned to other areas and then turns on
 * RecentlyTaughtOnly.
 */
package org.valnoria.areabook.core.domain.filter.person.standard

import org.valnoria.areabook.core.data.dto.filter.person.FilterAdditionalSettingType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.filter.person.withAdditionalSettingTrue
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.domain.filter.person.getFilterSettingsWithEverythingTurnedOn
import org.valnoria.areabook.core.person.filter.setChecked

class RecentlyTaughtFilterSettingsService : StandardFilterSettingsService {
    override fun getFilterSettings(): PersonFilterSettings {
        return getFilterSettingsWithEverythingTurnedOn().apply {
            peopleListSortType = PeopleListSortType.LastTaught
            // This is the only entry changed; unlike the referrals and reassigned presets, the
            // FOLLOWER stewardship entry stays as the base set it.
            PersonFilterToggleType.IncludePeopleAssignedToOtherAreas.setChecked(this, false)
        }
            .withAdditionalSettingTrue(FilterAdditionalSettingType.RecentlyTaughtOnly)
    }
}
