/*
 * Fetches unreported lessons from the past six weeks through doAsync and flattens them into items,
 * with a date header before each run of same-day events. It then shows them in the view, or shows
 * the empty or error state. setView and setRouter must run before onViewStarted or onEventClicked,
 * because both targets are lateinit and throw if they are read before being set.
 */
package org.valnoria.areabook.view.unreported.lessons

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.domain.analytics.unreported.TapUnreportedLessonAnalyticEvent
import org.valnoria.areabook.domain.event.EventService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.events.EventClickedListener

class UnreportedLessonsPresenter @Inject constructor(
    private val eventService: EventService
) : BasePresenter<UnreportedLessonsView>(), EventClickedListener {

    private lateinit var unreportedLessonsRouter: UnreportedLessonsRouter
    private lateinit var unreportedLessonsView: UnreportedLessonsView

    fun onViewStarted() {
        loadUnreportedLessons()
    }

    private fun loadUnreportedLessons() {
        doAsync { eventService.getAllUnreportedLessonsForPastSixWeeks() }
            .onSuccess { onEventsLoaded(it) }
            .onError { onErrorLoadingEvents(it) }
    }

    private fun onEventsLoaded(events: List<Event>) {
        if (events.isEmpty()) {
            unreportedLessonsView.showEmptyList()
        } else {
            val unreportedLessonItems = setupItems(events)
            unreportedLessonsView.bindUnreportedLessons(unreportedLessonItems)
        }
    }

    // Puts a day header before the first event of each new day
    private fun setupItems(events: List<Event>): List<UnreportedEventItem> {
        val unreportedEventItems = mutableListOf<UnreportedEventItem>()

        var lastDayOfWeek: LocalDate? = null

        events.forEach { event ->
            val eventStartDate = event.startTime!!.toLocalDate()
            // A header is added only when the date changes from the previous event, so one header
            // per day depends on the events arriving in date order. For example, Mon, Mon, Tue
            // gives [Mon, e1, e2, Tue, e3], while Mon, Tue, Mon gives three headers.
            if (lastDayOfWeek != eventStartDate) {
                lastDayOfWeek = eventStartDate
                unreportedEventItems.add(UnreportedEventItem.DayOfWeekItem(event.startTime!!.toLocalDate()))
            }
            unreportedEventItems.add(UnreportedEventItem.EventItem(event))
        }

        return unreportedEventItems
    }

    private fun onErrorLoadingEvents(error: Throwable) {
        Logs.e("Error finding events for unreported lessons", error)
        // showLoadingError comes from BaseErrorView, which UnreportedLessonsView extends.
        unreportedLessonsView.showLoadingError()
    }

    override fun onEventClicked(eventId: String, eventType: EventType) {
        // The tap is logged to analytics before navigating.
        Analytics.postEvent(TapUnreportedLessonAnalyticEvent())
        unreportedLessonsRouter.moveToEvent(eventId, eventType)
    }

    override fun setView(view: UnreportedLessonsView) {
        unreportedLessonsView = view
    }

    fun setRouter(router: UnreportedLessonsRouter) {
        unreportedLessonsRouter = router
    }
}
