/*
 * Builds the recent-converts preset from a default PersonFilterSettings. It sorts by new members,
 * checks the completed recent-convert member status, unchecks every dropped and non-former
 * investigator status, shows last sacrament attendance and includes people assigned to other
 * areas. No additional setting is added.
 */
package org.valnoria.areabook.core.domain.filter.person.standard

import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.person.filter.setChecked

class RecentConvertsStandardFilterSettingsService : StandardFilterSettingsService {
    override fun getFilterSettings(): PersonFilterSettings {
        val currentFilterSettings = PersonFilterSettings()

        currentFilterSettings.peopleListSortType = PeopleListSortType.NewMembers

        PersonFilterSectionType.MemberStatus.setChecked(currentFilterSettings, PersonStatus.RECENT_CONVERT_COMPLETED, true)
        // Here dropped statuses are unchecked, the opposite of the follow-up and smart-sort
        // presets, which check them.
        PersonStatus.droppedStatuses.forEach { status ->
            PersonFilterSectionType.FormerInvestigatorStatus.setChecked(currentFilterSettings, status, false)
        }
        PersonStatus.nonFormerInvestigatorStatuses.forEach { status ->
            PersonFilterSectionType.InvestigatorStatus.setChecked(currentFilterSettings, status, false)
        }

        PersonFilterSectionType.DisplayFields.setChecked(currentFilterSettings, FilterDisplayField.LastSacramentAttendanceDate, true)

        // This preset turns the other-areas toggle on, whereas the progress-record, referrals,
        // contacted and taught presets turn it off.
        PersonFilterToggleType.IncludePeopleAssignedToOtherAreas.setChecked(currentFilterSettings, true)

        return currentFilterSettings
    }
}
