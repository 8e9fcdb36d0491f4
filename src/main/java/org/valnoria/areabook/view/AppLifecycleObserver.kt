/*
 * Records when the app goes to the background and reacts when it comes back. onStop unregisters
 * the network callback and stores the current time in preferences. The next onStart compares that
 * stored time with now. After more than an hour it schedules an auto update. Otherwise, if
 * real-time sync is enabled, it posts pending sync commands and processes real-time notifications.
 * Every onStart also registers the network callback, checks the suggestion date and sends queued
 * analytics events.
 */
package org.valnoria.areabook.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.domain.PlanningSuggestionService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.processScope
import org.valnoria.areabook.core.sync.realtime.RealTimeSyncService
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler

class AppLifecycleObserver @Inject constructor(
    private val autoUpdateServiceScheduler: AutoUpdateServiceScheduler,
    private val preferences: Preferences,
    private val realTimeSyncService: RealTimeSyncService,
    private val syncPreferences: SyncPreferences,
    private val networkUtil: NetworkUtil,
    private val planningSuggestionService: PlanningSuggestionService,
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        val lastAutomaticSyncDateTime = preferences.appBackgroundedTimestamp
        val now = Instant.now()
        // A missing timestamp counts as "just backgrounded", so no auto update is scheduled
        if (Instant.ofEpochMilli(lastAutomaticSyncDateTime ?: now.toEpochMilli()).plus(1, ChronoUnit.HOURS).isBefore(now)) {
            // Example: backgrounded at 10:00 and started at 11:30 gives 11:00 before 11:30, so
            // this runs; started at exactly 11:00 falls to the else branch.
            autoUpdateServiceScheduler.scheduleAutoUpdate()
        } else if (Feature.REAL_TIME_SYNC.isEnabled()) {
            processScope.launch(Dispatchers.IO) {
                // A null flag compares unequal to true, so it is treated as nothing to sync.
                if (syncPreferences.needToSyncChanges == true) {
                    autoUpdateServiceScheduler.postSyncCommands()
                }

                // Runs in the same coroutine after postSyncCommands, so pending commands are
                // posted first.
                realTimeSyncService.processRealTimeNotifications()
            }
        }

        // Separate coroutines let this and the suggestion check run independently of the sync
        // work.
        processScope.launch(Dispatchers.IO) {
            networkUtil.registerCallback()
        }

        processScope.launch(Dispatchers.IO) {
            planningSuggestionService.checkSuggestionDate()
        }

        Analytics.sendQueuedEvents()
    }

    override fun onStop(owner: LifecycleOwner) {
        networkUtil.unregisterCallback()
        // This timestamp is the one read by the next onStart.
        preferences.appBackgroundedTimestamp = Instant.now().toEpochMilli()
    }
}
