/*
 * Shows the caller's content only when the app may post notifications and schedule exact alarms;
 * otherwise it shows a warning row with a button for each missing ability. Notification status
 * comes from getNotificationPermissionState, which reports granted below Android 13. Alarm ability
 * comes from scheduleExactAlarmEnabled, which is read once on first composition and again on every
 * ON_START. Buttons either launch the runtime dialog or pass a NavigationExternalRoute to the
 * caller's navigateToExternalRoute callback.
 */
package org.valnoria.areabook.core.ui.notification

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import org.valnoria.areabook.core.navigation.routes.ApplicationDetailsSettingExternalRoute
import org.valnoria.areabook.core.navigation.routes.NavigationExternalRoute
import org.valnoria.areabook.core.navigation.routes.ScheduleExactAlarmSettingExternalRoute
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.common.WarningMessage
import org.valnoria.areabook.core.ui.util.sideGutter
import androidx.compose.ui.res.stringResource

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NotificationPermissionCheck(
    navigateToExternalRoute: (NavigationExternalRoute) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null,
) {
    val notificationPermissionState = getNotificationPermissionState()
    val context = LocalContext.current
    // Exact-alarm access is not observable Compose state, so it is copied into this remembered
    // flag and refreshed by hand.
    var state by remember { mutableStateOf(scheduleExactAlarmEnabled(context)) }
    // Tracks whether the runtime dialog was already offered from this screen.
    var permissionRequested by remember { mutableStateOf(false) }
    // Re-reading on ON_START updates the UI when the user comes back from the system settings
    // screen that the alarm button opens.
    LifecycleEventEffect(event = Lifecycle.Event.ON_START) {
        state = scheduleExactAlarmEnabled(context)
    }

    // When both checks pass and content is null, nothing at all is drawn.
    if (notificationPermissionState.status.isGranted && state) {
        content?.invoke()
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            if (!notificationPermissionState.status.isGranted) {
                // The caller's modifier is applied to each warning row, not to the surrounding
                // column.
                Row(
                    modifier = modifier.padding(end = sideGutter),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    WarningMessage(
                        stringResource(R.string.notifications_are_disabled),
                        Modifier.weight(1f),
                    )

                    // The first tap, or any tap while a rationale is due, launches the system
                    // dialog. After one request, if no rationale is due, the dialog is treated as
                    // no longer available and the app details settings open instead. The flag is
                    // remembered, so it resets when this composable leaves composition.
                    Button(
                        onClick = {
                            if (notificationPermissionState.status.shouldShowRationale || !permissionRequested) {
                                permissionRequested = true
                                notificationPermissionState.launchPermissionRequest()
                            } else {
                                navigateToExternalRoute(ApplicationDetailsSettingExternalRoute)
                            }
                        },
                    ) { Text(text = androidx.compose.ui.res.stringResource(R.string.request_permission)) }
                }

                // The rationale text sits below the row only while the permission state asks for
                // it.
                if (notificationPermissionState.status.shouldShowRationale) {
                    TinyLabel(
                        text = stringResource(R.string.notification_permission_rationale),
                        modifier = Modifier.padding(horizontal = sideGutter),
                    )
                }
            }

            // This row is independent of the notification row above, so both can show at once.
            if (!state) {
                Row(
                    modifier = modifier.padding(end = sideGutter),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    WarningMessage(
                        stringResource(R.string.permissions_alarms_reminders_disabled),
                        Modifier.weight(1f),
                    )

                    // Exact-alarm access has no runtime dialog, so this button can only route to
                    // the system setting.
                    Button(
                        onClick = {
                            navigateToExternalRoute(ScheduleExactAlarmSettingExternalRoute)
                        },
                    ) { Text(text = androidx.compose.ui.res.stringResource(R.string.request_permission)) }
                }
            }
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun getNotificationPermissionState(): PermissionState {
    // TIRAMISU is API 33, where POST_NOTIFICATIONS became a runtime permission.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        rememberPermissionState(android.Manifest.permission.POST_NOTIFICATIONS)
    } else {
        // Below Android 13 posting notifications needs no runtime permission.
        object : PermissionState {
            override val permission: String = ""
            /**
             * A fixed Granted status means the notification warning row never appears on older
             * versions.
             */
            override val status: PermissionStatus = PermissionStatus.Granted

            /**
             * Does nothing, because the button that would call it is never shown while the status
             * is Granted.
             */
            override fun launchPermissionRequest() {
            }
        }
    }
}

fun scheduleExactAlarmEnabled(context: Context): Boolean {
    // Below Android 12 (S), exact alarms need no special access, so true is returned without
    // asking AlarmManager.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        true
    } else {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.canScheduleExactAlarms()
    }
}
