/*
 * Builds the sticky header for a group of people by drawing the header text on a background in the
 * theme's surface colour. The item index the lambda receives is not used.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.people.ListPerson

internal fun NewWeeklyPlanningPeopleListStickyHeaderContent(
    headerMapPersons: List<ListPerson>,
): @Composable LazyItemScope.(Int) -> Unit = {
    Surface(color = MaterialTheme.colorScheme.surface) {
        // The header text function returns a composable lambda, so it is called at once to emit
        // it. The group list must not be empty, because the header reads its first person.
        NewWeeklyPlanningPeopleListHeaderText(headerMapPersons)()
    }
}
