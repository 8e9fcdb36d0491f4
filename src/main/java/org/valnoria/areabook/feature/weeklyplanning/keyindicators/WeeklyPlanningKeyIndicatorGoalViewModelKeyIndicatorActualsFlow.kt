/*
 * Loads the linked person and event onto each record, drops records with nothing to show them by,
 * then sorts the rest.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.database.entities.KeyIndicatorRecord

/**
 * A record is kept if it has a non-blank personName, a loaded full name or an eventId. Empty input
 * gives an empty list.
 */
private suspend fun WeeklyPlanningKeyIndicatorGoalViewModel.keyIndicatorActuals(
    actuals: List<KeyIndicatorRecord>,
): List<KeyIndicatorRecord> =
    actuals
        .onEach { actual ->
            if (actual.personId.isNotBlank()) {
                // onEach writes into the records it is given, so the caller's objects change too.
                // Each lookup runs one after another.
                actual.loadedPerson = personService.getPersonById(actual.personId)
            }
            if (actual.eventId.isNotBlank()) {
                actual.loadedEventInfo = eventService.getEventInfo(actual.eventId)
            }
        }.filter { actual ->
            actual.personName?.isNotBlank() == true ||
                actual.loadedPerson?.getFullName()?.isNotBlank() == true ||
                actual.eventId.isNotBlank()
        }.sortedWith(compareAlphabetically)
