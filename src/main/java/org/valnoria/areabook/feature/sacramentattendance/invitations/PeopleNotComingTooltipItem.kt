/*
 * Mirrors the friends section header with its title, info icon and friends-invited tooltip. It
 * differs from its sibling only in the key it compares against the shared tooltip-key state and
 * passes on click.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.sacramentattendance.R

internal class PeopleNotComingTooltipItem(
    private val viewModel: ChurchInvitationListViewModel,
    private val peopleNotComingTooltipKey: String,
    private val showTooltipKey: State<String?>
) {
    @Composable
    fun LazyItemScope.Content() {
        val title = stringResource(R.string.friends)

        // Without remember, each recomposition would allocate a new lambda and could force the
        // header to recompose.
        val onInfoClick = remember(viewModel, peopleNotComingTooltipKey) {
            { viewModel.onInfoIconClicked(peopleNotComingTooltipKey) }
        }

        val showTooltip = showTooltipKey.value == peopleNotComingTooltipKey

        InvitedListSectionTooltipInfo(
            title = title,
            onInfoClick = onInfoClick,
            showTooltip = showTooltip,
            tooltipText = stringResource(R.string.friends_invited_tooltip),
            onDismiss = remember(viewModel) { viewModel::onTooltipDismissed }
        )
    }
}
