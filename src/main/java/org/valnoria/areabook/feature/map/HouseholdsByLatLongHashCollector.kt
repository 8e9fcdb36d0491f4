/*
 * Feeds a collector with the mappable households for the given filter settings. Each emitted list
 * is regrouped by a new HouseholdsByLatLongHashTransform into a map keyed by string, and mapLatest
 * drops any regrouping still running when a newer list arrives.
 */
package org.valnoria.areabook.feature.map

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings

class HouseholdsByLatLongHashCollector(private val viewModel: MapViewModel) {

    suspend operator fun invoke(collector: FlowCollector<HashMap<String, ArrayList<HouseholdBasicDto>>>, personFilterSettings: PersonFilterSettings) {
        collector.emitAll(
            viewModel.mapService.getMappableHouseholdsSortedByStatusRankFlow(personFilterSettings).mapLatest {
                HouseholdsByLatLongHashTransform()(it)
            }
        )
    }

}
