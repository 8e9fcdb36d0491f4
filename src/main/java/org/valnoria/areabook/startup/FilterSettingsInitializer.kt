/*
 * Loads the person filter settings at startup, after the database entity map is ready.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService

class FilterSettingsInitializer: Initializer<Unit> {

    interface Injector {
        fun getFilterSettingsService(): PersonFilterSettingsService
    }

    override fun create(context: Context) = with (EntryPoints.get(applicationContext, Injector::class.java)) {
        // runBlocking runs init on the IO pool and blocks the calling thread until it completes,
        // so by the time create returns the settings are loaded for initializers that list this
        // one, such as DataUpgradeInitializer.
        runBlocking(Dispatchers.IO) {
            getFilterSettingsService().init()
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return listOf(
            ApplicationInitializer::class.java,
            DatabaseInitializer::class.java
        )
    }
}
