/*
 * Checks each activity as it starts and redirects the user when needed. For an activity that is
 * not exempt, it tests, in priority order, for a missing login, a blocking sync and a due PIN. It
 * navigates to the login, sync progress or PIN screen for the first test that applies. Only when
 * none applies does it record a fresh PIN check, so moving between screens keeps that timestamp
 * current. The other lifecycle callbacks do nothing.
 */
package org.valnoria.areabook.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.LoginRoute
import org.valnoria.areabook.core.navigation.routes.PinRoute
import org.valnoria.areabook.core.navigation.routes.SyncProgressRoute
import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.areabook.feature.authentication.login.LoginActivity
import org.valnoria.areabook.feature.authentication.pin.PinActivity
import org.valnoria.areabook.feature.authentication.pin.PinService
import org.valnoria.areabook.feature.authentication.selectlane.SelectLaneActivity
import org.valnoria.areabook.feature.quicknotes.edit.QuickNoteEditActivity
import org.valnoria.areabook.feature.sync.syncprogress.SyncProgressActivity
import org.valnoria.areabook.view.MainActivity
import org.valnoria.ldsaccount.model.pin.PinMode

class AuthenticationCheckLifeCycleCallback(
    private val pinService: PinService,
    private val securityService: SecurityService,
    private val syncService: SyncService,
    private val syncPreferencesService: SyncPreferencesService,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Exempt activities skip every check, including login, so opening a redirect target such as
     * login, PIN or sync progress never triggers another redirect from its own start.
     */
    private fun isExemptFromTimeoutCheck(activity: Activity) =
        activity is SyncProgressActivity
        || activity is LoginActivity
        || activity is MainActivity
        || activity is PinActivity
        || activity is QuickNoteEditActivity

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        val navigator = AppNavigator.navigator

        if (isExemptFromTimeoutCheck(activity)) {
            return
        }

        // check for existing user session
        when {

            // Because this branch comes first, lane selection also skips the PIN timestamp update
            // in the else branch.
            activity is SelectLaneActivity -> {
                // no checks for lane selection
            }

            !securityService.isAuthenticated() -> {
                navigator.navigate(activity, LoginRoute())
            }

            // A sync forces the progress screen only when it is not an auto-update and either
            // hasSynced is false or it is a transfer. For example, an auto-update on a device that
            // has synced falls through to the PIN check.
            syncService.isSyncing() && !syncService.isSyncingAsAutoUpdate()
                    && (!syncPreferencesService.hasSynced() || syncService.isSyncingTransfer()) -> {
                if (activity !is SyncProgressActivity) {
                    navigator.navigate(activity, SyncProgressRoute())
                }
            }

            pinService.isPinEntryRequired() -> {
                navigator.navigate(activity, PinRoute(PinMode.NORMAL, false, true))
            }

            else -> {
                // Reached only when the user is logged in, not blocked by a sync and not due for a
                // PIN, so this start counts as the latest PIN check.
                pinService.updateLastTimePinChecked()
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
