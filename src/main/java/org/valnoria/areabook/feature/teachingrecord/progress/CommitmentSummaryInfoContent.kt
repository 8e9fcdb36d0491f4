/*
 * Renders up to three commitment status chips into a caller's flow row, each shown only when its
 * count is nonzero. The planned count comes from a Compose State, so a change to it recomposes the
 * chips, while follow-up and not-kept counts come from the summary snapshot passed in at
 * construction.
 */
package org.valnoria.areabook.feature.teachingrecord.progress

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.commitment.CommitmentStatusChip
import org.valnoria.areabook.core.data.dto.ProgressSummary
import org.valnoria.areabook.core.data.dto.commitments.CalculatedCommitmentStatus

// Status chips of the commitment summary; each one opens the commitment summary without a status filter.
internal class CommitmentSummaryInfoContent(
    val viewModel: TeachingRecordProgressViewModel,
    val progressSummary: ProgressSummary,
    val futurePlannedCommitmentsCount: State<Int>,
) {
    /**
     * As an invoke operator, an instance is called like a composable function, for example
     * content(scope).
     */
    @Composable
    operator fun invoke(flowRowScope: FlowRowScope) {
        // Reading value here subscribes this composition to the state; a count of 0 hides the chip
        // and 3 shows it.
        if (futurePlannedCommitmentsCount.value != 0) {
            CommitmentStatusChip(
                CalculatedCommitmentStatus.HasPlans,
                Modifier.clickable { viewModel.onCommitmentsSummaryTapped(null) },
            )
        }
        // The order of these checks fixes the chip order: plans, then follow-up, then not kept.
        if (progressSummary.commitmentsSummary.followupNeeded != 0) {
            CommitmentStatusChip(
                CalculatedCommitmentStatus.FollowUp,
                Modifier.clickable { viewModel.onCommitmentsSummaryTapped(null) },
            )
        }
        if (progressSummary.commitmentsSummary.notKept != 0) {
            CommitmentStatusChip(
                CalculatedCommitmentStatus.NotKeeping,
                Modifier.clickable { viewModel.onCommitmentsSummaryTapped(null) },
            )
        }
    }
}
