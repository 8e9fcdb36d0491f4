/*
 * Picks one of three live-sync status panels from a mix of fixed constructor values and observable
 * Compose states. Because invoke reads the State fields' value during composition, a change in
 * connectivity, registration, auto-sync or syncing recomposes it and can switch panels. The
 * enabled flag and both timestamps stay fixed for the life of an instance. The settings shortcut
 * forwards to the view model's openSettings.
 */
package org.valnoria.areabook.feature.sync

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Both timestamps may be null and are passed unchanged to LiveSyncDateRow; nothing here formats or
 * checks them.
 */
private class LiveSyncBoxContent(
    private val liveSyncEnabled: Boolean,
    private val online: State<Boolean>,
    private val deviceRegisteredForRealTimeSync: State<Boolean>,
    private val lastRealTimeChangesReceived: Long?,
    private val lastRealTimeChangesSent: Long?,
    private val autoSyncEnabled: State<Boolean>,
    private val syncing: State<Boolean>,
    private val viewModel: SyncViewModel
) {
    /**
     * Being an operator invoke, an instance is drawn by calling it like a function inside a
     * composable.
     */
    @Composable
    operator fun invoke() {
        // when takes the first matching branch, so order matters: the second test only runs once
        // the first has failed, meaning live sync is off, the device is offline, or the device is
        // not registered.
        when {
            // All three must hold; for example registered and online but with liveSyncEnabled
            // false falls through to the next branch.
            liveSyncEnabled && online.value && deviceRegisteredForRealTimeSync.value -> {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    LiveSyncDateRow(
                        R.string.received,
                        lastRealTimeChangesReceived
                    )
                    HorizontalDivider(modifier = Modifier.padding(vertical = 6.dp))
                    LiveSyncDateRow(
                        R.string.sent,
                        lastRealTimeChangesSent
                    )
                }
            }

            // Registered but live sync is off: offer a shortcut to the settings
            deviceRegisteredForRealTimeSync.value && (online.value || !autoSyncEnabled.value) -> {
                // This branch is also reached when the device is registered, offline and auto-sync
                // is off, because !autoSyncEnabled makes the test true whatever the connectivity.
                Column(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.live_sync_disabled),
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.turn_on_in),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        TextButton(
                            onClick = remember(viewModel) { viewModel::openSettings },
                            content = { Text(text = stringResource(R.string.settings)) }
                        )
                    }
                }
            }

            else -> {
                // Reached when the device is not registered, or when it is registered and offline
                // while auto-sync is on.
                Column(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.live_sync_disabled),
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Rounded.Warning,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.error
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // Traces: not registered and syncing shows the syncing text; not
                        // registered and idle shows the not-registered text. A registered device
                        // can only reach this line offline with auto-sync on, so it shows the
                        // connection error title.
                        val extraText = if (!deviceRegisteredForRealTimeSync.value) {
                            if (syncing.value) {
                                stringResource(R.string.syncing_area_book_planner)
                            } else {
                                stringResource(R.string.device_not_registered_for_live_sync)
                            }
                        } else {
                            stringResource(R.string.connection_error_title)
                        }
                        Text(
                            text = extraText,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }

}
