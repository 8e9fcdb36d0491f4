/*
 * Shows a full-width row of five commitment counts taken from a CommitmentsSummary, each drawn by
 * SummaryStatusIconCount with its own icon and status color. Tapping an entry reports its matching
 * CommitmentStatus through onSummaryIconTapped, so the caller decides what happens next. The
 * order, left to right, is not invited, invited, kept, not kept and no follow-up needed.
 */
package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.commitments.CommitmentsSummary
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.commitment.getStatusColor
import org.valnoria.areabook.core.ui.util.sideGutter

/**
 * Stateless: the counts come only from commitmentsSummary, so the row redraws whenever the caller
 * passes a new summary.
 */
@Composable
fun CommitmentSummary(
    commitmentsSummary : CommitmentsSummary,
    onSummaryIconTapped : (CommitmentStatus) -> Unit,
) {
    // SpaceBetween puts the first and last entries at the gutter edges and splits the leftover
    // width into four equal gaps between the five columns.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sideGutter, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Each entry's click lambda sends a fixed status, so one callback can tell which entry
            // was tapped without reading the count.
            SummaryStatusIconCount(
                iconRes = R.drawable.ic_lds_checkmark_circle_unselected_24dp,
                count = commitmentsSummary.notInvited,
                color = CommitmentStatus.NOT_INVITED.getStatusColor(),
                modifier = Modifier
                    .clickable { onSummaryIconTapped(CommitmentStatus.NOT_INVITED) }
            )
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Uses the half-filled circle icon, with its color taken from the INVITED status.
            SummaryStatusIconCount(
                iconRes = R.drawable.ic_circle_half_filled_24dp,
                count = commitmentsSummary.invited,
                color = CommitmentStatus.INVITED.getStatusColor(),
                modifier = Modifier
                    .clickable { onSummaryIconTapped(CommitmentStatus.INVITED) }
            )
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The count field is named kept, but the color and the tap both use
            // CommitmentStatus.KEEPING, so this pairing must stay in sync if either enum or field
            // changes.
            SummaryStatusIconCount(
                iconRes = R.drawable.ic_lds_checkmark_circle_selected_filled_24dp,
                count = commitmentsSummary.kept,
                color = CommitmentStatus.KEEPING.getStatusColor(),
                modifier = Modifier
                    .clickable { onSummaryIconTapped(CommitmentStatus.KEEPING) }
            )
        }
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
            // Pairs the notKept count with the NOT_KEEPING status for both color and tap.
            SummaryStatusIconCount(
                iconRes = R.drawable.ic_cancel_circle_filled_24dp,
                count = commitmentsSummary.notKept,
                color = CommitmentStatus.NOT_KEEPING.getStatusColor(),
                modifier = Modifier
                    .clickable { onSummaryIconTapped(CommitmentStatus.NOT_KEEPING) }
            )
        }
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
            // Pairs noFollowupNeeded with NO_FOLLOW_UP_NEEDED for both color and tap.
            SummaryStatusIconCount(
                iconRes = R.drawable.ic_circle_24dp,
                count = commitmentsSummary.noFollowupNeeded,
                color = CommitmentStatus.NO_FOLLOW_UP_NEEDED.getStatusColor(),
                modifier = Modifier
                    .clickable { onSummaryIconTapped(CommitmentStatus.NO_FOLLOW_UP_NEEDED) }
            )
        }
    }
}
