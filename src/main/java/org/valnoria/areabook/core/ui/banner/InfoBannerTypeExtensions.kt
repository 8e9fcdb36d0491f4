/*
 * Maps each InfoBannerType to a background color and a matching text color from the current theme.
 * Error and MissionaryService use Material color-scheme tokens, and the other types use container
 * pairs from the extended scheme. Both functions read composition locals, so they can only be
 * called during composition. Both when expressions are exhaustive, so a new enum value will not
 * compile until each one gets a branch.
 */
package org.valnoria.areabook.core.ui.banner

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

@Composable
fun InfoBannerType.getBannerBackgroundColor(): Color = when (this) {
    InfoBannerType.Error -> MaterialTheme.colorScheme.errorContainer
    // Info uses the warning container pair, and the text color mapping does the same.
    InfoBannerType.Info -> LocalExtendedColorScheme.current.warning.colorContainer
    InfoBannerType.Success -> LocalExtendedColorScheme.current.success.colorContainer
    InfoBannerType.Nurture -> LocalExtendedColorScheme.current.nurture.colorContainer
    InfoBannerType.EnglishLearner -> LocalExtendedColorScheme.current.teaching.colorContainer
    InfoBannerType.MissionaryService -> MaterialTheme.colorScheme.surfaceColorAtElevation(6.dp)
}

@Composable
fun InfoBannerType.getBannerTextColor(): Color = when (this) {
    InfoBannerType.Error -> MaterialTheme.colorScheme.onErrorContainer
    InfoBannerType.Info -> LocalExtendedColorScheme.current.warning.onColorContainer
    InfoBannerType.Success -> LocalExtendedColorScheme.current.success.onColorContainer
    InfoBannerType.Nurture -> LocalExtendedColorScheme.current.nurture.onColorContainer
    InfoBannerType.EnglishLearner -> LocalExtendedColorScheme.current.teaching.onColorContainer
    // The 6dp must stay equal to the background branch. If the blended color matches no scheme
    // color, contentColorFor returns the current LocalContentColor.
    InfoBannerType.MissionaryService -> contentColorFor(MaterialTheme.colorScheme.surfaceColorAtElevation(6.dp))
}
