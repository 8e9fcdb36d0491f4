/*
 * Fetches a person's future plans count from the view model and stores it in the snapshot map
 * under that person's id.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.runtime.snapshots.SnapshotStateMap

import org.valnoria.areabook.core.data.dto.people.ListPerson

internal suspend fun WeeklyPlanningPeopleListViewModel.loadFuturePlansCount(
    futurePlansCountMap: SnapshotStateMap<String, Int>,
    person: ListPerson,
) {
    futurePlansCountMap[person.id] = getFuturePlansCount(person.id)
}
