/*
 * Installs the injected Logger into Logs. The Analytics, Database and DataUpgrade initializers
 * list this one, so the logger is in place before they run.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.logs.Logger
import org.valnoria.areabook.core.logs.Logs

class LogsInitializer : Initializer<Unit> {

    interface Injector {
        fun getLogger(): Logger
    }

    override fun create(context: Context) = with (EntryPoints.get(applicationContext, Injector::class.java)) {
        Logs.install(getLogger())
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return listOf(ApplicationInitializer::class.java)
    }
}
