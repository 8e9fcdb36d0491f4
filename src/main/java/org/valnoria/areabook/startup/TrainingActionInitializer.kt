/*
 * Installs TrainingItemService into TrainingAction during App Startup, after the application and
 * database initializers.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.domain.training.TrainingAction
import org.valnoria.areabook.core.domain.training.TrainingItemService

class TrainingActionInitializer : Initializer<Unit> {

    interface Injector {
        val trainingItemService: TrainingItemService
    }

    override fun create(context: Context) {
        val injector = EntryPoints.get(applicationContext, Injector::class.java)

        // runBlocking holds the thread calling create until install finishes on the IO dispatcher,
        // so dependents of this initializer see TrainingAction installed, at the cost of blocking
        // startup for that time.
        runBlocking(Dispatchers.IO) {
            TrainingAction.install(injector.trainingItemService)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            ApplicationInitializer::class.java,
            DatabaseInitializer::class.java,
        )
    }
}
