/*
 * Pulls the Navigator from the Hilt graph and installs it into AppNavigator during App Startup,
 * once ApplicationInitializer has run.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.Navigator

class NavigationInitializer : Initializer<Unit> {

    /**
     * Entry point whose navigator binding EntryPoints.get resolves from the Hilt graph.
     */
    interface Injector {
        val navigator: Navigator
    }

    override fun create(context: Context) {
        val injector = EntryPoints.get(applicationContext, Injector::class.java)
        AppNavigator.install(injector.navigator)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(ApplicationInitializer::class.java)
    }
}
