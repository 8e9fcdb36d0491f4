/*
 * Shows the week's key indicators for weekly planning. The tab collects the selected week, the
 * date bounds and the indicator summaries from the view model. It shows a loading indicator until
 * the summaries and both bounds are non-null, then a week navigation toolbar above a scrollable
 * list of rows. Each row reads a shared goal-change flag from the same view model and shows either
 * a set-goal prompt or the actual count over the goal. Tapping a row passes its summary back to
 * the view model, and the toolbar writes the picked date straight into the selected-date flow.
 */
package org.valnoria.areabook.feature.weeklyplanning

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.People
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.data.dto.DateNavigationType
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.ui.common.IconSource
import org.valnoria.areabook.core.ui.common.IconSourceIcon
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.date.DateNavigationToolbar
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun WeeklyPlanningKeyIndicatorsTab(
    viewModel: WeeklyPlanningViewModel,
    bottomPadding: Dp
) {
    // The flow itself is kept, not only its collected state, because the toolbar callback below
    // assigns to its value.
    val weeklySelectedDateFlow = viewModel.weeklySelectedDateFlow
    val weeklySelectedDateState = weeklySelectedDateFlow.collectAsStateWithLifecycle()
    val weeklyMinDateState = viewModel.weeklyMinDateFlow.collectAsStateWithLifecycle()
    val weeklyMaxDateState = viewModel.weeklyMaxDateFlow.collectAsStateWithLifecycle()
    val weeklyKeyIndicatorsState = viewModel.weeklyKeyIndicatorsFlow.collectAsStateWithLifecycle()

    val weeklyKeyIndicators = weeklyKeyIndicatorsState.value
    val weeklyMinDate = weeklyMinDateState.value
    val weeklyMaxDate = weeklyMaxDateState.value

    // The selected date is not part of this check, and an empty summary list still passes, showing
    // the toolbar above an empty list.
    if (weeklyKeyIndicators == null || weeklyMinDate == null || weeklyMaxDate == null) {
        PageLoadingProgressIndicator()
    } else {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Arguments are positional: current date, weekly mode, lower bound, upper bound, then
            // the callback that stores the chosen date.
            DateNavigationToolbar(
                weeklySelectedDateState.value,
                DateNavigationType.WEEKLY,
                weeklyMinDate,
                weeklyMaxDate,
                { weeklySelectedDateFlow.value = it },
            )

            // The bottom padding comes after verticalScroll, so it is part of the scrolled content
            // and the last row can be scrolled past the reserved space.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = bottomPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                weeklyKeyIndicators.forEach { summary ->
                    KeyIndicatorRow(model = viewModel, summary = summary)
                }
            }
        }
    }
}

@Composable
private fun KeyIndicatorRow(
    model: WeeklyPlanningViewModel,
    summary: KeyIndicatorSummary
) {
    // Each row collects this flow on its own, so every row reads the same flag.
    val allowGoalChange = model.weeklyKeyIndicatorAllowGoalChangeFlow.collectAsStateWithLifecycle().value

    val goal = summary.goal
    // A missing actual count is shown as 0.
    val actual = summary.actual ?: 0L
    // A goal can only be set when none exists yet and goal changes are allowed
    val isSetGoalEnabled = goal == null && allowGoalChange

    // The surface colour marks rows that can take a new goal; every other row gets the background
    // colour.
    val background = if (isSetGoalEnabled) {
        MaterialTheme.colorScheme.surface
    } else {
        MaterialTheme.colorScheme.background
    }

    // The tap handler is attached to every row, whether or not a goal can be set, and the view
    // model receives the summary in both cases.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(background)
            .noRippleClickable { model.onSetKeyIndicatorClicked(summary) }
    ) {
        // weight(1f) gives the label the width left over after the fixed 132dp box, and a null
        // text shows as an empty label.
        Text(
            text = summary.text ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = sideGutter, end = 24.dp)
                .weight(1f)
        )

        // The 132dp by 76dp box includes its end gutter, so its content gets 132dp minus
        // sideGutter.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .width(132.dp)
                .height(76.dp)
                .padding(end = sideGutter)
        ) {
            if (isSetGoalEnabled) {
                // The 32dp start inset matches the icon's space in the other branch, 28dp wide
                // plus 4dp end padding, so both layouts line up.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .padding(start = 32.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterEnd)
                ) {
                    Text(
                        text = stringResource(R.string.set_goal),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            } else {
                val onSurfaceColor = MaterialTheme.colorScheme.onSurface
                val headerIconResource = Icons.Filled.People
                val headerTextStyle = MaterialTheme.typography.headlineMedium
                    .copy(color = onSurfaceColor, textAlign = TextAlign.Start)
                // The icon sits at the start of the box, nudged 2dp down, inside the 32dp that the
                // following row skips.
                IconSourceIcon(
                    IconSource.ImageVectorIconSource(headerIconResource),
                    modifier = Modifier
                        .padding(start = 0.dp, end = 4.dp)
                        .size(28.dp)
                        .align(Alignment.CenterStart)
                        .offset(y = 2.dp),
                    tint = onSurfaceColor,
                )
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(start = 32.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterEnd)
                ) {
                    // Padding holds one-digit values to two characters: actual 5 becomes " 5" and
                    // goal 7 becomes "7 ", while 12 and 123 are left as they are.
                    Text(text = actual.toString().padStart(2), style = headerTextStyle)
                    Text("/", style = headerTextStyle)
                    // A null goal reaches this branch when goal changes are not allowed, and it
                    // then shows as "0".
                    Text(
                        text = (goal ?: 0L).toString().padEnd(2),
                        style = MaterialTheme.typography.headlineSmall,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
    // The divider is emitted after the row, so in the parent column every row is followed by its
    // own divider.
    HorizontalDivider()
}
