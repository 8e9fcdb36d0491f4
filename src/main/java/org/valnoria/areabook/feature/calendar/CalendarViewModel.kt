package org.valnoria.areabook.feature.calendar

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.core.data.dto.calendar.CalendarType
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled

class CalendarViewModel {
    // Suggested people are only offered on the day view and outside of finding-plans scheduling
    private suspend fun FlowCollector<List<EventPersonComposite>>.emitSuggestedPeople(type: CalendarType) {
        // The else branch emits one empty list rather than nothing, so collectors still get a
        // value and clear any earlier suggestions.
        emitAll(
            when {
                // All three conditions must hold. The flag and mode are read on each call, so
                // changes apply only the next time this runs.
                Feature.PLANNING_SUGGESTION.isEnabled && type == CalendarType.Day && !scheduleFindingPlansMode ->
                    planningSuggestionService.suggestedPeopleFlow

                else -> flowOf(emptyList())
            },
        )
    }

    // The week view has its own zoom level; every other view uses the timeline zoom level
    private fun CalendarType.zoomLevel(timelineZoomLevel: Float, weekZoomLevel: Float) =
        if (this == CalendarType.Week) weekZoomLevel else timelineZoomLevel
}
