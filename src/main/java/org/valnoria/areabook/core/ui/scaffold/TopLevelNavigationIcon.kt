/*
 * Draws a top-bar menu button that opens the navigation drawer when tapped, and overlays a small
 * dot on the icon while leaveModeAvailable is true. The caller owns the drawer state and the
 * coroutine scope, so this button only asks the drawer to open and never closes it.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.ui.R

@Composable
fun TopLevelNavigationIcon(
    drawerState: DrawerState,
    scope: CoroutineScope,
    leaveModeAvailable: Boolean,
) {
    // open() suspends until the drawer animation ends, so it runs in the passed scope rather
    // than directly in the click handler.
    IconButton(onClick = { scope.launch { drawerState.open() } }) {
        // The box sizes itself to the icon, so the dot aligned TopEnd sits over the icon's upper
        // end corner rather than outside it.
        Box(contentAlignment = Alignment.TopStart) {
            // The settings string is the content description that accessibility services read.
            Icon(Icons.Rounded.Menu, stringResource(R.string.settings), tint = MaterialTheme.colorScheme.onSurface)
            // Dot badge shown when leave mode can be entered
            if (leaveModeAvailable) {
                // Painting a CircleShape background on a 10 dp square gives a round
                // primary-colored dot; align(TopEnd) overrides the box's TopStart alignment for
                // this child only.
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .background(MaterialTheme.colorScheme.primary, CircleShape)
                        .align(Alignment.TopEnd)
                )
            }
        }
    }
}
