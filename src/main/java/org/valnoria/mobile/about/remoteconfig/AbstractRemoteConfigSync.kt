package org.valnoria.mobile.about.remoteconfig

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches a remote config document (JSON) and parses it with the given serializer. Blocking: callers
 * run it on the IO dispatcher.
 */
abstract class AbstractRemoteConfigSync(protected val context: Context) {

    private val client = OkHttpClient()
    private val json = Json { ignoreUnknownKeys = true }

    fun isConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Returns null when the server answers with an error or an empty body; network and parse
     * failures are thrown.
     */
    fun <T> requestConfig(url: String, serializer: KSerializer<T>): T? {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return null
            val body = response.body?.string()
            if (body.isNullOrBlank()) return null
            return json.decodeFromString(serializer, body)
        }
    }
}
