/*
 * Calls PinService.forcePinTimeout each time App Startup runs this initializer, after
 * ApplicationInitializer, with the service taken from the Hilt graph through the Injector entry
 * point.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.feature.authentication.pin.PinService

class PinServiceInitializer : Initializer<Unit> {

    interface Injector {
        val pinService: PinService
    }

    override fun create(context: Context) {
        val injector = EntryPoints.get(applicationContext, Injector::class.java)
        injector.pinService.forcePinTimeout()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(ApplicationInitializer::class.java)
    }
}
