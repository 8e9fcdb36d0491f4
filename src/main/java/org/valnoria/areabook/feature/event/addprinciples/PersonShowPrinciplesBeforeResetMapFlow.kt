/*
 * Reads the current show-principles-before-reset value for each person with first(), suspending
 * once per person, and returns an empty map for a null list.
 */
package org.valnoria.areabook.feature.event.addprinciples

import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.database.entities.Person

internal suspend fun personShowPrinciplesBeforeResetMap(
    persons: List<Person>?,
    personService: PersonService
): Map<String, Boolean> {
    return persons?.associate {
        it.id to personService.isShowPrinciplesBeforeResetFlow(it.id).first()
    } ?: LinkedHashMap()
}
