/*
 * Prepares each request on the app's OkHttp client: it copies the request, adds the stored token
 * and the area, mission, build, device and sync headers, and swaps two placeholder base URLs for
 * those of the lane chosen in settings. Sync code shares the syncGuid and syncStrategy fields with
 * it; setSyncGuid and setSyncStrategy fill them and clearAll resets them, and each request made
 * while they are set carries them. Runtime failures further down the chain come back out as
 * IOException.
 */
package org.valnoria.areabook.data.api

import java.io.IOException
import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.analytics.CrashlyticsService
import org.valnoria.areabook.domain.sync.SyncPreferences
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.util.isReleaseBuildType
import org.valnoria.areabook.util.preferences.Preferences
import org.valnoria.areabook.view.authentication.AuthTokenMissingAtNetworkCallException
import android.os.Build
import java.util.Locale

@Singleton
class AbpRequestInterceptor @Inject constructor(
    private val userService: UserService,
    private val crashlyticsService: CrashlyticsService,
    private val preferences: Preferences,
    private val syncPreferences: SyncPreferences,
    private val networkUtil: NetworkUtil,
    private val settingsService: SettingsService,
) : Interceptor {

    /**
     * Lives on the singleton, so one value is shared by every request until clearAll; it is also
     * sent along when a missing token is logged.
     */
    var syncGuid: String? = null
    var syncStrategy: SyncStrategy? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        // Headers are decided from the incoming request, so a header the caller already set, such
        // as Authorization, is seen before anything is added.
        addHeaders(chain, requestBuilder)

        // Swap the placeholder base URLs for the ones of the selected lane
        val url = chain.request().url.toString()
        val newUrl = url.replace("https://retrofit-temp-url/", settingsService.urlForSelectedLane)
        // A URL without a placeholder is left as written, so absolute requests to other hosts are
        // not redirected.
        val serviceNowUrl = newUrl.replace("https://service-now-temp-url/", settingsService.serviceNowUrlForSelectedLane)

        requestBuilder.url(serviceNowUrl)

        val response: Response
        try {
            response = chain.proceed(requestBuilder.build())
        } catch (runtimeException: RuntimeException) {
            Logs.e("Caught a runtime exception in the request interceptor", runtimeException)
            // Wrapping keeps the failure within the IOException that intercept declares, so
            // callers see it the way they see a failed connection.
            throw IOException(runtimeException)
        }

        return response
    }

    private fun requestRequiresAuthorization(request: Request): Boolean {
        // Only the host used by the absolute getLegalDates URL is exempt, so that request carries
        // no token.
        return !request.url.host.contains("edge.ldscdn.org")
    }

    private fun addHeaders(chain: Interceptor.Chain, requestBuilder: Request.Builder) {

        // A caller-supplied Authorization header wins; with no stored token the error is only
        // logged and the request still goes out without one.
        if (chain.request().header("Authorization") == null && requestRequiresAuthorization(chain.request())) {
            preferences.ak?.let {
                requestBuilder.addHeader("Authorization", it)
            } ?: run {
                Logs.e(AuthTokenMissingAtNetworkCallException(chain.request().url.toString(), syncGuid))
            }
        }
        syncGuid?.let { requestBuilder.addHeader("syncGuid", it) }
        preferences.prosAreaId?.let { requestBuilder.addHeader("prosAreaId", it.toString()) }
        // The area name goes through encodeHeader because OkHttp rejects header values with
        // non-ASCII characters.
        preferences.prosAreaName?.let { requestBuilder.addHeader("prosAreaName", networkUtil.encodeHeader(it)) }
        preferences.missionId?.let { requestBuilder.addHeader("missionId", it.toString()) }
        requestBuilder.addHeader("group-name", if (isReleaseBuildType()) "SRG" else "FRG")
        requestBuilder.addHeader("device-type", "Android")
        requestBuilder.addHeader("client-version", "5.4.2")
        requestBuilder.addHeader(
            "lastSync",
            syncPreferences.lastUpdatesSyncTimestamp?.toString() ?: " "
        )
        requestBuilder.addHeader("User-Agent", networkUtil.encodeHeader(userAgent + userService.deviceId))
        syncStrategy?.let { requestBuilder.addHeader("syncStrategy", it.code) }

    }

    /**
     * Keeps an existing non-blank id, so repeated calls reuse one id; only a new id is passed to
     * crash reporting.
     */
    fun setSyncGuid() {
        if (syncGuid.isNullOrBlank()) {
            syncGuid = UUID.randomUUID().toString()
            crashlyticsService.setSyncGuid(syncGuid)
        }
        Logs.w("Sync GUID set as $syncGuid")
    }

    fun clearAll() {
        syncGuid = null
        crashlyticsService.setSyncGuid(null)
        syncStrategy = null
        Logs.w("Sync GUID cleared")
    }

    /**
     * refresh wins over autoUpdate: (true, true) gives FRESH and header value F, (false, true)
     * gives AUTO, (false, false) gives DELTA.
     */
    fun setSyncStrategy(refresh: Boolean, autoUpdate: Boolean) {
        syncStrategy = when {
            refresh -> SyncStrategy.FRESH
            autoUpdate -> SyncStrategy.AUTO
            else -> SyncStrategy.DELTA
        }
    }
}

internal val userAgent: String = String.format(
    Locale.US,
    "Area Book %s (%d). %s %s. %s %s (api %d) ",
    "5.4.2",
    504203,
    Build.BRAND,
    Build.MODEL,
    "Android",
    Build.VERSION.RELEASE,
    Build.VERSION.SDK_INT
)
