package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.runtime.snapshots.SnapshotStateMap

import org.valnoria.areabook.core.data.dto.people.ListPerson

internal suspend fun loadSacramentAttendanceCount(
    sacramentAttendanceCountMap: SnapshotStateMap<String, Int>,
    person: ListPerson,
    viewModel: WeeklyPlanningPeopleListViewModel
) {
    // Keyed by person id. A reload overwrites the earlier count.
    sacramentAttendanceCountMap[person.id] = viewModel.getSacramentAttendanceCount(person.id)
}
