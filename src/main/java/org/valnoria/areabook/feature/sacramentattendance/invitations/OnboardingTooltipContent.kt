/*
 * Lays out a padded column holding a single onboarding tooltip box. The box shows its tooltip only
 * for the Friends step and passes the same view model to both the tooltip body and the header.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.common.OnboardingDismissibleTooltipBox
import org.valnoria.areabook.core.ui.util.sideGutter

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OnboardingTooltipContent(
    showOnboardingStep: State<OnboardingStep?>,
    viewModel: ChurchInvitationListViewModel,
    peopleTooltipKey: String,
    showTooltipKey: State<String?>,
) {
    // Horizontal padding uses the shared side gutter, with 12 dp above and 5 dp below.
    Column(
        Modifier.padding(start = sideGutter, top = 12.dp, end = sideGutter, bottom = 5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reading showOnboardingStep.value here makes the box recompose when the step changes. A
        // null step or any step other than Friends hides the tooltip.
        OnboardingDismissibleTooltipBox(
            showTooltip = showOnboardingStep.value == OnboardingStep.Friends,
            tooltipContent = { TooltipContent(viewModel) },
            content = { FriendsTooltipHeader(peopleTooltipKey, viewModel, showTooltipKey) },
        )
    }
}
