/*
 * Renders a "dismiss" label that records the onboarding tooltip as dismissed in the view model
 * when tapped.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import org.valnoria.areabook.feature.sacramentattendance.R

@Composable
internal fun TooltipDismissButtonContent(
    viewModel: ChurchInvitationListViewModel,
) {
    // This is a plain clickable Text rather than a Button. It calls onOnboardingFriendsDismissed,
    // not the onTooltipDismissed callback used by the header's info tooltip.
    Text(
        text = stringResource(id = R.string.dismiss),
        modifier = Modifier
            .clickable(
                onClick = { viewModel.onOnboardingFriendsDismissed() },
            ),
    )
}
