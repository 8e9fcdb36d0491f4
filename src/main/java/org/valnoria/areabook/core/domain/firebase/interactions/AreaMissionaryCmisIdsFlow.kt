package org.valnoria.areabook.core.domain.firebase.interactions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.areabook.core.data.dto.ProsAreaMissionaryInfo

/**
 * Flow view of areaMissionariesFlow where each emitted list is mapped to its cmisId values.
 */
class AreaMissionaryCmisIdsFlow(
    internal val areaMissionariesFlow: Flow<List<ProsAreaMissionaryInfo>>
) : Flow<List<Long>> {
    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        // A new wrapper is made per collect call, so each collector triggers its own upstream
        // collection.
        areaMissionariesFlow.collect(AreaMissionaryCmisIdsCollector(collector))
    }
}
