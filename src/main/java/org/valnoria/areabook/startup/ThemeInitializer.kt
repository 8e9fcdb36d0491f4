/*
 * Applies the stored theme through PreferenceUtil.handleTheme during App Startup, once
 * ApplicationInitializer and AnalyticsInitializer have completed.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.util.PreferenceUtil

class ThemeInitializer : Initializer<Unit> {

    interface Injector {
        val preferenceUtil: PreferenceUtil
    }

    /**
     * The call is synchronous, so the theme is handled before create returns and before any
     * initializer that depends on this one.
     */
    override fun create(context: Context) {
        val injector = EntryPoints.get(applicationContext, Injector::class.java)
        injector.preferenceUtil.handleTheme()
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return listOf(
            ApplicationInitializer::class.java,
            AnalyticsInitializer::class.java,
        )
    }
}
