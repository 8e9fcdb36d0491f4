/*
 * Emits the person with its household attached on each household update, or one null when there is
 * no person.
 */
package org.valnoria.areabook.core.domain.person

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.database.entities.Person

private suspend fun PersonService.emitPersonWithHouseholdByCmisId(emitter: FlowCollector<Person?>, person: Person?) {
    val personWithHouseholdFlow = if (person == null) {
        flowOf(null)
    } else {
        // householdId must be non-null or the !! throws; each emission mutates and returns the
        // same person instance.
        householdService.getHouseholdByIdFlow(person.householdId!!)
            .mapLatest {
                person.attachLoadedHouseholdByCmisId(it)
            }
    }

    emitter.emitAll(personWithHouseholdFlow)
}
