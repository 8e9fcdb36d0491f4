/*
 * Holds one color role: a base and a container color, each paired with its content color.
 */
package org.valnoria.areabook.core.ui.theme

import androidx.compose.ui.graphics.Color

data class ColorFamily(
    val color: Color,
    val onColor: Color,
    val colorContainer: Color,
    val onColorContainer: Color
)
