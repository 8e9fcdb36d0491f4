/*
 * Builds the status preset, a fresh FilterSettings whose only change is Status sort order.
 */
package org.valnoria.areabook.domain.filter.standard

import javax.inject.Inject
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType

/**
 * It takes no dependencies, so the injector can build it directly.
 */
class StatusStandardFilterSettingsService @Inject constructor(

) : StandardFilterSettingsService {

    override fun getFilterSettings() =
        FilterSettings().apply {
            peopleListSortType = PeopleListSortType.Status
        }
}
