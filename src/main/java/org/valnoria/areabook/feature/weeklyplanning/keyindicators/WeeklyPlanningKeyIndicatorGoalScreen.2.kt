package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.ui.common.ExpandIcon
import org.valnoria.areabook.core.ui.common.OnboardingTooltipBox
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.weeklyplanning.R
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.churchinvitations.ChurchInvitations
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.churchinvitations.OnboardingStep

/**
 * Church invitations goal block for the weekly planning key indicator screen; goal editing is
 * allowed unless allowGoalChange is false.
 */
@Composable
fun ChurchInvitationsSection(
    viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    keyIndicator: KeyIndicatorSummary,
    allowGoalChange: Boolean = true
) {
    val sacramentInvitationGoal by viewModel.sacramentInvitationGoalFlow.collectAsStateWithLifecycle()
    val invitationsToChurchStartDate by viewModel.dateFlow.collectAsStateWithLifecycle()
    val frequency by viewModel.selectedFrequencyFlow.collectAsStateWithLifecycle()
    val invitingToChurchTooltipOnboardingStep by viewModel.invitationsToChurchOnboardingStepFlow.collectAsStateWithLifecycle()

    // With the feature flag off this composable emits nothing, though the four flows above are
    // still collected.
    if (isEnabled(Feature.SACRAMENT_FOLLOW_UP)) {
        // Only key indicator id 100 at weekly frequency gets this section; any other id or
        // frequency renders nothing.
        if (keyIndicator.keyIndicatorId == 100L && frequency == KeyIndicatorFrequency.WEEKLY) {
            Column(
                modifier = Modifier.padding(
                    horizontal = sideGutter,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {

                // The tooltip's visibility follows the onboarding step flow, so after dismissal it
                // stays up until that flow leaves TOOLTIP. currentGoal is null when no sacrament
                // invitation goal has been emitted.
                OnboardingTooltipBox(
                    shouldShowTooltip = invitingToChurchTooltipOnboardingStep == OnboardingStep.TOOLTIP,
                    onDismiss = viewModel::onInvitingToChurchTooltipOnboardingDismissed,
                    paddingBottom = 16.dp,
                    tooltipContent = {
                        Text(text = stringResource(R.string.inviting_to_church_tooltip))
                    },
                    content = {
                        ChurchInvitations(
                            viewModel = viewModel,
                            invitationsToChurchStartDate = invitationsToChurchStartDate,
                            currentGoal = sacramentInvitationGoal?.goal,
                            allowGoalChange = allowGoalChange,
                        )
                    }
                )
            }
        }
    }
}

/**
 * Header row for one potential segment whose tap toggles that segment's collapsed state in
 * collapsedSectionMap.
 */
@Composable
private fun CollapsableSegmentHeader(
    type: PotentialSegmentType,
    showNoPeopleFound: Boolean,
    collapsedSectionMap: Map<PotentialSegmentType, MutableState<Boolean>>
) {
    // A type with no entry in the map is drawn as expanded.
    val collapsed = collapsedSectionMap[type]?.value ?: false
    // Bottom corners are square while the flag is set and rounded otherwise
    val bottomShapeSize = if (collapsed) 0.dp else 4.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = sideGutter,
                end = sideGutter,
                top = 2.dp
            )
            .background(
                color = MaterialTheme.colorScheme.surfaceVariant,
                shape = RoundedCornerShape(
                    topStart = 4.dp,
                    topEnd = 4.dp,
                    bottomStart = bottomShapeSize,
                    bottomEnd = bottomShapeSize
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping the header flips the shared MutableState in the map, so the change survives
        // recomposition; a type absent from the map cannot be collapsed.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                    top = 6.dp,
                    end = sideGutter,
                    bottom = 2.dp
                )
                .noRippleClickable { collapsedSectionMap[type]?.let { it.value = !it.value } },
            contentAlignment = Alignment.TopStart,
            content = {
                Text(
                    type.displayName,
                    modifier = Modifier
                        .padding(top = 4.dp, end = 32.dp, bottom = 4.dp)
                        .align(Alignment.CenterStart),
                    style = MaterialTheme.typography.labelMedium
                )
                Row(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    content = {
                        ExpandIcon(collapsed)
                    }
                )
            }
        )

        // The no-people notice appears only while collapsed and flagged, so an expanded header
        // never shows it.
        if (collapsed) {
            if (showNoPeopleFound) {
                NoPeopleFound()
            }
        }
        // Expanded headers get a 4dp spacer instead, matching the rounded bottom corners.
        if (!collapsed) {
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}
