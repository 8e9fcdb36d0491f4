/*
 * Maps a household to a flow of its country through the view model's country service, keyed by
 * countryId, and forwards it into the collector.
 */
package org.valnoria.areabook.feature.teachingrecord.profile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.Household

// Emits the household's country, or null when the household has no country.
class HouseholdCountryFlatMap(private val viewModel: TeachingRecordProfileViewModel) {

    suspend fun invoke(
        flowCollector: FlowCollector<Country?>,
        household: Household?,
    ) {
        (household?.countryId?.let {
            viewModel.countryService.getCountryByIdFlow(it)
        } ?: flowOf(null))
            .also {
                // If the household or its countryId is null, flowOf(null) is collected here
                // instead, so exactly one null is emitted.
                flowCollector.emitAll(it)
            }
    }
}
