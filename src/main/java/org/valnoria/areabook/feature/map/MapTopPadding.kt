/*
 * Chooses the map's top padding: zero while a location is selected, otherwise the actual padding
 * if it is positive.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.database.entities.MapLocation

fun mapTopPadding(
    selectedMapLocation: MapLocation?,
    actualTopPadding: Dp,
    fallbackTopPadding: Dp,
) = if (selectedMapLocation != null) {
    0.dp
} else if (actualTopPadding > 0.dp) {
    actualTopPadding
} else {
    fallbackTopPadding
}
