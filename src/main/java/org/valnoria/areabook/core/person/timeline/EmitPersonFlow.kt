/*
 * Streams the person service's flow for a guid, or a single null if the guid is null.
 */
package org.valnoria.areabook.core.person.timeline

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.core.domain.person.PersonService

internal suspend fun FlowCollector<Any?>.emitPersonFlow
    (personGuid: String?, personService: PersonService)
{
    emitAll(
        if (personGuid == null)
            flowOf(null)
        else
            personService.getPersonWithHouseholdAndCountryAndUnitAndPrivacyLevelFlow(personGuid)
    )
}
