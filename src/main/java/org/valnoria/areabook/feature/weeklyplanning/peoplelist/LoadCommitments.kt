/*
 * Fetches a person's commitments with getCommitments, then stores the list in a Compose snapshot
 * map under the person's id.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.core.data.dto.people.ListPerson

internal suspend fun WeeklyPlanningPeopleListViewModel.loadCommitments(person: ListPerson, commitmentsMap: SnapshotStateMap<String, List<org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo>>) {
    val commitments = getCommitments(person)
    // The write runs on the main dispatcher so the snapshot state changes on the UI thread; a
    // repeated id replaces the earlier list.
    withContext(Dispatchers.Main) {
        commitmentsMap[person.id] = commitments
    }
}
