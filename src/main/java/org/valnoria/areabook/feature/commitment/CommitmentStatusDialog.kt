/*
 * Shows a dialog of commitment statuses to pick from, choosing which statuses to offer from two
 * flags and highlighting the one matching selectedStatus. Each row reports a tap through
 * onStatusSelected, while the dialog's single button and its dismissal both call onCancelled.
 * noInviteCommitment is checked before showNotKeeping.
 */
package org.valnoria.areabook.feature.commitment

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.commitment.filledStatusIconResId
import org.valnoria.areabook.core.ui.commitment.outlinedStatusIconResId
import org.valnoria.areabook.core.ui.commitment.getStatusColor
import org.valnoria.areabook.core.ui.commitment.getStatusDescriptionResId
import org.valnoria.areabook.core.ui.dialog.dialogs.ContentDialog
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

@Composable
fun CommitmentStatusDialog(
    noInviteCommitment: Boolean,
    showNotKeeping: Boolean,
    selectedStatus: CommitmentStatus,
    onStatusSelected: (CommitmentStatus) -> Unit,
    onCancelled: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Because noInviteCommitment is tested first, it wins when both flags are true: (true, true)
    // gives NOT_INVITED and KEEPING, while (false, false) gives NOT_INVITED, INVITED and
    // NO_FOLLOW_UP_NEEDED.
    val statusOptions = when {
        noInviteCommitment -> listOf(
            CommitmentStatus.NOT_INVITED,
            CommitmentStatus.KEEPING,
        )
        showNotKeeping -> listOf(
            CommitmentStatus.NOT_INVITED,
            CommitmentStatus.INVITED,
            CommitmentStatus.KEEPING,
            CommitmentStatus.NOT_KEEPING,
        )
        else -> listOf(
            CommitmentStatus.NOT_INVITED,
            CommitmentStatus.INVITED,
            CommitmentStatus.NO_FOLLOW_UP_NEEDED,
        )
    }

    // The confirm button is labelled cancel and wired to onCancelled, so a status can only be
    // chosen by tapping a row.
    ContentDialog(
        title = stringResource(R.string.commitment_status),
        confirmButtonText = stringResource(R.string.cancel),
        onConfirmed = onCancelled,
        onCancelled = onCancelled,
        modifier = modifier
    ) {
        // Each row's text is looked up with noInviteCommitment as well, so the same status can
        // show a different description depending on that flag.
        statusOptions.forEach { status ->
            val description = stringResource(status.getStatusDescriptionResId(noInviteCommitment))
            
            // If selectedStatus is not in statusOptions, no row is highlighted.
            val selected = selectedStatus == status
            val iconResId = if (selected) status.filledStatusIconResId else status.outlinedStatusIconResId

            // The selected row uses the extended scheme's info container colours, and the other
            // rows use the plain surface colours.
            Surface(
                color = if (selected) {
                    LocalExtendedColorScheme.current.info.colorContainer
                } else {
                    MaterialTheme.colorScheme.surface
                },
                contentColor = if (selected) {
                    LocalExtendedColorScheme.current.info.onColorContainer
                } else {
                    MaterialTheme.colorScheme.onSurface
                }
            ) {
                // Unselected icons are tinted onSurface at 38% alpha, while the selected icon
                // takes its status colour.
                ItemView(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    title = description,
                    leadingImageResId = iconResId,
                    leadingImageTint = if (selected) status.getStatusColor() else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
                    onClick = { onStatusSelected(status) },
                    startGutter = 8.dp,
                    endGutter = 8.dp
                )
            }
        }
    }
}
