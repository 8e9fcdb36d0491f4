/*
 * Global entry point for flags. Install supplies the provider, and every read or write goes
 * through it. Before install, reads fall back to the entry default, a null timestamp, or false for
 * isSet. isEnabledFlow caches one StateFlow per flag, and only setEnabled pushes new values into
 * it, so resetAllFeatures and direct provider writes leave cached flows as they were.
 */
package org.valnoria.areabook.core.feature

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object Features {
    /**
     * Stays null until install, and every call made before then uses the fallbacks.
     */
    private var featureProvider: FeatureProvider? = null

    private val featureEnabledFlowMap = mutableMapOf<Feature, MutableStateFlow<Boolean>>()

    fun install(provider: FeatureProvider) {
        featureProvider = provider
    }

    fun getEnabledTimestamp(feature: Feature): Long? = featureProvider?.getFeatureEnabledTimestamp(feature)

    fun isEnabled(feature: Feature): Boolean = featureProvider?.isFeatureEnabled(feature) ?: feature.defaultValue

    /**
     * The seed value is read once, when the flow is first requested for that flag.
     */
    fun isEnabledFlow(feature: Feature): StateFlow<Boolean> = featureEnabledFlowMap.getOrPut(feature) { MutableStateFlow(feature.isEnabled()) }

    fun isSet(feature: Feature): Boolean = featureProvider?.isFeatureSet(feature) == true

    fun resetAllFeatures() {
        featureProvider?.resetAllFeatures()
    }

    fun setEnabled(feature: Feature, enabled: Boolean, enabledTimestamp: Long? = null) {
        featureProvider?.setFeatureEnabled(feature, enabled, enabledTimestamp)
        // Only a flow someone already requested is updated; otherwise the next isEnabledFlow call
        // seeds from storage. Before install, the flow still changes although nothing is stored.
        featureEnabledFlowMap[feature]?.value = enabled
    }
}

/**
 * These extensions forward to Features so callers can write Feature.X.isEnabled().
 */
fun Feature.getEnabledTimestamp(): Long? = Features.getEnabledTimestamp(this)
fun Feature.isEnabled(): Boolean = Features.isEnabled(this)
/**
 * The call form isEnabled(Feature.X) that most callers use.
 */
@JvmName("isFeatureEnabled")
fun isEnabled(feature: Feature): Boolean = Features.isEnabled(feature)
fun Feature.isEnabledFlow(): StateFlow<Boolean> = Features.isEnabledFlow(this)
fun Feature.isSet(): Boolean = Features.isSet(this)
