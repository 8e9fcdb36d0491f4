/*
 * Resets the status of every passed commitment in place, then returns a list of the same
 * instances, now cleared.
 */
package org.valnoria.areabook.core.domain.commitments

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo

internal suspend fun CommitmentService.clearedCoreCommitmentsForLessonBeforeBaptism(
    commitmentInfos: List<CommitmentInfo>
): List<CommitmentInfo> =
    commitmentInfos.map {
        it.clearStatus()
        it
    }
