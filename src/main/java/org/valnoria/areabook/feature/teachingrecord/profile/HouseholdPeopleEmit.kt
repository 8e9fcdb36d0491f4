/*
 * Forwards a household's member list to a flow collector, either as a single null or as a live
 * list from the person service.
 */
package org.valnoria.areabook.feature.teachingrecord.profile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person

// Emits null while there is no household, otherwise the household's other members.
private suspend fun FlowCollector<List<Person>?>.emitHouseholdPeople(
    viewModel: TeachingRecordProfileViewModel,
    household: Household?,
) {
    // With no household, flowOf(null) emits once and completes.
    val flow = if (household == null) {
        flowOf(null)
    } else {
        // mapLatest drops a filtering step still running when a newer list arrives.
        viewModel.personService.getPeopleByHouseHoldIdFlow(household.id)
            .mapLatest { people ->
                viewModel.householdPeopleWithoutPerson(people)
            }
    }

    emitAll(flow)
}
