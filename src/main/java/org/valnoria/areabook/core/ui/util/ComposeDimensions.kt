package org.valnoria.areabook.core.ui.util

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * From 600dp screen width up, all three gutters take the wider value. These are plain floats, not
 * Dp.
 */
val sideGutterForButton: Float
    @Composable
    get() = if (LocalConfiguration.current.screenWidthDp >= 600) 20f else 4f

val sideGutter: Float
    @Composable
    get() = if (LocalConfiguration.current.screenWidthDp >= 600) 32f else 16f

val eventStatusIconSpacing: Float
    @Composable
    get() = if (LocalConfiguration.current.screenWidthDp >= 600) 16f else 8f

val quickFiltersToolbarHeight = 48f

val quickFiltersToolbarShadowHeight = 4f

/**
 * Images draw at 80% opacity in dark theme and fully opaque otherwise.
 */
val contentImageAlpha: Float
    @Composable
    get() = if (isSystemInDarkTheme()) 0.8f else 1f
