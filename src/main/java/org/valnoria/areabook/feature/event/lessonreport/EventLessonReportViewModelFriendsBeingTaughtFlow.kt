/*
 * Attaches each taught person's privacy level, then returns a new list sorted by name in the order
 * the sort setting selects.
 */
package org.valnoria.areabook.feature.event.lessonreport

import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.database.entities.Person

internal suspend fun friendsBeingTaughtFlow(
    friendsBeingTaught: List<Person>,
    settingsService: SettingsService,
    model: EventLessonReportViewModel
): List<Person> {
    // Lookups run one person at a time and change the caller's Person objects in place.
    friendsBeingTaught.forEach { member ->
        val privacyLevel = model.dataPrivacyService.getPrivacyLevelForPerson(member.id)
        member.loadedPrivacyLevelWithoutLoadedHousehold = privacyLevel
    }

    return friendsBeingTaught.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
}
