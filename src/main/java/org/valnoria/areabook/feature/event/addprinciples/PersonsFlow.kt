/*
 * Stores each person's privacy level on the Person object, then returns a new list sorted by name
 * using the selected sort setting.
 */
package org.valnoria.areabook.feature.event.addprinciples

import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.database.entities.Person

internal suspend fun sortedPersons(
    persons: List<Person>,
    settingsService: SettingsService,
    viewModel: AddPrinciplesViewModel
): List<Person> {
    // This changes the caller's own Person objects, not copies.
    persons.forEach {
        it.loadedPrivacyLevelWithoutLoadedHousehold =
            viewModel.dataPrivacyService.getPrivacyLevelForPerson(it.id)
    }

    return persons.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
}
