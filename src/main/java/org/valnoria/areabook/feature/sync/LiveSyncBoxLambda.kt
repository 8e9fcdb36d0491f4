/*
 * Draws the live sync section as a header row, then a rounded status surface, then the periodic
 * sync controls below it. The header has a sync icon, a title and an info button. The info button
 * only sets a flag that the caller shares through the constructor. The view model's flows are
 * collected with collectAsStateWithLifecycle, so their latest values arrive as Compose state while
 * the lifecycle is at least started. A change in any of these values recomposes the section. The
 * surface content receives those values plus a live sync on or off result worked out here from
 * three settings.
 */
package org.valnoria.areabook.feature.sync

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Both fields come from the caller and stay fixed for the life of the instance. This class only
 * ever writes true to showLiveSyncInfoState, so setting it back to false is up to whoever owns
 * that state.
 */
internal class LiveSyncBoxLambda(
    private val viewModel: SyncViewModel,
    private val showLiveSyncInfoState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Start padding of 16dp matches the surface's horizontal padding below, so the icon
            // lines up with the surface edge.
            Row(

                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Filled.Sync, null, tint = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.width(8.dp))
                // weight(1f) lets the title take all remaining width, which pushes the info button
                // to the end of the row.
                Text(
                    text = stringResource(R.string.live_sync), style = MaterialTheme.typography.titleMedium, modifier = Modifier
                        .weight(1f)
                )
                // remember with no keys keeps a single click lambda across recompositions, so
                // IconButton is not handed a new onClick each time; this holds because the
                // captured state field never changes.
                IconButton(remember {
                    {
                        showLiveSyncInfoState.value = true
                    }
                }) {
                    Icon(Icons.Outlined.Info, contentDescription = null)
                }
            }

            val deviceRegisteredForRealTimeSync by viewModel.deviceRegisteredForRealTimeSyncFlow.collectAsStateWithLifecycle()
            val lastRealTimeChangesSentTimestamp = viewModel.lastRealTimeChangesSentTimestampFlow.collectAsStateWithLifecycle().value
            val lastRealTimeChangesReceivedTimestamp = viewModel.lastRealTimeChangesReceivedTimestampFlow.collectAsStateWithLifecycle().value
            val autoUpdateEnabled by viewModel.autoUpdateEnabledFlow.collectAsStateWithLifecycle()
            val autoSyncWithCellularData by viewModel.autoSyncWithCellularDataFlow.collectAsStateWithLifecycle()
            val isNetworkMetered by viewModel.networkMeteredFlow.collectAsStateWithLifecycle()
            // Live sync is off whenever auto update is off. Otherwise it is on if cellular sync is
            // allowed, or if the network is not metered. Example: auto update on, cellular off and
            // a metered network gives false; the same settings on an unmetered network give true.
            val liveSyncOn = when {
                !autoUpdateEnabled -> false
                autoSyncWithCellularData -> true
                !isNetworkMetered -> true
                else -> false
            }
            val isOnline by viewModel.onlineFlow.collectAsStateWithLifecycle()
            val isSyncing by viewModel.isSyncingFlow.collectAsStateWithLifecycle()
            Surface(

                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                color = MaterialTheme.colorScheme.surfaceDim
            ) {
                // autoUpdateEnabled is passed alongside the derived liveSyncEnabled, so the
                // content receives the raw setting as well as the combined result.
                LiveSyncBoxSurfaceContent(
                    viewModel = viewModel,
                    liveSyncEnabled = liveSyncOn,
                    isOnline = isOnline,
                    deviceRegisteredForRealTimeSync = deviceRegisteredForRealTimeSync,
                    lastRealTimeChangesReceivedTimestamp = lastRealTimeChangesReceivedTimestamp,
                    lastRealTimeChangesSentTimestamp = lastRealTimeChangesSentTimestamp,
                    autoUpdateEnabled = autoUpdateEnabled,
                    isSyncing = isSyncing,
                )
            }

            // PeriodicSyncs gets the same view model and sits below the surface in this column.
            PeriodicSyncs(viewModel)
        }
    }

}
