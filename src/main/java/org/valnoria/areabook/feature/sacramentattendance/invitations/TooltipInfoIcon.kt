/*
 * Draws a 20 dp info icon tinted with the theme's primary colour that calls the given callback
 * when tapped.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.extensions.radiusRippleClickable

@Composable
fun TooltipInfoIcon(
    onInfoIconClicked: () -> Unit
) {
    Icon(
        imageVector = Icons.Default.Info,
        contentDescription = null,
        modifier = Modifier
            .radiusRippleClickable(onClick = { onInfoIconClicked() })
            .size(20.dp),
        tint = MaterialTheme.colorScheme.primary
    )
}
