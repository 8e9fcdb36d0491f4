/*
 * Builds the progress-record preset from the getFilterSettingsWithEverythingTurnedOn base. It
 * sorts by status, unchecks the FOLLOWER stewardship entry and sets three toggles. Unlike most
 * presets in this package it adds no additional setting and returns the adjusted object itself.
 */
package org.valnoria.areabook.core.domain.filter.person.standard

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.domain.filter.person.getFilterSettingsWithEverythingTurnedOn
import org.valnoria.areabook.core.person.filter.setChecked

class ProgressRecordStandardFilterSettingsService : StandardFilterSettingsService {
    override fun getFilterSettings(): PersonFilterSettings {
        val currentFilterSettings = getFilterSettingsWithEverythingTurnedOn()

        currentFilterSettings.peopleListSortType = PeopleListSortType.Status
        PersonFilterSectionType.Stewardship.setChecked(currentFilterSettings, PersonOwnerStatus.FOLLOWER, false)
        PersonFilterToggleType.HideDoNotContact.setChecked(currentFilterSettings, true)
        // Hides do-not-contact people and limits the list to progress-record entries, while people
        // assigned to other areas are excluded on the next line.
        PersonFilterToggleType.OnProgressRecordOnly.setChecked(currentFilterSettings, true)
        PersonFilterToggleType.IncludePeopleAssignedToOtherAreas.setChecked(currentFilterSettings, false)

        return currentFilterSettings
    }
}
