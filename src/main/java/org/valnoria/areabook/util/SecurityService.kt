/*
 * Implements SecurityProvider for sign-in, sign-out, credential expiry and the pin check. login
 * builds a Basic header and awaits apiService.getDetailsAsync. On an HTTP success it stores that
 * header, the user details and a credential-entry timestamp and registers push, then maps the
 * response to a LoginStatus. signOut tears down push, sync work, preferences, notifications,
 * database tables, the Firebase session, pin preferences and Glide caches. haveCredentialsExpired
 * measures a 30-day window from the stored timestamp, and isAuthenticated only checks whether the
 * stored header is non-null.
 */
package org.valnoria.areabook.util

import android.app.Application
import android.util.Base64
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.valnoria.areabook.core.data.dto.LoginStatus
import org.valnoria.areabook.core.data.dto.filter.person.StandardFilterType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.CrashlyticsService
import org.valnoria.areabook.core.domain.QuickNoteService
import org.valnoria.areabook.core.domain.SecurityProvider
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserDetails
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.messaging.MessagingService
import org.valnoria.areabook.core.notification.NotificationManagerService
import org.valnoria.areabook.core.notification.scheduler.ScheduleNotificationsService
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.ldsaccount.prefs.PinUtil
import retrofit2.Response

private const val TIMEOUT_DURATION_IN_MILLIS = 1000L * 60 * 60 * 24 * 30 - 1

class SecurityService(
        private val apiService: ApiService,
        private val preferences: Preferences,
        private val notificationManagerService: NotificationManagerService,
        private val scheduleNotificationsService: ScheduleNotificationsService,
        private val filterSettingsService: PersonFilterSettingsService,
        private val syncActionService: SyncActionService,
        private val crashlyticsService: CrashlyticsService,
        private val networkUtil: NetworkUtil,
        private val preferenceUtil: PreferenceUtil,
        private val syncPreferencesService: SyncPreferencesService,
        private val syncService: SyncService,
        private val quickNoteService: QuickNoteService,
        private val messagingService: MessagingService,
        private val application: Application,
        private val userService: UserService,
        private val settingsService: SettingsService,
        private val firebaseDatabaseService: FirebaseDatabaseService,
        private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
        private val pinUtil: PinUtil,
) : SecurityProvider {

    companion object {
        const val AUTH_PREFIX = "Basic "
    }

    /**
     * Builds a Basic header value, e.g. "user" and "pw" give "Basic dXNlcjpwdw==". Base64.NO_WRAP
     * keeps the value on one line, however long the name and password are.
     */
    private fun getAuthValue(username: String, password: String)
            : String {
        val userInfo = "$username:$password"
        val encodedUserInfo = Base64.encodeToString(userInfo.toByteArray(), Base64.NO_WRAP)
        return (AUTH_PREFIX + encodedUserInfo).trim()
    }

    /**
     * Maps an HTTP code to a LoginStatus, and a role string can refine 403 only. For example, 403
     * with "ROLE_MISSIONARY_HAS_NO_AREA" gives that status, while 403 with an unknown role or null
     * gives HTTP_FORBIDDEN. Any code not listed, such as 500 or 201, yields null.
     */
    private fun getLoginStatusFromCode(status: Int, errorRole: String?): LoginStatus? {
        return when (status) {
            200 -> LoginStatus.HTTP_OK
            401 -> LoginStatus.HTTP_UNAUTHORIZED
            403 -> {
                if (errorRole != null) {
                    when (errorRole) {
                        "ROLE_USER_NOT_MISSIONARY" -> LoginStatus.ROLE_USER_NOT_MISSIONARY
                        "ROLE_MISSIONARY_HAS_NO_AREA" -> LoginStatus.ROLE_MISSIONARY_HAS_NO_AREA
                        "ROLE_AREA_NOT_ENABLED_FOR_ABP" -> LoginStatus.ROLE_AREA_NOT_ENABLED_FOR_ABP
                        else -> LoginStatus.HTTP_FORBIDDEN
                    }
                } else {
                    LoginStatus.HTTP_FORBIDDEN
                }
            }
            404 -> LoginStatus.HTTP_NOT_FOUND
            502 -> LoginStatus.HTTP_BAD_GATEWAY
            503 -> LoginStatus.HTTP_UNAVAILABLE
            NetworkUtil.HTTP_UPGRADE_REQUIRED -> LoginStatus.HTTP_UPGRADE_REQUIRED
            else -> null
        }
    }

    /**
     * Returns null when the response itself is null. For a 2xx response, the order of checks is: a
     * null body gives HTTP_BAD_REQUEST, then missing roles give HTTP_FORBIDDEN, and only after
     * that is the code mapped.
     */
    private fun getLoginStatusFromResponse(responseOfResult: Response<UserDetails>?): LoginStatus? {

        var errorRole: String? = null
        val status = responseOfResult?.raw()?.let {

            val code = it.code

            if (it.isSuccessful) {

                val userDetails = responseOfResult.body()

                val roles = userDetails?.roles

                responseOfResult.errorBody()?.let {
                    try {
                        val content = it.string()
                        errorRole = JSONObject(content).getString("errorRole")
                    } catch (e: Exception) {
                    }
                }

                // This is null when roles is null, and true if any one role matches the six listed
                // names.
                val hasMissionaryRole = roles?.let {
                    it.any { role ->
                        (role == "ROLE_MISSIONARY" || role == "ROLE_MISSION_LEADERSHIP"
                                || role == "ROLE_MTC_MISSIONARY" || role == "ROLE_GENERAL_AUTHORITY"
                                || role == "ROLE_AREA_MISSION_SPECIALIST" || role == "ROLE_MTC_MENTOR")
                    }
                }

                // Access is denied when no errorRole was read and the roles were not confirmed
                // true. For example, a 200 whose roles are only ["ROLE_USER"] gives
                // HTTP_FORBIDDEN, and so does a null roles list.
                val accessDenied = (errorRole == null && hasMissionaryRole != true)

                if (userDetails == null) {
                    LoginStatus.HTTP_BAD_REQUEST
                } else if (accessDenied) {
                    LoginStatus.HTTP_FORBIDDEN
                } else {
                    getLoginStatusFromCode(code, errorRole)
                }
            } else {

                // On a non-2xx response, errorRole comes from the JSON field "errorRole" in the
                // error body. If parsing fails, errorRole stays null. For example, 403 with
                // {"errorRole":"ROLE_USER_NOT_MISSIONARY"} gives ROLE_USER_NOT_MISSIONARY, and 403
                // with an unparsable body gives HTTP_FORBIDDEN.
                responseOfResult.errorBody()?.let {
                    try {
                        val content = it.string()
                        errorRole = JSONObject(content).getString("errorRole")
                    } catch (e: Exception) {
                    }
                }

                getLoginStatusFromCode(code, errorRole)
            }

        }

        return status
    }

    /**
     * Does nothing when the body is null. Otherwise it stores the auth header in preferences.ak,
     * which is what isAuthenticated checks, and saves the user details. When the admin flag is
     * true it turns off auto update and cellular auto sync, then reports the login to analytics
     * and crash reporting.
     */
    private fun Response<UserDetails>.storeUserData(auth: String) {
        body()?.let { userDetails ->
            preferences.ak = auth
            userService.saveUserDetails(userDetails)

            if (preferences.hasUserRoleAdmin == true) {
                syncPreferencesService.setUserAutoUpdateEnabled(false)
                syncPreferencesService.setAutoSyncWithCellularData(false)
            }

            Analytics.onUserLogin(userDetails)
            crashlyticsService.onUserLogin(userDetails)
        }
    }

    private fun handleMtcAccess(username: String, password: String) {
        if (username == "TestUser" && password == "PLACEHOLDER_PASSWORD") {
            settingsService.useMtcLane()
        }
    }

    private fun storeCredentialsEntryTimestamp() {
        preferences
                .withCredentialEntryTimestamp(System.currentTimeMillis())
                .store()
    }

    override suspend fun login(username: String, password: String, skipMtcMentorAccess: Boolean): LoginStatus? {

        val auth = getAuthValue(username, password)

        handleMtcAccess(username, password)

        // The call is awaited, so login suspends until the response arrives. An exception from the
        // request propagates to the caller, and no LoginStatus is returned.
        val responseOfResult = apiService.getDetailsAsync(auth, skipMtcMentorAccess = skipMtcMentorAccess).await()

        responseOfResult.let {
            // Storing the data and registering push depend only on the raw response being 2xx.
            // This runs before, and independently of, the role check in
            // getLoginStatusFromResponse, so a 2xx response later judged HTTP_FORBIDDEN has still
            // been stored.
            if (it.raw().isSuccessful) {
                updateAuthData(responseOfResult, auth)
                messagingService.registerOrUpdatePushAsync()
            }
        }

        return getLoginStatusFromResponse(responseOfResult)
    }

    private fun updateAuthData(responseOfResult: Response<UserDetails>, auth: String) {
        responseOfResult.storeUserData(auth)
        storeCredentialsEntryTimestamp()
    }

    override suspend fun getSignOutWarnings(unsyncedChangesLostString: String, quickNotesLostString: String, signOutNoInternetString: String): List<String> {

        // Actions flagged realTimeUpdate or realTimeSyncOnly are excluded, so only the remaining
        // queued actions count as changes that sign-out would lose.
        val unsyncedActions = syncActionService.getAllSyncActions().filter {
            !it.realTimeUpdate && !it.realTimeSyncOnly
        }

        val hasInternet = networkUtil.isOnline()
        val hasActionsNotSynced = unsyncedActions.isNotEmpty()
        // Quick notes are queried with both true and false, and either non-empty result triggers
        // the warning.
        val isAnyQuickNoteNotPrepped = quickNoteService.getQuickNotesNotPastKeepDate(true).isNotEmpty()
                || quickNoteService.getQuickNotesNotPastKeepDate(false).isNotEmpty()

        // The warnings are appended in a fixed order: unsynced changes, quick notes, then no
        // internet. For example, being offline with one pending non-real-time action returns
        // [unsyncedChangesLostString, signOutNoInternetString]. If nothing applies, the list is
        // empty.
        val signOutWarningsList = ArrayList<String>()

        if (hasActionsNotSynced) {
            signOutWarningsList.add(unsyncedChangesLostString)
        }

        if (isAnyQuickNoteNotPrepped) {
            signOutWarningsList.add(quickNotesLostString)
        }

        if (!hasInternet) {
            signOutWarningsList.add(signOutNoInternetString)
        }

        return signOutWarningsList
    }

    override suspend fun signOut() {

        //unschedule push registration
        messagingService.unregisterPush()

        //cancel worker
        syncService.cancelSyncWork()

        //clear settings & preferences
        preferenceUtil.clearAllNonPersistentPreferences()
        // Preferences are cleared and the defaults set up before the tables are cleared.
        preferenceUtil.setupPreferenceDefaults()

        //cancel workers
        scheduleNotificationsService.cancelAllNotificationWork()
        // Both scheduled notification work and notifications already posted are removed.
        notificationManagerService.cancelAllNotifications()
        // The person filter is reset to the Status standard filter.
        filterSettingsService.selectStandardFilter(StandardFilterType.Status)

        //clear DB
        areaBookDatabaseWrapper.database.clearAllTables()

        firebaseDatabaseService.signOut()

        // Pin preferences are cleared separately from the shared preferences cleared above.
        pinUtil.pinPrefs.clearAll()

        //Clear image cache
        val glide = Glide.get(application)

        withContext(Dispatchers.Main) {
            // Glide requires memory caches to be cleared on the main thread
            glide.clearMemory()
        }

        // This runs on the caller's dispatcher after returning from Main. Glide requires
        // clearDiskCache to run off the main thread, so signOut must not be called on the main
        // thread.
        glide.clearDiskCache()
    }

    override fun hasPin(): Boolean {
        // runBlocking blocks the calling thread until pinUtil.hasPin completes.
        return runBlocking { pinUtil.hasPin() }
    }

    /**
     * Returns true when no entry timestamp is stored. Otherwise it returns true once the current
     * time is past timestamp plus 2,591,999,999 ms. For example, with a timestamp of 0, a time of
     * 2,591,999,999 is still valid and 2,592,000,000 counts as expired.
     */
    override fun haveCredentialsExpired(): Boolean {

        val currentTimeMillis = System.currentTimeMillis()

        val credentialsEntryTimestamp = preferences.credentialsEntryTimestamp
        credentialsEntryTimestamp?.let {
            return currentTimeMillis > credentialsEntryTimestamp + 1000L * 60L * 60L * 24L * 30L - 1L// 30 days minus 1 millisecond
        }

        return true
    }

    fun isAuthenticated(): Boolean = (preferences.ak != null)
}
