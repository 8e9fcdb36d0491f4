/*
 * Value object combining an optional progress percent, commitment and principle summaries, and a
 * temple attendance flag; equality compares all four.
 */
package org.valnoria.areabook.core.data.dto

import org.valnoria.areabook.core.data.dto.commitments.CommitmentsSummary
import org.valnoria.areabook.core.data.dto.principle.PrinciplesSummary

data class ProgressSummary(
    val progressPercent: Int?,
    val commitmentsSummary: CommitmentsSummary,
    val principlesSummary: PrinciplesSummary,
    val isAttendingOrPreparedToAttendTemple: Boolean
)
