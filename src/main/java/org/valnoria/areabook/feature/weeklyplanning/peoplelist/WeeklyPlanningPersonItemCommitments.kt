/*
 * Stores a person's commitment list in a snapshot-state map keyed by person id, replacing any
 * earlier entry so that readers of that key see the new list.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.runtime.snapshots.SnapshotStateMap
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.people.ListPerson

internal fun putPersonCommitments(
    commitmentsMap: SnapshotStateMap<String, List<CommitmentInfo>>,
    person: ListPerson,
    commitments: List<CommitmentInfo>,
) {
    commitmentsMap[person.id] = commitments
}
