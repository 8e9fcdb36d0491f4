/*
 * Global entry point for feature flags that forwards each call to the one installed provider, so
 * install must run before flags take effect.
 */
package org.valnoria.areabook.domain.feature

import org.valnoria.areabook.data.dto.feature.Feature

object Features {

    private var featureProvider: FeatureProvider? = null

    fun install(provider: FeatureProvider) {
        featureProvider = provider
    }

    fun isSet(feature: Feature): Boolean {
        // Before install, nothing counts as set, isEnabled falls back to the feature's default
        // value, and setEnabled does nothing.
        return featureProvider?.isFeatureSet(feature) == true
    }

    fun isEnabled(feature: Feature): Boolean {
        return featureProvider?.isFeatureEnabled(feature) ?: feature.defaultValue
    }

    fun setEnabled(feature: Feature, enabled: Boolean) {
        featureProvider?.setFeatureEnabled(feature, enabled)
    }

}

fun Feature.isSet(): Boolean {
    return Features.isSet(this)
}

fun Feature.isEnabled(): Boolean {
    return Features.isEnabled(this)
}
