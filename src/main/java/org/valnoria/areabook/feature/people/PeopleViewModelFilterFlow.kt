/*
 * Waits 50 ms, then forwards into this collector either a single null when there are no filter
 * settings, or the people header maps built for the settings. For the settings case, it first sets
 * the view model's loading flag to true, then queries the finder and turns each result list into a
 * header map through the view model.
 */
package org.valnoria.areabook.feature.people

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.filter.FilterPeopleListFinder

internal suspend fun FlowCollector<Map<*, *>?>.emitFilteredPersons(
    viewModel: PeopleViewModel,
    filterPeopleListFinder: FilterPeopleListFinder,
    filterSettings: PersonFilterSettings?,
) {
    // Short pause before loading the persons for the new filter settings
    delay(50)

    return emitAll(
        if (filterSettings == null) {
            // With no settings, the collector gets exactly one null and the loading flag is not
            // touched.
            flowOf(null)
        } else {
            viewModel.loadingPeopleAfterFilterChangeFlow.value = true
            // flowOn runs the finder query and header mapping on the IO dispatcher. dropWhile
            // skips only leading empty maps, so an empty map after a non-empty one still passes.
            filterPeopleListFinder.findListPersonsFlow(filterSettings)
                .map { filteredPersons ->
                    viewModel.personsHeaderMapFlow(filteredPersons)
                }
                .flowOn(Dispatchers.IO)
                .dropWhile { personsHeaderMap ->
                    personsHeaderMap.isEmpty()
                }
        }
    )
}
