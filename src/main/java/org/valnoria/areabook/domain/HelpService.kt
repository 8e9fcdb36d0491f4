package org.valnoria.areabook.domain

import android.app.Application
import android.os.Build
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.valnoria.areabook.R
import org.valnoria.areabook.core.logs.RollingFileLogger
import org.valnoria.areabook.core.versionCode
import org.valnoria.areabook.core.versionName
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.dto.EmailInfo
import org.valnoria.areabook.core.data.dto.help.ServiceNowCreateIncidentRequest
import org.valnoria.areabook.domain.sync.SyncPreferences
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.preferences.Preferences

/**
 * "Report a problem" and "suggest a feature", written from HelpService_Factory and its callers (the
 * drawer, settings and sign-in screens), as the live `core.domain.help.HelpService` does it: a problem
 * becomes an incident on the lane's ServiceNow with the user and device details and the log files
 * attached; when that fails the callers fall back to an e-mail carrying the same details.
 */
class HelpService @Inject constructor(
    private val application: Application,
    private val userService: UserService,
    private val preferences: Preferences,
    private val syncPreferences: SyncPreferences,
    private val fileLogger: RollingFileLogger,
    private val apiService: ApiService,
    private val settingsService: SettingsService,
) {

    fun getUserAndDeviceInfo(): String {
        val userDetails = runCatching { userService.userDetails }.getOrNull()
        return listOf(
            "${application.getString(R.string.app_name)} $versionName ($versionCode)",
            "Lane: ${settingsService.laneTypeDisplay}",
            "User: ${userDetails?.first.orEmpty()} ${userDetails?.last.orEmpty()} (${userDetails?.cmisId ?: ""})",
            "Mission: ${userDetails?.missionName.orEmpty()} (${userService.missionId ?: ""})",
            "Area: ${userService.prosAreaName.orEmpty()} (${userService.prosAreaId ?: ""})",
            "Last sync: ${syncPreferences.lastUpdatesSyncTimestamp ?: ""}",
            "Device: ${Build.MANUFACTURER} ${Build.MODEL}",
            "Android: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
        ).joinToString("\n")
    }

    val reportAProblemEmailInfo: EmailInfo
        get() = EmailInfo().apply {
            subject = application.getString(R.string.report_a_problem)
            textBody = getUserAndDeviceInfo()
        }

    /**
     * Creates the incident for [username] (the signed-in user's when not given), attaches the log
     * files and returns the page to open.
     */
    fun reportProblem(username: String? = preferences.uk): String {
        // The sources hold no ServiceNow credential of the app; the reporting user's name is sent.
        val authorization = username.orEmpty()
        val response = apiService.postCreateIncidentToServiceNow(
            authorization,
            ServiceNowCreateIncidentRequest(
                username = username,
                shortDescription = application.getString(R.string.report_a_problem),
                description = getUserAndDeviceInfo(),
            ),
        )
        val sysId = checkNotNull(response.sysId) { "ServiceNow gave no incident id" }
        fileLogger.getFiles().filter { it.exists() }.forEach { logFile ->
            apiService.postAttachmentToServiceNowIncident(
                authorization,
                "incident".toRequestBody("text/plain".toMediaTypeOrNull()),
                sysId.toRequestBody("text/plain".toMediaTypeOrNull()),
                MultipartBody.Part.createFormData("uploadFile", logFile.name, logFile.asRequestBody("text/plain".toMediaTypeOrNull())),
            )
        }
        return response.link ?: "${settingsService.serviceNowUrlForSelectedLane}/incident.do?sys_id=$sysId"
    }

    val suggestFeatureUrl: String
        get() = "${settingsService.serviceNowUrlForSelectedLane}/suggest_feature"
}
