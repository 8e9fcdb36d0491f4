package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary

/**
 * Lazy-list item that shows the history of a single key indicator.
 */
class KeyIndicatorHistoryItem (
    private val viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    private val keyIndicator: KeyIndicatorSummary,
) : @Composable (LazyItemScope.() -> Unit) {
    
        @Composable
        override fun invoke(scope: LazyItemScope) {
            // Top arrangement and start alignment keep the history stacked and left-aligned within
            // the item.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                KeyIndicatorHistory(viewModel, keyIndicator)
            }
        }
}
