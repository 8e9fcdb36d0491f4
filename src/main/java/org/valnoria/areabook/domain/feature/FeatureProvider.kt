/*
 * Contract for a feature-flag backend: report whether a flag was explicitly set, read or write it,
 * and clear all flags.
 */
package org.valnoria.areabook.domain.feature

import org.valnoria.areabook.data.dto.feature.Feature

abstract class FeatureProvider {
    abstract fun isFeatureSet(feature: Feature): Boolean
    abstract fun isFeatureEnabled(feature: Feature): Boolean
    abstract fun setFeatureEnabled(feature: Feature, enabled: Boolean)
    abstract fun resetAllFeatures()
}
