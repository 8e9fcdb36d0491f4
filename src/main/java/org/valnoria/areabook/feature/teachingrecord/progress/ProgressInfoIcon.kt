/*
 * Renders the filled Material Info icon tinted with the theme's primary color, so it follows the
 * active color scheme, with no content description.
 */
package org.valnoria.areabook.feature.teachingrecord.progress

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info

@Composable
fun ProgressInfoIcon() {
    Icon(
        imageVector = Icons.Default.Info,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.primary
    )
}
