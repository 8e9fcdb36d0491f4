package org.valnoria.areabook.core.ui.theme

// Semantic theme colors
// Light Theme
val primaryLight = Blue30
val onPrimaryLight = White
/**
 * The container matches primary and its content color matches onPrimary, so container-styled
 * components look the same as filled primary ones.
 */
val primaryContainerLight = Blue30
val onPrimaryContainerLight = White

val secondaryLight = Red25
val onSecondaryLight = White
val secondaryContainerLight = Red25
val onSecondaryContainerLight = White

val tertiaryLight = Yellow35
val onTertiaryLight = White
val tertiaryContainerLight = HighlightYellow_38
val onTertiaryContainerLight = Yellow35

val errorLight = Error30
val onErrorLight = White
val errorContainerLight = HighlightRed_20
val onErrorContainerLight = Red35

val backgroundLight = White
val onBackgroundLight = Black

val surfaceLight = White
val onSurfaceLight = Black

val surfaceVariantLight = Gray03
val onSurfaceVariantLight = Gray60

val outlineLight = Gray20
val outlineVariantLight = Gray15
val scrimLight = Black

val inverseSurfaceLight = Gray70
val inverseOnSurfaceLight = Gray02
/**
 * The inverse primary uses the dark theme's primary, and inversePrimaryDark uses the light
 * primary, so each theme's inverse surfaces carry the other theme's accent.
 */
val inversePrimaryLight = Blue20_Dark

// Surface containers for depth
val surfaceDimLight = Gray10
val surfaceBrightLight = Gray02
val surfaceContainerLowestLight = Gray02
val surfaceContainerLowLight = Gray03
val surfaceContainerLight = Gray05
/**
 * surfaceContainerHigh and surfaceContainerHighest both use Gray10, the same as surfaceDim, so
 * those levels look identical in the light theme.
 */
val surfaceContainerHighLight = Gray10
val surfaceContainerHighestLight = Gray10

// Dark Theme
val primaryDark = Blue20_Dark
/**
 * Dark accents take Black content, while the light accents take White.
 */
val onPrimaryDark = Black
val primaryContainerDark = Blue20_Dark
val onPrimaryContainerDark = Black

val secondaryDark = Red25_Dark
val onSecondaryDark = Black
val secondaryContainerDark = Red35
val onSecondaryContainerDark = White

val tertiaryDark = Yellow20_Dark
val onTertiaryDark = Black
val tertiaryContainerDark = Brown20_Dark
val onTertiaryContainerDark = Black

val errorDark = Red20_Dark
val onErrorDark = Black
val errorContainerDark = Red40
val onErrorContainerDark = White

val backgroundDark = Black
val onBackgroundDark = White

val surfaceDark = Black
val onSurfaceDark = White

val surfaceVariantDark = Gray80
val onSurfaceVariantDark = Gray10

val outlineDark = Gray20
val outlineVariantDark = Gray40

val scrimDark = Black

val inverseSurfaceDark = White
val inverseOnSurfaceDark = Gray60
val inversePrimaryDark = Blue30

// Surface containers for depth (dark theme - progressing from darker)
val surfaceDimDark = Gray90 // Slightly dimmed surface
val surfaceBrightDark = Gray60 // Brightest surface variant
val surfaceContainerLowestDark = Gray90 // Lowest container (most recessed)
val surfaceContainerLowDark = Gray80 // Low container
val surfaceContainerDark = Gray70 // Default container
/**
 * High and Highest both use Gray60, the same as surfaceBright, so the top container levels look
 * identical in the dark theme.
 */
val surfaceContainerHighDark = Gray60 // High container
val surfaceContainerHighestDark = Gray60 // Highest container


// Extended Theme Colors

val successLight = Green30
val onSuccessLight = White
val successContainerLight = HighlightGreen_24
val onSuccessContainerLight = Green40

val warningLight = Warning25
val onWarningLight = White
val warningContainerLight = HighlightOrange_24
val onWarningContainerLight = Yellow35

val nurtureLight = Purple20
val onNurtureLight = White
val nurtureContainerLight = Purple05
val onNurtureContainerLight = Purple30

val infoLight = Blue30
val onInfoLight = White
val infoContainerLight = HighlightBlue_16
val onInfoContainerLight = Blue40

val teachingLight = Yellow10
val onTeachingLight = Black
val teachingContainerLight = HighlightYellow_38
val onTeachingContainerLight = Yellow35

val successDark = Green20_Dark
val onSuccessDark = Black
val successContainerDark = Green40
val onSuccessContainerDark = Green30_Dark

val warningDark = Yellow20_Dark
val onWarningDark = Black
val warningContainerDark = Yellow40
val onWarningContainerDark = Brown40_Dark

val nurtureDark = Purple20_Dark
val onNurtureDark = Black
val nurtureContainerDark = Purple30
val onNurtureContainerDark = Purple05

val infoDark = Blue20_Dark
val onInfoDark = Black
val infoContainerDark = HighlightBlue_Dark_38
val onInfoContainerDark = Blue40_Dark

val teachingDark = Brown20_Dark
val onTeachingDark = Black
val teachingContainerDark = Yellow35
val onTeachingContainerDark = Brown20_Dark
