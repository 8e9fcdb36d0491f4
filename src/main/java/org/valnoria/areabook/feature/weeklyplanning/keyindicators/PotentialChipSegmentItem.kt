package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import org.valnoria.areabook.core.data.dto.people.ListPerson

/**
 * Lazy-list item that draws every given person in one chip segment, not one item per person.
 */
class PotentialChipSegmentItem (
    private val people: List<ListPerson>,
    private val viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
) : @Composable (LazyItemScope.() -> Unit) {
    
        @Composable
        override fun invoke(scope: LazyItemScope) {
            PotentialChipSegment(people, viewModel)
        }
}
