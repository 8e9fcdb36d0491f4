/*
 * Maps a household to a flow of its steward missionary, looked up by CMIS id through the view
 * model's mission service, and forwards it into the collector.
 */
package org.valnoria.areabook.feature.teachingrecord.profile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Missionary

// Emits the steward missionary of an online household, otherwise null.
class MissionaryFlatMap(private val viewModel: TeachingRecordProfileViewModel) {

    suspend fun invoke(
        flowCollector: FlowCollector<Missionary?>,
        household: Household?,
    ) {
        // Null or offline households emit one null. An online household must carry a
        // stewardCmisId, or the !! throws.
        if (household != null && household.isOnline) {
            viewModel.missionService.getMissionaryByCmisIdFlow(household.stewardCmisId!!)
        }
        else {
            flowOf(null)
        }.also {
            flowCollector.emitAll(it)
        }
    }
}
