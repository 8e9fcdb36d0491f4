/*
 * Builds the Material 3 light and dark ColorScheme objects, plus matching ExtendedColorScheme
 * bundles, for two color types. Private tokens map each semantic role to a palette constant, and
 * the red schemes pass them to lightColorScheme and darkColorScheme by name. The green schemes are
 * copies of the red ones with only the primary accent roles replaced. Every contrast variant and
 * both green extended bundles are plain references to the red or green objects. Top-level
 * properties in one file initialize in textual order, so the red schemes must stay declared above
 * anything that copies or aliases them.
 */
package org.valnoria.areabook.core.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

// Semantic theme colors
// Light Theme
private val primaryLight = Blue30
private val onPrimaryLight = White
/**
 * The container and its content color reuse the primary pair, so a filled primary container and a
 * primary button render with the same two colors.
 */
private val primaryContainerLight = Blue30
private val onPrimaryContainerLight = White

private val secondaryLight = Red25
private val onSecondaryLight = White
private val secondaryContainerLight = Red25
private val onSecondaryContainerLight = White

private val tertiaryLight = Yellow35
private val onTertiaryLight = White
private val tertiaryContainerLight = HighlightYellow_38
/**
 * Content on the tertiary container takes the tertiary accent itself rather than a neutral, so the
 * container and the plain tertiary role share one text color.
 */
private val onTertiaryContainerLight = Yellow35

private val errorLight = Error30
private val onErrorLight = White
private val errorContainerLight = HighlightRed_20
private val onErrorContainerLight = Red35

private val backgroundLight = White
private val onBackgroundLight = Black

private val surfaceLight = White
private val onSurfaceLight = Black

private val surfaceVariantLight = Gray03
private val onSurfaceVariantLight = Gray60

private val outlineLight = Gray20
private val outlineVariantLight = Gray15
private val scrimLight = Black

private val inverseSurfaceLight = Gray70
private val inverseOnSurfaceLight = Gray02
/**
 * The inverse primary borrows the dark theme's primary token, and inversePrimaryDark borrows
 * primaryLight in return, so each inverse matches the opposite theme's accent.
 */
private val inversePrimaryLight = Blue20_Dark

// Surface containers for depth
private val surfaceDimLight = Gray10
/**
 * The light container ladder reuses tokens: Bright and Lowest share Gray02, Low matches
 * surfaceVariant, and Dim, High and Highest all share Gray10, so those last three are
 * indistinguishable.
 */
private val surfaceBrightLight = Gray02
private val surfaceContainerLowestLight = Gray02
private val surfaceContainerLowLight = Gray03
private val surfaceContainerLight = Gray05
private val surfaceContainerHighLight = Gray10
private val surfaceContainerHighestLight = Gray10

// Dark Theme
private val primaryDark = Blue20_Dark
private val onPrimaryDark = Black
private val primaryContainerDark = Blue20_Dark
private val onPrimaryContainerDark = Black

private val secondaryDark = Red25_Dark
private val onSecondaryDark = Black
/**
 * Unlike the light theme, the dark secondary container differs from the secondary base, which is
 * why its content color flips to White while onSecondaryDark is Black.
 */
private val secondaryContainerDark = Red35
private val onSecondaryContainerDark = White

private val tertiaryDark = Yellow20_Dark
private val onTertiaryDark = Black
private val tertiaryContainerDark = Brown20_Dark
private val onTertiaryContainerDark = Black

private val errorDark = Red20_Dark
private val onErrorDark = Black
private val errorContainerDark = Red40
private val onErrorContainerDark = White

private val backgroundDark = Black
private val onBackgroundDark = White

private val surfaceDark = Black
private val onSurfaceDark = White

private val surfaceVariantDark = Gray80
private val onSurfaceVariantDark = Gray10

/**
 * The outline token is shared with the light theme, while the outline variant changes from Gray15
 * to Gray40.
 */
private val outlineDark = Gray20
private val outlineVariantDark = Gray40

private val scrimDark = Black

private val inverseSurfaceDark = White
/**
 * This inverse pair puts Gray60 content on a White surface, mirroring the light theme's Gray02 on
 * Gray70.
 */
private val inverseOnSurfaceDark = Gray60
private val inversePrimaryDark = Blue30

// Surface containers for depth (dark theme - progressing from darker)
private val surfaceDimDark = Gray90 // Slightly dimmed surface
private val surfaceBrightDark = Gray60 // Brightest surface variant
private val surfaceContainerLowestDark = Gray90 // Lowest container (most recessed)
private val surfaceContainerLowDark = Gray80 // Low container
private val surfaceContainerDark = Gray70 // Default container
/**
 * High, Highest and surfaceBright all resolve to Gray60, so raising a container from High to
 * Highest changes nothing visible.
 */
private val surfaceContainerHighDark = Gray60 // High container
private val surfaceContainerHighestDark = Gray60 // Highest container


// Extended Theme Colors

private val successLight = Green30
/**
 * Each extended role is declared as base, on-base, container and on-container, the same order the
 * positional ColorFamily calls below expect.
 */
private val onSuccessLight = White
private val successContainerLight = HighlightGreen_24
private val onSuccessContainerLight = Green40

private val warningLight = Warning25
private val onWarningLight = White
private val warningContainerLight = HighlightOrange_24
private val onWarningContainerLight = Yellow35

private val nurtureLight = Purple20
private val onNurtureLight = White
private val nurtureContainerLight = Purple05
private val onNurtureContainerLight = Purple30

/**
 * Info reuses the primary token in both themes (Blue30 here, Blue20_Dark in dark), so info accents
 * match the primary accent.
 */
private val infoLight = Blue30
private val onInfoLight = White
private val infoContainerLight = HighlightBlue_16
private val onInfoContainerLight = Blue40

private val teachingLight = Yellow10
private val onTeachingLight = Black
private val teachingContainerLight = HighlightYellow_38
private val onTeachingContainerLight = Yellow35

private val successDark = Green20_Dark
private val onSuccessDark = Black
private val successContainerDark = Green40
private val onSuccessContainerDark = Green30_Dark

/**
 * The dark warning base is the same token as tertiaryDark, so the two roles match in dark mode but
 * not in light, where warning uses Warning25.
 */
private val warningDark = Yellow20_Dark
private val onWarningDark = Black
private val warningContainerDark = Yellow40
private val onWarningContainerDark = Brown40_Dark

private val nurtureDark = Purple20_Dark
private val onNurtureDark = Black
private val nurtureContainerDark = Purple30
private val onNurtureContainerDark = Purple05

private val infoDark = Blue20_Dark
private val onInfoDark = Black
private val infoContainerDark = HighlightBlue_Dark_38
private val onInfoContainerDark = Blue40_Dark

private val teachingDark = Brown20_Dark
private val onTeachingDark = Black
private val teachingContainerDark = Yellow35
/**
 * The teaching content color repeats the teaching base token, so in dark mode the base role and
 * its container text share one color.
 */
private val onTeachingContainerDark = Brown20_Dark

/**
 * Tips highlight is a single color with no on-color or container, passed as the final argument to
 * ExtendedColorScheme outside any ColorFamily.
 */
private val tipsHighlightLight = Red15
private val tipsHighlightDark = Red12

// The red color type is the app's own palette above. Its contrast variants are the same schemes.
val lightSchemeRed: ColorScheme = lightColorScheme(primary = primaryLight, onPrimary = onPrimaryLight, primaryContainer = primaryContainerLight, onPrimaryContainer = onPrimaryContainerLight, inversePrimary = inversePrimaryLight, secondary = secondaryLight, onSecondary = onSecondaryLight, secondaryContainer = secondaryContainerLight, onSecondaryContainer = onSecondaryContainerLight, tertiary = tertiaryLight, onTertiary = onTertiaryLight, tertiaryContainer = tertiaryContainerLight, onTertiaryContainer = onTertiaryContainerLight, background = backgroundLight, onBackground = onBackgroundLight, surface = surfaceLight, onSurface = onSurfaceLight, surfaceVariant = surfaceVariantLight, onSurfaceVariant = onSurfaceVariantLight, inverseSurface = inverseSurfaceLight, inverseOnSurface = inverseOnSurfaceLight, error = errorLight, onError = onErrorLight, errorContainer = errorContainerLight, onErrorContainer = onErrorContainerLight, outline = outlineLight, outlineVariant = outlineVariantLight, scrim = scrimLight, surfaceBright = surfaceBrightLight, surfaceContainer = surfaceContainerLight, surfaceContainerHigh = surfaceContainerHighLight, surfaceContainerHighest = surfaceContainerHighestLight, surfaceContainerLow = surfaceContainerLowLight, surfaceContainerLowest = surfaceContainerLowestLight, surfaceDim = surfaceDimLight)
/**
 * Arguments are named, so order does not matter; surfaceTint is not passed, so each red scheme
 * takes the library default, which is its own primary.
 */
val darkSchemeRed: ColorScheme = darkColorScheme(primary = primaryDark, onPrimary = onPrimaryDark, primaryContainer = primaryContainerDark, onPrimaryContainer = onPrimaryContainerDark, inversePrimary = inversePrimaryDark, secondary = secondaryDark, onSecondary = onSecondaryDark, secondaryContainer = secondaryContainerDark, onSecondaryContainer = onSecondaryContainerDark, tertiary = tertiaryDark, onTertiary = onTertiaryDark, tertiaryContainer = tertiaryContainerDark, onTertiaryContainer = onTertiaryContainerDark, background = backgroundDark, onBackground = onBackgroundDark, surface = surfaceDark, onSurface = onSurfaceDark, surfaceVariant = surfaceVariantDark, onSurfaceVariant = onSurfaceVariantDark, inverseSurface = inverseSurfaceDark, inverseOnSurface = inverseOnSurfaceDark, error = errorDark, onError = onErrorDark, errorContainer = errorContainerDark, onErrorContainer = onErrorContainerDark, outline = outlineDark, outlineVariant = outlineVariantDark, scrim = scrimDark, surfaceBright = surfaceBrightDark, surfaceContainer = surfaceContainerDark, surfaceContainerHigh = surfaceContainerHighDark, surfaceContainerHighest = surfaceContainerHighestDark, surfaceContainerLow = surfaceContainerLowDark, surfaceContainerLowest = surfaceContainerLowestDark, surfaceDim = surfaceDimDark)
/**
 * These are references to the same instance, not copies, so a medium or high contrast request
 * returns exactly the standard red scheme.
 */
val mediumContrastLightColorSchemeRed: ColorScheme = lightSchemeRed
val highContrastLightColorSchemeRed: ColorScheme = lightSchemeRed
val mediumContrastDarkColorSchemeRed: ColorScheme = darkSchemeRed
val highContrastDarkColorSchemeRed: ColorScheme = darkSchemeRed
/**
 * All arguments are positional and every one is a Color, so swapping two families or two slots
 * compiles without error and silently swaps colors on screen.
 */
val extendedLightRed = ExtendedColorScheme(ColorFamily(successLight, onSuccessLight, successContainerLight, onSuccessContainerLight), ColorFamily(warningLight, onWarningLight, warningContainerLight, onWarningContainerLight), ColorFamily(nurtureLight, onNurtureLight, nurtureContainerLight, onNurtureContainerLight), ColorFamily(infoLight, onInfoLight, infoContainerLight, onInfoContainerLight), ColorFamily(teachingLight, onTeachingLight, teachingContainerLight, onTeachingContainerLight), tipsHighlightLight)
val extendedDarkRed = ExtendedColorScheme(ColorFamily(successDark, onSuccessDark, successContainerDark, onSuccessContainerDark), ColorFamily(warningDark, onWarningDark, warningContainerDark, onWarningContainerDark), ColorFamily(nurtureDark, onNurtureDark, nurtureContainerDark, onNurtureContainerDark), ColorFamily(infoDark, onInfoDark, infoContainerDark, onInfoContainerDark), ColorFamily(teachingDark, onTeachingDark, teachingContainerDark, onTeachingContainerDark), tipsHighlightDark)

// The green color type takes the red schemes with green accents; its extended colors are red's.
val lightSchemeGreen: ColorScheme = lightSchemeRed.copy(primary = Green30, primaryContainer = Green30, inversePrimary = Green20_Dark, surfaceTint = Green30)
/**
 * copy keeps every other role, including onPrimary and onPrimaryContainer, and does not recompute
 * defaults. surfaceTint must therefore be set explicitly, otherwise it would stay equal to the red
 * primary. Inverse primaries are crossed as in red: light uses Green20_Dark and dark uses Green30.
 */
val darkSchemeGreen: ColorScheme = darkSchemeRed.copy(primary = Green20_Dark, primaryContainer = Green20_Dark, inversePrimary = Green30, surfaceTint = Green20_Dark)
val mediumContrastLightColorSchemeGreen: ColorScheme = lightSchemeGreen
val highContrastLightColorSchemeGreen: ColorScheme = lightSchemeGreen
val mediumContrastDarkColorSchemeGreen: ColorScheme = darkSchemeGreen
val highContrastDarkColorSchemeGreen: ColorScheme = darkSchemeGreen
/**
 * Both green extended bundles are the red instances themselves, so success, warning, nurture,
 * info, teaching and tips highlight look the same under either color type.
 */
val extendedLightGreen = extendedLightRed
val extendedDarkGreen = extendedDarkRed
