/*
 * Renders the new-friends section heading with an info icon and a tooltip. The tooltip shows only
 * while the shared tooltip-key state holds this section's key, and it is read on each
 * recomposition. A click passes that key to the view model, and dismissal goes to
 * onTooltipDismissed.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.sacramentattendance.R

internal class NewFriendsTooltipItem(private val viewModel: ChurchInvitationListViewModel, private val newPeopleUnconfirmedTooltipKey: String, private val showTooltipKeyState: State<String?>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        InvitedListSectionTooltipInfo(
            title = stringResource(id = R.string.new_friends),
            subtitle = " (" + stringResource(id = R.string.found_this_week) + ")",
            onInfoClick = { viewModel.onInfoIconClicked(newPeopleUnconfirmedTooltipKey) },
            showTooltip = showTooltipKeyState.value == newPeopleUnconfirmedTooltipKey,
            tooltipText = stringResource(id = R.string.new_friends_added_tooltip),
            onDismiss = viewModel::onTooltipDismissed,
        )
    }
}
