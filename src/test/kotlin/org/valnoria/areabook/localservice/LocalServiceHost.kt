package org.valnoria.areabook.localservice

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.net.ConnectivityManager
import android.os.Looper
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.valnoria.areabook.core.data.dto.LaneType
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.SyncTopLevelRoute
import org.valnoria.areabook.core.ui.dialog.states.ManualSyncReasonDialogState
import org.valnoria.areabook.core.sync.SYNC_WORK_NAME
import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.areabook.feature.sync.SyncViewModel
import org.valnoria.areabook.testing.AppHost
import org.valnoria.mobile.util.EncryptUtil
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The web service stand-in (stubs/) for tests that run through AppHost: started in-process, the
 * system property areabook.localService pointed at it, the device online, and the app's
 * LOCAL_SERVICE lane chosen in the app's own SettingsService as the lane screen stores it.
 */
object LocalServiceHost {
    private var service: LocalWebService? = null
    private val activities = mutableListOf<Activity>()
    private val syncing = SyncService::class.java.getDeclaredField("sharedSyncingAtomic").apply { isAccessible = true }.get(null) as AtomicBoolean
    private val tracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { activities += activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /** The missionary AppHost.storeAccountAndPin signs in ("user", its area and mission). */
    val hostUser: JsonObject = JsonParser.parseString(
        """{"cmisId": 1001, "first": "Elder", "last": "Hansen", "missionId": ${AppHost.AREA_MISSION_ID},
           "missionName": "Test Mission", "prosAreaId": ${AppHost.PROS_AREA_ID}, "prosAreaName": "Test Area",
           "roles": ["ROLE_MISSIONARY"]}"""
    ).asJsonObject

    /** Call after AppHost.prepare(). */
    fun start(store: LocalServiceStore): LocalServiceStore {
        activities.clear()
        AppHost.app.registerActivityLifecycleCallbacks(tracker)
        service = LocalWebService(store).start()
        System.setProperty(LocalWebService.URL_PROPERTY, service!!.url)
        online()
        return store
    }

    /** The activity [from] starts next, once its view model's navigation (after work off the main thread) has reached it. */
    fun nextActivity(from: Activity): Activity {
        AppHost.idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        return AppHost.nextActivity(from)
    }

    /**
     * The class of the activity [from] starts next, not launched: the sync progress and signing-out
     * screens run endless progress animations, which Robolectric's idle() would run for ever.
     */
    fun nextScreen(from: Activity): String? {
        AppHost.idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).peekNextStartedActivity()?.component?.className
    }

    /**
     * Runs the main looper task by task until [done] holds (twenty seconds at most): while a screen
     * shows an endless progress animation (syncing, signing out), the looper's idle() would run its
     * frames for ever.
     */
    fun runUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        }
    }

    /**
     * Opens the sync screen from the bottom bar and taps "sync now" (giving no reason when asked); waits
     * for that sync's own work (SyncWorker -> SyncRunner) to end, and checks that it succeeded.
     */
    fun syncNow(from: Activity) {
        AppNavigator.navigator.navigateTopLevel(from, SyncTopLevelRoute, false)
        val sync = AppHost.viewModel<SyncViewModel>(nextActivity(from))
        syncStartedBy {
            sync.onSyncButtonClicked()
            (sync.dialogStateFlow.value as? ManualSyncReasonDialogState)?.onConfirm?.invoke(emptyList(), null)
        }
    }

    /**
     * Runs [start], then waits for the sync work it enqueued to end and checks that the sync succeeded:
     * SyncWorker ends in success whatever the sync's outcome, while SyncRunner records a failed sync
     * (after which the app runs no auto-update, and the next sync retries only the failed steps).
     */
    fun syncStartedBy(start: () -> Unit) {
        val work = { WorkManager.getInstance(AppHost.app).getWorkInfosForUniqueWork(SYNC_WORK_NAME).get() }
        val earlier = work().map { it.id }
        start()
        runUntil { work().any { it.id !in earlier && it.state.isFinished } }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), work().filter { it.id !in earlier }.map { it.state })
        assertNotEquals("the sync failed", true, SyncPreferences(AppHost.app.getSharedPreferences("${AppHost.app.packageName}_preferences", Context.MODE_PRIVATE), EncryptUtil()).latestSyncFailed)
    }

    /** Waits until the sync work WorkManager runs (SyncWorker) is enqueued and has ended. */
    fun awaitSync() = runUntil {
        WorkManager.getInstance(AppHost.app).getWorkInfosForUniqueWork(SYNC_WORK_NAME).get().let { work -> work.isNotEmpty() && work.all { it.state.isFinished } }
    }

    fun url(): String = service!!.url

    /** The lane as SelectLaneViewModel.onLaneSelected stores it. */
    fun chooseLocalServiceLane() {
        val settings = AppHost.service<SettingsService>("getSettingsService")
        settings.laneType = LaneType.LOCAL_SERVICE
        settings.hasSelectedLane = true
    }

    /** Online, as a device on Wi-Fi is (Robolectric's network has no validated internet). */
    fun online() {
        val connectivity = AppHost.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    /**
     * Robolectric destroys no activity, and Compose's frame dispatcher is process-wide: a screen left
     * with an endless animation (syncing, signing out) keeps the frames of the next tests' screens
     * from running. At the end of a test the screens' content goes, as a device's does when the
     * process ends. A sync the test started (the first sync after sign-in) runs to its end first: as no
     * process ends between tests, it would run on into the next test, hold the app's process-wide
     * syncing flag (SyncService) so that the next test's sync never starts, and send this test's
     * account to the next test's service.
     */
    fun stop() {
        runUntil { !syncing.get() }
        AppHost.app.unregisterActivityLifecycleCallbacks(tracker)
        activities.forEach { it.setContentView(View(it)) }
        activities.clear()
        AppHost.idle()
        service?.close()
        service = null
        System.clearProperty(LocalWebService.URL_PROPERTY)
    }
}
