/*
 * Backs the feature-flag contract with FeaturePreferences, using each feature's key as the stored
 * key.
 */
package org.valnoria.areabook.domain.feature

import javax.inject.Inject
import org.valnoria.areabook.data.dto.feature.Feature

class PreferenceFeatureProvider @Inject constructor(
    private val preferences: FeaturePreferences
) : FeatureProvider() {

    override fun isFeatureSet(feature: Feature): Boolean {
        // A stored false still counts as set; this returns false only when no value is stored.
        return preferences.isFeatureEnabled(feature.key) != null
    }

    override fun isFeatureEnabled(feature: Feature): Boolean {
        // For example, a flag never written whose defaultValue is true reads as enabled.
        return preferences.isFeatureEnabled(feature.key) ?: feature.defaultValue
    }

    override fun setFeatureEnabled(feature: Feature, enabled: Boolean) {
        preferences.setFeatureEnabled(feature.key, enabled)
    }

    override fun resetAllFeatures() {
        preferences.removeAllFeaturePreferences()
    }
}
