/*
 * Fetches a person's uncompleted and future plan items, then publishes them in a Compose snapshot
 * map keyed by the person's id.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.feature.weeklyplanning.PlanItem

internal suspend fun WeeklyPlanningPeopleListViewModel.loadPlanItems(
    person: ListPerson,
    planItemsMap: SnapshotStateMap<String, List<PlanItem>>
) {
    val planItems = getUncompletedAndFuturePlanItems(person)
    // The fetch runs in the caller's context, and only the map write switches to the main
    // dispatcher; writing an existing id overwrites its list.
    withContext(Dispatchers.Main) {
        planItemsMap[person.id] = planItems
    }
}
