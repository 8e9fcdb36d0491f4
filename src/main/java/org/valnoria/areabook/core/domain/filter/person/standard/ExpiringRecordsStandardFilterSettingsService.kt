/*
 * Builds the preset person filter for records nearing expiry. It starts from the settings returned
 * by getFilterSettingsWithEverythingTurnedOn, sorts by expiration date, hides do-not-contact
 * people and unchecks two member statuses, then turns on the ExpirationDateOnly additional
 * setting.
 */
package org.valnoria.areabook.core.domain.filter.person.standard

import org.valnoria.areabook.core.data.dto.filter.person.FilterAdditionalSettingType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.filter.person.withAdditionalSettingTrue
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.domain.filter.person.getFilterSettingsWithEverythingTurnedOn
import org.valnoria.areabook.core.person.filter.setChecked

class ExpiringRecordsStandardFilterSettingsService : StandardFilterSettingsService {
    override fun getFilterSettings(): PersonFilterSettings {
        val currentFilterSettings = getFilterSettingsWithEverythingTurnedOn()

        currentFilterSettings.peopleListSortType = PeopleListSortType.ExpirationDate

        PersonFilterToggleType.HideDoNotContact.setChecked(currentFilterSettings, true)
        // Both MEMBER and RETURNING_MEMBER are unchecked, so the other member status entries keep
        // the values the base gave them.
        PersonFilterSectionType.MemberStatus.setChecked(currentFilterSettings, PersonStatus.MEMBER, false)
        PersonFilterSectionType.MemberStatus.setChecked(currentFilterSettings, PersonStatus.RETURNING_MEMBER, false)

        // The additional setting is applied last, to the settings already adjusted above, and its
        // result is what callers receive.
        return currentFilterSettings.withAdditionalSettingTrue(FilterAdditionalSettingType.ExpirationDateOnly)
    }
}
