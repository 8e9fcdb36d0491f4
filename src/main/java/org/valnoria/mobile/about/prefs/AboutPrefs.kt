package org.valnoria.mobile.about.prefs

import android.content.Context
import java.util.UUID

/**
 * The About screen's own preferences. The app instance id is made once, on first read, and kept.
 */
class AboutPrefs(context: Context) {

    private val sharedPreferences = context.applicationContext.getSharedPreferences("about_prefs", Context.MODE_PRIVATE)

    val appInstanceId: String
        get() = sharedPreferences.getString(APP_INSTANCE_ID, null)
            ?: UUID.randomUUID().toString().also { sharedPreferences.edit().putString(APP_INSTANCE_ID, it).apply() }

    private companion object {
        const val APP_INSTANCE_ID = "app_instance_id"
    }
}
