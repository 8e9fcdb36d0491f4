/*
 * Draws one section header titled with the new-friends string and a found-this-week subtitle. Its
 * info icon reports this item's key to the view model, and its tooltip shows only while the shared
 * tooltip-key state equals that key.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.sacramentattendance.R

internal class NewPeopleComingTooltipItem(
    private val viewModel: ChurchInvitationListViewModel,
    private val newPeopleComingTooltipKey: String,
    private val showTooltipKey: State<String?>
) {
    @Composable
    fun LazyItemScope.Content() {
        val title = stringResource(R.string.new_friends)
        // The leading space keeps the parenthesized subtitle apart from the title.
        val subtitle = " (${stringResource(R.string.found_this_week)})"

        val onInfoClick = remember(viewModel, newPeopleComingTooltipKey) {
            { viewModel.onInfoIconClicked(newPeopleComingTooltipKey) }
        }

        // Reading the state here recomposes this item whenever the shared key changes, and a null
        // key hides the tooltip.
        val showTooltip = showTooltipKey.value == newPeopleComingTooltipKey

        InvitedListSectionTooltipInfo(
            title = title,
            subtitle = subtitle,
            onInfoClick = onInfoClick,
            showTooltip = showTooltip,
            tooltipText = stringResource(R.string.new_friends_added_tooltip),
            onDismiss = remember(viewModel) { viewModel::onTooltipDismissed }
        )
    }
}
