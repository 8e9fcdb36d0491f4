/*
 * Replaces the local feature flags with the mission's list from the API. Fetching comes before the
 * reset, so a failing call leaves the current flags in place.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.Features
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class FeaturesByMissionStep(
    private val apiService: ApiService,
): SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        val featureApiResponseModels = apiService.getFeaturesByMission()

        // Flags missing from the response keep their reset value.
        Features.resetAllFeatures()
        for (featureResponseModel in featureApiResponseModels) {
            val feature = Feature.fromKey(featureResponseModel.key)
            // Keys with no known feature are skipped.
            if (feature != null) {
                Features.setEnabled(feature, featureResponseModel.enabled, featureResponseModel.enabledTimestamp)
            }
        }
    }
}
