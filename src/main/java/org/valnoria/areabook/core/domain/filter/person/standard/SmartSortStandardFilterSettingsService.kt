/*
 * Builds the smart-sort preset from a default PersonFilterSettings, not the
 * getFilterSettingsWithEverythingTurnedOn base. It sorts by SmartSort, checks every dropped status
 * and unchecks the recent-convert and being-taught statuses. It also swaps three date display
 * fields for the smart-sort factors and hides do-not-contact people. No additional setting is
 * added, and the object is returned as edited.
 */
package org.valnoria.areabook.core.domain.filter.person.standard

import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.person.filter.setChecked

class SmartSortStandardFilterSettingsService : StandardFilterSettingsService {
    override fun getFilterSettings(): PersonFilterSettings {
        val currentFilterSettings = PersonFilterSettings()

        currentFilterSettings.peopleListSortType = PeopleListSortType.SmartSort

        PersonStatus.droppedStatuses.forEach { status ->
            PersonFilterSectionType.FormerInvestigatorStatus.setChecked(currentFilterSettings, status, true)
        }

        // Only these two statuses are unchecked; other status entries keep the constructor's
        // defaults, unlike the follow-up preset, which unchecks every non-former investigator
        // status.
        PersonFilterSectionType.MemberStatus.setChecked(currentFilterSettings, PersonStatus.RECENT_CONVERT, false)
        PersonFilterSectionType.InvestigatorStatus.setChecked(currentFilterSettings, PersonStatus.BEING_TAUGHT, false)

        PersonFilterSectionType.DisplayFields.setChecked(currentFilterSettings, FilterDisplayField.ScheduledBaptismDate, false)
        PersonFilterSectionType.DisplayFields.setChecked(currentFilterSettings, FilterDisplayField.LastTaughtDate, false)
        PersonFilterSectionType.DisplayFields.setChecked(currentFilterSettings, FilterDisplayField.ReferralReceivedDate, false)
        // Three date display fields are unchecked and SmartSortFactors is checked; display fields
        // not named here keep the defaults.
        PersonFilterSectionType.DisplayFields.setChecked(currentFilterSettings, FilterDisplayField.SmartSortFactors, true)

        PersonFilterToggleType.HideDoNotContact.setChecked(currentFilterSettings, true)

        return currentFilterSettings
    }
}
