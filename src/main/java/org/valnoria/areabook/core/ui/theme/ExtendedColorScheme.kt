/*
 * Bundles five ColorFamily roles and one standalone highlight Color into a single value.
 */
package org.valnoria.areabook.core.ui.theme

import androidx.compose.ui.graphics.Color

data class ExtendedColorScheme(
    val success: ColorFamily,
    val warning: ColorFamily,
    val nurture: ColorFamily,
    val info: ColorFamily,
    val teaching: ColorFamily,
    val tipsHighlight: Color,
)
