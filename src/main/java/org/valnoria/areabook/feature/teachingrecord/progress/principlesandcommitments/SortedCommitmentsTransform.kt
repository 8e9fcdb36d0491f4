/*
 * Sorts commitments with CommitmentStatusComparator, built from the person's two scheduled baptism
 * fields. A null list yields null.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.database.entities.Person

internal class SortedCommitmentsTransform {

    suspend operator fun invoke(
        commitmentInfoList: List<CommitmentInfo>?,
        person: Person?,
    ): List<CommitmentInfo>? {
        commitmentInfoList ?: return null
        // sortedWith is stable, so commitments the comparator ranks equal keep their input order.
        // A null person passes two nulls to the comparator.
        return commitmentInfoList.sortedWith(
            CommitmentStatusComparator(person?.scheduledBaptismDate, person?.isScheduledBaptismOnDate),
        )
    }
}
