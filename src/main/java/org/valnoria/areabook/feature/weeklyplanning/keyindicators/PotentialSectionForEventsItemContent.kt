/*
 * Builds one lazy list item for a key indicator: a column aligned to the top and start that holds
 * the indicator's row header followed by a planned-lessons section header.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.feature.weeklyplanning.R

internal class PotentialSectionForEventsItemContent(
    private val viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    private val allowGoalChange: Boolean,
    private val keyIndicator: KeyIndicatorSummary,
) {

    /**
     * This is a LazyItemScope extension, so it can be called only from inside an item block of a
     * lazy list.
     */
    @Composable
    fun LazyItemScope.Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Passes on, unchanged, the same view model, goal-change flag and summary this
            // instance was built with.
            KeyIndicatorRowHeader(viewModel, allowGoalChange, keyIndicator)

            // PLANNED LESSONS HEADER
            SectionHeader(
                title = stringResource(R.string.planned_lessons),
            )
        }
    }
}
