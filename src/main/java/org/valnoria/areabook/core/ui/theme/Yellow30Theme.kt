/*
 * Builds six Material 3 color schemes and six extended schemes for one palette: light and dark,
 * each at standard, medium and high contrast. Most roles are first bound to a private Color
 * constant written as a hex literal. The public vals at the end pass these constants by name into
 * lightColorScheme or darkColorScheme, and by position into the ColorFamily groups of
 * ExtendedColorScheme. Kotlin initializes file-level properties in textual order, so the private
 * constants must stay above the schemes that read them. Success, warning and info change with each
 * contrast level, while nurture, teaching and tipsHighlight have one light set and one dark set
 * that all levels share.
 */
package org.valnoria.areabook.core.ui.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Color(Long) reads a literal as ARGB, one byte per channel. For 0xFFD45311 that gives alpha FF
 * (fully opaque), red D4, green 53 and blue 11. Every literal in this file starts with FF, so no
 * color defined here is translucent, and changing that byte would let underlying content show
 * through.
 */
private val primaryLight = Color(0xFFD45311)

private val onPrimaryLight = Color(0xFFFFFFFF)

/**
 * The container pair repeats the primary pair exactly, D45311 with FFFFFF content. In the standard
 * light scheme, primary and primaryContainer therefore render identically, and editing one without
 * the other makes them diverge.
 */
private val primaryContainerLight = Color(0xFFD45311)

private val onPrimaryContainerLight = Color(0xFFFFFFFF)

/**
 * Primary and tertiary reuse their base color as their container, but secondary does not: its base
 * 904C2F sits beside a separate FFDBCE container carrying 5B2309 content.
 */
private val secondaryLight = Color(0xFF904C2F)

private val onSecondaryLight = Color(0xFFFFFFFF)

private val secondaryContainerLight = Color(0xFFFFDBCE)

private val onSecondaryContainerLight = Color(0xFF5B2309)

/**
 * All four tertiary values equal the four primary values above. Tertiary roles in the standard
 * light scheme are therefore indistinguishable from primary ones unless these literals are
 * changed.
 */
private val tertiaryLight = Color(0xFFD45311)

private val onTertiaryLight = Color(0xFFFFFFFF)

private val tertiaryContainerLight = Color(0xFFD45311)

private val onTertiaryContainerLight = Color(0xFFFFFFFF)

/**
 * The error base B00504 and the container C61D13 differ, but both carry FFFFFF content. All three
 * light levels keep that FFFFFF content for onError and onErrorContainer.
 */
private val errorLight = Color(0xFFB00504)

private val onErrorLight = Color(0xFFFFFFFF)

private val errorContainerLight = Color(0xFFC61D13)

private val onErrorContainerLight = Color(0xFFFFFFFF)

/**
 * Background and surface hold the same value in every one of the six schemes here. In all three
 * light levels, surfaceBright matches them too (FCF8F8), so a change meant for one of these roles
 * usually needs the same change in the others.
 */
private val backgroundLight = Color(0xFFFCF8F8)

private val onBackgroundLight = Color(0xFF1C1B1B)

private val surfaceLight = Color(0xFFFCF8F8)

private val onSurfaceLight = Color(0xFF1C1B1B)

/**
 * surfaceVariant stays E0E3E3 at all three light levels. Only its content color is adjusted per
 * level, from 474646 to 404344 to 212525, and each step lowers every channel byte.
 */
private val surfaceVariantLight = Color(0xFFE0E3E3)

private val onSurfaceVariantLight = Color(0xFF474646)

/**
 * The outline roles are two separate values here, 787776 and C4C7C8. The high-contrast light level
 * collapses them into one value.
 */
private val outlineLight = Color(0xFF787776)

private val outlineVariantLight = Color(0xFFC4C7C8)

/**
 * Every scheme in this file uses 000000 for scrim, whatever the mode or contrast level.
 */
private val scrimLight = Color(0xFF000000)

/**
 * The light inverse surface 313030 is the same at all three light levels, and it is also the dark
 * scheme's inverseOnSurface. This keeps the inverse pair a mirror between modes.
 */
private val inverseSurfaceLight = Color(0xFF313030)

private val inverseOnSurfaceLight = Color(0xFFF4F0EF)

/**
 * inversePrimary in light reuses the exact value of primaryDark (FFB598). Editing either constant
 * alone breaks that match.
 */
private val inversePrimaryLight = Color(0xFFFFB598)

/**
 * surfaceDim DDD9D9 stays the same at all three light levels.
 */
private val surfaceDimLight = Color(0xFFDDD9D9)

private val surfaceBrightLight = Color(0xFFFCF8F8)

/**
 * The standard light ladder has only two distinct values: Low equals Container (F4F0EF), and High
 * equals Highest (E5E2E1). Surfaces built on either pair look alike here, whereas the medium and
 * high levels separate all four steps.
 */
private val surfaceContainerLowestLight = Color(0xFFFFFFFF)

private val surfaceContainerLowLight = Color(0xFFF4F0EF)

private val surfaceContainerLight = Color(0xFFF4F0EF)

private val surfaceContainerHighLight = Color(0xFFE5E2E1)

private val surfaceContainerHighestLight = Color(0xFFE5E2E1)

/**
 * From medium contrast on, primary and primaryContainer differ: 782900 is the base and C94C06 is
 * the container, both with FFFFFF content.
 */
private val primaryLightMediumContrast = Color(0xFF782900)

private val onPrimaryLightMediumContrast = Color(0xFFFFFFFF)

private val primaryContainerLightMediumContrast = Color(0xFFC94C06)

private val onPrimaryContainerLightMediumContrast = Color(0xFFFFFFFF)

private val secondaryLightMediumContrast = Color(0xFF6E3116)

private val onSecondaryLightMediumContrast = Color(0xFFFFFFFF)

private val secondaryContainerLightMediumContrast = Color(0xFFAB6142)

private val onSecondaryContainerLightMediumContrast = Color(0xFFFFFFFF)

/**
 * As in the standard level, the tertiary group copies the primary group value for value (782900,
 * C94C06, and FFFFFF content).
 */
private val tertiaryLightMediumContrast = Color(0xFF782900)

private val onTertiaryLightMediumContrast = Color(0xFFFFFFFF)

private val tertiaryContainerLightMediumContrast = Color(0xFFC94C06)

private val onTertiaryContainerLightMediumContrast = Color(0xFFFFFFFF)

/**
 * The error base darkens from B00504 to 890001. The error container keeps the standard value
 * C61D13.
 */
private val errorLightMediumContrast = Color(0xFF890001)

private val onErrorLightMediumContrast = Color(0xFFFFFFFF)

private val errorContainerLightMediumContrast = Color(0xFFC61D13)

private val onErrorContainerLightMediumContrast = Color(0xFFFFFFFF)

/**
 * Background, surface and their content colors equal the standard light values. Medium contrast
 * changes only the variant, outline and container-ladder roles in this neutral group.
 */
private val backgroundLightMediumContrast = Color(0xFFFCF8F8)

private val onBackgroundLightMediumContrast = Color(0xFF1C1B1B)

private val surfaceLightMediumContrast = Color(0xFFFCF8F8)

private val onSurfaceLightMediumContrast = Color(0xFF1C1B1B)

private val surfaceVariantLightMediumContrast = Color(0xFFE0E3E3)

/**
 * onSurfaceVariant 404344 reappears as both outline roles in the high-contrast light level.
 */
private val onSurfaceVariantLightMediumContrast = Color(0xFF404344)

private val outlineLightMediumContrast = Color(0xFF5C6060)

private val outlineVariantLightMediumContrast = Color(0xFF787B7C)

private val scrimLightMediumContrast = Color(0xFF000000)

private val inverseSurfaceLightMediumContrast = Color(0xFF313030)

private val inverseOnSurfaceLightMediumContrast = Color(0xFFF4F0EF)

private val inversePrimaryLightMediumContrast = Color(0xFFFFB598)

private val surfaceDimLightMediumContrast = Color(0xFFDDD9D9)

private val surfaceBrightLightMediumContrast = Color(0xFFFCF8F8)

private val surfaceContainerLowestLightMediumContrast = Color(0xFFFFFFFF)

/**
 * The medium light ladder uses four distinct steps, F6F3F2, F1EDEC, EBE7E7 and E5E2E1, and every
 * channel byte falls from one step to the next. The high-contrast light ladder repeats these
 * values exactly.
 */
private val surfaceContainerLowLightMediumContrast = Color(0xFFF6F3F2)

private val surfaceContainerLightMediumContrast = Color(0xFFF1EDEC)

private val surfaceContainerHighLightMediumContrast = Color(0xFFEBE7E7)

private val surfaceContainerHighestLightMediumContrast = Color(0xFFE5E2E1)

/**
 * At high contrast, primary, secondary and tertiary all share the base 421300 with FFFFFF content.
 * The groups are told apart only by their containers: 782900, 6E3116 and 782900.
 */
private val primaryLightHighContrast = Color(0xFF421300)

private val onPrimaryLightHighContrast = Color(0xFFFFFFFF)

private val primaryContainerLightHighContrast = Color(0xFF782900)

private val onPrimaryContainerLightHighContrast = Color(0xFFFFFFFF)

private val secondaryLightHighContrast = Color(0xFF421300)

private val onSecondaryLightHighContrast = Color(0xFFFFFFFF)

private val secondaryContainerLightHighContrast = Color(0xFF6E3116)

private val onSecondaryContainerLightHighContrast = Color(0xFFFFFFFF)

private val tertiaryLightHighContrast = Color(0xFF421300)

private val onTertiaryLightHighContrast = Color(0xFFFFFFFF)

private val tertiaryContainerLightHighContrast = Color(0xFF782900)

private val onTertiaryContainerLightHighContrast = Color(0xFFFFFFFF)

private val errorLightHighContrast = Color(0xFF4E0000)

private val onErrorLightHighContrast = Color(0xFFFFFFFF)

private val errorContainerLightHighContrast = Color(0xFF8C0001)

private val onErrorContainerLightHighContrast = Color(0xFFFFFFFF)

private val backgroundLightHighContrast = Color(0xFFFCF8F8)

/**
 * Content on background and surface becomes 000000 here, compared with 1C1B1B in the standard and
 * medium light levels.
 */
private val onBackgroundLightHighContrast = Color(0xFF000000)

private val surfaceLightHighContrast = Color(0xFFFCF8F8)

private val onSurfaceLightHighContrast = Color(0xFF000000)

private val surfaceVariantLightHighContrast = Color(0xFFE0E3E3)

private val onSurfaceVariantLightHighContrast = Color(0xFF212525)

/**
 * outline and outlineVariant are the same value 404344 at this level, so borders drawn with either
 * role look identical.
 */
private val outlineLightHighContrast = Color(0xFF404344)

private val outlineVariantLightHighContrast = Color(0xFF404344)

private val scrimLightHighContrast = Color(0xFF000000)

private val inverseSurfaceLightHighContrast = Color(0xFF313030)

/**
 * inverseOnSurface rises to FFFFFF here. The standard and medium light levels use F4F0EF on the
 * same 313030 inverse surface.
 */
private val inverseOnSurfaceLightHighContrast = Color(0xFFFFFFFF)

/**
 * inversePrimary becomes FFE7DF here, instead of the FFB598 shared by the standard and medium
 * light levels.
 */
private val inversePrimaryLightHighContrast = Color(0xFFFFE7DF)

private val surfaceDimLightHighContrast = Color(0xFFDDD9D9)

private val surfaceBrightLightHighContrast = Color(0xFFFCF8F8)

private val surfaceContainerLowestLightHighContrast = Color(0xFFFFFFFF)

private val surfaceContainerLowLightHighContrast = Color(0xFFF6F3F2)

private val surfaceContainerLightHighContrast = Color(0xFFF1EDEC)

private val surfaceContainerHighLightHighContrast = Color(0xFFEBE7E7)

private val surfaceContainerHighestLightHighContrast = Color(0xFFE5E2E1)

/**
 * In standard dark, primary, secondary and tertiary share the base FFB598. Their content colors
 * differ slightly: 481500, 561F06 and 591C00.
 */
private val primaryDark = Color(0xFFFFB598)

private val onPrimaryDark = Color(0xFF481500)

/**
 * The dark primary container pair is 7F2B00 with FFDBCE content.
 */
private val primaryContainerDark = Color(0xFF7F2B00)

private val onPrimaryContainerDark = Color(0xFFFFDBCE)

private val secondaryDark = Color(0xFFFFB598)

private val onSecondaryDark = Color(0xFF561F06)

/**
 * The dark secondary container swaps the primary container pair: FFDBCE as container with 7F2B00
 * content, the same two values as onPrimaryContainerDark and primaryContainerDark.
 */
private val secondaryContainerDark = Color(0xFFFFDBCE)

private val onSecondaryContainerDark = Color(0xFF7F2B00)

private val tertiaryDark = Color(0xFFFFB598)

private val onTertiaryDark = Color(0xFF591C00)

/**
 * The tertiary container C94B05 with FFFFFF content is also reused as the dark warning container
 * further down.
 */
private val tertiaryContainerDark = Color(0xFFC94B05)

private val onTertiaryContainerDark = Color(0xFFFFFFFF)

/**
 * Dark error roles follow the same pattern as the accents: a light base FFB4A8 with 690000
 * content, and a darker container A00001 with FFE5E1 content.
 */
private val errorDark = Color(0xFFFFB4A8)

private val onErrorDark = Color(0xFF690000)

private val errorContainerDark = Color(0xFFA00001)

private val onErrorContainerDark = Color(0xFFFFE5E1)

/**
 * Standard dark background and surface are 111111. surfaceContainerLowest reuses this value, while
 * surfaceDim is 141313.
 */
private val backgroundDark = Color(0xFF111111)

private val onBackgroundDark = Color(0xFFE5E2E1)

private val surfaceDark = Color(0xFF111111)

private val onSurfaceDark = Color(0xFFE5E2E1)

private val surfaceVariantDark = Color(0xFF444748)

private val onSurfaceVariantDark = Color(0xFFC9C6C5)

/**
 * The dark outline 929090 sits above outlineVariant 444748, and outlineVariant equals
 * surfaceVariantDark.
 */
private val outlineDark = Color(0xFF929090)

private val outlineVariantDark = Color(0xFF444748)

private val scrimDark = Color(0xFF000000)

/**
 * The dark inverse surface E5E2E1 is the dark onSurface value. Its content 313030 is the light
 * inverse surface, mirroring the light scheme.
 */
private val inverseSurfaceDark = Color(0xFFE5E2E1)

private val inverseOnSurfaceDark = Color(0xFF313030)

/**
 * inversePrimary A63B00 appears only in the standard dark scheme; the medium and high dark levels
 * use 812C00 and 4F1800.
 */
private val inversePrimaryDark = Color(0xFFA63B00)

private val surfaceDimDark = Color(0xFF141313)

/**
 * surfaceBright 3A3939 is the same at all three dark levels.
 */
private val surfaceBrightDark = Color(0xFF3A3939)

/**
 * The standard dark ladder runs 111111, 1C1B1B, 1C1B1B, 262625, 353434, so Low and Container are
 * identical here. Only Highest matches the medium and high dark ladders.
 */
private val surfaceContainerLowestDark = Color(0xFF111111)

private val surfaceContainerLowDark = Color(0xFF1C1B1B)

private val surfaceContainerDark = Color(0xFF1C1B1B)

private val surfaceContainerHighDark = Color(0xFF262625)

private val surfaceContainerHighestDark = Color(0xFF353434)

/**
 * In medium dark, primary, secondary and tertiary again share one base, FFBBA1, with 2E0B00
 * content.
 */
private val primaryDarkMediumContrast = Color(0xFFFFBBA1)

private val onPrimaryDarkMediumContrast = Color(0xFF2E0B00)

private val primaryContainerDarkMediumContrast = Color(0xFFEF6626)

/**
 * Every container content color at this level is 000000. The standard dark level uses lighter
 * content colors on its containers instead.
 */
private val onPrimaryContainerDarkMediumContrast = Color(0xFF000000)

private val secondaryDarkMediumContrast = Color(0xFFFFBBA1)

private val onSecondaryDarkMediumContrast = Color(0xFF2E0B00)

private val secondaryContainerDarkMediumContrast = Color(0xFFCC7C5C)

private val onSecondaryContainerDarkMediumContrast = Color(0xFF000000)

private val tertiaryDarkMediumContrast = Color(0xFFFFBBA1)

private val onTertiaryDarkMediumContrast = Color(0xFF2E0B00)

private val tertiaryContainerDarkMediumContrast = Color(0xFFEF6626)

private val onTertiaryContainerDarkMediumContrast = Color(0xFF000000)

private val errorDarkMediumContrast = Color(0xFFFFBAAF)

private val onErrorDarkMediumContrast = Color(0xFF370000)

private val errorContainerDarkMediumContrast = Color(0xFFFF5542)

private val onErrorContainerDarkMediumContrast = Color(0xFF000000)

/**
 * From medium contrast on, background, surface and surfaceDim all equal 141313 in dark, so
 * surfaceDim no longer differs from the base surface.
 */
private val backgroundDarkMediumContrast = Color(0xFF141313)

private val onBackgroundDarkMediumContrast = Color(0xFFFEFAF9)

private val surfaceDarkMediumContrast = Color(0xFF141313)

private val onSurfaceDarkMediumContrast = Color(0xFFFEFAF9)

private val surfaceVariantDarkMediumContrast = Color(0xFF444748)

private val onSurfaceVariantDarkMediumContrast = Color(0xFFC8CBCC)

private val outlineDarkMediumContrast = Color(0xFFA0A3A4)

private val outlineVariantDarkMediumContrast = Color(0xFF808484)

private val scrimDarkMediumContrast = Color(0xFF000000)

private val inverseSurfaceDarkMediumContrast = Color(0xFFE5E2E1)

/**
 * inverseOnSurface 2A2A2A is the same value as surfaceContainerHigh at this level.
 */
private val inverseOnSurfaceDarkMediumContrast = Color(0xFF2A2A2A)

private val inversePrimaryDarkMediumContrast = Color(0xFF812C00)

private val surfaceDimDarkMediumContrast = Color(0xFF141313)

private val surfaceBrightDarkMediumContrast = Color(0xFF3A3939)

/**
 * The medium and high dark ladders are identical: 0E0E0E, 1C1B1B, 201F1F, 2A2A2A and 353434.
 * Editing one without the other makes the two levels diverge.
 */
private val surfaceContainerLowestDarkMediumContrast = Color(0xFF0E0E0E)

private val surfaceContainerLowDarkMediumContrast = Color(0xFF1C1B1B)

private val surfaceContainerDarkMediumContrast = Color(0xFF201F1F)

private val surfaceContainerHighDarkMediumContrast = Color(0xFF2A2A2A)

private val surfaceContainerHighestDarkMediumContrast = Color(0xFF353434)

/**
 * High-contrast dark gives primary, secondary and tertiary the base FFF9F8 with 000000 content.
 * Each container is FFBBA1, which is the medium dark base.
 */
private val primaryDarkHighContrast = Color(0xFFFFF9F8)

private val onPrimaryDarkHighContrast = Color(0xFF000000)

private val primaryContainerDarkHighContrast = Color(0xFFFFBBA1)

private val onPrimaryContainerDarkHighContrast = Color(0xFF000000)

private val secondaryDarkHighContrast = Color(0xFFFFF9F8)

private val onSecondaryDarkHighContrast = Color(0xFF000000)

private val secondaryContainerDarkHighContrast = Color(0xFFFFBBA1)

private val onSecondaryContainerDarkHighContrast = Color(0xFF000000)

private val tertiaryDarkHighContrast = Color(0xFFFFF9F8)

private val onTertiaryDarkHighContrast = Color(0xFF000000)

private val tertiaryContainerDarkHighContrast = Color(0xFFFFBBA1)

private val onTertiaryContainerDarkHighContrast = Color(0xFF000000)

/**
 * error equals primary here (FFF9F8 on 000000). At this level only the error container FFBAAF
 * marks error roles apart from the accents.
 */
private val errorDarkHighContrast = Color(0xFFFFF9F8)

private val onErrorDarkHighContrast = Color(0xFF000000)

private val errorContainerDarkHighContrast = Color(0xFFFFBAAF)

private val onErrorContainerDarkHighContrast = Color(0xFF000000)

private val backgroundDarkHighContrast = Color(0xFF141313)

private val onBackgroundDarkHighContrast = Color(0xFFFFFFFF)

private val surfaceDarkHighContrast = Color(0xFF141313)

private val onSurfaceDarkHighContrast = Color(0xFFFFFFFF)

private val surfaceVariantDarkHighContrast = Color(0xFF444748)

/**
 * onSurfaceVariant F8FBFC on the unchanged variant surface 444748 is the largest content step
 * among the three dark levels.
 */
private val onSurfaceVariantDarkHighContrast = Color(0xFFF8FBFC)

/**
 * outline and outlineVariant are both C8CBCC, the value medium dark used for onSurfaceVariant.
 */
private val outlineDarkHighContrast = Color(0xFFC8CBCC)

private val outlineVariantDarkHighContrast = Color(0xFFC8CBCC)

private val scrimDarkHighContrast = Color(0xFF000000)

private val inverseSurfaceDarkHighContrast = Color(0xFFE5E2E1)

private val inverseOnSurfaceDarkHighContrast = Color(0xFF000000)

/**
 * inversePrimary 4F1800 is the darkest of the three dark levels' inversePrimary values.
 */
private val inversePrimaryDarkHighContrast = Color(0xFF4F1800)

private val surfaceDimDarkHighContrast = Color(0xFF141313)

private val surfaceBrightDarkHighContrast = Color(0xFF3A3939)

private val surfaceContainerLowestDarkHighContrast = Color(0xFF0E0E0E)

private val surfaceContainerLowDarkHighContrast = Color(0xFF1C1B1B)

private val surfaceContainerDarkHighContrast = Color(0xFF201F1F)

private val surfaceContainerHighDarkHighContrast = Color(0xFF2A2A2A)

private val surfaceContainerHighestDarkHighContrast = Color(0xFF353434)

/**
 * The confirm constants feed the success family of the extended schemes, so "confirm" here and
 * "success" below refer to the same four colors.
 */
private val confirmColorLight = Color(0xFF005D21)

private val onConfirmColorLight = Color(0xFFFFFFFF)

private val confirmColorContainerLight = Color(0xFF28853C)

private val onConfirmColorContainerLight = Color(0xFFFFFFFF)

private val infoColorLight = Color(0xFF004B67)

private val onInfoColorLight = Color(0xFFFFFFFF)

private val infoColorContainerLight = Color(0xFF227194)

private val onInfoColorContainerLight = Color(0xFFFFFFFF)

/**
 * The light warning base 8E3200 is its own value. Its container C94C06 equals
 * primaryContainerLightMediumContrast, not any standard light role.
 */
private val warningColorLight = Color(0xFF8E3200)

private val onWarningColorLight = Color(0xFFFFFFFF)

private val warningColorContainerLight = Color(0xFFC94C06)

private val onWarningColorContainerLight = Color(0xFFFFFFFF)

/**
 * The medium success base 004E1A is reused as the success container in the high-contrast light
 * level.
 */
private val confirmColorLightMediumContrast = Color(0xFF004E1A)

private val onConfirmColorLightMediumContrast = Color(0xFFFFFFFF)

private val confirmColorContainerLightMediumContrast = Color(0xFF28853C)

private val onConfirmColorContainerLightMediumContrast = Color(0xFFFFFFFF)

private val infoColorLightMediumContrast = Color(0xFF004863)

private val onInfoColorLightMediumContrast = Color(0xFFFFFFFF)

private val infoColorContainerLightMediumContrast = Color(0xFF227194)

private val onInfoColorContainerLightMediumContrast = Color(0xFFFFFFFF)

/**
 * The medium light warning group equals tertiaryLightMediumContrast and its container group value
 * for value (782900, C94C06, FFFFFF content).
 */
private val warningColorLightMediumContrast = Color(0xFF782900)

private val onWarningColorLightMediumContrast = Color(0xFFFFFFFF)

private val warningColorContainerLightMediumContrast = Color(0xFFC94C06)

private val onWarningColorContainerLightMediumContrast = Color(0xFFFFFFFF)

/**
 * The high-contrast light confirm and info groups each take the medium base as their container:
 * 004E1A for confirm and 004863 for info.
 */
private val confirmColorLightHighContrast = Color(0xFF00290A)

private val onConfirmColorLightHighContrast = Color(0xFFFFFFFF)

private val confirmColorContainerLightHighContrast = Color(0xFF004E1A)

private val onConfirmColorContainerLightHighContrast = Color(0xFFFFFFFF)

private val infoColorLightHighContrast = Color(0xFF002536)

private val onInfoColorLightHighContrast = Color(0xFFFFFFFF)

private val infoColorContainerLightHighContrast = Color(0xFF004863)

private val onInfoColorContainerLightHighContrast = Color(0xFFFFFFFF)

/**
 * The high light warning group equals the high light tertiary group: 421300 base and 782900
 * container, both with FFFFFF content.
 */
private val warningColorLightHighContrast = Color(0xFF421300)

private val onWarningColorLightHighContrast = Color(0xFFFFFFFF)

private val warningColorContainerLightHighContrast = Color(0xFF782900)

private val onWarningColorContainerLightHighContrast = Color(0xFFFFFFFF)

/**
 * The dark success and info families use a light base with dark content, and a darker container
 * with light content, like the dark accent roles.
 */
private val confirmColorDark = Color(0xFF7EDB87)

private val onConfirmColorDark = Color(0xFF003911)

private val confirmColorContainerDark = Color(0xFF25833A)

private val onConfirmColorContainerDark = Color(0xFFFFFFFF)

private val infoColorDark = Color(0xFF8ACFF7)

private val onInfoColorDark = Color(0xFF003549)

private val infoColorContainerDark = Color(0xFF005676)

private val onInfoColorContainerDark = Color(0xFFE2F3FF)

/**
 * At all three dark levels, the four warning values equal the tertiary values of the same level
 * (for example FFB598, 591C00, C94B05 and FFFFFF here).
 */
private val warningColorDark = Color(0xFFFFB598)

private val onWarningColorDark = Color(0xFF591C00)

private val warningColorContainerDark = Color(0xFFC94B05)

private val onWarningColorContainerDark = Color(0xFFFFFFFF)

/**
 * The medium dark success and info containers carry 000000 content, matching the container content
 * color of the base scheme at this level.
 */
private val confirmColorDarkMediumContrast = Color(0xFF83DF8B)

private val onConfirmColorDarkMediumContrast = Color(0xFF001B05)

private val confirmColorContainerDarkMediumContrast = Color(0xFF48A356)

private val onConfirmColorContainerDarkMediumContrast = Color(0xFF000000)

private val infoColorDarkMediumContrast = Color(0xFF8ED3FB)

private val onInfoColorDarkMediumContrast = Color(0xFF001925)

private val infoColorContainerDarkMediumContrast = Color(0xFF5298BE)

private val onInfoColorContainerDarkMediumContrast = Color(0xFF000000)

private val warningColorDarkMediumContrast = Color(0xFFFFBBA1)

private val onWarningColorDarkMediumContrast = Color(0xFF2E0B00)

private val warningColorContainerDarkMediumContrast = Color(0xFFEF6626)

private val onWarningColorContainerDarkMediumContrast = Color(0xFF000000)

/**
 * The high dark success and info bases are near-white with 000000 content. Their containers reuse
 * the medium dark bases 83DF8B and 8ED3FB.
 */
private val confirmColorDarkHighContrast = Color(0xFFF0FFEB)

private val onConfirmColorDarkHighContrast = Color(0xFF000000)

private val confirmColorContainerDarkHighContrast = Color(0xFF83DF8B)

private val onConfirmColorContainerDarkHighContrast = Color(0xFF000000)

private val infoColorDarkHighContrast = Color(0xFFF8FBFF)

private val onInfoColorDarkHighContrast = Color(0xFF000000)

private val infoColorContainerDarkHighContrast = Color(0xFF8ED3FB)

private val onInfoColorContainerDarkHighContrast = Color(0xFF000000)

private val warningColorDarkHighContrast = Color(0xFFFFF9F8)

private val onWarningColorDarkHighContrast = Color(0xFF000000)

private val warningColorContainerDarkHighContrast = Color(0xFFFFBBA1)

private val onWarningColorContainerDarkHighContrast = Color(0xFF000000)

/**
 * The nurture and teaching colors refer to constants that are not imported, so they resolve from
 * this package. Only one light set and one dark set exist, and each is reused unchanged by all
 * three contrast levels of its mode.
 */
private val nurtureLight = Purple20

private val onNurtureLight = White

private val nurtureContainerLight = Purple05

private val onNurtureContainerLight = Purple30

/**
 * Teaching in light uses Black content on Yellow10, and HighlightYellow_38 as its container with
 * Yellow35 content.
 */
private val teachingLight = Yellow10

private val onTeachingLight = Black

private val teachingContainerLight = HighlightYellow_38

private val onTeachingContainerLight = Yellow35

/**
 * Dark nurture swaps the light container pair: Purple30 becomes the container and Purple05 its
 * content, the reverse of nurtureContainerLight and onNurtureContainerLight.
 */
private val nurtureDark = Purple20_Dark

private val onNurtureDark = Black

private val nurtureContainerDark = Purple30

private val onNurtureContainerDark = Purple05

/**
 * teachingDark and onTeachingContainerDark are the same constant Brown20_Dark. Yellow35 serves as
 * light's teaching content color and as dark's teaching container.
 */
private val teachingDark = Brown20_Dark

private val onTeachingDark = Black

private val teachingContainerDark = Yellow35

private val onTeachingContainerDark = Brown20_Dark

/**
 * tipsHighlight is a single color, not a four-color family. Red15 serves every light level and
 * Red12 every dark level.
 */
private val tipsHighlightLight = Red15

private val tipsHighlightDark = Red12

/**
 * Named arguments make the parameter order irrelevant here. Any role not passed, such as
 * surfaceTint, keeps the default that lightColorScheme supplies (surfaceTint defaults to primary).
 */
val lightSchemeYellow =
    lightColorScheme(
        primary = primaryLight,
        onPrimary = onPrimaryLight,
        primaryContainer = primaryContainerLight,
        onPrimaryContainer = onPrimaryContainerLight,
        inversePrimary = inversePrimaryLight,
        secondary = secondaryLight,
        onSecondary = onSecondaryLight,
        secondaryContainer = secondaryContainerLight,
        onSecondaryContainer = onSecondaryContainerLight,
        tertiary = tertiaryLight,
        onTertiary = onTertiaryLight,
        tertiaryContainer = tertiaryContainerLight,
        onTertiaryContainer = onTertiaryContainerLight,
        background = backgroundLight,
        onBackground = onBackgroundLight,
        surface = surfaceLight,
        onSurface = onSurfaceLight,
        surfaceVariant = surfaceVariantLight,
        onSurfaceVariant = onSurfaceVariantLight,
        inverseSurface = inverseSurfaceLight,
        inverseOnSurface = inverseOnSurfaceLight,
        error = errorLight,
        onError = onErrorLight,
        errorContainer = errorContainerLight,
        onErrorContainer = onErrorContainerLight,
        outline = outlineLight,
        outlineVariant = outlineVariantLight,
        scrim = scrimLight,
        surfaceBright = surfaceBrightLight,
        surfaceContainer = surfaceContainerLight,
        surfaceContainerHigh = surfaceContainerHighLight,
        surfaceContainerHighest = surfaceContainerHighestLight,
        surfaceContainerLow = surfaceContainerLowLight,
        surfaceContainerLowest = surfaceContainerLowestLight,
        surfaceDim = surfaceDimLight,
    )

/**
 * Built the same way as lightSchemeYellow but through darkColorScheme, so any omitted role takes
 * that function's dark default instead.
 */
val darkSchemeYellow =
    darkColorScheme(
        primary = primaryDark,
        onPrimary = onPrimaryDark,
        primaryContainer = primaryContainerDark,
        onPrimaryContainer = onPrimaryContainerDark,
        inversePrimary = inversePrimaryDark,
        secondary = secondaryDark,
        onSecondary = onSecondaryDark,
        secondaryContainer = secondaryContainerDark,
        onSecondaryContainer = onSecondaryContainerDark,
        tertiary = tertiaryDark,
        onTertiary = onTertiaryDark,
        tertiaryContainer = tertiaryContainerDark,
        onTertiaryContainer = onTertiaryContainerDark,
        background = backgroundDark,
        onBackground = onBackgroundDark,
        surface = surfaceDark,
        onSurface = onSurfaceDark,
        surfaceVariant = surfaceVariantDark,
        onSurfaceVariant = onSurfaceVariantDark,
        inverseSurface = inverseSurfaceDark,
        inverseOnSurface = inverseOnSurfaceDark,
        error = errorDark,
        onError = onErrorDark,
        errorContainer = errorContainerDark,
        onErrorContainer = onErrorContainerDark,
        outline = outlineDark,
        outlineVariant = outlineVariantDark,
        scrim = scrimDark,
        surfaceBright = surfaceBrightDark,
        surfaceContainer = surfaceContainerDark,
        surfaceContainerHigh = surfaceContainerHighDark,
        surfaceContainerHighest = surfaceContainerHighestDark,
        surfaceContainerLow = surfaceContainerLowDark,
        surfaceContainerLowest = surfaceContainerLowestDark,
        surfaceDim = surfaceDimDark,
    )

/**
 * The medium light scheme fills the same roles from the medium-contrast constants, and
 * extendedLightYellowMediumContrast carries the matching extended colors.
 */
val mediumContrastLightColorSchemeYellow =
    lightColorScheme(
        primary = primaryLightMediumContrast,
        onPrimary = onPrimaryLightMediumContrast,
        primaryContainer = primaryContainerLightMediumContrast,
        onPrimaryContainer = onPrimaryContainerLightMediumContrast,
        inversePrimary = inversePrimaryLightMediumContrast,
        secondary = secondaryLightMediumContrast,
        onSecondary = onSecondaryLightMediumContrast,
        secondaryContainer = secondaryContainerLightMediumContrast,
        onSecondaryContainer = onSecondaryContainerLightMediumContrast,
        tertiary = tertiaryLightMediumContrast,
        onTertiary = onTertiaryLightMediumContrast,
        tertiaryContainer = tertiaryContainerLightMediumContrast,
        onTertiaryContainer = onTertiaryContainerLightMediumContrast,
        background = backgroundLightMediumContrast,
        onBackground = onBackgroundLightMediumContrast,
        surface = surfaceLightMediumContrast,
        onSurface = onSurfaceLightMediumContrast,
        surfaceVariant = surfaceVariantLightMediumContrast,
        onSurfaceVariant = onSurfaceVariantLightMediumContrast,
        inverseSurface = inverseSurfaceLightMediumContrast,
        inverseOnSurface = inverseOnSurfaceLightMediumContrast,
        error = errorLightMediumContrast,
        onError = onErrorLightMediumContrast,
        errorContainer = errorContainerLightMediumContrast,
        onErrorContainer = onErrorContainerLightMediumContrast,
        outline = outlineLightMediumContrast,
        outlineVariant = outlineVariantLightMediumContrast,
        scrim = scrimLightMediumContrast,
        surfaceBright = surfaceBrightLightMediumContrast,
        surfaceContainer = surfaceContainerLightMediumContrast,
        surfaceContainerHigh = surfaceContainerHighLightMediumContrast,
        surfaceContainerHighest = surfaceContainerHighestLightMediumContrast,
        surfaceContainerLow = surfaceContainerLowLightMediumContrast,
        surfaceContainerLowest = surfaceContainerLowestLightMediumContrast,
        surfaceDim = surfaceDimLightMediumContrast,
    )

/**
 * The high light scheme is paired by name with extendedLightYellowHighContrast. It shares its
 * container ladder with the medium light scheme.
 */
val highContrastLightColorSchemeYellow =
    lightColorScheme(
        primary = primaryLightHighContrast,
        onPrimary = onPrimaryLightHighContrast,
        primaryContainer = primaryContainerLightHighContrast,
        onPrimaryContainer = onPrimaryContainerLightHighContrast,
        inversePrimary = inversePrimaryLightHighContrast,
        secondary = secondaryLightHighContrast,
        onSecondary = onSecondaryLightHighContrast,
        secondaryContainer = secondaryContainerLightHighContrast,
        onSecondaryContainer = onSecondaryContainerLightHighContrast,
        tertiary = tertiaryLightHighContrast,
        onTertiary = onTertiaryLightHighContrast,
        tertiaryContainer = tertiaryContainerLightHighContrast,
        onTertiaryContainer = onTertiaryContainerLightHighContrast,
        background = backgroundLightHighContrast,
        onBackground = onBackgroundLightHighContrast,
        surface = surfaceLightHighContrast,
        onSurface = onSurfaceLightHighContrast,
        surfaceVariant = surfaceVariantLightHighContrast,
        onSurfaceVariant = onSurfaceVariantLightHighContrast,
        inverseSurface = inverseSurfaceLightHighContrast,
        inverseOnSurface = inverseOnSurfaceLightHighContrast,
        error = errorLightHighContrast,
        onError = onErrorLightHighContrast,
        errorContainer = errorContainerLightHighContrast,
        onErrorContainer = onErrorContainerLightHighContrast,
        outline = outlineLightHighContrast,
        outlineVariant = outlineVariantLightHighContrast,
        scrim = scrimLightHighContrast,
        surfaceBright = surfaceBrightLightHighContrast,
        surfaceContainer = surfaceContainerLightHighContrast,
        surfaceContainerHigh = surfaceContainerHighLightHighContrast,
        surfaceContainerHighest = surfaceContainerHighestLightHighContrast,
        surfaceContainerLow = surfaceContainerLowLightHighContrast,
        surfaceContainerLowest = surfaceContainerLowestLightHighContrast,
        surfaceDim = surfaceDimLightHighContrast,
    )

/**
 * The medium dark scheme is paired by name with extendedDarkYellowMediumContrast. It shares its
 * container ladder with the high dark scheme.
 */
val mediumContrastDarkColorSchemeYellow =
    darkColorScheme(
        primary = primaryDarkMediumContrast,
        onPrimary = onPrimaryDarkMediumContrast,
        primaryContainer = primaryContainerDarkMediumContrast,
        onPrimaryContainer = onPrimaryContainerDarkMediumContrast,
        inversePrimary = inversePrimaryDarkMediumContrast,
        secondary = secondaryDarkMediumContrast,
        onSecondary = onSecondaryDarkMediumContrast,
        secondaryContainer = secondaryContainerDarkMediumContrast,
        onSecondaryContainer = onSecondaryContainerDarkMediumContrast,
        tertiary = tertiaryDarkMediumContrast,
        onTertiary = onTertiaryDarkMediumContrast,
        tertiaryContainer = tertiaryContainerDarkMediumContrast,
        onTertiaryContainer = onTertiaryContainerDarkMediumContrast,
        background = backgroundDarkMediumContrast,
        onBackground = onBackgroundDarkMediumContrast,
        surface = surfaceDarkMediumContrast,
        onSurface = onSurfaceDarkMediumContrast,
        surfaceVariant = surfaceVariantDarkMediumContrast,
        onSurfaceVariant = onSurfaceVariantDarkMediumContrast,
        inverseSurface = inverseSurfaceDarkMediumContrast,
        inverseOnSurface = inverseOnSurfaceDarkMediumContrast,
        error = errorDarkMediumContrast,
        onError = onErrorDarkMediumContrast,
        errorContainer = errorContainerDarkMediumContrast,
        onErrorContainer = onErrorContainerDarkMediumContrast,
        outline = outlineDarkMediumContrast,
        outlineVariant = outlineVariantDarkMediumContrast,
        scrim = scrimDarkMediumContrast,
        surfaceBright = surfaceBrightDarkMediumContrast,
        surfaceContainer = surfaceContainerDarkMediumContrast,
        surfaceContainerHigh = surfaceContainerHighDarkMediumContrast,
        surfaceContainerHighest = surfaceContainerHighestDarkMediumContrast,
        surfaceContainerLow = surfaceContainerLowDarkMediumContrast,
        surfaceContainerLowest = surfaceContainerLowestDarkMediumContrast,
        surfaceDim = surfaceDimDarkMediumContrast,
    )

/**
 * The high dark scheme is paired by name with extendedDarkYellowHighContrast, and error and
 * primary take identical values in it.
 */
val highContrastDarkColorSchemeYellow =
    darkColorScheme(
        primary = primaryDarkHighContrast,
        onPrimary = onPrimaryDarkHighContrast,
        primaryContainer = primaryContainerDarkHighContrast,
        onPrimaryContainer = onPrimaryContainerDarkHighContrast,
        inversePrimary = inversePrimaryDarkHighContrast,
        secondary = secondaryDarkHighContrast,
        onSecondary = onSecondaryDarkHighContrast,
        secondaryContainer = secondaryContainerDarkHighContrast,
        onSecondaryContainer = onSecondaryContainerDarkHighContrast,
        tertiary = tertiaryDarkHighContrast,
        onTertiary = onTertiaryDarkHighContrast,
        tertiaryContainer = tertiaryContainerDarkHighContrast,
        onTertiaryContainer = onTertiaryContainerDarkHighContrast,
        background = backgroundDarkHighContrast,
        onBackground = onBackgroundDarkHighContrast,
        surface = surfaceDarkHighContrast,
        onSurface = onSurfaceDarkHighContrast,
        surfaceVariant = surfaceVariantDarkHighContrast,
        onSurfaceVariant = onSurfaceVariantDarkHighContrast,
        inverseSurface = inverseSurfaceDarkHighContrast,
        inverseOnSurface = inverseOnSurfaceDarkHighContrast,
        error = errorDarkHighContrast,
        onError = onErrorDarkHighContrast,
        errorContainer = errorContainerDarkHighContrast,
        onErrorContainer = onErrorContainerDarkHighContrast,
        outline = outlineDarkHighContrast,
        outlineVariant = outlineVariantDarkHighContrast,
        scrim = scrimDarkHighContrast,
        surfaceBright = surfaceBrightDarkHighContrast,
        surfaceContainer = surfaceContainerDarkHighContrast,
        surfaceContainerHigh = surfaceContainerHighDarkHighContrast,
        surfaceContainerHighest = surfaceContainerHighestDarkHighContrast,
        surfaceContainerLow = surfaceContainerLowDarkHighContrast,
        surfaceContainerLowest = surfaceContainerLowestDarkHighContrast,
        surfaceDim = surfaceDimDarkHighContrast,
    )

/**
 * Each ColorFamily receives its four colors by position in the order base, content on base,
 * container, content on container. Because all four are Color, swapping two still compiles but
 * silently exchanges roles.
 */
val extendedLightYellow =
    ExtendedColorScheme(
        success =
            ColorFamily(
                confirmColorLight,
                onConfirmColorLight,
                confirmColorContainerLight,
                onConfirmColorContainerLight,
            ),
        warning =
            ColorFamily(
                warningColorLight,
                onWarningColorLight,
                warningColorContainerLight,
                onWarningColorContainerLight,
            ),
        nurture =
            ColorFamily(
                nurtureLight,
                onNurtureLight,
                nurtureContainerLight,
                onNurtureContainerLight,
            ),
        info =
            ColorFamily(
                infoColorLight,
                onInfoColorLight,
                infoColorContainerLight,
                onInfoColorContainerLight,
            ),
        teaching =
            ColorFamily(
                teachingLight,
                onTeachingLight,
                teachingContainerLight,
                onTeachingContainerLight,
            ),
        tipsHighlight = tipsHighlightLight,
    )

/**
 * Differs from extendedLightYellow only in the success, warning and info families. The nurture,
 * teaching and tipsHighlight values are the same light constants.
 */
val extendedLightYellowMediumContrast =
    ExtendedColorScheme(
        success =
            ColorFamily(
                confirmColorLightMediumContrast,
                onConfirmColorLightMediumContrast,
                confirmColorContainerLightMediumContrast,
                onConfirmColorContainerLightMediumContrast,
            ),
        warning =
            ColorFamily(
                warningColorLightMediumContrast,
                onWarningColorLightMediumContrast,
                warningColorContainerLightMediumContrast,
                onWarningColorContainerLightMediumContrast,
            ),
        nurture =
            ColorFamily(
                nurtureLight,
                onNurtureLight,
                nurtureContainerLight,
                onNurtureContainerLight,
            ),
        info =
            ColorFamily(
                infoColorLightMediumContrast,
                onInfoColorLightMediumContrast,
                infoColorContainerLightMediumContrast,
                onInfoColorContainerLightMediumContrast,
            ),
        teaching =
            ColorFamily(
                teachingLight,
                onTeachingLight,
                teachingContainerLight,
                onTeachingContainerLight,
            ),
        tipsHighlight = tipsHighlightLight,
    )

/**
 * Like the medium light variant, only success, warning and info change here. The high-contrast
 * warning family duplicates the high light tertiary values.
 */
val extendedLightYellowHighContrast =
    ExtendedColorScheme(
        success =
            ColorFamily(
                confirmColorLightHighContrast,
                onConfirmColorLightHighContrast,
                confirmColorContainerLightHighContrast,
                onConfirmColorContainerLightHighContrast,
            ),
        warning =
            ColorFamily(
                warningColorLightHighContrast,
                onWarningColorLightHighContrast,
                warningColorContainerLightHighContrast,
                onWarningColorContainerLightHighContrast,
            ),
        nurture =
            ColorFamily(
                nurtureLight,
                onNurtureLight,
                nurtureContainerLight,
                onNurtureContainerLight,
            ),
        info =
            ColorFamily(
                infoColorLightHighContrast,
                onInfoColorLightHighContrast,
                infoColorContainerLightHighContrast,
                onInfoColorContainerLightHighContrast,
            ),
        teaching =
            ColorFamily(
                teachingLight,
                onTeachingLight,
                teachingContainerLight,
                onTeachingContainerLight,
            ),
        tipsHighlight = tipsHighlightLight,
    )

/**
 * The dark extended scheme takes every family from the dark constants, including the dark nurture
 * and teaching sets and Red12 for tipsHighlight.
 */
val extendedDarkYellow =
    ExtendedColorScheme(
        success =
            ColorFamily(
                confirmColorDark,
                onConfirmColorDark,
                confirmColorContainerDark,
                onConfirmColorContainerDark,
            ),
        warning =
            ColorFamily(
                warningColorDark,
                onWarningColorDark,
                warningColorContainerDark,
                onWarningColorContainerDark,
            ),
        nurture =
            ColorFamily(
                nurtureDark,
                onNurtureDark,
                nurtureContainerDark,
                onNurtureContainerDark,
            ),
        info =
            ColorFamily(
                infoColorDark,
                onInfoColorDark,
                infoColorContainerDark,
                onInfoColorContainerDark,
            ),
        teaching =
            ColorFamily(
                teachingDark,
                onTeachingDark,
                teachingContainerDark,
                onTeachingContainerDark,
            ),
        tipsHighlight = tipsHighlightDark,
    )

/**
 * Only success, warning and info differ from extendedDarkYellow. The nurture, teaching and
 * tipsHighlight values stay the shared dark set.
 */
val extendedDarkYellowMediumContrast =
    ExtendedColorScheme(
        success =
            ColorFamily(
                confirmColorDarkMediumContrast,
                onConfirmColorDarkMediumContrast,
                confirmColorContainerDarkMediumContrast,
                onConfirmColorContainerDarkMediumContrast,
            ),
        warning =
            ColorFamily(
                warningColorDarkMediumContrast,
                onWarningColorDarkMediumContrast,
                warningColorContainerDarkMediumContrast,
                onWarningColorContainerDarkMediumContrast,
            ),
        nurture =
            ColorFamily(
                nurtureDark,
                onNurtureDark,
                nurtureContainerDark,
                onNurtureContainerDark,
            ),
        info =
            ColorFamily(
                infoColorDarkMediumContrast,
                onInfoColorDarkMediumContrast,
                infoColorContainerDarkMediumContrast,
                onInfoColorContainerDarkMediumContrast,
            ),
        teaching =
            ColorFamily(
                teachingDark,
                onTeachingDark,
                teachingContainerDark,
                onTeachingContainerDark,
            ),
        tipsHighlight = tipsHighlightDark,
    )

/**
 * In this high dark extended scheme, success, warning and info all put 000000 content on both base
 * and container. Nurture and teaching still reuse the shared dark set, whose content colors come
 * from the separate named constants.
 */
val extendedDarkYellowHighContrast =
    ExtendedColorScheme(
        success =
            ColorFamily(
                confirmColorDarkHighContrast,
                onConfirmColorDarkHighContrast,
                confirmColorContainerDarkHighContrast,
                onConfirmColorContainerDarkHighContrast,
            ),
        warning =
            ColorFamily(
                warningColorDarkHighContrast,
                onWarningColorDarkHighContrast,
                warningColorContainerDarkHighContrast,
                onWarningColorContainerDarkHighContrast,
            ),
        nurture =
            ColorFamily(
                nurtureDark,
                onNurtureDark,
                nurtureContainerDark,
                onNurtureContainerDark,
            ),
        info =
            ColorFamily(
                infoColorDarkHighContrast,
                onInfoColorDarkHighContrast,
                infoColorContainerDarkHighContrast,
                onInfoColorContainerDarkHighContrast,
            ),
        teaching =
            ColorFamily(
                teachingDark,
                onTeachingDark,
                teachingContainerDark,
                onTeachingContainerDark,
            ),
        tipsHighlight = tipsHighlightDark,
    )
