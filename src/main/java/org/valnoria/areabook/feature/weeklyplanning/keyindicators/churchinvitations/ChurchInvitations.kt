/*
 * Draws the weekly goal for church invitations: a header row with the title and an info button,
 * then a row with the goal field and, when goal changes are allowed, minus and plus buttons. No
 * value is kept here. The field shows currentGoal, and every edit, decrement or increment goes to
 * the view model with invitationsToChurchStartDate, so the shown goal changes only when the caller
 * recomposes with a new currentGoal.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators.churchinvitations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Remove
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import org.valnoria.areabook.core.ui.common.CircleIconButton
import org.valnoria.areabook.feature.weeklyplanning.R
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.GoalField
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalViewModel

/**
 * Goal for invitations to church for the week starting at invitationsToChurchStartDate: the goal
 * field (chapel icon) with its decrement and increment buttons, editable only when allowGoalChange.
 */
@Composable
fun ChurchInvitations(
    viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    invitationsToChurchStartDate: LocalDate,
    currentGoal: Long?,
    allowGoalChange: Boolean,
) {
    // The title gets weight(1f), so it takes all leftover width and pushes the info button to the
    // row's end.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.invitations_to_church),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.weight(1f),
        )
        // The click is passed as a method reference, so the view model gets no arguments and does
        // not learn which week is shown.
        IconButton(onClick = viewModel::onInvitationsToChurchInfoClicked) {
            // The info icon's content description reuses the title string.
            Icon(Icons.Outlined.Info, stringResource(R.string.invitations_to_church))
        }
    }
    // SpaceBetween puts the goal field at the start and the button group at the end of the
    // full-width row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each text change is sent with currentGoal and the week start, and the field shows
        // whatever goal the caller passes back.
        GoalField(
            onGoalTextChanged = { viewModel.onChurchInvitationGoalTextChanged(currentGoal, invitationsToChurchStartDate, it) },
            goal = currentGoal,
            leadingIcon = chapelIcon,
            enabled = allowGoalChange,
            width = 136.dp,
            horizontalPadding = 0.dp,
        )
        // When changes are not allowed, the field stays visible but disabled, and the buttons are
        // left out entirely rather than shown disabled.
        if (allowGoalChange) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Read once, so the minus button's colors all come from one scheme.
                val colorScheme = MaterialTheme.colorScheme
                // Same bounds as the key indicator goals: 0..99.
                CircleIconButton(
                    iconImage = Icons.Outlined.Remove,
                    iconTint = colorScheme.onSurface,
                    containerColor = colorScheme.surface,
                    borderWidth = 1.dp,
                    borderColor = colorScheme.outline,
                    enabled = (currentGoal ?: 0L) > 0L,
                    onClicked = { viewModel.onChurchInvitationGoalDecrement(invitationsToChurchStartDate) },
                )
                Spacer(Modifier.width(4.dp))
                // A null goal counts as 0, so plus is enabled and minus is not; at 99 only minus
                // is enabled. This button uses CircleIconButton's default colors and no explicit
                // border.
                CircleIconButton(
                    iconImage = Icons.Rounded.Add,
                    enabled = (currentGoal ?: 0L) < 99L,
                    onClicked = { viewModel.onChurchInvitationGoalIncrement(invitationsToChurchStartDate) },
                )
            }
        }
    }
}
