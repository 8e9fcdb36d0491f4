/*
 * Names the kinds of map region and turns each into a Compose color, read at composition time from
 * the Material theme or the extended color scheme. toBoundaryColor handles every variant, so a new
 * variant will not build until it is added there, while toFillColor lists only some and returns
 * Color.Transparent for the rest. Only the two class variants carry their own color; the objects
 * take theirs from the theme.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.ui.graphics.Color
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

sealed class MapColor {
    data object DefinePlaceBoundaryInfoPlace : MapColor()
    data object DefinePlaceBoundaryAvoidPlace : MapColor()
    data object ChurchUnit : MapColor()
    data object Zone : MapColor()
    data object District : MapColor()
    data object Mission : MapColor()
    data object InfoPlace : MapColor()
    data object AvoidPlace : MapColor()
    data object OtherProsArea : MapColor()
    data object CurrentProsArea : MapColor()
    /**
     * Unlike CustomColor, its color is returned unchanged for both border and fill, with no alpha
     * applied.
     */
    class DefinePlaceBoundary(val color: Color) : MapColor()
    class CustomColor(val color: Color) : MapColor()
}

/**
 * Region kinds such as Zone, District, Mission and CurrentProsArea get full-strength borders,
 * while AvoidPlace, InfoPlace and CustomColor borders are dimmed to 30% alpha.
 */
@Composable
internal fun MapColor.toBoundaryColor(): Color {
    return when (this) {
        is MapColor.AvoidPlace -> MaterialTheme.colorScheme.error.copy(alpha = 0.3f)
        is MapColor.CustomColor -> color.copy(alpha = 0.3f)
        is MapColor.InfoPlace -> MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
        is MapColor.ChurchUnit -> LocalExtendedColorScheme.current.nurture.color
        is MapColor.CurrentProsArea -> MaterialTheme.colorScheme.primary
        is MapColor.District -> LocalExtendedColorScheme.current.warning.color
        is MapColor.DefinePlaceBoundary -> color
        is MapColor.DefinePlaceBoundaryAvoidPlace -> MaterialTheme.colorScheme.error
        is MapColor.DefinePlaceBoundaryInfoPlace -> MaterialTheme.colorScheme.primary
        is MapColor.Mission -> MaterialTheme.colorScheme.error
        is MapColor.OtherProsArea -> LocalExtendedColorScheme.current.teaching.color
        is MapColor.Zone -> LocalExtendedColorScheme.current.success.color
    }
}

@Composable
internal fun MapColor.toFillColor(showOtherProsArea: Boolean): Color {
    // OtherProsArea gets a fill only when showOtherProsArea is true; the else branch gives Zone,
    // District, Mission, ChurchUnit and CurrentProsArea a transparent fill.
    return when (this) {
        is MapColor.AvoidPlace -> MaterialTheme.colorScheme.error.copy(alpha = 0.3f)
        is MapColor.InfoPlace -> MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
        is MapColor.DefinePlaceBoundary -> color
        is MapColor.DefinePlaceBoundaryAvoidPlace -> MaterialTheme.colorScheme.error.copy(alpha = 0.3f)
        is MapColor.DefinePlaceBoundaryInfoPlace -> MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
        is MapColor.CustomColor -> color.copy(alpha = 0.3f)
        is MapColor.OtherProsArea -> if (showOtherProsArea) LocalExtendedColorScheme.current.teaching.color.copy(alpha = 0.3f) else Color.Transparent
        else -> Color.Transparent
    }
}
