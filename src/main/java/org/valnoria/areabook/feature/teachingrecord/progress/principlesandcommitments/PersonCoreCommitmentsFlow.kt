/*
 * Lays the person's completed commitments over the full commitment list by matching
 * teachingItemId, so the result keeps the order and length of commitmentInfos.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo

internal fun personCoreCommitmentsFlow(
    commitmentInfos: List<CommitmentInfo>,
    completedCommitments: List<CommitmentInfo>,
) = when {
    // Null only when both lists are empty; if just commitmentInfos is empty the result is an empty
    // list, and completed entries with no match are dropped.
    commitmentInfos.isEmpty() && completedCommitments.isEmpty() -> null
    else ->
        commitmentInfos.map { commitment ->
            val personCommitment =
                completedCommitments.firstOrNull { it.teachingItemId == commitment.teachingItemId }
            // With duplicate ids, the first completed match wins.
            if (personCommitment != null) {
                commitment.createCopyWithStatusFrom(personCommitment)
            } else {
                commitment
            }
        }
}
