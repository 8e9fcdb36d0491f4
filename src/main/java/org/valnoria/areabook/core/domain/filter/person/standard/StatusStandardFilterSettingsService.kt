/*
 * Builds the Status standard filter's settings: a new PersonFilterSettings whose people-list sort
 * type is set to Status, with everything else left at its defaults.
 */
package org.valnoria.areabook.core.domain.filter.person.standard

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType

class StatusStandardFilterSettingsService : StandardFilterSettingsService {

    override fun getFilterSettings(): PersonFilterSettings {
        return PersonFilterSettings().apply {
            peopleListSortType = PeopleListSortType.Status
        }
    }
}
