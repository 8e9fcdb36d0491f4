/*
 * Shows sync progress inside the app scaffold. The user header, a sync icon, a title and a
 * progress bar are all driven by flows collected from SyncProgressViewModel. ScreenContent sets up
 * dialog handling and reports view start and stop to the view model. ScrollableContent collects
 * the header and progress flows. SyncImage turns the progress value and the syncing flag into
 * animation: the icon spins while syncing and slides off to the right once progress hits 100. When
 * the offset animation ends, SyncImage calls onSyncAnimationFinished.
 */
package org.valnoria.areabook.feature.sync.syncprogress

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.ProgressionBar
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.extensions.dpToPx
import org.valnoria.areabook.core.ui.scaffold.AppScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.sync.R
import org.valnoria.areabook.feature.sync.SyncUserHeader

@Composable
fun SyncProgressScreen(
    viewModel: SyncProgressViewModel,
) {
    // The screen is registered as SYNC_PROGRESS, with an empty top bar and an empty navigation
    // icon slot.
    AppScaffold(
        viewModel = viewModel,
        screen = NavigationScreen.SYNC_PROGRESS,
        topAppBarContent = { TopAppBarContent() },
        screenContent = {
            ScreenContent(viewModel)
        },
        navigationIconContent = {},
    )
}

@Composable
private fun ScreenContent(model: SyncProgressViewModel) {
    DialogHandler(viewModel = model)

    // Notify the view model when the view starts and when it stops or leaves the composition.
    LifecycleStartEffect(model) {
        model.onViewStarted()
        onStopOrDispose {
            model.onViewStopped()
        }
    }

    // The outer column scrolls vertically so the header, icon and bar stay reachable when the
    // screen is too short.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        ScrollableContent(model)
    }

}

@Composable
private fun ScrollableContent(model: SyncProgressViewModel) {
    val missionaryNameAndTitle by model.missionaryNameAndTitleListFlow.collectAsStateWithLifecycle()
    val lastSyncTimestamp by model.lastSyncTimestampFlow.collectAsStateWithLifecycle()

    SyncUserHeader(missionaryNameAndTitle, lastSyncTimestamp)

    // syncProgress is treated as a percentage: SyncImage switches behavior at 50 and at exactly
    // 100.
    val syncProgress by model.syncProgressFlow.collectAsStateWithLifecycle()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(top = 14.dp),
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(20.dp)
        ) {
            SyncImage(syncProgress = syncProgress, model = model)
        }
        Text(
            text = stringResource(R.string.sync_progress),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(start = sideGutter, top = 4.dp, end = sideGutter)
        )
        // The integer progress is passed unscaled, so 40 becomes 40f, and the horizontal padding
        // is twice the side gutter.
        ProgressionBar(
            topColor = MaterialTheme.colorScheme.primary,
            bottomColor = MaterialTheme.colorScheme.surfaceVariant,
            topProgress = syncProgress.toFloat(),
            height = 4.dp,
            modifier = Modifier.padding(start = sideGutter * 2.0f, top = 16.dp, end = sideGutter * 2.0f)
        )
    }
}

@Composable
private fun SyncImage(syncProgress: Int, model: SyncProgressViewModel) {
    val isSyncing by model.syncingFlow.collectAsStateWithLifecycle()

    val infiniteTransition = rememberInfiniteTransition(label = "SyncProgress")

    // At 50 or above, each cycle turns 720 degrees in 1000 ms, which is two turns per second.
    // Below 50, each cycle turns 360 degrees in 3000 ms, which is one turn every three seconds.
    val rotationAnimDuration = if (syncProgress >= 50) 1000 else 3000
    val rotationSpanAngle = if (syncProgress >= 50) 720f else 360f
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = rotationSpanAngle,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = rotationAnimDuration,
                easing = LinearEasing
            ),
        ),
        label = "SyncProgressAngle"
    )

    // Only a value of exactly 100 moves the target. The x target is the screen width in dp,
    // converted by dpToPx, so the icon travels one full screen width to the right.
    val targetOffset = if (syncProgress == 100) {
        val width = LocalConfiguration.current.screenWidthDp.dpToPx()
        IntOffset(width, 0)
    } else {
        IntOffset.Zero
    }
    // The listener fires whenever the offset animation reaches its target. This includes the slide
    // out, and also a slide back to zero if progress later drops below 100.
    val offset by animateIntOffsetAsState(targetOffset, label = "SyncFinished", finishedListener = {
        model.onSyncAnimationFinished()
    })

    Image(
        painter = painterResource(id = R.drawable.ic_sync_image),
        contentDescription = null,
        modifier = Modifier
            .let {
                // While syncing, rotation wins and no offset is applied, even at 100. The offset
                // animation still runs during that time, so the icon may already be at its final
                // position when syncing stops. When not syncing and below 100, the modifier is
                // left unchanged.
                if (isSyncing) {
                    it.graphicsLayer {
                        rotationZ = rotation
                    }
                } else {
                    if (syncProgress == 100) {
                        // The lambda form of offset reads the animated value during layout.
                        it.offset {
                            offset
                        }
                    } else it
                }
            }
    )
}



@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun TopAppBarContent() {
    // The top bar is intentionally blank, with no title, navigation icon or actions.
    TopAppBar(
        title = { },
        navigationIcon = {},
        actions = {},
    )
}
