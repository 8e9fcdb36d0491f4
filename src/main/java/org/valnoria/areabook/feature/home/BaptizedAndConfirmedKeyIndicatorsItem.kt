/*
 * Draws a tappable rounded card inside a Row. The card shows a goal label and the summary's actual
 * and goal counts. The label is the full, locale-specific name of the month of today's date after
 * getEndOfMissionaryMonth. Because the composable is an invoke extension on RowScope, it can only
 * be called within a Row. A tap goes through the companion's onKeyIndicatorClicked, which
 * HomeKeyIndicatorsLambda6 also calls for classId 1, and sends the summary's id and frequency to
 * the view model.
 */
package org.valnoria.areabook.feature.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.extensions.getEndOfMissionaryMonth

class BaptizedAndConfirmedKeyIndicatorsItem(
    private val viewModel: HomeViewModel,
    private val baptizedMonthlyKeyIndicator: KeyIndicatorSummary,
) {

    @Composable
    operator fun RowScope.invoke() {
        Spacer(Modifier.weight(1f))
        // Keyed on both inputs, so the handler is rebuilt only when the view model or summary
        // changes. It calls onKeyIndicatorClicked below.
        val onClick = remember(viewModel, baptizedMonthlyKeyIndicator) {
            { onKeyIndicatorClicked(viewModel, baptizedMonthlyKeyIndicator) }
        }
        // Clickable comes first so the whole padded, rounded area takes taps, and background comes
        // before padding so the colour fills behind the 8dp inset.
        Box(
            modifier = Modifier
                .clickable(onClick = onClick)
                .background(MaterialTheme.colorScheme.surfaceContainerHigh, RoundedCornerShape(8.dp))
                .padding(8.dp)
                .fillMaxHeight(1f)
        ) {
            Column {
                Text(
                    text = stringResource(
                        R.string.month_name_goal,
                        LocalDate.now().getEndOfMissionaryMonth().month.getDisplayName(TextStyle.FULL, Locale.getDefault()),
                    ),
                    style = MaterialTheme.typography.bodySmall,
                )
                // A null count shows as 0, so an actual of 3 with a null goal renders 3/0.
                Text(
                    text = "${baptizedMonthlyKeyIndicator.actual ?: 0L}/${baptizedMonthlyKeyIndicator.goal ?: 0L}",
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp, lineHeight = 22.sp),
                )
            }
        }
    }

    companion object {
        internal fun onKeyIndicatorClicked(model: HomeViewModel, summary: KeyIndicatorSummary) {
            // Requires a non-null keyIndicatorId, because a null id throws NullPointerException
            // when the card is tapped.
            model.onKeyIndicatorClicked(summary.keyIndicatorId!!, summary.keyIndicatorFrequency)
        }
    }
}
