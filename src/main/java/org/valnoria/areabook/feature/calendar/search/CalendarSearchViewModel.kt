/*
 * Runs an event search screen. The saved search text is debounced, then paired with the sort flow
 * from CalendarService to query owned events, and the results are wrapped as schedule items marked
 * by day. A separate collector raises the loading flag as soon as non-blank text arrives. The
 * pipeline lowers it once a new result flow is chosen.
 */
package org.valnoria.areabook.feature.calendar.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.event.SearchEventsParams
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.navigation.routes.getEventRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.feature.calendar.schedule.ScheduleItem

class CalendarSearchViewModel(
    savedStateHandle: SavedStateHandle,
    private val eventService: EventService,
    calendarService: CalendarService,
) : AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)
    val searchTextFlow = stateSaver.getAutoSaveFlow(viewModelScope, "searchText", "")
    val loadingFlow = MutableStateFlow(false)
    val sortNewestDateFirstFlow = calendarService.getSearchSortNewestDateFirstFlow()

    val eventItemsFlow = searchTextFlow
        .debounce(300)
        .transformLatest {
            // transformLatest cancels the previous query whenever the text changes. Null or blank
            // text yields an empty list without querying.
            val resultFlow = if (it.isNullOrBlank()) {
                flowOf(listOf())
            } else {
                // Each sort change restarts the query: true means DESCENDING, false means
                // ASCENDING.
                sortNewestDateFirstFlow.transformLatest { sortNewestDateFirst ->
                    emitAll(
                        eventService
                            .getAllOwnedEventsWithDateBySearchTextFlow(
                                it,
                                if (sortNewestDateFirst) SearchEventsParams.EventSortType.DESCENDING else SearchEventsParams.EventSortType.ASCENDING
                            )
                            .mapLatest {
                                // Marks the first event of each day so the list can show a day header
                                var lastDate: LocalDate? = null
                                it.map { ScheduleItem.ScheduleEventItem(it).also { scheduleEventItem ->
                                    val eventStartDate = scheduleEventItem.event.startTime!!.toLocalDate()
                                    // Events starting on days A, A, B get flags true, false, true.
                                    // This only marks day boundaries correctly because the list
                                    // arrives sorted by date.
                                    scheduleEventItem.firstItemForDay = lastDate != eventStartDate
                                    lastDate = eventStartDate
                                }}
                            }
                    )
                }
            }

            // The flag is cleared before emitAll, because emitAll suspends for as long as the
            // result flow lives, so code placed after it would not run.
            loadingFlow.value = false

            emitAll(resultFlow)
        }
        .stateInDefault(viewModelScope, null)

    init {
        viewModelScope.launch {
            searchTextFlow
                .collectLatest {
                    if (!it.isNullOrBlank()) {
                        loadingFlow.value = true
                    }
                }
        }
    }

    fun onEventClicked(event: Event) {
        navigate(event.getEventRoute())
    }

    fun onSortSelected(newestDateFirst: Boolean) {
        sortNewestDateFirstFlow.value = newestDateFirst
    }

}
