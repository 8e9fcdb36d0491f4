/*
 * Runs as an androidx.startup initializer that looks up the singleton NavigationService from the
 * Hilt graph through the Injector entry point and calls its onAppCreate.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.domain.navigation.NavigationService

class NavigationServiceInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        EntryPoints.get(applicationContext, Injector::class.java).navigationService.onAppCreate()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Declaring this dependency makes the startup library run ApplicationInitializer before
        // create is called here.
        return listOf(ApplicationInitializer::class.java)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Injector {
        val navigationService: NavigationService
    }

}
