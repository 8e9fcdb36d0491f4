/*
 * Initializes both analytics services with the Application and then installs them together into
 * Analytics, after the application globals and logging are set up.
 */
package org.valnoria.areabook.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.domain.analytics.AdobeAnalyticsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.FirebaseAnalyticsService

class AnalyticsInitializer : Initializer<Unit> {

    interface Injector {
        fun getFirebaseAnalyticsService(): FirebaseAnalyticsService
        fun getAdobeAnalyticsService(): AdobeAnalyticsService
    }

    /**
     * The services come from the Hilt entry point on applicationContext, which
     * ApplicationInitializer sets. Each one is initialized before install, so Analytics receives
     * only initialized services. The cast assumes the startup context is the Application.
     */
    override fun create(context: Context) = with (EntryPoints.get(applicationContext, Injector::class.java)) {

        val analyticsServices = listOf(
            getFirebaseAnalyticsService(),
            getAdobeAnalyticsService()
        )

        analyticsServices.forEach { analyticsService ->
            analyticsService.init(context as Application)
        }

        Analytics.install(analyticsServices)
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return listOf(
            ApplicationInitializer::class.java,
            LogsInitializer::class.java
        )
    }
}
