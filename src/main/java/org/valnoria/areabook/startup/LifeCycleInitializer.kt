/*
 * Hooks two observers into app lifecycle events once the application globals and the database
 * entity map are ready: an activity callback registered on the Application, and an observer on the
 * process-wide lifecycle.
 */
package org.valnoria.areabook.startup

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.util.AuthenticationCheckLifeCycleCallback
import org.valnoria.areabook.view.AppLifecycleObserver

class LifeCycleInitializer : Initializer<Unit> {

    interface Injector {
        fun getAuthenticationCheckLifeCycleCallback(): AuthenticationCheckLifeCycleCallback
        fun getAppLifecycleObserver(): AppLifecycleObserver
    }

    override fun create(context: Context) = with (EntryPoints.get(applicationContext, Injector::class.java)) {
        (context as Application).registerActivityLifecycleCallbacks(getAuthenticationCheckLifeCycleCallback())

        // Lifecycle requires addObserver to be called on the main thread. The observer is first
        // brought up to the process's current state and then receives each later change.
        ProcessLifecycleOwner.get().lifecycle.addObserver(getAppLifecycleObserver())
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return listOf(
            ApplicationInitializer::class.java,
            DatabaseInitializer::class.java
        )
    }
}
