/*
 * Builds the recently-viewed preset: the getFilterSettingsWithEverythingTurnedOn base with only
 * its sort type changed to last viewed, followed by turning on the ViewedOnly additional setting.
 */
package org.valnoria.areabook.core.domain.filter.person.standard

import org.valnoria.areabook.core.data.dto.filter.person.FilterAdditionalSettingType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.withAdditionalSettingTrue
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.domain.filter.person.getFilterSettingsWithEverythingTurnedOn

class RecentlyViewedStandardFilterSettingsService : StandardFilterSettingsService {
    override fun getFilterSettings(): PersonFilterSettings {
        return getFilterSettingsWithEverythingTurnedOn().apply {
            // No section or toggle is touched, so apart from the sort, the result differs from the
            // base only by ViewedOnly.
            peopleListSortType = PeopleListSortType.LastViewed
        }
            .withAdditionalSettingTrue(FilterAdditionalSettingType.ViewedOnly)
    }
}
