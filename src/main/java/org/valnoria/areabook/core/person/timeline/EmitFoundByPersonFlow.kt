/*
 * Streams the person who found a given person into a collector, using the person service's flow,
 * or one null.
 */
package org.valnoria.areabook.core.person.timeline

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.database.entities.Person

/**
 * A null person or null foundByPersonId yields a single null emission.
 */
internal suspend fun emitFoundByPersonFlow(
    collector: FlowCollector<Person?>,
    person: Person?,
    personService: PersonService
) = collector.emitAll(
    person
        ?.foundByPersonId
        ?.let{ personService.getPersonWithHouseholdAndCountryAndUnitAndPrivacyLevelFlow(it) }
        ?: flowOf(null)
)
