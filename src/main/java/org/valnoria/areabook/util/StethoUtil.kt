/*
 * Offers OkHttp interceptor and init hooks whose bodies are empty.
 */
package org.valnoria.areabook.util

import android.content.Context
import okhttp3.OkHttpClient

object StethoUtil {
    fun addNetworkInterceptor(builder: OkHttpClient.Builder) {}
    fun init(context: Context) {}
}
