/*
 * Implements FeatureProvider over FeaturePreferences, passing each flag's key string. A missing
 * stored value reads as the flag's default.
 */
package org.valnoria.areabook.core.feature

class PreferenceFeatureProvider(
    private val preferences: FeaturePreferences,
) : FeatureProvider() {
    override fun getFeatureEnabledTimestamp(feature: Feature): Long? = preferences.getFeatureEnabledTimestamp(feature.key)
    override fun isFeatureEnabled(feature: Feature): Boolean = preferences.isFeatureEnabled(feature.key) ?: feature.defaultValue
    /**
     * True even when the stored value equals the default, since it only checks whether a value
     * exists.
     */
    override fun isFeatureSet(feature: Feature): Boolean = preferences.isFeatureEnabled(feature.key) != null
    override fun resetAllFeatures(): Unit = preferences.removeAllFeaturePreferences()

    override fun setFeatureEnabled(feature: Feature, enabled: Boolean, enabledTimestamp: Long?) {
        preferences.setFeatureEnabled(feature.key, enabled)
        // The timestamp is written on every call, so calling without one passes null for this key.
        preferences.setFeatureEnabledTimestamp(feature.key, enabledTimestamp)
    }
}
