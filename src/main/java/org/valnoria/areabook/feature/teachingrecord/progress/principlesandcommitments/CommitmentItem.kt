/*
 * Draws one commitment as a clickable card with a rounded border. The border shows the warning
 * color when the commitment needs a follow-up for the given date and baptism flag and has no
 * planned date. A commitment that is not invited and has no planned date shows only its name. Any
 * other commitment shows its name at medium weight, an optional detail line, and a row with a
 * status chip and the date.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.commitment.CommitmentDate
import org.valnoria.areabook.core.commitment.CommitmentStatusChip
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import java.time.LocalDate

@Composable
fun CommitmentItem(
    commitment: CommitmentInfo,
    onCommitmentClicked: (CommitmentInfo) -> Unit,
    date: LocalDate?,
    isScheduledBaptismOnDate: Boolean?,
    modifier: Modifier = Modifier,
) {
    // Both conditions must hold: a commitment that needs a follow-up but already has a planned
    // date keeps the normal outline color.
    val borderColor = if (commitment.isFollowupNeeded(date, isScheduledBaptismOnDate) &&
        commitment.plannedDate == null) {
        LocalExtendedColorScheme.current.warning.color
    }
    else {
        MaterialTheme.colorScheme.outline
    }

    Column(
        modifier = modifier
            .clickable {
                // The whole card is the tap target and passes the same commitment back, so callers
                // need no extra lookup.
                onCommitmentClicked(commitment)
            }
            .fillMaxWidth()
            .border(1.dp, borderColor, RoundedCornerShape(4.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This is the compact variant for commitments not yet extended; planning a date moves an
        // uninvited commitment to the full layout.
        if (commitment.status == CommitmentStatus.NOT_INVITED &&
            commitment.plannedDate == null) {
            // The name is force-unwrapped here and in the other branch, so a null name throws
            // while the card is drawn.
            Text(
                text = commitment.name!!,
                style = MaterialTheme.typography.titleMedium
            )
        }
        else {
            Text(
                text = commitment.name!!,
                style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.Medium
                )
            )

            // When no detail is loaded, this line is left out and no blank space is kept for it.
            commitment.loadedCommitmentDetail?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
            ) {
                // The chip shows the status calculated from the date and baptism flag, not the raw
                // status field, and it gets an empty trailing lambda.
                CommitmentStatusChip(
                    status = commitment.getCalculatedCommitmentStatus(date, isScheduledBaptismOnDate),
                ) { }

                CommitmentDate(
                    info = commitment,
                )
            }
        }
    }
}
