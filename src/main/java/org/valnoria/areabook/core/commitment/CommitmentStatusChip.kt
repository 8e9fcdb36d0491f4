/*
 * Shows a commitment's calculated status as a colored chip. When the status is not yet invited, it
 * shows whatever invite content the caller passes instead.
 */
package org.valnoria.areabook.core.commitment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.data.dto.commitments.CalculatedCommitmentStatus
import org.valnoria.areabook.core.ui.commitment.containerColor
import org.valnoria.areabook.core.ui.commitment.displayName
import org.valnoria.areabook.core.ui.commitment.onContainerColor
import org.valnoria.areabook.core.ui.common.StatusChip

@Composable
fun CommitmentStatusChip(
    status: CalculatedCommitmentStatus,
    modifier: Modifier = Modifier,
    inviteButton: (@Composable () -> Unit)? = null
) {
    // NotInvited never shows a chip. With no inviteButton nothing is drawn, and modifier is not
    // applied to the button.
    if (status == CalculatedCommitmentStatus.NotInvited) {
        inviteButton?.invoke()
    } else {
        StatusChip(
            text = status.displayName,
            containerColor = status.containerColor,
            contentColor = status.onContainerColor,
            modifier = modifier,
        )
    }
}
