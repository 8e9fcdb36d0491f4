/*
 * Combines an optional progress percent, commitment and principle summaries and a temple
 * attendance flag into one value-equal record.
 */
package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.dto.commitments.CommitmentsSummary

data class ProgressSummary(
    val progressPercent: Int?,
    val commitmentsSummary: CommitmentsSummary,
    val principlesSummary: PrinciplesSummary,
    val isAttendingOrPreparedToAttendTemple: Boolean
)
