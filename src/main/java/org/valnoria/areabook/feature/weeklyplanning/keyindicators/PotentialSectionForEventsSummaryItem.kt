package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary

class PotentialSectionForEventsSummaryItem(
    val viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    val keyIndicator: KeyIndicatorSummary
) {

    @Composable
    fun LazyItemScope.Content() {
        // The Column stacks whatever KeyIndicatorHistory emits as one vertical block within this
        // lazy item.
        Column {
            KeyIndicatorHistory(viewModel, keyIndicator)
        }
    }
}
