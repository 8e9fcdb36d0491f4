/*
 * Sorts people by name in the order chosen in the settings.
 */
package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport

import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.database.entities.Person

internal fun sortPersons(
    persons: List<Person>,
    settingsService: SettingsService,
): List<Person> = persons.sortedWith(
    AlphabeticalPersonNameComparator(settingsService.selectedSortBy)
)
