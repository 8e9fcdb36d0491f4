/*
 * Spacing values for Compose layouts, read during composition. The gutter and icon-spacing getters
 * read the current configuration's screen width, so they follow rotation and resizing. The toolbar
 * sizes are fixed, and the image alpha follows the system dark theme.
 */
package org.valnoria.areabook.core.ui.util

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * From 600dp screen width up, all three gutters take the wider value.
 */
val sideGutterForButton: Dp
    @Composable
    get() = if (LocalConfiguration.current.screenWidthDp >= 600) 20.dp else 4.dp

val sideGutter: Dp
    @Composable
    get() = if (LocalConfiguration.current.screenWidthDp >= 600) 32.dp else 16.dp

/**
 * The JVM name keeps this function from clashing with the getter generated for the sideGutter
 * property.
 */
@Composable
@JvmName("sideGutterOf")
fun getSideGutter(): Dp = sideGutter

@Composable
@JvmName("sideGutterForButtonValue")
fun getSideGutterForButton(): Dp = sideGutterForButton

val eventStatusIconSpacing: Dp
    @Composable
    get() = if (LocalConfiguration.current.screenWidthDp >= 600) 16.dp else 8.dp

val quickFiltersToolbarHeight = 48.dp

val quickFiltersToolbarShadowHeight = 4f

val contentImageAlpha: Float
    @Composable
    get() = if (isSystemInDarkTheme()) 0.8f else 1f
