/*
 * Finds the commitment whose teaching item id equals the selected id. It returns null when either
 * input is null or when no entry matches.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo

internal class SelectedCommitmentInfoTransform {

    suspend operator fun invoke(
        commitmentInfoList: List<CommitmentInfo>?,
        selectedCommitmentTeachingItemId: String?,
    ): CommitmentInfo? {
        selectedCommitmentTeachingItemId ?: return null
        commitmentInfoList ?: return null
        // If ids repeat, firstOrNull keeps the first match in list order.
        return commitmentInfoList
            .firstOrNull { it.teachingItemId == selectedCommitmentTeachingItemId }
    }

}
