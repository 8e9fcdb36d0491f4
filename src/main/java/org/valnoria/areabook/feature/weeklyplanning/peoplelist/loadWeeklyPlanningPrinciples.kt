/*
 * Fetches a person's weekly planning principles on the caller's dispatcher, then stores the list
 * in the shared snapshot map on the main dispatcher, keyed by person id. A later load for the same
 * id replaces the earlier list.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.core.data.dto.WeeklyPlanningPrincipleInfo
import org.valnoria.areabook.core.data.dto.people.ListPerson

internal suspend fun WeeklyPlanningPeopleListViewModel.loadWeeklyPlanningPrinciples(
    person: ListPerson,
    principlesMap: SnapshotStateMap<String, List<WeeklyPlanningPrincipleInfo>>,
) {
    val principles = getWeeklyPlanningPrinciples(person)
    withContext(Dispatchers.Main) {
        principlesMap[person.id] = principles
    }
}
