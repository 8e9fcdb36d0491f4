/*
 * OkHttp interceptor that adds auth, sync and device headers to each request and rewrites fixed
 * URL prefixes to the selected lane's base URLs. Sync state lives in two mutable fields:
 * setSyncGuid and setSyncStrategy fill them, intercept copies them into headers, and clearAll
 * resets them. Runtime failures from the chain are rethrown as IOException.
 */
package org.valnoria.areabook.core.domain.api

import android.os.Build
import java.io.IOException
import java.util.Locale
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.valnoria.areabook.core.domain.CrashlyticsService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.correctedLanguage
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.versionCode
import org.valnoria.areabook.core.versionName

/**
 * Computed once; the device id is appended on each request in addHeaders, which is why the format
 * ends in a space. Locale.US keeps the numbers in ASCII digits.
 */
private val userAgent = String.format(
    Locale.US,
    "Area Book %s (%d). %s %s. %s %s (api %d) ",
    versionName,
    versionCode,
    Build.BRAND,
    Build.MODEL,
    "Android",
    Build.VERSION.RELEASE,
    Build.VERSION.SDK_INT
)

class AbpRequestInterceptor(
    private val userService: UserService,
    private val crashlyticsService: CrashlyticsService,
    private val preferences: Preferences,
    private val syncPreferences: SyncPreferences,
    private val networkUtil: NetworkUtil,
    private val settingsService: SettingsService
): Interceptor {

    // While either field is null, its header is left off every request.
    var syncGuid: String? = null
    var syncStrategy: SyncStrategy? = null

    // A non-blank GUID is kept, so repeated calls reuse it until clearAll. A new UUID is generated
    // and sent to Crashlytics only when none is set.
    fun setSyncGuid() {
        if (syncGuid.isNullOrBlank()) {
            syncGuid = UUID.randomUUID().toString()
            crashlyticsService.setSyncGuid(syncGuid)
        }
        Logs.w("Sync GUID set as $syncGuid")
    }

    // refresh wins over autoUpdate: (true, true) gives FRESH, (false, true) gives AUTO, and
    // (false, false) gives DELTA.
    fun setSyncStrategy(refresh: Boolean, autoUpdate: Boolean) {
        syncStrategy = when {
            refresh -> SyncStrategy.FRESH
            autoUpdate -> SyncStrategy.AUTO
            else -> SyncStrategy.DELTA
        }
    }

    private fun addHeaders(chain: Interceptor.Chain, requestBuilder: Request.Builder) {
        // Auth headers
        if (chain.request().headers["Authorization"] == null
            && requestRequiresAuthorization(chain.request())
        ) {
            preferences.ak?.let {
                requestBuilder.addHeader("Authorization", it)
            } ?: Logs.e(AuthTokenMissingAtNetworkCallException(chain.request().url.toString(), syncGuid))
        }

        syncGuid?.let(fun(guid: String) {
            requestBuilder.addHeader("syncGuid", guid)
        })
        preferences.prosAreaId?.let { requestBuilder.addHeader("prosAreaId", it.toString()) }
        preferences.prosAreaName?.let { requestBuilder.addHeader("prosAreaName", networkUtil.encodeHeader(it)) }
        preferences.missionId?.let { requestBuilder.addHeader("missionId", it.toString()) }

        val locale = Locale.getDefault()
        requestBuilder.addHeader("Accept-Language", locale.correctedLanguage)
        requestBuilder.addHeader("group-name", "SRG")
        requestBuilder.addHeader("device-type", "Android")
        requestBuilder.addHeader("client-version", versionName)

        val lastUpdatesSyncTimestamp = syncPreferences.lastUpdatesSyncTimestamp
        // With no stored timestamp a single space is sent, so the lastSync header is always
        // present.
        val lastSync = lastUpdatesSyncTimestamp?.toString() ?: " "
        requestBuilder.addHeader("lastSync", lastSync)

        requestBuilder.addHeader("forceUseDataGuard", settingsService.forceDataGuardSync.toString())
        requestBuilder.addHeader("forceNoDataGuard", settingsService.forceNoDataGuardSync.toString())

        requestBuilder.addHeader("User-Agent", networkUtil.encodeHeader(userAgent + userService.deviceId))

        syncStrategy?.let { requestBuilder.addHeader("syncStrategy", it.code) }
    }

    // This is a substring test, so any host containing that text skips auth.
    private fun requestRequiresAuthorization(request: Request): Boolean {
        return !request.url.host.contains("edge.ldscdn.org")
    }

    // After this, the next setSyncGuid call generates a fresh UUID.
    fun clearAll() {
        syncGuid = null
        crashlyticsService.setSyncGuid(null)
        syncStrategy = null
        Logs.w("Sync GUID cleared")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        addHeaders(chain, requestBuilder)

        // Lane URLs are read on every request, so a lane change applies to the next call. A URL
        // matching none of these prefixes passes through unchanged.
        val newUrl = chain.request().url.toString()
            .replace("https://retrofit-temp-url/", settingsService.urlForSelectedLane)
            .replace("https://service-now-temp-url/", settingsService.serviceNowUrlForSelectedLane)
            .replace("https://pmg-sync-api-temp-url/", settingsService.syncApiServiceUrlForSelectedLane)
        requestBuilder.url(newUrl)

        // Only RuntimeException is wrapped, so callers see it as an ordinary IOException network
        // failure.
        return try {
            chain.proceed(requestBuilder.build())
        } catch (e: RuntimeException) {
            Logs.e("Caught a runtime exception in the request interceptor", e)
            throw IOException(e)
        }
    }
}
