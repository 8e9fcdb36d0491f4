/*
 * Maps a person to a flow of whoever found them, looked up by foundByPersonId through the view
 * model's person service, and forwards its values into the collector. A null person or id emits
 * one null.
 */
package org.valnoria.areabook.feature.teachingrecord.profile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import org.valnoria.areabook.database.entities.Person

// Emits the person who found this person, or null when unknown.
class FoundByPersonFlatMap(private val viewModel: TeachingRecordProfileViewModel) {

    suspend fun invoke(
        flowCollector: FlowCollector<Person?>,
        person: Person?,
    ) {
        (person?.foundByPersonId?.let {
            viewModel.personService.getPersonByIdFlow(it)
        } ?: flowOf(null))
            .also {
                flowCollector.emitAll(it)
            }
    }
}
