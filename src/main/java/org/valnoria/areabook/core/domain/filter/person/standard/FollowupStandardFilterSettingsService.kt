/*
 * Builds the follow-up preset from a freshly constructed PersonFilterSettings rather than the
 * getFilterSettingsWithEverythingTurnedOn base, so every entry not set here keeps the
 * constructor's defaults. It sorts by follow-up date, adjusts status and stewardship checks, then
 * adds FollowUpDateOnly.
 */
package org.valnoria.areabook.core.domain.filter.person.standard

import org.valnoria.areabook.core.data.dto.filter.person.FilterAdditionalSettingType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.withAdditionalSettingTrue
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.person.filter.setChecked

class FollowupStandardFilterSettingsService : StandardFilterSettingsService {
    override fun getFilterSettings(): PersonFilterSettings {
        val currentFilterSettings = PersonFilterSettings()

        currentFilterSettings.peopleListSortType = PeopleListSortType.FollowUpDate

        // Every dropped status is checked under former investigator status, while every non-former
        // investigator status is unchecked in the next loop.
        PersonStatus.droppedStatuses.forEach { status ->
            PersonFilterSectionType.FormerInvestigatorStatus.setChecked(currentFilterSettings, status, true)
        }

        PersonStatus.nonFormerInvestigatorStatuses.forEach { status ->
            PersonFilterSectionType.InvestigatorStatus.setChecked(currentFilterSettings, status, false)
        }

        PersonFilterSectionType.MemberStatus.setChecked(currentFilterSettings, PersonStatus.RECENT_CONVERT, false)
        // Only the FOLLOWER entry of the stewardship section is touched, and it is checked.
        PersonFilterSectionType.Stewardship.setChecked(currentFilterSettings, PersonOwnerStatus.FOLLOWER, true)

        return currentFilterSettings.withAdditionalSettingTrue(FilterAdditionalSettingType.FollowUpDateOnly)
    }
}
