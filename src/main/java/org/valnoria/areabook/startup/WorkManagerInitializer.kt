/*
 * Initializes WorkManager with a configuration that uses Hilt's worker factory and returns the
 * resulting instance, which App Startup keeps as this initializer's result.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import dagger.hilt.EntryPoints

class WorkManagerInitializer : Initializer<WorkManager> {

    interface Injector {
        val hiltWorkerFactory: HiltWorkerFactory
    }

    override fun create(context: Context): WorkManager {
        // Unlike the other initializers, this resolves the entry point from
        // context.applicationContext and depends on no other initializer.
        val injector = EntryPoints.get(context.applicationContext, Injector::class.java)

        WorkManager.initialize(
            context,
            Configuration.Builder()
                .setWorkerFactory(injector.hiltWorkerFactory)
                .build()
        )
        return WorkManager.getInstance(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
