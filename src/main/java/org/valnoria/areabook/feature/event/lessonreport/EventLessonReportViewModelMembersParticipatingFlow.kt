/*
 * Returns the participating members as a new list sorted by name, in the order the selected sort
 * setting gives; the input list is left unchanged.
 */
package org.valnoria.areabook.feature.event.lessonreport

import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.database.entities.Person

internal fun membersParticipatingFlow(
    membersParticipating: List<Person>,
    settingsService: SettingsService
): List<Person> {
    return membersParticipating.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
}
