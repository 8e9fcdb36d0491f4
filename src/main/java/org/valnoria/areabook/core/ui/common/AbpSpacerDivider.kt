/*
 * Draws a horizontal divider, 8.dp thick by default, in the theme's surfaceContainerHighest color.
 * It forms a tinted band between sections rather than a thin line.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun AbpSpacerDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 8.dp,
) {
    HorizontalDivider(
        modifier = modifier,
        color = MaterialTheme.colorScheme.surfaceContainerHighest,
        thickness = thickness
    )
}
