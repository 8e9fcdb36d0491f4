/*
 * Builds the recent-referrals preset from the getFilterSettingsWithEverythingTurnedOn base. It
 * sorts by referral date, unchecks the FOLLOWER stewardship entry, excludes people assigned to
 * other areas, shows the referral source and then turns on RecentReferralsOnly.
 */
package org.valnoria.areabook.core.domain.filter.person.standard

import org.valnoria.areabook.core.data.dto.filter.person.FilterAdditionalSettingType
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.filter.person.withAdditionalSettingTrue
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.domain.filter.person.getFilterSettingsWithEverythingTurnedOn
import org.valnoria.areabook.core.person.filter.setChecked

class RecentReferralsStandardFilterSettingsService : StandardFilterSettingsService {
    override fun getFilterSettings(): PersonFilterSettings {
        return getFilterSettingsWithEverythingTurnedOn().apply {
            peopleListSortType = PeopleListSortType.ReferralDate
            // Inside apply, this refers to the base settings, so setChecked edits them in place
            // before the additional setting is added.
            PersonFilterSectionType.Stewardship.setChecked(this, PersonOwnerStatus.FOLLOWER, false)
            PersonFilterToggleType.IncludePeopleAssignedToOtherAreas.setChecked(this, false)
            // The referral source is the only display field changed; the others keep the values
            // the base gave them.
            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.ReferralSource, true)
        }
            .withAdditionalSettingTrue(FilterAdditionalSettingType.RecentReferralsOnly)
    }
}
