/*
 * Adds release notes when ReleaseNotesService finds they are needed, doing the work in a coroutine
 * on processScope with the IO dispatcher so create returns without waiting.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.processScope
import org.valnoria.areabook.core.releasenotes.ReleaseNotesService

class ReleaseNotesInitializer : Initializer<Unit> {

    interface Injector {
        val releaseNotesService: ReleaseNotesService
    }

    override fun create(context: Context) {
        val injector = EntryPoints.get(applicationContext, Injector::class.java)

        processScope.launch(Dispatchers.IO) {
            injector.releaseNotesService.addReleaseNotesIfNeeded()
        }
    }

    /**
     * These six initializers all complete before create is called, but the launched coroutine can
     * still be running after later initializers have finished.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            ApplicationInitializer::class.java,
            LogsInitializer::class.java,
            FeaturesInitializer::class.java,
            AnalyticsInitializer::class.java,
            PreferenceInitializer::class.java,
            DatabaseInitializer::class.java,
        )
    }
}
