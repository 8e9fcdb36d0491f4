/*
 * Previews ListHeaderTooltipInfo with every shown parameter filled in, at 400 by 800 dp, in
 * left-to-right and Arabic right-to-left layouts.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Internal rather than private so ListHeaderTooltipInfoPreview2.kt can call it from its own file.
 */
@Preview(name = "Light - LTR - Portrait", widthDp = 400, heightDp = 800)
@Preview(name = "Light - RTL - Portrait", widthDp = 400, heightDp = 800, locale = "ar")
@Composable
internal fun ListHeaderTooltipInfoPreview1() {
    // Both click callbacks are empty lambdas, so taps in an interactive preview change nothing.
    ListHeaderTooltipInfo(
        headerTitle = "Test Header",
        afterTitle = " (Test After Title)",
        headerIcon = Icons.Default.Info,
        headerIconTint = MaterialTheme.colorScheme.primary,
        headerIconSize = 20.dp,
        onHeaderIconClick = { },
        headerIconEnabled = true,
        headerIconTooltipText = "Test Tooltip",
        onHeaderIconTooltipTextClick = { }
    )
}
