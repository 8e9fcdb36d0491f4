package org.valnoria.mobile.about.remoteconfig.about

import android.app.Application
import org.valnoria.mobile.about.remoteconfig.AbstractRemoteConfigSync
import org.valnoria.mobile.about.ux.about.AboutRemoteConfigPrefsUtil

/**
 * The about remote config (AboutRemoteConfigDto), kept in the about remote config preferences.
 */
class AboutRemoteConfig(context: Application) : AbstractRemoteConfigSync(context.applicationContext) {
    val aboutRemoteConfigPrefs = AboutRemoteConfigPrefsUtil(context)
}
