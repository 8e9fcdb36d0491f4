/*
 * Runs any pending data upgrades at startup, after every initializer it lists has finished.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.util.DataUpgradeService

class DataUpgradeInitializer : Initializer<Unit> {

    interface Injector {
        fun getDataUpgradeService(): DataUpgradeService
    }

    override fun create(context: Context) = with (EntryPoints.get(applicationContext, Injector::class.java)) {
        // Called directly, so startup waits on the calling thread until the upgrade attempt
        // returns.
        getDataUpgradeService().attemptDataUpgradesIfNeeded()
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        // Logging, features, analytics, filter settings and the database entity map are all in
        // place before any upgrade runs.
        return listOf(
            ApplicationInitializer::class.java,
            LogsInitializer::class.java,
            FeaturesInitializer::class.java,
            AnalyticsInitializer::class.java,
            FilterSettingsInitializer::class.java,
            DatabaseInitializer::class.java
        )
    }
}
