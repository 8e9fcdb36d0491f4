/*
 * Storage contract that Features delegates to: read a flag's value and timestamp, tell whether it
 * was set, write both, and clear everything.
 */
package org.valnoria.areabook.core.feature

abstract class FeatureProvider {
    abstract fun getFeatureEnabledTimestamp(feature: Feature): Long?
    abstract fun isFeatureEnabled(feature: Feature): Boolean
    abstract fun isFeatureSet(feature: Feature): Boolean
    abstract fun resetAllFeatures()
    abstract fun setFeatureEnabled(feature: Feature, enabled: Boolean, enabledTimestamp: Long?)
}
