/*
 * Builds the recently-reassigned preset. Inside apply it edits the
 * getFilterSettingsWithEverythingTurnedOn base, unchecking the FOLLOWER stewardship entry and
 * sorting by reassigned date, then RecentlyReassignedOnly is turned on for the result.
 */
package org.valnoria.areabook.core.domain.filter.person.standard

import org.valnoria.areabook.core.data.dto.filter.person.FilterAdditionalSettingType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.withAdditionalSettingTrue
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.domain.filter.person.getFilterSettingsWithEverythingTurnedOn
import org.valnoria.areabook.core.person.filter.setChecked

class RecentReassignedStandardFilterSettingsService : StandardFilterSettingsService {
    override fun getFilterSettings(): PersonFilterSettings {
        // apply returns the same object it received, so the chained withAdditionalSettingTrue call
        // sees the changes made in the block.
        return getFilterSettingsWithEverythingTurnedOn().apply {
            PersonFilterSectionType.Stewardship.setChecked(this, PersonOwnerStatus.FOLLOWER, false)
            peopleListSortType = PeopleListSortType.ReassignedDate
        }
            .withAdditionalSettingTrue(FilterAdditionalSettingType.RecentlyReassignedOnly)
    }
}
