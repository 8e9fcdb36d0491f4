/*
 * Wraps two preference stores behind typed properties that fill in a default when nothing is
 * stored, and turns the selected lane into the base URLs and label the app uses. Most properties
 * read and write Preferences directly, but laneType is kept in SyncPreferences. Several calendar
 * and lessons settings also copy each write into a MutableStateFlow, so observers see changes made
 * through this class. loadDevMode sets the dev-mode flag from data that another installed app
 * exposes through a content provider, and updateNightMode applies the stored theme to AppCompat.
 * Top-level constants hold versioned service URLs.
 */
package org.valnoria.areabook.core.domain

import android.app.Application
import android.content.pm.PackageManager
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate

import kotlinx.coroutines.flow.MutableStateFlow

import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.LaneType
import org.valnoria.areabook.core.data.dto.event.AutoContactEventSetting
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy
import org.valnoria.areabook.core.data.dto.settings.SettingsTheme
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.dev.library.DevInfoDto
import org.valnoria.dev.library.MobileDevUtil

/**
 * Holds no cached copies of settings apart from the flows below. Every getter reads the backing
 * store on each call, so values written by other code are seen at once.
 */
class SettingsService(
    private val preferences: Preferences,
    private val syncPreferences: SyncPreferences
) {

    /**
     * Picks one of two support URLs. Both production lanes map to the first, and every other lane
     * maps to the UAT host.
     */
    val serviceNowUrlForSelectedLane: String
        get() = laneType.let { selectedLane ->
            when (selectedLane) {
                LaneType.PROD, LaneType.PROD_DATA_GUARD -> "https://support.example"
                LaneType.STAGE, LaneType.TEST, LaneType.DEV, LaneType.LOCAL_SERVICE, LaneType.MTC -> "https://support-uat.example"
            }
        }

    val syncApiServiceUrlForSelectedLane: String
        get() = laneType.let { selectedLane ->
            when (selectedLane) {
                LaneType.PROD, LaneType.PROD_DATA_GUARD -> "https://sync-api.example/api/sync/"
                LaneType.STAGE -> "https://sync-api-stage.example/api/sync/"
                LaneType.TEST -> "https://sync-api-test.example/api/sync/"
                LaneType.DEV, LaneType.MTC -> "https://sync-api-dev.example/api/sync/"
                LaneType.LOCAL_SERVICE -> "${localServiceUrl}api/sync/"
            }
        }

    /** Where the local web service runs: the system property areabook.localService, else this machine. */
    private val localServiceUrl: String
        get() = System.getProperty("areabook.localService") ?: "http://localhost:8080/"

    val urlForSelectedLane: String
        get() = laneType.let { selectedLane ->
            when (selectedLane) {
                LaneType.PROD -> "https://app.example/ws/areabook/v5.3/"
                LaneType.PROD_DATA_GUARD -> "https://app-prod-dg.example/ws/areabook/v5.3/"
                LaneType.STAGE -> "https://app-stage.example/ws/areabook/v5.3/"
                LaneType.TEST -> "https://app-ts2.example/ws/areabook/v5.3/"
                LaneType.DEV -> "https://app-dv2.example/ws/areabook/v5.3/"
                LaneType.LOCAL_SERVICE -> "${localServiceUrl}ws/areabook/v5.3/"
                // MTC uses the same web-service host as DEV, but its label in laneTypeDisplay
                // differs.
                LaneType.MTC -> "https://app-dv2.example/ws/areabook/v5.3/"
            }
        }

    val laneTypeDisplay: String
        get() = laneType.let { selectedLane ->
            when (selectedLane) {
                LaneType.PROD -> "Prod"
                LaneType.PROD_DATA_GUARD -> "Prod - Data Guard"
                LaneType.STAGE -> "Stage"
                LaneType.TEST -> "Test"
                LaneType.DEV -> "Dev"
                LaneType.LOCAL_SERVICE -> "Local Service"
                LaneType.MTC -> "MTC"
            }
        }

    /**
     * Each flow is seeded once, from the stored value, when the service is built. Only the setters
     * below push new values. A value written to Preferences by other means does not reach these
     * flows until a new SettingsService is created.
     */
    val calendarCreateEventFullScreenFlow = MutableStateFlow(calendarCreateEventFullScreen)
    val calendarSacramentInvitationBarFlow = MutableStateFlow(calendarSacramentInvitationBar)
    val calendarSacramentInvitationBarDaySetFlow = MutableStateFlow(calendarSacramentInvitationBarDaySet)
    val deviceTimeOffDialogShownFlow = MutableStateFlow(deviceTimeOffDialogShown)
    val scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow = MutableStateFlow(scheduleFromCalendarWhenCreateEventOutsideOfCalendar)
    val lessonsNeedingMembersSettingTurnedOffIndicatorFlow = MutableStateFlow(lessonsNeedingMembersSettingTurnedOffIndicator)
    val showLessonsNeedingMembersMenuOnCalendarFlow = MutableStateFlow(showLessonsNeedingMembersMenuOnCalendar)
    val calendarPlanningSuggestionsBarFlow = MutableStateFlow(calendarPlanningSuggestionsBar)
    val calendarPlanningSuggestionsBarDaySetFlow = MutableStateFlow(calendarPlanningSuggestionsBarDaySet)

    var allInteractionTypes
        get() = preferences.allInteractionTypes ?: false
        set(value) {
            preferences.allInteractionTypes = value
        }

    /**
     * If the stored value is null or not recognised by fromSettingValue, the getter falls back to
     * AllPotentialMembers. The setter stores the enum's settingValue, not its name.
     */
    var autoContactEventSetting
        get() = AutoContactEventSetting.fromSettingValue(preferences.autoContactEventSetting) ?: AutoContactEventSetting.AllPotentialMembers
        set(value) {
            preferences.autoContactEventSetting = value.settingValue
        }

    /**
     * In each setter that also updates a flow, Preferences is written first and the flow second. A
     * collector reacting to the new value will therefore read the same value back from the getter.
     */
    var calendarCreateEventFullScreen
        get() = preferences.calendarCreateEventFullScreen ?: false
        set(value) {
            preferences.calendarCreateEventFullScreen = value
            calendarCreateEventFullScreenFlow.value = value
        }

    var calendarPlanningSuggestionsBar: String
        get() = preferences.calendarPlanningSuggestionsBar ?: "Center"
        set(value) {
            preferences.calendarPlanningSuggestionsBar = value
            calendarPlanningSuggestionsBarFlow.value = value
        }

    /**
     * Defaults to 0L when nothing is stored. The same 0L default applies to
     * calendarSacramentInvitationBarDaySet.
     */
    var calendarPlanningSuggestionsBarDaySet
        get() = preferences.calendarPlanningSuggestionsBarDaySet ?: 0L
        set(value) {
            preferences.calendarPlanningSuggestionsBarDaySet = value
            calendarPlanningSuggestionsBarDaySetFlow.value = value
        }

    var calendarSacramentInvitationBar: String
        get() = preferences.calendarSacramentInvitationBar ?: "Center"
        set(value) {
            preferences.calendarSacramentInvitationBar = value
            calendarSacramentInvitationBarFlow.value = value
        }

    var calendarSacramentInvitationBarDaySet
        get() = preferences.calendarSacramentInvitationBarDaySet ?: 0L
        set(value) {
            preferences.calendarSacramentInvitationBarDaySet = value
            calendarSacramentInvitationBarDaySetFlow.value = value
        }

    /**
     * A null stored id gives IN_PERSON. Any other id goes through ContactType.from, and the setter
     * stores contactTypeId so the value round-trips.
     */
    var defaultContactType: ContactType
        get() = if (preferences.defaultContactType == null) ContactType.IN_PERSON else ContactType.from(preferences.defaultContactType)
        set(value) {
            preferences.defaultContactType = value.contactTypeId
        }

    var defaultTeachingContactType: ContactType
        get() = if (preferences.defaultTeachingContactType == null) ContactType.IN_PERSON else ContactType.from(preferences.defaultTeachingContactType)
        set(value) {
            preferences.defaultTeachingContactType = value.contactTypeId
        }

    var deviceTimeOffDialogShown
        get() = preferences.deviceTimeOffDialogShown ?: false
        set(value) {
            preferences.deviceTimeOffDialogShown = value
            deviceTimeOffDialogShownFlow.value = value
        }

    var forceDataGuardSync
        get() = preferences.forceDataGuardSync ?: false
        set(value) {
            preferences.forceDataGuardSync = value
        }

    var forceNoDataGuardSync
        get() = preferences.forceNoDataGuardSync ?: false
        set(value) {
            preferences.forceNoDataGuardSync = value
        }

    var hasDevMode
        get() = preferences.hasDevMode ?: false
        set(value) {
            preferences.hasDevMode = value
        }

    var hasSelectedLane
        get() = preferences.hasSelectedLane ?: false
        set(value) {
            preferences.hasSelectedLane = value
        }

    var isHideDebugData
        get() = preferences.isHideDebugData ?: false
        set(value) {
            preferences.isHideDebugData = value
        }

    /**
     * Stored as one comma-joined string: the list [12, 34] is saved as "12,34" and read back as
     * [12, 34]. Both a null and an empty list are saved as null, so an empty list reads back as
     * null. Each part is parsed with toLong, so a part that is not a number throws
     * NumberFormatException on read.
     */
    var interactionAreaCmisIds
        get() = preferences.interactionAreaCmisIds?.split(",")?.map { it.toLong() }
        set(value) {
            preferences.interactionAreaCmisIds = if (value.isNullOrEmpty()) null else value.joinToString(",")
        }

    /**
     * Uses the first interaction area id when one exists. Otherwise it falls back to
     * preferences.cmisId, which must then be non-null or the !! throws.
     */
    val interactionUserCmisId: Long
        get() = interactionAreaCmisIds?.firstOrNull() ?: preferences.cmisId!!

    /**
     * A stored value that fromPreferenceValue does not recognise, or no value at all, gives PROD.
     * Every URL getter above depends on this.
     */
    var laneType
        get() = LaneType.fromPreferenceValue(syncPreferences.laneType) ?: LaneType.PROD
        set(value) {
            syncPreferences.laneType = value.preferenceValue
        }

    var lessonsNeedingMembersSettingTurnedOffIndicator
        get() = preferences.lessonsNeedingMembersSettingTurnedOffIndicator ?: 0
        set(value) {
            preferences.lessonsNeedingMembersSettingTurnedOffIndicator = value
            lessonsNeedingMembersSettingTurnedOffIndicatorFlow.value = value
        }

    var navigateToSettingsLocation
        get() = preferences.navigateToSettingsLocation ?: ""
        set(value) {
            preferences.navigateToSettingsLocation = value
        }

    var scheduleFromCalendarWhenCreateEventOutsideOfCalendar
        get() = preferences.scheduleFromCalendarWhenCreateEventOutsideOfCalendar ?: false
        set(value) {
            preferences.scheduleFromCalendarWhenCreateEventOutsideOfCalendar = value
            scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value = value
        }

    /**
     * The enum is stored by name through toString and read back with valueOf. A stored name that
     * no longer matches a constant makes the getter throw IllegalArgumentException. selectedTheme
     * works the same way.
     */
    var selectedSortBy: SettingsSortBy
        get() = preferences.settingsSortBy?.let { SettingsSortBy.valueOf(it) } ?: SettingsSortBy.LAST_NAME
        set(value) {
            preferences.settingsSortBy = value.toString()
        }

    var selectedTheme: SettingsTheme
        get() = preferences.settingsTheme?.let { SettingsTheme.valueOf(it) } ?: SettingsTheme.SYSTEM_DEFAULT
        set(value) {
            preferences.settingsTheme = value.toString()
        }

    /**
     * Defaults to true when nothing is stored, unlike the boolean settings above, which default to
     * false.
     */
    var showLessonsNeedingMembersMenuOnCalendar
        get() = preferences.showLessonsNeedingMembersMenuOnCalendar ?: true
        set(value) {
            preferences.showLessonsNeedingMembersMenuOnCalendar = value
            showLessonsNeedingMembersMenuOnCalendarFlow.value = value
            // When the menu is turned off and the indicator is still 0, it is raised to 1. If the
            // indicator is already 2, it stays 2. The assignment goes through the property setter,
            // so the indicator's flow is updated as well.
            if (!value && lessonsNeedingMembersSettingTurnedOffIndicator == 0)
                lessonsNeedingMembersSettingTurnedOffIndicator = 1
        }

    var whatsAppDefault
        get() = preferences.whatsAppDefault ?: false
        set(value) {
            preferences.whatsAppDefault = value
        }

    var whatsAppEnabledForAllPeople
        get() = preferences.whatsAppEnabledForAllPeople ?: false
        set(value) {
            preferences.whatsAppEnabledForAllPeople = value
        }

    /**
     * Recomputes hasDevMode from scratch. Every path ends by writing the flag, so a missing app,
     * an empty cursor or a read failure all leave dev mode false.
     */
    fun loadDevMode(application: Application, applicationId: String) {
        // Reads the dev info published by the MobileDev app, if it is installed
        var devInfoDto: DevInfoDto? = null
        val packageInfo = try {
            // NameNotFoundException here means the dev app is absent. The query below is skipped
            // in that case.
            application.packageManager.getPackageInfo("org.valnoria.dev", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        if (packageInfo == null) {
            Log.w("MobileDevUtil", "MobileDev not installed")
        } else {
            devInfoDto = try {
                // applicationId is passed as the selection argument. Only the first column of the
                // first row is read, and it is decoded as DevInfoDto JSON. A null cursor or zero
                // rows gives null.
                application.contentResolver.query(MobileDevUtil.DATA_QUERY_URI, null, applicationId, null, null)?.use { cursor ->
                    if (cursor.count > 0 && cursor.moveToFirst()) {
                        MobileDevUtil.json.decodeFromString(DevInfoDto.serializer(), cursor.getString(0))
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                Log.e("MobileDevUtil", "Failed to Read MobileDev DevInfoDto", e)
                null
            }
        }
        if (devInfoDto != null) {
            // Both values are epoch milliseconds. If expireTs is already past, the flag is false
            // even when devModeEnabled is true.
            preferences.hasDevMode = devInfoDto.devModeEnabled && System.currentTimeMillis() <= devInfoDto.expireTs
        } else {
            preferences.hasDevMode = false
        }
    }

    /**
     * Setting selectedTheme does not apply it, so call this after a change and at startup. The
     * else branch covers SYSTEM_DEFAULT and any other theme.
     */
    fun updateNightMode() {
        val nightMode = when (selectedTheme) {
            SettingsTheme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            SettingsTheme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    /**
     * Sets the lane and marks it as chosen, so the hasSelectedLane check sees a selection. It also
     * sets the flag in SyncPreferences that asks for an MTC data sync.
     */
    fun useMtcLane() {
        laneType = LaneType.MTC
        hasSelectedLane = true
        syncPreferences.forceMTCGetCommandsDataSync = true
    }

}

/**
 * Two spellings of one version. The dashed form is used inside host names and the dotted form in
 * paths. Both are const, so the string templates below are resolved at compile time.
 */
const val DASH_VERSION = "v5-3"
const val DOT_VERSION = "v5.3"
const val SERVICE_NOW_UAT_URL = "https://sn-uat.org-services.example"
const val SERVICE_NOW_PROD_URL = "https://servicenow.org-services.example"
const val PROD_DATA_GUARD_URL = "https://areabook-ws-$DASH_VERSION-prod-dg.pvu.cf.org-services.example/ws/areabook/$DOT_VERSION/"
const val PROD_URL = "https://missionary.org-services.example/ws/areabook/$DOT_VERSION/"
const val STAGE_URL = "https://missionary-stage.org-services.example/ws/areabook/$DOT_VERSION/"
const val TEST_URL = "https://areabook-ws-$DASH_VERSION-ts2.pvu.cf.org-services.example/ws/areabook/$DOT_VERSION/"
const val DEV_URL = "https://areabook-ws-$DASH_VERSION-dv2.pvu.cf.org-services.example/ws/areabook/$DOT_VERSION/"
const val LOCAL_SERVICE_URL = "http://10.0.2.2:8080/ws/areabook/$DOT_VERSION/"
const val TEMP_RETROFIT_URL = "https://retrofit-temp-url/"
const val TEMP_RETROFIT_SERVICE_NOW_URL = "https://service-now-temp-url/"

const val SYNC_API_SERVICE_PROD_URL = "https://pmg-sync-api-service.org-services.example/api/sync/"
const val SYNC_API_SERVICE_STAGE_URL = "https://pmg-sync-api-service-stage.org-services.example/api/sync/"
const val SYNC_API_SERVICE_TEST_URL = "https://pmg-sync-api-service-test.org-services.example/api/sync/"
const val SYNC_API_SERVICE_DEV_URL = "https://pmg-sync-api-service-dev.org-services.example/api/sync/"
const val TEMP_SYNC_API_SERVICE_URL = "https://pmg-sync-api-temp-url/"

const val MOBILE_PUSH_APP_ID = "<MOBILE_PUSH_APP_ID>"
