/*
 * Defines one blue theme's Material 3 colors: six ColorScheme values (light and dark, each at a
 * standard, medium and high contrast tier) and a light and a dark ExtendedColorScheme. The
 * extended schemes hold success, warning, nurture, info and teaching families plus a tips
 * highlight, none of which ColorScheme has. Data flows one way. Literal Color values and named
 * shared colors are bound to private top-level vals, and each public val passes one tier's vals
 * into lightColorScheme, darkColorScheme or the ExtendedColorScheme and ColorFamily constructors.
 * Every property here is a val, initialized once in the order written, so the private colors stay
 * above the public values that read them.
 */
package org.valnoria.areabook.core.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The Color(Long) overload takes a packed 32-bit ARGB value, written here in decimal. In the
 * standard light tier, primaryLight and primaryContainerLight hold the same literal, and so do
 * their two on-colors, so primary containers match the primary role itself. Each is a separate
 * literal, so editing one leaves its twin unchanged.
 */
private val primaryLight = Color(4278215044)
private val onPrimaryLight = Color(4294967295)
private val primaryContainerLight = Color(4278215044)
private val onPrimaryContainerLight = Color(4294967295)
private val secondaryLight = Color(4282999408)
private val onSecondaryLight = Color(4294967295)
private val secondaryContainerLight = Color(4291881724)
private val onSecondaryContainerLight = Color(4281683292)
private val tertiaryLight = Color(4284233326)
private val onTertiaryLight = Color(4294967295)
private val tertiaryContainerLight = Color(4286732948)
private val onTertiaryContainerLight = Color(4294967295)
private val errorLight = Color(4287168513)
private val onErrorLight = Color(4294967295)
private val errorContainerLight = Color(4291173651)
private val onErrorContainerLight = Color(4294967295)
/**
 * backgroundLight, surfaceLight and surfaceBrightLight share one literal. The same literal returns
 * for background, surface and surfaceBright in the medium and high light tiers, so changing the
 * light page color means editing all nine places.
 */
private val backgroundLight = Color(4294507005)
private val onBackgroundLight = Color(4279835678)
private val surfaceLight = Color(4294507005)
private val onSurfaceLight = Color(4279835678)
private val surfaceVariantLight = Color(4292600810)
private val onSurfaceVariantLight = Color(4282402893)
private val outlineLight = Color(4285560958)
private val outlineVariantLight = Color(4290758862)
/**
 * The scrim literal is identical in all six tiers (light and dark, each at three contrast levels).
 * Several on-colors in the dark medium and high tiers reuse it too, so a search for this number
 * finds more than scrims.
 */
private val scrimLight = Color(4278190080)
private val inverseSurfaceLight = Color(4281151795)
private val inverseOnSurfaceLight = Color(4293915124)
/**
 * inversePrimaryLight (and inversePrimaryLightMediumContrast) carry the same literal as
 * primaryDark. surfaceContainerHighestLight likewise equals onBackgroundDark and
 * inverseSurfaceDark, and inverseSurfaceLight equals inverseOnSurfaceDark, so light inverse roles
 * mirror dark main roles. These pairs are kept only by repeating numbers, so retuning the dark
 * primary leaves the light inverse primary as it was.
 */
private val inversePrimaryLight = Color(4287287287)
private val surfaceDimLight = Color(4292401885)
private val surfaceBrightLight = Color(4294507005)
private val surfaceContainerLowestLight = Color(4294967295)
private val surfaceContainerLowLight = Color(4294112503)
private val surfaceContainerLight = Color(4293717745)
private val surfaceContainerHighLight = Color(4293322987)
private val surfaceContainerHighestLight = Color(4292928486)
/**
 * The medium contrast light tier starts here. Compared with the standard tier it keeps background,
 * surface, surfaceVariant, scrim, inverse values, surfaceDim, surfaceBright and every
 * surfaceContainer literal. It mainly changes the main and container roles, onSurfaceVariant and
 * the two outlines.
 */
private val primaryLightMediumContrast = Color(4278208611)
private val onPrimaryLightMediumContrast = Color(4294967295)
private val primaryContainerLightMediumContrast = Color(4280447380)
private val onPrimaryContainerLightMediumContrast = Color(4294967295)
private val secondaryLightMediumContrast = Color(4281222740)
private val onSecondaryLightMediumContrast = Color(4294967295)
private val secondaryContainerLightMediumContrast = Color(4284446855)
private val onSecondaryContainerLightMediumContrast = Color(4294967295)
private val tertiaryLightMediumContrast = Color(4284035947)
private val onTertiaryLightMediumContrast = Color(4294967295)
/**
 * tertiaryContainerLightMediumContrast, errorLightMediumContrast and
 * errorContainerLightMediumContrast repeat the standard light literals unchanged. In this tier
 * only the tertiary and error main roles, or the tertiary one alone, move.
 */
private val tertiaryContainerLightMediumContrast = Color(4286732948)
private val onTertiaryContainerLightMediumContrast = Color(4294967295)
private val errorLightMediumContrast = Color(4287168513)
private val onErrorLightMediumContrast = Color(4294967295)
private val errorContainerLightMediumContrast = Color(4291173651)
private val onErrorContainerLightMediumContrast = Color(4294967295)
private val backgroundLightMediumContrast = Color(4294507005)
private val onBackgroundLightMediumContrast = Color(4279835678)
private val surfaceLightMediumContrast = Color(4294507005)
private val onSurfaceLightMediumContrast = Color(4279835678)
private val surfaceVariantLightMediumContrast = Color(4292600810)
private val onSurfaceVariantLightMediumContrast = Color(4282139721)
private val outlineLightMediumContrast = Color(4283981926)
private val outlineVariantLightMediumContrast = Color(4285824130)
private val scrimLightMediumContrast = Color(4278190080)
private val inverseSurfaceLightMediumContrast = Color(4281151795)
private val inverseOnSurfaceLightMediumContrast = Color(4293915124)
private val inversePrimaryLightMediumContrast = Color(4287287287)
private val surfaceDimLightMediumContrast = Color(4292401885)
private val surfaceBrightLightMediumContrast = Color(4294507005)
private val surfaceContainerLowestLightMediumContrast = Color(4294967295)
private val surfaceContainerLowLightMediumContrast = Color(4294112503)
private val surfaceContainerLightMediumContrast = Color(4293717745)
private val surfaceContainerHighLightMediumContrast = Color(4293322987)
private val surfaceContainerHighestLightMediumContrast = Color(4292928486)
/**
 * The high contrast light tier starts here. It keeps the standard surface and container literals
 * and changes the main roles, outlines and onSurface. Here, and only in this light tier, onSurface
 * differs from onBackground, and inverseOnSurface switches to the same literal as the white-on
 * roles.
 */
private val primaryLightHighContrast = Color(4278199606)
private val onPrimaryLightHighContrast = Color(4294967295)
/**
 * In this tier each container reuses the medium tier's main role. primaryContainer equals
 * primaryLightMediumContrast, secondaryContainer equals secondaryLightMediumContrast and
 * tertiaryContainer equals tertiaryLightMediumContrast. Retuning one of those medium values leaves
 * this copy untouched.
 */
private val primaryContainerLightHighContrast = Color(4278208611)
private val onPrimaryContainerLightHighContrast = Color(4294967295)
private val secondaryLightHighContrast = Color(4278854962)
private val onSecondaryLightHighContrast = Color(4294967295)
private val secondaryContainerLightHighContrast = Color(4281222740)
private val onSecondaryContainerLightHighContrast = Color(4294967295)
private val tertiaryLightHighContrast = Color(4281667911)
private val onTertiaryLightHighContrast = Color(4294967295)
private val tertiaryContainerLightHighContrast = Color(4284035947)
private val onTertiaryContainerLightHighContrast = Color(4294967295)
private val errorLightHighContrast = Color(4283301888)
private val onErrorLightHighContrast = Color(4294967295)
private val errorContainerLightHighContrast = Color(4287365121)
private val onErrorContainerLightHighContrast = Color(4294967295)
private val backgroundLightHighContrast = Color(4294507005)
private val onBackgroundLightHighContrast = Color(4279835678)
private val surfaceLightHighContrast = Color(4294507005)
private val onSurfaceLightHighContrast = Color(4278190080)
private val surfaceVariantLightHighContrast = Color(4292600810)
private val onSurfaceVariantLightHighContrast = Color(4280100138)
/**
 * outlineLightHighContrast and outlineVariantLightHighContrast share one literal, which is also
 * onSurfaceVariantLightMediumContrast. In this tier the two outline roles therefore draw the same
 * color.
 */
private val outlineLightHighContrast = Color(4282139721)
private val outlineVariantLightHighContrast = Color(4282139721)
private val scrimLightHighContrast = Color(4278190080)
private val inverseSurfaceLightHighContrast = Color(4281151795)
private val inverseOnSurfaceLightHighContrast = Color(4294967295)
private val inversePrimaryLightHighContrast = Color(4292472831)
private val surfaceDimLightHighContrast = Color(4292401885)
private val surfaceBrightLightHighContrast = Color(4294507005)
private val surfaceContainerLowestLightHighContrast = Color(4294967295)
private val surfaceContainerLowLightHighContrast = Color(4294112503)
private val surfaceContainerLightHighContrast = Color(4293717745)
private val surfaceContainerHighLightHighContrast = Color(4293322987)
private val surfaceContainerHighestLightHighContrast = Color(4292928486)
/**
 * The standard dark tier starts here. primaryDark equals inversePrimaryLight, the mirror of the
 * light tier's inverse pairing. inversePrimaryDark does not equal primaryLight, so the mirroring
 * is not symmetric.
 */
private val primaryDark = Color(4287287287)
private val onPrimaryDark = Color(4278203721)
private val primaryContainerDark = Color(4278212214)
private val onPrimaryContainerDark = Color(4293063679)
private val secondaryDark = Color(4289841883)
private val onSecondaryDark = Color(4279907137)
private val secondaryContainerDark = Color(4280959569)
private val onSecondaryContainerDark = Color(4290697450)
private val tertiaryDark = Color(4293244663)
private val onTertiaryDark = Color(4282720343)
private val tertiaryContainerDark = Color(4285022586)
private val onTertiaryContainerDark = Color(4294831359)
private val errorDark = Color(4294948008)
private val onErrorDark = Color(4285071360)
private val errorContainerDark = Color(4288675841)
private val onErrorContainerDark = Color(4294960609)
/**
 * backgroundDark, surfaceDark and surfaceDimDark share one literal. That literal, along with
 * surfaceBright and every surfaceContainer value, repeats unchanged in the medium and high dark
 * tiers. The dark tiers differ only in foreground, main, container and outline roles.
 */
private val backgroundDark = Color(4279243798)
private val onBackgroundDark = Color(4292928486)
private val surfaceDark = Color(4279243798)
private val onSurfaceDark = Color(4292928486)
/**
 * surfaceVariantDark and outlineVariantDark equal onSurfaceVariantLight, and onSurfaceVariantDark
 * equals outlineVariantLight. These literals cross between modes, so an edit on one side does not
 * follow to the other.
 */
private val surfaceVariantDark = Color(4282402893)
private val onSurfaceVariantDark = Color(4290758862)
private val outlineDark = Color(4287271576)
private val outlineVariantDark = Color(4282402893)
private val scrimDark = Color(4278190080)
private val inverseSurfaceDark = Color(4292928486)
private val inverseOnSurfaceDark = Color(4281151795)
private val inversePrimaryDark = Color(4279002505)
private val surfaceDimDark = Color(4279243798)
private val surfaceBrightDark = Color(4281743932)
private val surfaceContainerLowestDark = Color(4278914833)
private val surfaceContainerLowDark = Color(4279835678)
private val surfaceContainerDark = Color(4280098850)
private val surfaceContainerHighDark = Color(4280756781)
private val surfaceContainerHighestDark = Color(4281480504)
/**
 * The medium contrast dark tier starts here. The on-container roles for primary, secondary,
 * tertiary and error all use the scrim literal, while their main on-colors keep distinct values.
 */
private val primaryDarkMediumContrast = Color(4287550459)
private val onPrimaryDarkMediumContrast = Color(4278196517)
private val primaryContainerDarkMediumContrast = Color(4283603134)
private val onPrimaryContainerDarkMediumContrast = Color(4278190080)
private val secondaryDarkMediumContrast = Color(4290105056)
private val onSecondaryDarkMediumContrast = Color(4278196517)
private val secondaryContainerDarkMediumContrast = Color(4286289060)
private val onSecondaryContainerDarkMediumContrast = Color(4278190080)
private val tertiaryDarkMediumContrast = Color(4293507835)
private val onTertiaryDarkMediumContrast = Color(4280812091)
private val tertiaryContainerDarkMediumContrast = Color(4289495486)
private val onTertiaryContainerDarkMediumContrast = Color(4278190080)
private val errorDarkMediumContrast = Color(4294949551)
private val onErrorDarkMediumContrast = Color(4281794560)
private val errorContainerDarkMediumContrast = Color(4294923586)
private val onErrorContainerDarkMediumContrast = Color(4278190080)
private val backgroundDarkMediumContrast = Color(4279243798)
private val onBackgroundDarkMediumContrast = Color(4292928486)
private val surfaceDarkMediumContrast = Color(4279243798)
private val onSurfaceDarkMediumContrast = Color(4294573054)
private val surfaceVariantDarkMediumContrast = Color(4282402893)
private val onSurfaceVariantDarkMediumContrast = Color(4291087571)
private val outlineDarkMediumContrast = Color(4288455850)
private val outlineVariantDarkMediumContrast = Color(4286350474)
private val scrimDarkMediumContrast = Color(4278190080)
private val inverseSurfaceDarkMediumContrast = Color(4292928486)
private val inverseOnSurfaceDarkMediumContrast = Color(4280756781)
private val inversePrimaryDarkMediumContrast = Color(4278210154)
private val surfaceDimDarkMediumContrast = Color(4279243798)
private val surfaceBrightDarkMediumContrast = Color(4281743932)
private val surfaceContainerLowestDarkMediumContrast = Color(4278914833)
private val surfaceContainerLowDarkMediumContrast = Color(4279835678)
private val surfaceContainerDarkMediumContrast = Color(4280098850)
private val surfaceContainerHighDarkMediumContrast = Color(4280756781)
private val surfaceContainerHighestDarkMediumContrast = Color(4281480504)
/**
 * The high contrast dark tier starts here. primaryDarkHighContrast, secondaryDarkHighContrast and
 * onSurfaceVariantDarkHighContrast share one literal. Every on-color for primary, secondary,
 * tertiary, error and their containers, and also inverseOnSurface, uses the scrim literal.
 */
private val primaryDarkHighContrast = Color(4294507519)
private val onPrimaryDarkHighContrast = Color(4278190080)
/**
 * As in the high light tier, each container here repeats the medium dark tier's main role. This
 * holds for primary, secondary, tertiary and error, each pair only through a copied literal.
 */
private val primaryContainerDarkHighContrast = Color(4287550459)
private val onPrimaryContainerDarkHighContrast = Color(4278190080)
private val secondaryDarkHighContrast = Color(4294507519)
private val onSecondaryDarkHighContrast = Color(4278190080)
private val secondaryContainerDarkHighContrast = Color(4290105056)
private val onSecondaryContainerDarkHighContrast = Color(4278190080)
private val tertiaryDarkHighContrast = Color(4294965755)
private val onTertiaryDarkHighContrast = Color(4278190080)
private val tertiaryContainerDarkHighContrast = Color(4293507835)
private val onTertiaryContainerDarkHighContrast = Color(4278190080)
private val errorDarkHighContrast = Color(4294965752)
private val onErrorDarkHighContrast = Color(4278190080)
private val errorContainerDarkHighContrast = Color(4294949551)
private val onErrorContainerDarkHighContrast = Color(4278190080)
private val backgroundDarkHighContrast = Color(4279243798)
private val onBackgroundDarkHighContrast = Color(4292928486)
private val surfaceDarkHighContrast = Color(4279243798)
private val onSurfaceDarkHighContrast = Color(4294967295)
private val surfaceVariantDarkHighContrast = Color(4282402893)
private val onSurfaceVariantDarkHighContrast = Color(4294507519)
/**
 * outline and outlineVariant share one literal in this tier, the same as
 * onSurfaceVariantDarkMediumContrast, so both outline roles draw the same color.
 */
private val outlineDarkHighContrast = Color(4291087571)
private val outlineVariantDarkHighContrast = Color(4291087571)
private val scrimDarkHighContrast = Color(4278190080)
private val inverseSurfaceDarkHighContrast = Color(4292928486)
private val inverseOnSurfaceDarkHighContrast = Color(4278190080)
private val inversePrimaryDarkHighContrast = Color(4278201920)
private val surfaceDimDarkHighContrast = Color(4279243798)
private val surfaceBrightDarkHighContrast = Color(4281743932)
private val surfaceContainerLowestDarkHighContrast = Color(4278914833)
private val surfaceContainerLowDarkHighContrast = Color(4279835678)
private val surfaceContainerDarkHighContrast = Color(4280098850)
private val surfaceContainerHighDarkHighContrast = Color(4280756781)
private val surfaceContainerHighestDarkHighContrast = Color(4281480504)
/**
 * The extended light colors use named colors rather than literals, so one name can feed several
 * roles. Yellow35 is the on-container for warning and teaching in light and the teaching container
 * in dark. Green40 is the light success on-container and the dark success container. Changing such
 * a name moves every role listed with it.
 */
private val successLight = Green30
private val onSuccessLight = White
private val successContainerLight = HighlightGreen_24
private val onSuccessContainerLight = Green40
private val warningLight = Warning
private val onWarningLight = White
private val warningContainerLight = HighlightOrange_24
private val onWarningContainerLight = Yellow35
/**
 * The nurture family swaps two names between modes. Light uses Purple05 as container and Purple30
 * as on-container, and dark uses Purple30 as container and Purple05 as on-container.
 */
private val nurtureLight = Purple20
private val onNurtureLight = White
private val nurtureContainerLight = Purple05
private val onNurtureContainerLight = Purple30
private val infoLight = Blue30
private val onInfoLight = White
private val infoContainerLight = HighlightBlue_16
private val onInfoContainerLight = Blue40
/**
 * Among the light families, teaching alone pairs its main role with Black as on-color. Success,
 * warning, nurture and info use White.
 */
private val teachingLight = Yellow10
private val onTeachingLight = Black
private val teachingContainerLight = HighlightYellow_38
private val onTeachingContainerLight = Yellow35
/**
 * On the dark side every on-color for the five main extended roles is Black. Each container
 * pairing is chosen separately per family.
 */
private val successDark = Confirm_Dark
private val onSuccessDark = Black
private val successContainerDark = Green40
private val onSuccessContainerDark = Green30_Dark
private val warningDark = Warning_Dark
private val onWarningDark = Black
private val warningContainerDark = Yellow40
private val onWarningContainerDark = Brown40_Dark
private val nurtureDark = Purple20_Dark
private val onNurtureDark = Black
private val nurtureContainerDark = Purple30
private val onNurtureContainerDark = Purple05
private val infoDark = Info_Dark
private val onInfoDark = Black
private val infoContainerDark = HighlightBlue_Dark_38
private val onInfoContainerDark = Blue40_Dark
/**
 * teachingDark and onTeachingContainerDark both use Brown20_Dark, so the dark teaching main role
 * and the text on its container look the same.
 */
private val teachingDark = Brown20_Dark
private val onTeachingDark = Black
private val teachingContainerDark = Yellow35
private val onTeachingContainerDark = Brown20_Dark
/**
 * The tips highlight is a single value per mode with no matching on-color. It is passed as the
 * sixth, final argument of ExtendedColorScheme.
 */
private val tipsHighlightLight = Red15
private val tipsHighlightDark = Red12
/**
 * All arguments are named, so their order does not matter, and every one comes from the standard
 * light tier. surfaceTint is not passed, so lightColorScheme sets it to the primary given here.
 * Other roles left out take the builder's defaults.
 */
val lightSchemeBlue: ColorScheme = lightColorScheme(primary = primaryLight, onPrimary = onPrimaryLight, primaryContainer = primaryContainerLight, onPrimaryContainer = onPrimaryContainerLight, inversePrimary = inversePrimaryLight, secondary = secondaryLight, onSecondary = onSecondaryLight, secondaryContainer = secondaryContainerLight, onSecondaryContainer = onSecondaryContainerLight, tertiary = tertiaryLight, onTertiary = onTertiaryLight, tertiaryContainer = tertiaryContainerLight, onTertiaryContainer = onTertiaryContainerLight, background = backgroundLight, onBackground = onBackgroundLight, surface = surfaceLight, onSurface = onSurfaceLight, surfaceVariant = surfaceVariantLight, onSurfaceVariant = onSurfaceVariantLight, inverseSurface = inverseSurfaceLight, inverseOnSurface = inverseOnSurfaceLight, error = errorLight, onError = onErrorLight, errorContainer = errorContainerLight, onErrorContainer = onErrorContainerLight, outline = outlineLight, outlineVariant = outlineVariantLight, scrim = scrimLight, surfaceBright = surfaceBrightLight, surfaceContainer = surfaceContainerLight, surfaceContainerHigh = surfaceContainerHighLight, surfaceContainerHighest = surfaceContainerHighestLight, surfaceContainerLow = surfaceContainerLowLight, surfaceContainerLowest = surfaceContainerLowestLight, surfaceDim = surfaceDimLight)
/**
 * Same shape as the light scheme but built with darkColorScheme, whose defaults for roles not
 * passed belong to the dark scheme. All arguments come from the standard dark tier.
 */
val darkSchemeBlue: ColorScheme = darkColorScheme(primary = primaryDark, onPrimary = onPrimaryDark, primaryContainer = primaryContainerDark, onPrimaryContainer = onPrimaryContainerDark, inversePrimary = inversePrimaryDark, secondary = secondaryDark, onSecondary = onSecondaryDark, secondaryContainer = secondaryContainerDark, onSecondaryContainer = onSecondaryContainerDark, tertiary = tertiaryDark, onTertiary = onTertiaryDark, tertiaryContainer = tertiaryContainerDark, onTertiaryContainer = onTertiaryContainerDark, background = backgroundDark, onBackground = onBackgroundDark, surface = surfaceDark, onSurface = onSurfaceDark, surfaceVariant = surfaceVariantDark, onSurfaceVariant = onSurfaceVariantDark, inverseSurface = inverseSurfaceDark, inverseOnSurface = inverseOnSurfaceDark, error = errorDark, onError = onErrorDark, errorContainer = errorContainerDark, onErrorContainer = onErrorContainerDark, outline = outlineDark, outlineVariant = outlineVariantDark, scrim = scrimDark, surfaceBright = surfaceBrightDark, surfaceContainer = surfaceContainerDark, surfaceContainerHigh = surfaceContainerHighDark, surfaceContainerHighest = surfaceContainerHighestDark, surfaceContainerLow = surfaceContainerLowDark, surfaceContainerLowest = surfaceContainerLowestDark, surfaceDim = surfaceDimDark)
/**
 * Every argument comes from the LightMediumContrast tier. It is built with lightColorScheme so
 * that roles not passed fall back to light defaults, keeping it paired with lightSchemeBlue.
 */
val mediumContrastLightColorSchemeBlue: ColorScheme = lightColorScheme(primary = primaryLightMediumContrast, onPrimary = onPrimaryLightMediumContrast, primaryContainer = primaryContainerLightMediumContrast, onPrimaryContainer = onPrimaryContainerLightMediumContrast, inversePrimary = inversePrimaryLightMediumContrast, secondary = secondaryLightMediumContrast, onSecondary = onSecondaryLightMediumContrast, secondaryContainer = secondaryContainerLightMediumContrast, onSecondaryContainer = onSecondaryContainerLightMediumContrast, tertiary = tertiaryLightMediumContrast, onTertiary = onTertiaryLightMediumContrast, tertiaryContainer = tertiaryContainerLightMediumContrast, onTertiaryContainer = onTertiaryContainerLightMediumContrast, background = backgroundLightMediumContrast, onBackground = onBackgroundLightMediumContrast, surface = surfaceLightMediumContrast, onSurface = onSurfaceLightMediumContrast, surfaceVariant = surfaceVariantLightMediumContrast, onSurfaceVariant = onSurfaceVariantLightMediumContrast, inverseSurface = inverseSurfaceLightMediumContrast, inverseOnSurface = inverseOnSurfaceLightMediumContrast, error = errorLightMediumContrast, onError = onErrorLightMediumContrast, errorContainer = errorContainerLightMediumContrast, onErrorContainer = onErrorContainerLightMediumContrast, outline = outlineLightMediumContrast, outlineVariant = outlineVariantLightMediumContrast, scrim = scrimLightMediumContrast, surfaceBright = surfaceBrightLightMediumContrast, surfaceContainer = surfaceContainerLightMediumContrast, surfaceContainerHigh = surfaceContainerHighLightMediumContrast, surfaceContainerHighest = surfaceContainerHighestLightMediumContrast, surfaceContainerLow = surfaceContainerLowLightMediumContrast, surfaceContainerLowest = surfaceContainerLowestLightMediumContrast, surfaceDim = surfaceDimLightMediumContrast)
/**
 * Every argument comes from the LightHighContrast tier. Mixing in a value from another tier would
 * quietly break the contrast steps this tier is built to keep.
 */
val highContrastLightColorSchemeBlue: ColorScheme = lightColorScheme(primary = primaryLightHighContrast, onPrimary = onPrimaryLightHighContrast, primaryContainer = primaryContainerLightHighContrast, onPrimaryContainer = onPrimaryContainerLightHighContrast, inversePrimary = inversePrimaryLightHighContrast, secondary = secondaryLightHighContrast, onSecondary = onSecondaryLightHighContrast, secondaryContainer = secondaryContainerLightHighContrast, onSecondaryContainer = onSecondaryContainerLightHighContrast, tertiary = tertiaryLightHighContrast, onTertiary = onTertiaryLightHighContrast, tertiaryContainer = tertiaryContainerLightHighContrast, onTertiaryContainer = onTertiaryContainerLightHighContrast, background = backgroundLightHighContrast, onBackground = onBackgroundLightHighContrast, surface = surfaceLightHighContrast, onSurface = onSurfaceLightHighContrast, surfaceVariant = surfaceVariantLightHighContrast, onSurfaceVariant = onSurfaceVariantLightHighContrast, inverseSurface = inverseSurfaceLightHighContrast, inverseOnSurface = inverseOnSurfaceLightHighContrast, error = errorLightHighContrast, onError = onErrorLightHighContrast, errorContainer = errorContainerLightHighContrast, onErrorContainer = onErrorContainerLightHighContrast, outline = outlineLightHighContrast, outlineVariant = outlineVariantLightHighContrast, scrim = scrimLightHighContrast, surfaceBright = surfaceBrightLightHighContrast, surfaceContainer = surfaceContainerLightHighContrast, surfaceContainerHigh = surfaceContainerHighLightHighContrast, surfaceContainerHighest = surfaceContainerHighestLightHighContrast, surfaceContainerLow = surfaceContainerLowLightHighContrast, surfaceContainerLowest = surfaceContainerLowestLightHighContrast, surfaceDim = surfaceDimLightHighContrast)
/**
 * Every argument comes from the DarkMediumContrast tier and goes through darkColorScheme, matching
 * darkSchemeBlue.
 */
val mediumContrastDarkColorSchemeBlue: ColorScheme = darkColorScheme(primary = primaryDarkMediumContrast, onPrimary = onPrimaryDarkMediumContrast, primaryContainer = primaryContainerDarkMediumContrast, onPrimaryContainer = onPrimaryContainerDarkMediumContrast, inversePrimary = inversePrimaryDarkMediumContrast, secondary = secondaryDarkMediumContrast, onSecondary = onSecondaryDarkMediumContrast, secondaryContainer = secondaryContainerDarkMediumContrast, onSecondaryContainer = onSecondaryContainerDarkMediumContrast, tertiary = tertiaryDarkMediumContrast, onTertiary = onTertiaryDarkMediumContrast, tertiaryContainer = tertiaryContainerDarkMediumContrast, onTertiaryContainer = onTertiaryContainerDarkMediumContrast, background = backgroundDarkMediumContrast, onBackground = onBackgroundDarkMediumContrast, surface = surfaceDarkMediumContrast, onSurface = onSurfaceDarkMediumContrast, surfaceVariant = surfaceVariantDarkMediumContrast, onSurfaceVariant = onSurfaceVariantDarkMediumContrast, inverseSurface = inverseSurfaceDarkMediumContrast, inverseOnSurface = inverseOnSurfaceDarkMediumContrast, error = errorDarkMediumContrast, onError = onErrorDarkMediumContrast, errorContainer = errorContainerDarkMediumContrast, onErrorContainer = onErrorContainerDarkMediumContrast, outline = outlineDarkMediumContrast, outlineVariant = outlineVariantDarkMediumContrast, scrim = scrimDarkMediumContrast, surfaceBright = surfaceBrightDarkMediumContrast, surfaceContainer = surfaceContainerDarkMediumContrast, surfaceContainerHigh = surfaceContainerHighDarkMediumContrast, surfaceContainerHighest = surfaceContainerHighestDarkMediumContrast, surfaceContainerLow = surfaceContainerLowDarkMediumContrast, surfaceContainerLowest = surfaceContainerLowestDarkMediumContrast, surfaceDim = surfaceDimDarkMediumContrast)
/**
 * Every argument comes from the DarkHighContrast tier. Since surfaceTint is not passed, it follows
 * primaryDarkHighContrast, which shares its literal with secondary and onSurfaceVariant here.
 */
val highContrastDarkColorSchemeBlue: ColorScheme = darkColorScheme(primary = primaryDarkHighContrast, onPrimary = onPrimaryDarkHighContrast, primaryContainer = primaryContainerDarkHighContrast, onPrimaryContainer = onPrimaryContainerDarkHighContrast, inversePrimary = inversePrimaryDarkHighContrast, secondary = secondaryDarkHighContrast, onSecondary = onSecondaryDarkHighContrast, secondaryContainer = secondaryContainerDarkHighContrast, onSecondaryContainer = onSecondaryContainerDarkHighContrast, tertiary = tertiaryDarkHighContrast, onTertiary = onTertiaryDarkHighContrast, tertiaryContainer = tertiaryContainerDarkHighContrast, onTertiaryContainer = onTertiaryContainerDarkHighContrast, background = backgroundDarkHighContrast, onBackground = onBackgroundDarkHighContrast, surface = surfaceDarkHighContrast, onSurface = onSurfaceDarkHighContrast, surfaceVariant = surfaceVariantDarkHighContrast, onSurfaceVariant = onSurfaceVariantDarkHighContrast, inverseSurface = inverseSurfaceDarkHighContrast, inverseOnSurface = inverseOnSurfaceDarkHighContrast, error = errorDarkHighContrast, onError = onErrorDarkHighContrast, errorContainer = errorContainerDarkHighContrast, onErrorContainer = onErrorContainerDarkHighContrast, outline = outlineDarkHighContrast, outlineVariant = outlineVariantDarkHighContrast, scrim = scrimDarkHighContrast, surfaceBright = surfaceBrightDarkHighContrast, surfaceContainer = surfaceContainerDarkHighContrast, surfaceContainerHigh = surfaceContainerHighDarkHighContrast, surfaceContainerHighest = surfaceContainerHighestDarkHighContrast, surfaceContainerLow = surfaceContainerLowDarkHighContrast, surfaceContainerLowest = surfaceContainerLowestDarkHighContrast, surfaceDim = surfaceDimDarkHighContrast)
/**
 * Arguments are positional, so order alone decides each value's slot. Every ColorFamily receives
 * its main role, its on-color, its container and its on-container, in that order. The families
 * follow as success, warning, nurture, info and teaching, then the tips highlight. Swapping two
 * arguments would mislabel a role without any name mismatch showing it.
 */
val extendedLightBlue = ExtendedColorScheme(ColorFamily(successLight, onSuccessLight, successContainerLight, onSuccessContainerLight), ColorFamily(warningLight, onWarningLight, warningContainerLight, onWarningContainerLight), ColorFamily(nurtureLight, onNurtureLight, nurtureContainerLight, onNurtureContainerLight), ColorFamily(infoLight, onInfoLight, infoContainerLight, onInfoContainerLight), ColorFamily(teachingLight, onTeachingLight, teachingContainerLight, onTeachingContainerLight), tipsHighlightLight)
/**
 * Uses the same positional order as extendedLightBlue, so any reordering must change both lines
 * together. Only one light and one dark extended set exist, with no medium or high contrast tiers.
 */
val extendedDarkBlue = ExtendedColorScheme(ColorFamily(successDark, onSuccessDark, successContainerDark, onSuccessContainerDark), ColorFamily(warningDark, onWarningDark, warningContainerDark, onWarningContainerDark), ColorFamily(nurtureDark, onNurtureDark, nurtureContainerDark, onNurtureContainerDark), ColorFamily(infoDark, onInfoDark, infoContainerDark, onInfoContainerDark), ColorFamily(teachingDark, onTeachingDark, teachingContainerDark, onTeachingContainerDark), tipsHighlightDark)
