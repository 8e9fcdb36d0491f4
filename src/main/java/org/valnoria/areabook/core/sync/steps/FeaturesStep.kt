/*
 * Refreshes the local feature flags from the API's general list unless a flag says to skip this
 * step. Fetching comes before the reset, so a failing call keeps the current flags.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.Features
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class FeaturesStep(
    private val apiService: ApiService,
): SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        // The skip flag is read before the reset, so its current value decides; the response can
        // change it for the next sync.
        if (Feature.SKIP_FEATURES_SYNC_STEP.isEnabled())
            return

        val featureApiResponseModels = apiService.getFeatures()

        Features.resetAllFeatures()
        for (featureResponseModel in featureApiResponseModels) {
            val feature = Feature.fromKey(featureResponseModel.key)
            if (feature != null) {
                Features.setEnabled(feature, featureResponseModel.enabled, featureResponseModel.enabledTimestamp)
            }
        }

    }

}
