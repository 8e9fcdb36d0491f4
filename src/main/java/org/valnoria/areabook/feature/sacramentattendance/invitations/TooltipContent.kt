/*
 * Builds the onboarding rich tooltip for the friends section. Its title is the "friends" string,
 * its body comes from ChurchInviteOnboardingTooltipText.content, and its action is a dismiss
 * control that reports back to the view model.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import org.valnoria.areabook.core.ui.common.DismissibleRichTooltip
import org.valnoria.areabook.feature.sacramentattendance.R

/**
 * The opt-in lets this function use experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TooltipContent(
    viewModel: ChurchInvitationListViewModel,
) {
    DismissibleRichTooltip(
        text = ChurchInviteOnboardingTooltipText.content,
        action = {
            TooltipDismissButtonContent(viewModel)
        },
        title = { Text(stringResource(R.string.friends)) },
    )
}
