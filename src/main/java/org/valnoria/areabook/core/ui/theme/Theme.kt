/*
 * Builds the app's Material 3 theme from a chosen color family, light or dark mode and the system
 * contrast level. AppTheme reads the color type from a StateFlow and picks a base ColorScheme:
 * wallpaper-based dynamic colors when highContrast is set on API 31+, otherwise a fixed family
 * scheme from selectSchemeForContrast. It picks a matching ExtendedColorScheme the same way. Both
 * selectors build every contrast candidate and choose one from UiModeManager.contrast on API 34+.
 * The result also colors the system bars and is written back to
 * ColorSettingsService.colorSchemeFlow.
 */
package org.valnoria.areabook.core.ui.theme

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.color.ColorSettingsService

/**
 * Default for content composed outside AppTheme. Because it is a static local, a new provided
 * value recomposes the whole subtree under the provider, not only the readers.
 */
val LocalExtendedColorScheme = staticCompositionLocalOf { extendedLightRed }

@Composable
fun AppTheme(
    themeColorTypeFlow: StateFlow<ThemeColorType> = ColorSettingsService.colorTypeFlow,
    darkTheme: Boolean = isSystemInDarkTheme(),
    highContrast: Boolean = false,
    content: @Composable () -> Unit
) {
    // Collecting the flow makes each new color type recompose this theme.
    val colorType = themeColorTypeFlow.collectAsState().value
    val colorScheme = when {
        // The dynamic branch ignores colorType, so in this case the base scheme no longer follows
        // the selected family. The extended scheme still does.
        highContrast && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) {
                dynamicDarkColorScheme(context)
            } else {
                dynamicLightColorScheme(context)
            }
        }

        else -> selectSchemeForContrast(colorType, darkTheme)
    }

    val view = LocalView.current
    val activity = LocalActivity.current
    // Layout previews and editors report edit mode, so the window calls are skipped there.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful recomposition, so the bar colors and icon modes
        // stay in step with the current colorScheme and darkTheme.
        SideEffect {
            activity?.window?.apply {
                statusBarColor = colorScheme.surface.toArgb()
                navigationBarColor = colorScheme.surfaceContainer.toArgb()
                // Configure purposefully inverted. When the dark scheme is used,
                // the status and navigation bar icons should be light.
                WindowCompat.getInsetsController(this, view).apply {
                    // Light icons are wanted on dark bars, hence the negation.
                    isAppearanceLightStatusBars = !darkTheme
                }
                WindowCompat.getInsetsController(this, view).apply {
                    isAppearanceLightNavigationBars = !darkTheme
                }
            }
        }
    }
    val extendedColorScheme = selectExtendedColorSchemeForContrast(colorType, darkTheme)
    val primaryColor = colorScheme.primary
    // Keyed on the primary color only, so the scheme is republished only when primary changes. A
    // new scheme with the same primary is not written.
    LaunchedEffect(primaryColor) {
        // Publishes the active scheme to shared state that code outside the composition can read.
        ColorSettingsService.colorSchemeFlow.value = colorScheme
    }

    CompositionLocalProvider(LocalExtendedColorScheme provides extendedColorScheme) {
        MaterialTheme(
            colorScheme = colorScheme,
            content = content
        )
    }
}

@Composable
private fun selectExtendedColorSchemeForContrast(
    colorType: ThemeColorType,
    darkTheme: Boolean
): ExtendedColorScheme {
    val context = LocalContext.current
    val standardExtendedColorScheme = when (colorType) {
        ThemeColorType.Red -> if (darkTheme) extendedDarkRed else extendedLightRed
        ThemeColorType.Blue -> if (darkTheme) extendedDarkBlue else extendedLightBlue
        // Orange maps to the Yellow palettes, here and in the other selector.
        ThemeColorType.Orange -> if (darkTheme) extendedDarkYellow else extendedLightYellow
        ThemeColorType.Green -> if (darkTheme) extendedDarkGreen else extendedLightGreen
    }
    // Only Orange has extended medium and high contrast variants. Red, Blue and Green give the
    // same scheme at every level.
    val mediumContracScheme = when (colorType) {
        ThemeColorType.Red -> if (darkTheme) extendedDarkRed else extendedLightRed
        ThemeColorType.Blue -> if (darkTheme) extendedDarkBlue else extendedLightBlue
        ThemeColorType.Orange -> if (darkTheme) extendedDarkYellowMediumContrast else extendedLightYellowMediumContrast
        ThemeColorType.Green -> if (darkTheme) extendedDarkGreen else extendedLightGreen
    }
    val highContrastScheme = when (colorType) {
        ThemeColorType.Red -> if (darkTheme) extendedDarkRed else extendedLightRed
        ThemeColorType.Blue -> if (darkTheme) extendedDarkBlue else extendedLightBlue
        ThemeColorType.Orange -> if (darkTheme) extendedDarkYellowHighContrast else extendedLightYellowHighContrast
        ThemeColorType.Green -> if (darkTheme) extendedDarkGreen else extendedLightGreen
    }
    // Override default standardExtendedColorScheme with contrast specific behaviors for higher api
    return if (!LocalInspectionMode.current && isContrastAvailable()) {
        // Preview mode is excluded above, so this system-service lookup only runs on a real device
        // context.
        val uiModeManager =
            context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val contrastLevel = uiModeManager.contrast
        // Example: a contrast of 0.5 picks the medium scheme, and 0.8 picks high. 0, negative
        // values, and gaps such as 0.665 fall to the standard scheme.
        when (contrastLevel) {
            in 0.34f..0.66f -> mediumContracScheme
            in 0.67f..1f -> highContrastScheme
            else -> standardExtendedColorScheme
        }
    } else {
        standardExtendedColorScheme
    }
}

@Composable
private fun selectSchemeForContrast(colorType: ThemeColorType, darkTheme: Boolean): ColorScheme {
    // The context is read unconditionally because a composable must read CompositionLocals in a
    // stable order, even when the contrast branch does not use it.
    val context = LocalContext.current
    val standardContrastScheme = when (colorType) {
        ThemeColorType.Red -> if (darkTheme) darkSchemeRed else lightSchemeRed
        ThemeColorType.Blue -> if (darkTheme) darkSchemeBlue else lightSchemeBlue
        ThemeColorType.Orange -> if (darkTheme) darkSchemeYellow else lightSchemeYellow
        ThemeColorType.Green -> if (darkTheme) darkSchemeGreen else lightSchemeGreen
    }
    val mediumContrastScheme = when (colorType) {
        ThemeColorType.Red -> if (darkTheme) mediumContrastDarkColorSchemeRed else mediumContrastLightColorSchemeRed
        ThemeColorType.Blue -> if (darkTheme) mediumContrastDarkColorSchemeBlue else mediumContrastLightColorSchemeBlue
        ThemeColorType.Orange -> if (darkTheme) mediumContrastDarkColorSchemeYellow else mediumContrastLightColorSchemeYellow
        ThemeColorType.Green -> if (darkTheme) mediumContrastDarkColorSchemeGreen else mediumContrastLightColorSchemeGreen
    }
    val highContrastScheme = when (colorType) {
        ThemeColorType.Red -> if (darkTheme) highContrastDarkColorSchemeRed else highContrastLightColorSchemeRed
        ThemeColorType.Blue -> if (darkTheme) highContrastDarkColorSchemeBlue else highContrastLightColorSchemeBlue
        ThemeColorType.Orange -> if (darkTheme) highContrastDarkColorSchemeYellow else highContrastLightColorSchemeYellow
        ThemeColorType.Green -> if (darkTheme) highContrastDarkColorSchemeGreen else highContrastLightColorSchemeGreen
    }

    // Override default standardScheme with contrast specific behaviors for higher api
    return if (!LocalInspectionMode.current && isContrastAvailable()) {
        val uiModeManager =
            context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val contrastLevel = uiModeManager.contrast
        // Same thresholds as the extended selector, so both schemes always land on the same
        // contrast level for a given device setting.
        when (contrastLevel) {
            in 0.34f..0.66f -> mediumContrastScheme
            in 0.67f..1f -> highContrastScheme
            else -> standardContrastScheme
        }
    } else {
        standardContrastScheme
    }
}

/**
 * UiModeManager.contrast exists only from API 34, so both selectors return the standard scheme on
 * older devices.
 */
private fun isContrastAvailable() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
