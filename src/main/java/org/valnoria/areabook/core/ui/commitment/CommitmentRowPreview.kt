/*
 * Builds a sample commitment invited two days ago and kept yesterday, then renders it in
 * CommitmentRow with a delete callback that does nothing.
 */
package org.valnoria.areabook.core.ui.commitment

import androidx.compose.runtime.Composable
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.extensions.toMilliseconds

@Composable
fun CommitmentRowPreview() {
    // Dates are relative to today, so the gap between the invited and kept dates stays one day
    // whenever the preview runs.
    val commitmentInfo = CommitmentInfo().apply {
        teachingItemId = "C1"
        name = "Test Commitment"
        invitedDate = LocalDate.now().minusDays(2).toMilliseconds()
        keptDate = LocalDate.now().minusDays(1).toMilliseconds()
    }

    CommitmentRow(
        commitment = commitmentInfo,
        deleteCallback = {}
    )
}
