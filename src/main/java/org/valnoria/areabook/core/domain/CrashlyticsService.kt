/*
 * Sends user and navigation context to Firebase Crashlytics as custom keys, so crash reports carry
 * that context. init turns on collection and records the device ID and any stored church account.
 * onUserLogin and the screen and sync setters then add or overwrite keys. The church account is
 * sent only as a hash obtained from UserService, never as the raw id.
 */
package org.valnoria.areabook.core.domain

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.valnoria.areabook.core.domain.user.UserDetails
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.preferences.Preferences

class CrashlyticsService(
    private val userService: UserService,
    private val settingsService: SettingsService,
    private val preferences: Preferences,
) {

    private fun setChurchAccountId(churchAccountId: String?) {
        val churchAccountIdHash = userService.getChurchAccountIdHash(churchAccountId)

        // A null hash sets neither the user ID nor the key, so any value set earlier stays in
        // place.
        if (churchAccountIdHash != null) {
            FirebaseCrashlytics.getInstance().setUserId(churchAccountIdHash)
            setString("Church Account ID", churchAccountIdHash)
        }
    }

    /**
     * Null values are dropped rather than cleared, so a key keeps its last non-null value;
     * setString below follows the same rule.
     */
    private fun setLong(key: String, value: Long?){
        value?.let {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        }
    }

    private fun setString(key: String, value: String?){
        value?.let {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        }
    }

    fun init() {

        // Always collect crashes
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        setString("Device ID", userService.deviceId)

        val churchAccount = preferences.churchAccount
        // A null or empty stored account skips hashing entirely.
        if (churchAccount != null && churchAccount.isNotEmpty()) {
            setChurchAccountId(churchAccount)
        }
    }

    fun onUserLogin(userDetails: UserDetails) {
        setChurchAccountId(userDetails.churchAccountId)

        setLong(PROS_AREA_KEY, userDetails.prosAreaId)
        setString(LANE_KEY, settingsService.laneTypeDisplay)
    }

    fun setCurrentScreen(screen: String) {
        setString(CURRENT_SCREEN, screen)
    }

    fun setPreviousScreen(screen: String?) {
        setString(PREVIOUS_SCREEN, screen)
    }

    fun setSyncGuid(syncGuid: String?) {
        setString(SYNC_GUID_KEY, syncGuid)
    }

}

private const val PROS_AREA_KEY = "Pros Area"
private const val LANE_KEY = "Lane"
private const val CURRENT_SCREEN = "Current Screen"
private const val PREVIOUS_SCREEN = "Previous Screen"
private const val SYNC_GUID_KEY = "Sync Guid"
