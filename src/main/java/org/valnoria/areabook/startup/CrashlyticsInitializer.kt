/*
 * Starts the crash reporting service once the application globals exist.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.domain.CrashlyticsService

class CrashlyticsInitializer : Initializer<Unit> {

    interface Injector {
        fun getCrashlyticsService(): CrashlyticsService
    }

    /**
     * The service is looked up through the entry point on applicationContext, which is why
     * ApplicationInitializer must run first.
     */
    override fun create(context: Context) = with (EntryPoints.get(applicationContext, Injector::class.java)) {
        getCrashlyticsService().init()
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return listOf(ApplicationInitializer::class.java)
    }
}
