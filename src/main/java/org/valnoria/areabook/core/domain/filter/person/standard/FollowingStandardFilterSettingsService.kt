/*
 * Builds the following preset from the getFilterSettingsWithEverythingTurnedOn base, changing no
 * sort type, section or toggle and only turning on the FollowingOnly additional setting.
 */
package org.valnoria.areabook.core.domain.filter.person.standard

import org.valnoria.areabook.core.data.dto.filter.person.FilterAdditionalSettingType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.withAdditionalSettingTrue
import org.valnoria.areabook.core.domain.filter.person.getFilterSettingsWithEverythingTurnedOn

class FollowingStandardFilterSettingsService : StandardFilterSettingsService {
    override fun getFilterSettings(): PersonFilterSettings {
        return getFilterSettingsWithEverythingTurnedOn()
            .withAdditionalSettingTrue(FilterAdditionalSettingType.FollowingOnly)
    }
}
