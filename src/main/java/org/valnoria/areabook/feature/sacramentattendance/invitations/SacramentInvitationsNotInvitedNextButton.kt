/*
 * Shows the localized next label as clickable text; a tap tells the view model that the
 * new-friends onboarding was dismissed.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import org.valnoria.areabook.feature.sacramentattendance.R

private class SacramentInvitationsNotInvitedNextButton(
    private val viewModel: ChurchInvitationListViewModel
) {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.next),
            modifier = Modifier.clickable(
                onClick = { viewModel.onOnboardingNewFriendsDismissed() }
            )
        )
    }
}
