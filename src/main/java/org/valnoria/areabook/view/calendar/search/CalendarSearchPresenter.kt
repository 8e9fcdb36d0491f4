/*
 * Drives a calendar search screen. Each text change is trimmed and stored, then sent to the event
 * service after a half-second pause, and the view shows the results as schedule items grouped by
 * day. A newer change cancels the pending search, and results for older text are thrown away. The
 * view and router are lateinit, so both must be set before searches or clicks arrive. The stored
 * text outlives the view, so starting the view again repeats the last search.
 */
package org.valnoria.areabook.view.calendar.search

import java.time.LocalDate
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.domain.event.EventService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.calendar.schedule.ScheduleItem
import org.valnoria.areabook.view.calendar.schedule.ScheduleItemDayClickListener
import org.valnoria.areabook.view.events.EventClickedListener
import org.valnoria.areabook.view.util.LoadDataViewUtil

class CalendarSearchPresenter @Inject constructor (private val loadDataViewUtil: LoadDataViewUtil,
                                                   private val eventService: EventService
) : BasePresenter<CalendarSearchView>(), EventClickedListener, ScheduleItemDayClickListener {

    private lateinit var calendarSearchView: CalendarSearchView
    private lateinit var calendarSearchRouter: CalendarSearchRouter

    /**
     * Last trimmed search text, or null before any change; it is public so the state saver can
     * persist and restore it.
     */
    var latestSearchText: String? = null

    /**
     * Pending debounced search, cancelled before each new one so only the newest text reaches
     * findItems.
     */
    private var searchTextChangedJob: Job? = null

    override fun setView(view: CalendarSearchView) {
        this.calendarSearchView = view
    }

    fun setRouter(router: CalendarSearchRouter) {
        this.calendarSearchRouter = router
    }

    fun onViewStarted() {
        if (this.latestSearchText != null) {
            searchForItems()
        }
    }

    fun onSearchTextChange(text: String) {
        this.latestSearchText = text.trim()
        searchForItems()
    }

    private fun searchForItems() {
        searchTextChangedJob?.cancel()
        // Blank text clears the list at once without calling the service.
        if (latestSearchText.isNullOrBlank()) {
            calendarSearchView.bindItems(listOf())
            return
        }

        searchTextChangedJob = launch( Dispatchers.Main ) {
            try {
                // Debounce: another change within 500 ms cancels this job here, so that search is
                // silently skipped.
                delay(500)
                findItems()
            } catch (e: CancellationException) {
                // do nothing
            } catch (e: Exception) {
                Logs.e("Error updating search", e)
                calendarSearchView.showLoadingError()
            }
        }
    }

    private fun findItems() {
        // Local snapshot of the field. Results are bound only if the field still equals it, so a
        // late reply for older text is discarded.
        val latestSearchText = latestSearchText
        if (latestSearchText.isNullOrBlank()) {
            return
        }

        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            calendarSearchView, {
                eventService.getAllOwnedEventsBySearchText(latestSearchText)
            }, { events ->
                if (latestSearchText == this.latestSearchText) {
                    // firstItemForDay is set whenever an item's date differs from the previous
                    // item's; for dates Mon, Mon, Tue, the first and third items are marked.
                    var previousDate: LocalDate? = null
                    calendarSearchView.bindItems(
                        events
                            .filter { it.startTime != null }
                            .map { readOnlyEvent ->
                            ScheduleItem.ScheduleEventItem(readOnlyEvent).apply{
                                // event has a non-null start time
                                val date = readOnlyEvent.startTime!!.toLocalDate()
                                if (previousDate != date) {
                                    firstItemForDay = true
                                }
                                previousDate = date
                            }
                        }
                    )
                }
            }, { throwable ->
                Logs.e("Error finding calendar search items", throwable)
                calendarSearchView.showLoadingError()
            }, this)
    }

    override fun onEventClicked(eventId: String, eventType: EventType) {
        calendarSearchRouter.moveToEvent(eventId, eventType)
    }

    override fun onScheduleItemDayClicked(date: LocalDate) {
        // ignore
    }


}
