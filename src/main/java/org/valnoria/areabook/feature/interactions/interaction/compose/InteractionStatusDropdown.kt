/*
 * Shows an interaction's status in one of two forms, picked from its archive and acceptance state.
 * While the interaction is unarchived but not yet accepted, a caption and the current status's
 * display name are shown as plain text. Once it is unarchived and accepted, a dropdown lists the
 * given statuses and marks the current one. When a status is picked, the callback receives it
 * together with the interaction. An archived interaction renders nothing.
 */
package org.valnoria.areabook.feature.interactions.interaction.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionStatus
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.interactions.displayName
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.interactions.R

/**
 * Both branches require archivedTimestamp to be null, and their acceptedByUserCmisId checks are
 * opposites, so at most one block is ever emitted.
 */
@Composable
fun InteractionStatusDropdown(
    interaction: Interaction,
    interactionStatuses: List<InteractionStatus>,
    onInteractionStatusSelected: (Interaction, InteractionStatus) -> Unit,
) {
    // Read-only status while the interaction has not been accepted yet
    if (interaction.archivedTimestamp == null && interaction.acceptedByUserCmisId == null) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = sideGutter, end = sideGutter, top = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(stringResource(R.string.status), style = MaterialTheme.typography.bodySmall)
            Text(
                text = interaction.status.displayName,
                modifier = Modifier
                    .padding(top = 5.dp),
                fontSize = 16.sp,
            )
        }
    }

    if (interaction.archivedTimestamp == null && interaction.acceptedByUserCmisId != null) {
        Dropdown(
            text = null,
            label = stringResource(R.string.status),
            items = interactionStatuses,
            itemSelected = remember(interaction) { { it == interaction.status } },
            itemDisplayName = remember { { it.displayName } },
            onItemSelected = remember(interaction, onInteractionStatusSelected) { { onInteractionStatusSelected(interaction, it) } },
        )
    }
}
