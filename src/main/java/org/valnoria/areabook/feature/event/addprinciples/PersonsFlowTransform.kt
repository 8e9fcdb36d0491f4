/*
 * Feeds the collector the people with the given ids, passing each list through sortedPersons
 * before it is emitted.
 */
package org.valnoria.areabook.feature.event.addprinciples

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.database.entities.Person

/**
 * mapLatest cancels a sort still running when a newer people list arrives, so only the latest
 * list's result is emitted.
 */
internal suspend fun FlowCollector<List<Person>>.personsFlowTransform(
    personIds: ArrayList<String>,
    personService: PersonService,
    settingsService: SettingsService,
    viewModel: AddPrinciplesViewModel
) = emitAll(
    personService
        .getPeopleByIdsFlow(personIds)
        .mapLatest { sortedPersons(it, settingsService, viewModel) }
)
