package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import org.valnoria.areabook.core.data.dto.people.ListPerson

/**
 * Collapsible header for one segment. The caller owns the expanded state through segmentsExpanded;
 * this item keeps no state of its own.
 */
class PotentialSegmentHeaderItem (
    private val segmentType: PotentialSegmentType,
    private val people: List<ListPerson>,
    private val segmentsExpanded: Map<PotentialSegmentType, MutableState<Boolean>>,
) : @Composable (LazyItemScope.() -> Unit) {
    
        @Composable
        override fun invoke(scope: LazyItemScope) {
            CollapsableSegmentHeader(type = segmentType, isEmpty = people.isEmpty(), segmentsExpanded = segmentsExpanded)
        }
}
