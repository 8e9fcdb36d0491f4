/*
 * Renders the "friends" list header with an info icon whose tooltip is shown or hidden from a key
 * held in shared state. Tapping the icon hands this header's key to the view model. The tooltip
 * shows only while the state's value equals that key, so headers sharing one state each compare
 * against their own key.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.ui.common.ListHeaderTooltipInfo
import org.valnoria.areabook.feature.sacramentattendance.R

@Composable
internal fun FriendsTooltipHeader(
    peopleTooltipKey: String,
    viewModel: ChurchInvitationListViewModel,
    showTooltipKeyState: State<String?>,
) {
    // The dismiss callback is wrapped in remember(viewModel), so the same bound reference is
    // reused across recompositions until the view model changes. The click lambda is not
    // remembered.
    ListHeaderTooltipInfo(
        title = stringResource(id = R.string.friends),
        tooltipText = stringResource(id = R.string.friends_not_invited_tooltip),
        imageVector = Icons.Outlined.Info,
        imageVectorColor = MaterialTheme.colorScheme.primary,
        imageVectorSize = 20.dp,
        showTooltip = showTooltipKeyState.value == peopleTooltipKey,
        onImageVectorClicked = { viewModel.onInfoIconClicked(peopleTooltipKey) },
        onTooltipDismiss = remember(viewModel) { viewModel::onTooltipDismissed },
    )
}
