/*
 * Exposes app settings as typed properties backed by two preference stores, falling back to a
 * default whenever a stored value is missing or cannot be mapped. The lane type read from the sync
 * preferences drives the display label and both base URLs, so setting laneType changes all three
 * on their next read. loadDevMode needs an Application to refresh the stored dev-mode flag from
 * another app's content provider. updateNightMode applies the stored theme to the whole process
 * through AppCompatDelegate.
 */
package org.valnoria.areabook.domain

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import javax.inject.Inject
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.LaneType
import org.valnoria.areabook.domain.sync.SyncPreferences
import org.valnoria.areabook.util.preferences.Preferences
import org.valnoria.areabook.view.settings.SettingsSortBy
import org.valnoria.areabook.view.settings.SettingsTheme
import org.valnoria.dev.library.DevInfoDto
import org.valnoria.dev.library.MobileDevUtil

class SettingsService @Inject constructor(
    private val preferences: Preferences,
    private val syncPreferences: SyncPreferences,
) {

    /**
     * Stored as the enum's name. Null falls back to LAST_NAME, while a stored name that matches no
     * constant makes valueOf throw.
     */
    var selectedSortBy: SettingsSortBy
        get() = preferences.settingsSortBy?.let { SettingsSortBy.valueOf(it) } ?: SettingsSortBy.LAST_NAME
        set(value) {
            preferences.setSettingsSortBy(value.toString())
        }

    /**
     * Same name-based storage as selectedSortBy, defaulting to SYSTEM_DEFAULT.
     */
    var selectedTheme: SettingsTheme
        get() = preferences.settingsTheme?.let { SettingsTheme.valueOf(it) } ?: SettingsTheme.SYSTEM_DEFAULT
        set(value) {
            preferences.setSettingsTheme(value.toString())
        }

    var hasDevMode: Boolean
        get() = preferences.hasDevMode ?: false
        set(value) {
            preferences.setHasDevMode(value)
        }
    var hasSelectedLane: Boolean
        get() = preferences.hasSelectedLane ?: false
        set(value) {
            preferences.setHasSelectedLane(value)
        }

    /**
     * Kept in the sync preferences rather than the general ones. A value that fromPreferenceValue
     * cannot map falls back to PROD.
     */
    var laneType: LaneType
        get() {
            return LaneType.fromPreferenceValue(syncPreferences.laneType) ?: LaneType.PROD
        }
        set(value) {
            syncPreferences.laneType = value.preferenceValue
        }

    val laneTypeDisplay: String
        get() = when (laneType) {
            LaneType.PROD -> "Prod"
            LaneType.STAGE -> "Stage"
            LaneType.TEST -> "Test"
            LaneType.DEV -> "Dev"
            LaneType.MTC -> "MTC"
        }

    var defaultContactType: ContactType
        get() = ContactType.from(preferences.defaultContactType) ?: ContactType.IN_PERSON
        set(value) {
            preferences.defaultContactType = value.contactTypeId
        }

    var isHideDebugData: Boolean
        get() = preferences.isHideDebugData ?: false
        set(value) {
            preferences.isHideDebugData = value
        }

    /**
     * MTC shares the dev base URL, so five lanes map onto four API hosts.
     */
    val urlForSelectedLane: String
        get() {
            return when (laneType) {
                LaneType.PROD -> PROD_URL
                LaneType.STAGE -> STAGE_URL
                LaneType.TEST -> TEST_URL
                LaneType.DEV -> DEV_URL
                LaneType.MTC -> DEV_URL
            }
        }

    /**
     * Only PROD gets the production ticket host. Every other lane, including STAGE and TEST,
     * points at the UAT host.
     */
    val serviceNowUrlForSelectedLane: String
        get() {
            return when (laneType) {
                LaneType.PROD -> SERVICE_NOW_PROD_URL
                LaneType.STAGE -> SERVICE_NOW_UAT_URL
                LaneType.TEST -> SERVICE_NOW_UAT_URL
                LaneType.DEV -> SERVICE_NOW_UAT_URL
                LaneType.MTC -> SERVICE_NOW_UAT_URL
            }
        }

    /**
     * Recomputes the flag on each call rather than trusting the stored value. It turns on only
     * when dev info was published, has dev mode enabled and has not expired. For example, with
     * expireTs 1000 a current time of 1000 still counts, but 1001 does not.
     */
    fun loadDevMode(application: Application) {
        val devInfo = requestDevInfo(application, "org.churchofjesuschrist.areabook")

        devInfo?.let {
            preferences.setHasDevMode(devInfo.devModeEnabled && System.currentTimeMillis() <= devInfo.expireTs)
        } ?: run {
            // Missing dev info clears the flag, including any failure in the query or decoding, so
            // an earlier true does not survive.
            preferences.setHasDevMode(false)
        }
    }

    /**
     * The dev info the MobileDev app publishes for [applicationId], or null when it is not installed or
     * has none (MobileDevUtil holds no requestDevInfo: its query, as the live SettingsService makes it).
     */
    private fun requestDevInfo(application: Application, applicationId: String): DevInfoDto? =
        try {
            // The application id is passed as the selection string. Only the first column of the
            // first row is read, as JSON, and use closes the cursor on every path.
            application.contentResolver.query(MobileDevUtil.DATA_QUERY_URI, null, applicationId, null, null)?.use { cursor ->
                if (cursor.count > 0 && cursor.moveToFirst()) MobileDevUtil.json.decodeFromString(DevInfoDto.serializer(), cursor.getString(0)) else null
            }
        } catch (e: Exception) {
            null
        }

    /**
     * Only LIGHT and DARK force a mode. SYSTEM_DEFAULT and any other theme follow the system
     * setting. setDefaultNightMode applies to every activity in the process.
     */
    fun updateNightMode() {
        val nightMode = when (selectedTheme) {
            SettingsTheme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            SettingsTheme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

}

const val ONE_MONTH_IN_DAYS = 30

const val PROD_URL = "https://api.example/ws/areabook/v4.0/"
const val STAGE_URL = "https://api-stage.example/ws/areabook/v4.0/"
const val TEST_URL = "https://api-test.example/ws/areabook/v4.0/"
const val DEV_URL = "https://api-dev.example/ws/areabook/v4.0/"

const val SERVICE_NOW_PROD_URL = "https://tickets.example"
const val SERVICE_NOW_UAT_URL = "https://tickets-uat.example"

const val MOBILE_PUSH_APP_ID = "MOBILE_PUSH_APP_ID_PLACEHOLDER"

const val TEMP_RETROFIT_HOST = "retrofit-temp-url"
const val TEMP_RETROFIT_URL = "https://$TEMP_RETROFIT_HOST/"
const val TEMP_RETROFIT_SERVICE_NOW_URL = "https://service-now-temp-url/"
