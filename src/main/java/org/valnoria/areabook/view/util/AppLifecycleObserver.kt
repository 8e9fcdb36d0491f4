/*
 * Schedules an auto-update when an observed lifecycle starts more than an hour after it last
 * stopped; ON_STOP stores the current epoch millis in Preferences and ON_START reads that value
 * back, so the stored timestamp is the only state the two handlers share.
 */
package org.valnoria.areabook.view.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.domain.sync.autoupdates.AutoUpdateService
import org.valnoria.areabook.util.preferences.Preferences

@Singleton
class AppLifecycleObserver @Inject constructor(
    private val autoUpdateService: AutoUpdateService,
    private val preferences: Preferences,

): LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // With no stored timestamp the fallback is now, so the hour test fails and nothing is
        // scheduled.
        val appBackgroundedTimestamp = preferences.appBackgroundedTimestamp ?: Instant.now().toEpochMilli()
        // Stopped at 10:00: a start at exactly 11:00 returns, while a start at 11:00:01 schedules
        // the update.
        if (!Instant.ofEpochMilli(appBackgroundedTimestamp).plus(1, ChronoUnit.HOURS).isBefore(Instant.now()))
            return

        autoUpdateService.scheduleAutoUpdate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        preferences.appBackgroundedTimestamp = Instant.now().toEpochMilli()
    }

}
