/*
 * Handles sign-in, sign-out and credential age for the app. login builds a Basic authorization
 * value, asks the API for user details, and on success stores that value, the details and an entry
 * timestamp before registering for push; the response is then mapped to a LoginStatus. signOut
 * stops push, scheduled work and notifications, resets preferences and the filter, empties the
 * database and clears the Glide caches. getSignOutWarnings collects localized warnings meant to be
 * shown before signOut. haveCredentialsExpired reads the timestamp that login writes, so it needs
 * a successful login first.
 */
package org.valnoria.areabook.domain

import android.app.Application
import android.util.Base64
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.LoginStatus
import org.valnoria.areabook.data.dto.UserDetails
import org.valnoria.areabook.data.dto.filter.StandardFilterType
import org.valnoria.areabook.domain.analytics.AnalyticsService
import org.valnoria.areabook.domain.analytics.CrashlyticsService
import org.valnoria.areabook.domain.filter.FilterSettingsService
import org.valnoria.areabook.domain.messaging.MessagingService
import org.valnoria.areabook.domain.notification.NotificationManagerService
import org.valnoria.areabook.domain.notification.ScheduleNotificationsService
import org.valnoria.areabook.domain.sync.autoupdates.AutoUpdateService
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.util.PreferenceUtil
import org.valnoria.areabook.util.preferences.Preferences
import org.valnoria.areabook.view.util.toResourceString
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SecurityService @Inject constructor(
    private val apiService: ApiService,
    private val preferences: Preferences,
    private val notificationManagerService: NotificationManagerService,
    private val scheduleNotificationsService: ScheduleNotificationsService,
    private val filterSettingsService: FilterSettingsService,
    private val analyticsService: AnalyticsService,
    private val syncActionService: SyncActionService,
    private val crashlyticsService: CrashlyticsService,
    private val networkUtil: NetworkUtil,
    private val preferenceUtil: PreferenceUtil,
    private val syncService: SyncService,
    private val autoUpdateService: AutoUpdateService,
    private val quickNoteService: QuickNoteService,
    private val messagingService: MessagingService,
    private val application: Application,
    private val userService: UserService
) {

    /**
     * Warnings come in a fixed order: unsynced changes, then quick notes, then offline. An empty
     * list means none apply. Quick notes are queried with both true and false, so notes of either
     * kind count.
     */
    suspend fun getSignOutWarnings(): MutableList<String> {
        val unsyncedChanges = syncActionService.getAllSyncActions()
        val isOnline = networkUtil.isOnline()
        val unsyncedChangesPresent = unsyncedChanges.isNotEmpty()
        val unsyncedNotesExist = quickNoteService.getQuickNotesNotPastKeepDate(true).isNotEmpty() || quickNoteService.getQuickNotesNotPastKeepDate(false).isNotEmpty()
        val warnings = mutableListOf<String>()
        if (unsyncedChangesPresent) warnings.add(R.string.unsynced_changes_lost.toResourceString())
        if (unsyncedNotesExist) warnings.add(R.string.quick_notes_lost.toResourceString())
        if (!isOnline) warnings.add(R.string.sign_out_no_internet.toResourceString())
        return warnings
    }

    /**
     * Checks only that preferences.ak is non-null. Age is checked separately by
     * haveCredentialsExpired.
     */
    fun isAuthenticated() = preferences.ak != null

    /**
     * Only a successful response stores anything or registers push. A status code that
     * getLoginStatusFromCode does not map gives null.
     */
    suspend fun login(username: String, password: String): LoginStatus? {
        val auth = getAuthValue(username, password)
        val response = apiService.getDetailsAsync(auth).await()

        if (response.isSuccessful) {
            updateAuthData(response, auth)
            messagingService.registerOrUpdatePushAsync()
        }

        return getLoginStatusFromResponse(response)
    }

    /**
     * The !! throws if no entry timestamp is stored. Example: with a stored 1,000,000, this turns
     * true once the clock passes 2,592,999,999.
     */
    fun haveCredentialsExpired(): Boolean {
        return System.currentTimeMillis() > preferences.credentialsEntryTimestamp!! + TIMEOUT_DURATION_IN_MILLIS
    }

    suspend fun signOut() {
        messagingService.unregisterPush()
        autoUpdateService.cancelAutoUpdateWork()
        preferenceUtil.clearAllNonPersistentPreferences()
        preferenceUtil.setupPreferenceDefaults()
        scheduleNotificationsService.cancelAllNotificationWork()
        notificationManagerService.cancelAllNotifications()
        filterSettingsService.selectStandardFilter(StandardFilterType.Status)
        // Room's clearAllTables empties every table and may not run on the main thread, so signOut
        // must be called off it.
        AreaBookDatabaseService.database.clearAllTables()
        val glide = Glide.get(application)
        // Glide requires clearMemory on the main thread and clearDiskCache off it, so only the
        // first call switches dispatcher.
        withContext(Dispatchers.Main) {
            glide.clearMemory()
        }
        glide.clearDiskCache()
    }

    /**
     * On success, a null body gives HTTP_BAD_REQUEST. With no errorRole and none of the three
     * listed roles, the result is HTTP_FORBIDDEN. Otherwise the status code decides, so a normal
     * 200 gives HTTP_OK.
     */
    private fun getLoginStatusFromResponse(response: Response<UserDetails>): LoginStatus? {
        val loginStatus: LoginStatus?
        if (response.isSuccessful) {
            val userDetails = response.body()
            val roles = userDetails?.roles

            var errorRole: String? = null
            try {
                // Any failure leaves errorRole null: a missing error body, text that is not JSON,
                // or no errorRole key.
                errorRole = JSONObject(response.errorBody()!!.string()).getString("errorRole")
            } catch (ignored: Exception) {}
            val isExistingUser = roles?.contains("ROLE_MISSIONARY") == true || roles?.contains("ROLE_MISSION_LEADERSHIP") == true || roles?.contains("ROLE_MTC_MISSIONARY") == true
            loginStatus = when {
                userDetails == null -> LoginStatus.HTTP_BAD_REQUEST
                errorRole == null && !isExistingUser -> LoginStatus.HTTP_FORBIDDEN
                else -> getLoginStatusFromCode(response.code(), errorRole)
            }
        } else {
            var errorRole: String? = null
            try {
                errorRole = JSONObject(response.errorBody()!!.string()).getString("errorRole")
            } catch (ignored: Exception) {}
            loginStatus = getLoginStatusFromCode(response.code(), errorRole)
        }
        return loginStatus
    }

    /**
     * Only a 403 is refined by errorRole. A 403 with "ROLE_MISSIONARY_HAS_NO_AREA" maps to that
     * status, while a 403 with an unknown or null role maps to HTTP_FORBIDDEN.
     */
    private fun getLoginStatusFromCode(statusCode: Int, errorRole: String?) = when (statusCode) {
        200 -> LoginStatus.HTTP_OK
        401 -> LoginStatus.HTTP_UNAUTHORIZED
        403 -> when (errorRole) {
            "ROLE_AREA_NOT_ENABLED_FOR_ABP" -> LoginStatus.ROLE_AREA_NOT_ENABLED_FOR_ABP
            "ROLE_MISSIONARY_HAS_NO_AREA" -> LoginStatus.ROLE_MISSIONARY_HAS_NO_AREA
            "ROLE_USER_NOT_MISSIONARY" -> LoginStatus.ROLE_USER_NOT_MISSIONARY
            else -> LoginStatus.HTTP_FORBIDDEN
        }
        404 -> LoginStatus.HTTP_NOT_FOUND
        // The upgrade-required code is taken from NetworkUtil rather than written as a literal
        // here.
        NetworkUtil.HTTP_UPGRADE_REQUIRED -> LoginStatus.HTTP_UPGRADE_REQUIRED
        502 -> LoginStatus.HTTP_BAD_GATEWAY
        503 -> LoginStatus.HTTP_UNAVAILABLE
        else -> null
    }

    /**
     * The timestamp is stored even when storeUserData skips a null body.
     */
    private fun updateAuthData(responseOfResult: Response<UserDetails>, auth: String) {
        storeUserData(auth, responseOfResult)
        storeCredentialsEntryTimestamp()
    }

    /**
     * Nothing here runs if the body is null, including setAk, the analytics calls and the
     * Crashlytics calls.
     */
    private fun storeUserData(auth: String, responseOfResult: Response<UserDetails>) {
        responseOfResult.body()?.let { userDetails ->
            preferences.setAk(auth)
            userService.saveUserDetails(userDetails)
            // For admin users, auto-update and cellular auto-sync are switched off again at every
            // login.
            if (preferences.hasUserRoleAdmin == true) {
                syncService.setUserAutoUpdateEnabled(false)
                syncService.autoSyncWithCellularData = false
            }
            analyticsService.onUserLogin(userDetails)
            crashlyticsService.onUserLogin(userDetails)
        }
    }

    private fun storeCredentialsEntryTimestamp() {
        preferences.withCredentialEntryTimestamp(System.currentTimeMillis()).store()
    }

    /**
     * Example: "a" and "b" become "a:b", which encodes to "YTpi" and gives "Basic YTpi". NO_WRAP
     * keeps a newline out of the encoded part.
     */
    private fun getAuthValue(username: String, password: String): String {
        return (AUTH_PREFIX + Base64.encodeToString("$username:$password".toByteArray(), Base64.NO_WRAP)).trim()
    }

    companion object {
        /**
         * The trailing space separates the scheme from the encoded credentials.
         */
        const val AUTH_PREFIX = "Basic "
    }
}

// One millisecond short of 30 days
internal const val TIMEOUT_DURATION_IN_MILLIS = 2591999999L
