/*
 * Shows the friends section heading with an info icon and a tooltip, and routes their clicks to
 * the view model.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.sacramentattendance.R

@Composable
fun LazyItemScope.InvitedFriendsTooltipItem(
    viewModel: ChurchInvitationListViewModel,
    peopleUnconfirmedTooltipKey: String,
    showTooltipKey: String?,
) {
    InvitedListSectionTooltipInfo(
        title = stringResource(R.string.friends),
        onInfoClick = { viewModel.onInfoIconClicked(peopleUnconfirmedTooltipKey) },
        showTooltip = showTooltipKey == peopleUnconfirmedTooltipKey,
        tooltipText = stringResource(R.string.friends_invited_tooltip),
        onDismiss = viewModel::onTooltipDismissed,
    )
}
