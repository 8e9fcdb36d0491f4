package org.valnoria.areabook.core.domain.help

import android.app.Application
import android.os.Build
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.valnoria.areabook.R
import org.valnoria.areabook.core.EmailInfo
import org.valnoria.areabook.core.data.dto.help.ServiceNowCreateIncidentRequest
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.logs.RollingFileLogger
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.versionCode
import org.valnoria.areabook.core.versionName

/**
 * "Report a problem" and "suggest a feature" (written from its callers and HelpService_Factory):
 * a problem becomes an incident on the lane's ServiceNow with the user and device details and the
 * app's log files attached, and the user is sent to its page; when that fails the callers fall
 * back to an e-mail carrying the same details.
 */
class HelpService(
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
            "User: ${userDetails?.fullName.orEmpty()} (${userDetails?.cmisId ?: ""})",
            "Mission: ${userService.missionName.orEmpty()} (${userService.missionId ?: ""})",
            "Area: ${userService.prosAreaName.orEmpty()} (${userService.prosAreaId ?: ""})",
            "Last sync: ${syncPreferences.lastUpdatesSyncTimestamp ?: ""}",
            "Device: ${Build.MANUFACTURER} ${Build.MODEL}",
            "Android: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
        ).joinToString("\n")
    }

    fun getReportAProblemEmailInfo(body: String): EmailInfo = EmailInfo().apply {
        subject = application.getString(R.string.report_a_problem)
        textBody = body + "\n\n" + getUserAndDeviceInfo()
    }

    /**
     * Creates the incident for [username] (the signed-in user's when not given), attaches the log
     * files and returns the page to open.
     */
    suspend fun reportProblem(username: String? = preferences.uk): String {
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

    fun getSuggestFeatureUrl(): String = "${settingsService.serviceNowUrlForSelectedLane}/suggest_feature"
}
