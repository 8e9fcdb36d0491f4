package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.person.PersonService

// Emits the people for the given ids, re-mapped with the current settings whenever the people change.
suspend fun FlowCollector<Any?>.emitPersons(
    personService: PersonService,
    settingsService: SettingsService,
    ids: ArrayList<String>
) {
    // mapLatest cancels an unfinished mapping when a newer list arrives; emitAll suspends until
    // the people flow completes.
    emitAll(
        personService.getPeopleByIdsFlow(ids).mapLatest(settingsService.personsFlowMapper())
    )
}
