package org.valnoria.areabook.feature.people.person.moreinfo

import org.valnoria.areabook.database.entities.ChurchUnit

// Falls back to the first unit when none is selected
internal fun selectChurchUnit(
    churchUnits: List<ChurchUnit>?,
    onlineToggle: Boolean,
    selectedChurchUnit: ChurchUnit?,
    isProtectedOnlineStatus: Boolean,
): ChurchUnit? {
    // Null whenever the list is null or empty, or online or protected status is set.
    if (churchUnits.isNullOrEmpty() || onlineToggle || isProtectedOnlineStatus) return null
    return selectedChurchUnit ?: churchUnits.first()
}
