/*
 * Maps a household to a flow of its church unit through the view model's church unit service and
 * pipes every value into the collector. A null household or a null unitId yields one null
 * emission.
 */
package org.valnoria.areabook.feature.teachingrecord.profile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.Household

// Emits the household's church unit, or null when the household has no unit.
class ChurchUnitFlatMap(private val viewModel: TeachingRecordProfileViewModel) {

    suspend fun invoke(
        flowCollector: FlowCollector<ChurchUnit?>,
        household: Household?,
    ) {
        (household?.unitId?.let {
            viewModel.churchUnitService.getChurchUnitByIdFlow(it)
        } ?: flowOf(null))
            .also {
                // Suspends here until the chosen flow finishes.
                flowCollector.emitAll(it)
            }
    }
}
