/*
 * Shows a prompt for one interaction, a hint message above Accept and Decline buttons, and only
 * while the view model's display flow reports true; both clicks hand the same interaction back to
 * the view model.
 */
package org.valnoria.areabook.feature.interactions.interaction.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.feature.interactions.R
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel

@Composable
fun InteractionAcceptDeclineButtons(
    interaction: Interaction,
    viewModel: InteractionViewModel,
) {
    // Collected with lifecycle awareness, so the flag only updates while the screen's lifecycle is
    // at least started, and each new value recomposes this function.
    val showAcceptDecline by viewModel.getDisplayAcceptDeclineFlow().collectAsStateWithLifecycle()

    // Returning early drops both rows, so no message and no buttons take space when the flag is
    // false.
    if (!showAcceptDecline) return

    Row(
        modifier = Modifier
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The message depends on isNewIncomingTransfer: false shows the claiming hint, true shows
        // the transferred notice.
        if (!interaction.isNewIncomingTransfer) {
            InfoMessage(
                stringResource(R.string.interaction_claiming_info),
            )
        } else {
            InfoMessage(
                stringResource(R.string.interaction_transferred),
            )
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decline is offered only for interactions that are not new incoming transfers, so a
        // transfer gets Accept alone.
        if (!interaction.isNewIncomingTransfer) {
            Button(
                onClick = { viewModel.onDeclineClicked(interaction) }
            ) {
                Text(stringResource(R.string.action_decline))
            }

            // The spacer sits inside the branch, so a lone Accept button stays centred with no
            // stray gap.
            Spacer(modifier = Modifier.width(24.dp))
        }

        Button(
            onClick = { viewModel.onAcceptClicked(interaction) }
        ) {
            Text(stringResource(R.string.action_accept))
        }
    }

}
