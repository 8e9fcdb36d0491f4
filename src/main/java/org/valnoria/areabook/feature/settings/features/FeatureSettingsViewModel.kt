/*
 * Exposes every Feature entry to the settings screen and stores each toggle through
 * Features.setEnabled.
 */
package org.valnoria.areabook.feature.settings.features

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.Features
import org.valnoria.areabook.core.ui.AppViewModel

@HiltViewModel
class FeatureSettingsViewModel @Inject constructor() : AppViewModel() {

    val features = Feature.entries

    fun onFeatureChanged(feature: Feature, checked: Boolean) {
        // Turning a feature on records the current epoch milliseconds as its enable time, and
        // turning it off passes null.
        val enabledAt = if (checked) System.currentTimeMillis() else null
        Features.setEnabled(feature, checked, enabledAt)
    }
}
