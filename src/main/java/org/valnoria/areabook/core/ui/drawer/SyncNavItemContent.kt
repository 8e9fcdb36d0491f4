/*
 * Draws the sync entry's icon, collecting three view model flows as lifecycle-aware state. While
 * either sync flag is true the icon spins continuously. When the badge flag is set, the icon sits
 * inside a BadgedBox whose badge depends on syncSelected.
 */
package org.valnoria.areabook.core.ui.drawer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.ui.R

@Composable
fun SyncNavItemContent(viewModel: DrawerViewModel, syncSelected: Boolean) {
    val isSyncing by viewModel.isSyncingFlow.collectAsStateWithLifecycle()
    val isPostingRealTimeSyncCommands by viewModel.postingRealTimeSyncCommandsFlow.collectAsStateWithLifecycle()
    val showSyncBadge by viewModel.showSyncBadgeFlow.collectAsStateWithLifecycle()

    // Starts plain so that the idle case draws an unrotated icon, and the same modifier reaches
    // whichever icon branch runs below.
    var modifier: Modifier = Modifier
    // Spin the sync icon while a sync or real-time command post is running
    if (isSyncing || isPostingRealTimeSyncCommands) {
        // The transition is remembered only inside this branch, so it leaves the composition and
        // the spin stops once both flags are false.
        val rotationTransition = rememberInfiniteTransition(label = "infinite rotate")
        // The angle moves linearly from -360 to 0 over 3000 ms and then restarts, giving one full
        // turn every three seconds; because -360 and 0 are the same orientation, the restart shows
        // no jump.
        val angle by rotationTransition.animateFloat(
            initialValue = -360f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                animation = tween(3000, easing = LinearEasing)
            ),
            label = "rotate angle"
        )
        modifier = modifier.graphicsLayer {
            rotationZ = angle
        }
    }

    if (showSyncBadge) {
        BadgedBox(
            badge = { SyncNavBadge(syncSelected) }
        ) {
            SyncNavIcon(imageModifier = modifier)
        }
    } else {
        // Without a badge, the Sync icon is drawn directly, using the localized sync string as its
        // description.
        Icon(
            imageVector = Icons.Default.Sync,
            contentDescription = stringResource(R.string.sync),
            modifier = modifier
        )
    }
}
