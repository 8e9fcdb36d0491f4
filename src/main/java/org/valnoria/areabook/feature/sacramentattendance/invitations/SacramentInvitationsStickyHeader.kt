/*
 * Builds a list header that places the onboarding tooltip content on a Surface and forwards all
 * four arguments unchanged.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
internal fun LazyItemScope.SacramentInvitationsStickyHeader(
    showOnboardingStep: State<OnboardingStep?>,
    viewModel: ChurchInvitationListViewModel,
    peopleTooltipKey: String,
    showTooltipKey: State<String?>,
) {
    // Surface paints an opaque background in the theme's surface color, so list rows scrolled
    // beneath the header stay hidden.
    Surface {
        OnboardingTooltipContent(showOnboardingStep, viewModel, peopleTooltipKey, showTooltipKey)
    }
}
