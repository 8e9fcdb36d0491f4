/*
 * Runs one-time preference and file migrations keyed to a stored float version. A fresh install
 * with no stored version records the current version and applies the defaults directly. An
 * existing install runs each step above its stored version, posts the timing as an analytics
 * event, and then stores the new version. The app-version string is refreshed on every call that
 * finds a stored version, before the up-to-date check.
 */
package org.valnoria.areabook.domain

import android.app.Application
import java.io.File
import java.time.Instant
import javax.inject.Inject
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.filter.StandardFilterType
import org.valnoria.areabook.domain.analytics.upgrade.DataUpgradeAnalyticEvent
import org.valnoria.areabook.domain.calendar.CalendarPreferences
import org.valnoria.areabook.domain.feature.Features
import org.valnoria.areabook.domain.filter.FilterSettingsService
import org.valnoria.areabook.domain.notification.DEFAULT_NOTIFICATION_MINUTES
import org.valnoria.areabook.domain.sync.SyncPreferences
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.preferences.Preferences
import org.valnoria.mobile.ext.forceDelete

/**
 * Bumping this value only has an effect if a matching `currentVersion < n` step is added below,
 * because 91 compares with equality and the steps compare with less-than.
 */
private const val DATA_UPGRADE_SERVICE_VERSION = 7F

class DataUpgradeService @Inject constructor(
    private val application: Application,
    private val preferences: Preferences,
    private val calendarPreferences: CalendarPreferences,
    private val syncPreferences: SyncPreferences,
    private val filterSettingsService: FilterSettingsService
) {

    fun attemptDataUpgradesIfNeeded() {
        val currentVersion = preferences.dataUpgradeServiceVersion

        // A fresh install skips every step. It applies the same defaults as steps 2 and 6, but not
        // the feature flags from step 3.
        if (currentVersion == null) {
            Logs.d("No data upgrade needed - no previous version")
            preferences.setDataUpgradeServiceVersion(DATA_UPGRADE_SERVICE_VERSION)
            calendarPreferences.defaultEventNotificationTime = DEFAULT_NOTIFICATION_MINUTES
            preferences.setAppVersion("5.4.2")
            filterSettingsService.selectStandardFilter(StandardFilterType.Status)
            return
        }

        // This runs even when no data upgrade is needed. Any change in the stored app version
        // string clears the sync upgrade flag.
        if (preferences.appVersion != "5.4.2") {
            preferences.setAppVersion("5.4.2")
            syncPreferences.upgradeNeeded = false
        }

        // A stored version above 7 is not equal here, so it still reaches the chain. No step's
        // condition matches, but the timing event is posted and the version is written back as 7.
        if (DATA_UPGRADE_SERVICE_VERSION == currentVersion) {
            return
        }

        val startTimestamp = Instant.now().toEpochMilli()

        // Every step above the stored version runs in order. For example, a stored 3.0 runs
        // upgradeData_4_0 through upgradeData_7_0, and the version is then recorded as 7.
        if (currentVersion < 2f) { upgradeData_2_0() }
        if (currentVersion < 3f) { upgradeData_3_0() }
        if (currentVersion < 4f) { upgradeData_4_0() }
        if (currentVersion < 5f) { upgradeData_5_0() }
        if (currentVersion < 6f) { upgradeData_6_0() }
        if (currentVersion < 7f) { upgradeData_7_0() }

        val endTimestamp = Instant.now().toEpochMilli()

        Analytics.postEvent(DataUpgradeAnalyticEvent(startTimestamp, endTimestamp))

        // This is written only after every step returns. If a step throws, the stored version
        // stays old and the steps run again on the next call. Step 4 catches its own errors, so it
        // is not retried.
        preferences.setDataUpgradeServiceVersion(DATA_UPGRADE_SERVICE_VERSION)
    }

    // Data Upgrade for old versions, if any
    private fun upgradeData_2_0() {
        calendarPreferences.defaultEventNotificationTime = DEFAULT_NOTIFICATION_MINUTES
    }

    private fun upgradeData_3_0() {
        // A key that was never written reads as null and is treated as disabled.
        Features.setEnabled(Feature.DATA_PRIVACY, preferences.getBoolean("data_privacy_enabled") ?: false)
        Features.setEnabled(Feature.KEY_INDICATORS, preferences.getBoolean("has_ki_access") ?: false)
        Features.setEnabled(Feature.SMART_SORT, preferences.getBoolean("suggestions_enabled") ?: false)
        Features.setEnabled(Feature.MISSION_CAMPAIGN_ID, preferences.getBoolean("MISSION_CAMPAIGN_ID_ENABLED") ?: false)
        Features.setEnabled(Feature.RETURNING_MEMBERS, preferences.getBoolean("returning_members_enabled") ?: false)
    }

    private fun upgradeData_4_0() {
        try {
            // A failed delete is logged and swallowed, so later steps still run and the version is
            // still recorded.
            val skobbler = File(application.filesDir, "SKMaps")
            if (skobbler.exists()) {
                Logs.d("Deleting Skobbler Maps directory")
                skobbler.forceDelete()

                Logs.d("Skobbler Maps directory deleted")
            }
        }
        catch (throwable: Exception) {
            Logs.e("Error deleting Skobbler Maps directory", throwable)
        }
    }

    private fun upgradeData_5_0() {
    }

    private fun upgradeData_6_0() {
        filterSettingsService.selectStandardFilter(StandardFilterType.Status)
    }

    private fun upgradeData_7_0() {
        // Installs whose last full sync came from any other version keep the feature's existing
        // state.
        if (syncPreferences.lastFullSyncAppVersion == "5.4.0" || syncPreferences.lastFullSyncAppVersion == "5.4.1") {
            Features.setEnabled(Feature.NURTURE_ON_STOP_TEACHING, true)
        }
    }
}
