package org.valnoria.areabook.feature.map

import androidx.compose.ui.graphics.Color

/**
 * Fixed roles are singletons. DefinePlaceBoundary and CustomColor are plain classes, so instances
 * compare by identity, not by color.
 */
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
    class DefinePlaceBoundary(val color: Color) : MapColor()
    class CustomColor(val color: Color) : MapColor()
}
