/*
 * Registers the device with the server for real-time sync when that feature is enabled. Automatic
 * sync runs skip the step once registration has succeeded, but other runs register again. Success
 * is recorded in sync preferences. Failures are only logged and the flag is left unchanged, so the
 * next run tries again and the sync itself is not interrupted.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.domain.api.SyncApiService
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class RegisterDeviceStep(
    private val syncApiService: SyncApiService,
    private val userService: UserService,
    private val syncPreferencesService: SyncPreferencesService,
) : SyncStep() {

    override suspend fun executeStep(
        syncState: SyncState,
    ) {
        if (!Feature.REAL_TIME_SYNC.isEnabled()) {
            return
        }

        // Continue with registration if we are not auto-updating or if the device has not yet been registered
        if (syncState.isAutoUpdate && syncPreferencesService.getDeviceRegisteredForRealTimeSync()) {
            return
        }

        val deviceIdBundle = userService.deviceIdBundle
        // An invalid device id bundle ends the step without a server call or any change to the
        // registration flag.
        if (!deviceIdBundle.isValid()) {
            Logs.d("PushNotificationService: registerDevice: deviceIdBundle is not valid: $deviceIdBundle")
            return
        }

        try {
            syncApiService.registerDevice(deviceIdBundle).apply {
                // Only a successful HTTP status marks the device as registered; any other status
                // logs the status code and the error body.
                if (raw().isSuccessful) {
                    syncPreferencesService.setDeviceRegisteredForRealTimeSync(true)
                } else {
                    Logs.e("Error registering device for real-time sync: ${raw().code} - errorBody: ${errorBody()}")
                }
            }
        } catch (e: Exception) {
            // Network or other exceptions are caught here, so a failed registration never fails
            // the surrounding sync.
            Logs.e("Error registering device", e)
        }
    }
}
