/*
 * Draws an empty Material badge dot whose color depends on the flag: onPrimaryContainer when
 * selected, and the theme's error color otherwise.
 */
package org.valnoria.areabook.core.ui.drawer

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
internal fun BoxScope.SyncNavBadge(syncSelected: Boolean) {
    Badge(
        containerColor = if (syncSelected)
            MaterialTheme.colorScheme.onPrimaryContainer
        else MaterialTheme.colorScheme.error
    )
}
