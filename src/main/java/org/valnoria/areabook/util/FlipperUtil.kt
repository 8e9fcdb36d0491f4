/*
 * Exposes two methods whose bodies are empty, so calling either has no effect.
 */
package org.valnoria.areabook.util

import android.content.Context
import okhttp3.OkHttpClient

object FlipperUtil {

    fun addNetworkInterceptor(builder: OkHttpClient.Builder) {
    }

    fun init(context: Context) {
    }
}
