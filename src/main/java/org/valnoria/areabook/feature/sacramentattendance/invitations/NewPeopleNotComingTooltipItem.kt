/*
 * Builds the same kind of tooltip header as the new-friends section, with the same title, subtitle
 * and tooltip text. It is keyed by its own tooltip key, so its tooltip opens independently of
 * sections that hold other keys.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.sacramentattendance.R

internal class NewPeopleNotComingTooltipItem(
    private val viewModel: ChurchInvitationListViewModel,
    private val newPeopleNotComingTooltipKey: String,
    private val showTooltipKey: State<String?>
) {
    @Composable
    fun LazyItemScope.Content() {
        val title = stringResource(R.string.new_friends)
        val subtitle = " (${stringResource(R.string.found_this_week)})"

        // The keyed remember keeps one click lambda per view model and key, so the header gets the
        // same instance on every recomposition.
        val onInfoClick = remember(viewModel, newPeopleNotComingTooltipKey) {
            { viewModel.onInfoIconClicked(newPeopleNotComingTooltipKey) }
        }

        val showTooltip = showTooltipKey.value == newPeopleNotComingTooltipKey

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
