/*
 * Renders the day's new-people goal card as a weighted slot in a Row: tapping the card hands the
 * key indicator's id and frequency to HomeViewModel, and two icons ask the view model to lower or
 * raise the goal. The displayed counts come straight from the KeyIndicatorSummary passed in, so
 * the card changes only when the caller supplies a new summary. At the goal bounds of 0 and 99 the
 * icons stay in the layout but turn transparent and ignore taps.
 */
package org.valnoria.areabook.feature.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary

/**
 * The RowScope receiver gives access to Modifier.weight, so this must be called inside a Row.
 */
@Composable
internal fun RowScope.NewPeopleKeyIndicatorsContent(
    viewModel: HomeViewModel,
    newPeopleDailyKeyIndicator: KeyIndicatorSummary,
) {
    // With fill set to true, this spacer takes all leftover width in the row and pushes the card
    // to the end.
    Spacer(Modifier.weight(1f, true))
    // Because clickable comes before padding, the whole card, padding included, responds to taps.
    Box(
        modifier = Modifier
            .clickable { onNewPeopleClicked(viewModel, newPeopleDailyKeyIndicator) }
            .background(MaterialTheme.colorScheme.surfaceContainerHigh, RoundedCornerShape(8.dp))
            .padding(8.dp)
            .fillMaxHeight(1f),
        contentAlignment = Alignment.TopStart,
    ) {
        Column {
            Text( style = MaterialTheme.typography.bodySmall, text = stringResource(R.string.todays_goal))

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Invisible placeholder keeps the width steady as the count changes
                    val textStyle = MaterialTheme.typography.bodyLarge.copy(
                        fontSize = 18.sp,
                        lineHeight = 22.sp
                    )
                    Text(
                        modifier = Modifier.alpha(0f),
                        text = "MM/MM",
                        style = textStyle,
                    )
                    // A null actual or goal shows as 0, so actual null with goal 5 renders "0/5".
                    Text(
                        style = textStyle,
                        text = "${newPeopleDailyKeyIndicator.actual ?: 0L}/${newPeopleDailyKeyIndicator.goal ?: 0L}",
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))

                // A null goal counts as 0, so the minus icon appears only from goal 1 up.
                val showDecrementButton = (newPeopleDailyKeyIndicator.goal ?: 0L) > 0L
                // Alpha 0 keeps the icon's space so the row does not shift, but the icon still
                // receives taps, hence the same check inside the click handler.
                Icon(
                    modifier = Modifier
                        .alpha(if (showDecrementButton) 1f else 0f)
                        .clickable { if (showDecrementButton) viewModel.onGoalDecrementClicked(newPeopleDailyKeyIndicator) },
                    imageVector = Icons.Default.Remove,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.width(8.dp))

                // Goal 98 still shows the plus icon, while 99 hides it.
                val showIncrementButton = (newPeopleDailyKeyIndicator.goal ?: 0L) < 99L
                Icon(
                    modifier = Modifier
                        .alpha(if (showIncrementButton) 1f else 0f)
                        .clickable { if (showIncrementButton) viewModel.onGoalIncrementClicked(newPeopleDailyKeyIndicator) },
                    imageVector = Icons.Default.Add,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}

/**
 * The !! requires keyIndicatorId to be non-null when the card is tapped and throws otherwise.
 */
private fun onNewPeopleClicked(viewModel: HomeViewModel, newPeopleDailyKeyIndicator: KeyIndicatorSummary) {
    viewModel.onKeyIndicatorClicked(newPeopleDailyKeyIndicator.keyIndicatorId!!, newPeopleDailyKeyIndicator.keyIndicatorFrequency)
}
