/*
 * Installs the injected FeatureProvider into Features, so that DataUpgradeInitializer, which lists
 * this one, runs with it in place.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.feature.FeatureProvider
import org.valnoria.areabook.core.feature.Features

class FeaturesInitializer : Initializer<Unit> {

    interface Injector {
        fun getFeatureProvider(): FeatureProvider
    }

    override fun create(context: Context) = with (EntryPoints.get(applicationContext, Injector::class.java)) {
        // The provider is looked up through applicationContext, so ApplicationInitializer must
        // have run.
        Features.install(getFeatureProvider())
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return listOf(
            ApplicationInitializer::class.java
        )
    }
}
