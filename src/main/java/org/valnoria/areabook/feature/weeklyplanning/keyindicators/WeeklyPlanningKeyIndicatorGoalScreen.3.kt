package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Remove
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.keyindicators.toCompletedColor
import org.valnoria.areabook.core.ui.common.CircleIconButton
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.weeklyplanning.R

/**
 * Shows the goal text field and, when editable, minus and plus buttons. Every change goes to the
 * view model only when the summary has both a key indicator id and a date; otherwise it is
 * dropped.
 */
@Composable
fun GoalFieldButtons(
    viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    keyIndicator: KeyIndicatorSummary,
    editable: Boolean = true,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GoalField(
            goal = keyIndicator.goal,
            onValueChange = { text: String ->
                if (keyIndicator.keyIndicatorId != null && keyIndicator.date != null) {
                    // The null check above guards both !! calls. If either value is null, typed
                    // text is ignored rather than throwing.
                    viewModel.onGoalTextChanged(keyIndicator.keyIndicatorId!!, keyIndicator.goal, keyIndicator.date!!, text)
                }
            },
            editable = editable,
            width = 136.dp,
            padding = 8.dp,
        )
        if (editable) {
            // Decrement needs a non-null goal above zero, so the button can never push a goal
            // below zero; a goal of 0 or null disables it. A null goal still allows increment, as
            // long as id and date exist.
            val decrementEnabled = keyIndicator.goal != null && (keyIndicator.goal ?: 0L) > 0L
                    && keyIndicator.keyIndicatorId != null && keyIndicator.date != null
            // Goals of 99 or more cannot be incremented further
            val incrementEnabled =
                if (keyIndicator.goal != null && (keyIndicator.goal ?: 0L) >= 99L) false
                else keyIndicator.keyIndicatorId != null && keyIndicator.date != null
            Row(
                modifier = Modifier.padding(horizontal = sideGutter),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val colorScheme = MaterialTheme.colorScheme
                // onClick checks the enabled flag again, so a click never reaches the !! calls
                // when id or date is null.
                CircleIconButton(
                    imageVector = Icons.Outlined.Remove,
                    contentColor = colorScheme.onSurface,
                    containerColor = colorScheme.surface,
                    borderWidth = 1.dp,
                    borderColor = colorScheme.outline,
                    enabled = decrementEnabled,
                    onClick = { if (decrementEnabled) viewModel.onGoalValueDecrement(keyIndicator.keyIndicatorId!!, keyIndicator.date!!) },
                )
                Spacer(Modifier.width(4.dp))
                CircleIconButton(
                    imageVector = Icons.Rounded.Add,
                    enabled = incrementEnabled,
                    onClick = { if (incrementEnabled) viewModel.onGoalValueIncrement(keyIndicator.keyIndicatorId!!, keyIndicator.date!!) },
                    elevation = 0.dp,
                )
            }
        }
    }
}

/**
 * Shows the history chart and its legend once history data is available, and a loading indicator
 * before that.
 */
@Composable
private fun KeyIndicatorHistory(
    model: WeeklyPlanningKeyIndicatorGoalViewModel,
    keyIndicatorSummary: KeyIndicatorSummary,
) {
    // A null history value means nothing has loaded yet, so the run branch below shows the loading
    // indicator instead of the header and chart.
    model.keyIndicatorHistoryFlow.collectAsStateWithLifecycle().value?.let { pieChartHistoryData ->
        SectionHeader(title = stringResource(R.string.history))
        val context = LocalContext.current
        // The factory builds the view once. Update runs on each recomposition and rebinds the
        // latest history and summary.
        AndroidView(
            factory = { createView(it) },
            update = { bind(it, pieChartHistoryData, keyIndicatorSummary, context, model) },
            modifier = Modifier
                .fillMaxWidth()
                .height(270.dp)
                .padding(horizontal = sideGutter)
        )
        Row(
            modifier = Modifier.padding(start = sideGutter, top = 4.dp, end = sideGutter, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // SrcIn tints the profile drawable with the completion color while keeping its shape.
            // The goal entry below uses the outline color.
            Image(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = R.drawable.ic_profile_filled),
                contentDescription = null,
                colorFilter = BlendModeColorFilter(keyIndicatorSummary.toCompletedColor(), BlendMode.SrcIn)
            )
            Text(
                modifier = Modifier.padding(start = 2.dp, end = 8.dp),
                text = stringResource(R.string.actual),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 14.sp,
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Image(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = R.drawable.ic_profile_filled),
                contentDescription = null,
                colorFilter = BlendModeColorFilter(MaterialTheme.colorScheme.outline, BlendMode.SrcIn)
            )
            Text(
                modifier = Modifier.padding(start = 2.dp),
                text = stringResource(R.string.goal),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 14.sp,
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    } ?: run {
        PageLoadingProgressIndicator()
    }
}
