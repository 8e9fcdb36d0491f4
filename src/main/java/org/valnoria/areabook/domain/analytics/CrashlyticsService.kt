/*
 * Attaches user and navigation context to Crashlytics reports as custom keys and a user ID. init
 * turns collection on and sets the device ID plus any stored church account. onUserLogin adds the
 * account, teaching area and lane when the user logs in. The setters for sync GUID and screens can
 * be called at any time and overwrite the previous value for their key.
 */
package org.valnoria.areabook.domain.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import org.valnoria.areabook.data.dto.UserDetails
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.preferences.Preferences

class CrashlyticsService @Inject constructor (
    private val userService: UserService,
    private val settingsService: SettingsService,
    private val preferences: Preferences
) {
    /**
     * A church account from preferences is used only when it is non-null and non-empty.
     */
    fun init() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        val deviceId = userService.deviceId

        setString("Device ID", deviceId)

        preferences.churchAccount?.let { churchAccountId ->
            if (churchAccountId.isNotEmpty()) {
                setChurchAccountId(churchAccountId)
            }
        }

        // *** Other user information will be set upon login, if the user is already logged in ***
    }

    /**
     * Null values are skipped rather than cleared, so an earlier value for the key stays in place.
     */
    private fun setString(key: String, value: String?) {
        if (value != null) {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        }
    }

    private fun setLong(key: String, value: Long) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    /**
     * The pros area key is set only when an ID exists; the lane display string goes through the
     * null-skipping setter.
     */
    fun onUserLogin(userDetails: UserDetails) {
        setChurchAccountId(userDetails.churchAccountId)
        userDetails.prosAreaId?.let { setLong(PROS_AREA_KEY, it) }
        setString(LANE_KEY, settingsService.laneTypeDisplay)
    }

    fun setSyncGuid(syncGuid: String?) {
        setString(SYNC_GUID_KEY, syncGuid)
    }

    /**
     * When the hash lookup returns null, neither the user ID nor the key is touched.
     */
    private fun setChurchAccountId(churchAccountId: String?) {
        userService.getChurchAccountIdHash(churchAccountId)?.let { churchAccountIdHash ->
            FirebaseCrashlytics.getInstance().setUserId(churchAccountIdHash)
            setString("Church Account ID", churchAccountIdHash)
        }
    }

    fun setPreviousScreen(screen: String?) {
        setString(PREVIOUS_SCREEN, screen)
    }

    fun setCurrentScreen(screen: String) {
        setString(CURRENT_SCREEN, screen)
    }
}

private const val SYNC_GUID_KEY = "Sync Guid"

private const val PROS_AREA_KEY = "Pros Area"

private const val LANE_KEY = "Lane"

private const val PREVIOUS_SCREEN = "Previous Screen"
private const val CURRENT_SCREEN = "Current Screen"
