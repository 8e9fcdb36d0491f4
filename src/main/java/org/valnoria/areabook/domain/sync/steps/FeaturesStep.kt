/*
 * Replaces the app's feature flags with the server's list, unless the skip-sync feature is
 * enabled.
 */
package org.valnoria.areabook.domain.sync.steps

import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.domain.feature.FeatureProvider
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep

class FeaturesStep @Inject constructor(
    private val apiService: ApiService,
    private val featureProvider: FeatureProvider
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        if (Feature.SKIP_FEATURES_SYNC_STEP.isEnabled()) {
            return
        }
        val featuresDto = apiService.getFeatures()
        // All features are reset first, so a feature missing from the server response keeps only
        // its reset value.
        featureProvider.resetAllFeatures()
        featuresDto.forEach { remoteFeature ->
            val serverFeature = Feature.fromKey(remoteFeature.key)
            // Keys that fromKey does not recognise produce null and are skipped.
            if (serverFeature != null) {
                featureProvider.setFeatureEnabled(serverFeature, remoteFeature.enabled)
            }
        }
    }
}
