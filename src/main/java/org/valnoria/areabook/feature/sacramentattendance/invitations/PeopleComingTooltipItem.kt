/*
 * Renders the friends section header without a subtitle. Its info icon sends this item's key to
 * the view model, and the friends-invited tooltip appears only when the shared state holds exactly
 * that key.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.sacramentattendance.R

internal class PeopleComingTooltipItem(
    private val viewModel: ChurchInvitationListViewModel,
    private val peopleComingTooltipKey: String,
    private val showTooltipKey: State<String?>
) {
    @Composable
    fun LazyItemScope.Content() {
        val title = stringResource(R.string.friends)

        val onInfoClick = remember(viewModel, peopleComingTooltipKey) {
            { viewModel.onInfoIconClicked(peopleComingTooltipKey) }
        }

        // This is plain string equality, so if another section's key is current or the state is
        // null, the result is false.
        val showTooltip = showTooltipKey.value == peopleComingTooltipKey

        InvitedListSectionTooltipInfo(
            title = title,
            onInfoClick = onInfoClick,
            showTooltip = showTooltip,
            tooltipText = stringResource(R.string.friends_invited_tooltip),
            onDismiss = remember(viewModel) { viewModel::onTooltipDismissed }
        )
    }
}
