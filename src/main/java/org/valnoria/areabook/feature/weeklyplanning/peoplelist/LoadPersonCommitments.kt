/*
 * Loads a person's weekly planning commitments through the view model, then publishes the list
 * into a snapshot map keyed by person id, replacing any earlier entry.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.runtime.snapshots.SnapshotStateMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.people.ListPerson

internal suspend fun loadPersonCommitments(
    viewModel: WeeklyPlanningPeopleListViewModel,
    person: ListPerson,
    commitmentsMap: SnapshotStateMap<String, List<CommitmentInfo>>
) {
    // The fetch runs in the caller's coroutine context; only the map write below switches
    // dispatcher.
    val commitments = viewModel.getWeeklyPlanningCommitments(person)
    // The snapshot map is written on the main dispatcher
    withContext(Dispatchers.Main) {
        commitmentsMap[person.id] = commitments
    }
}
