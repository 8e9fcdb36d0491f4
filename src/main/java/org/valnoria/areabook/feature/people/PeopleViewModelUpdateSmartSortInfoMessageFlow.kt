package org.valnoria.areabook.feature.people

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.StandardFilterType

internal suspend fun PeopleViewModel.updateSmartSortInfoMessageFlow(filterSettings: PersonFilterSettings) {
    // The message shows only when it isn't hidden and SmartSort is the selected standard filter.
    showSmartSortInfoMessageFlow.value = !onboardingService.isHideSmartSortInfoMessage() &&
            filterSettingsService.getSelectedStandardFilterType() == StandardFilterType.SmartSort
}
