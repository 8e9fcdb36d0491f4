/*
 * Sets up preference defaults, loads developer mode settings and installs the color preferences
 * into ColorSettingsService, in that order, after ApplicationInitializer.
 */
package org.valnoria.areabook.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.ui.color.ColorPreferences
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.util.PreferenceUtil

class PreferenceInitializer : Initializer<Unit> {

    interface Injector {
        val preferenceUtil: PreferenceUtil
        val settingsService: SettingsService
        val colorPreferences: ColorPreferences
    }

    /**
     * The three steps run synchronously on the thread that calls create, so every initializer that
     * depends on this one sees them done.
     */
    override fun create(context: Context) {
        val injector = EntryPoints.get(applicationContext, Injector::class.java)

        injector.preferenceUtil.setupPreferenceDefaults()

        // The cast throws ClassCastException if the given context is not an Application.
        injector.settingsService.loadDevMode(context as Application, "org.churchofjesuschrist.areabook")

        ColorSettingsService.install(injector.colorPreferences)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(ApplicationInitializer::class.java)
    }
}
