/*
 * Gives each SendMethodType a display string, so the picker can label every method, including
 * UNKNOWN, which serves as the unselected placeholder.
 */
package org.valnoria.areabook.feature.send

import org.valnoria.areabook.core.data.dto.SendMethodType
import org.valnoria.areabook.core.strings.toResourceString

val SendMethodType.displayName: String
    get() = when (this) {
        SendMethodType.UNKNOWN -> R.string.unknown
        SendMethodType.MISSIONARY_IN_MISSION -> R.string.missionary_in_mission
        SendMethodType.AREA_IN_MISSION -> R.string.area_in_mission
        SendMethodType.LOCATION_SELECT_AREA -> R.string.location_select_an_area
        SendMethodType.LOCATION_AUTO -> R.string.location_auto
    }.toResourceString()
