package org.valnoria.mobile.about.ux.about

import android.content.Context
import android.content.SharedPreferences

/**
 * The preferences the about and legal remote configs are stored in (legal links, their update
 * dates, the copyright year and the config URLs).
 */
class AboutRemoteConfigPrefsUtil(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("about_remote_config", Context.MODE_PRIVATE)
}
