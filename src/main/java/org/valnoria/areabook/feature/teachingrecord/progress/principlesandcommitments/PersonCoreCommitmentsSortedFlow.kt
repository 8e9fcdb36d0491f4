/*
 * Sorts the combined commitments with CommitmentStatusComparator, built from the person's baptism
 * schedule; a null list gives null, and a null person passes nulls.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.database.entities.Person

internal fun personCoreCommitmentsSortedFlow(
    combinedCommitments: List<CommitmentInfo>?,
    person: Person?,
) = combinedCommitments?.sortedWith(
    CommitmentStatusComparator(
        person?.scheduledBaptismDate,
        person?.isScheduledBaptismOnDate
    )
)
