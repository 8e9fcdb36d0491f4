/*
 * Fetches unreported contacts through the event service's past-six-weeks query off the main
 * thread. It then turns them into a flat list in which a day header comes before each run of
 * events that share a date. Because it implements EventClickedListener, taps on list items land
 * here, post an analytics event and go to the router. setView and setRouter must run before
 * onViewStarted or a click, since both fields are lateinit.
 */
package org.valnoria.areabook.view.unreported.contacts

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.domain.analytics.unreported.TapUnreportedContactAnalyticEvent
import org.valnoria.areabook.domain.event.EventService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.events.EventClickedListener
import org.valnoria.areabook.view.unreported.lessons.UnreportedEventItem

class UnreportedContactsPresenter @Inject constructor(
    private val eventService: EventService,
): BasePresenter<UnreportedContactsView>(), EventClickedListener {

    private lateinit var unreportedContactsView: UnreportedContactsView
    private lateinit var unreportedContactsRouter: UnreportedContactsRouter

    fun onViewStarted() {
        loadUnreportedContacts()
    }

    private fun loadUnreportedContacts() {
        doAsync {
            eventService.getAllUnreportedContactsForPastSixWeeks()
        }
        .onSuccess { data ->
            onEventsLoaded(data)
        }
        .onError {
            onErrorLoadingEvents(it)
        }
    }

    private fun onEventsLoaded(events: List<Event>) {
        // An empty result shows only the empty state. No header-building is done.
        if (events.isEmpty()) {
            unreportedContactsView.showEmptyList()
        } else {
            val eventItems = setupItems(events)
            unreportedContactsView.bindUnreportedContacts(eventItems)
        }
    }

    /**
     * Example: events on Monday at 9:00, Monday at 14:00 and Tuesday at 10:00 give [Day(Monday),
     * Event, Event, Day(Tuesday), Event]. The events are not sorted here, so a date that appears
     * again after a different date gets a second header.
     */
    private fun setupItems(events: List<Event>): MutableList<UnreportedEventItem> {
        val sortedList = mutableListOf<UnreportedEventItem>()

        // Starting at null makes the first event always get a header.
        var previousDate: LocalDate? = null
        for (event in events) {
            // Every event must have a startTime. A null one throws inside the success callback.
            val eventDate = event.startTime!!.toLocalDate()

            // Add a day header whenever the date changes from the previous event
            if (previousDate != eventDate) {
                val dayOfWeekItem = UnreportedEventItem.DayOfWeekItem(event.startTime!!.toLocalDate())
                sortedList.add(dayOfWeekItem)
                previousDate = eventDate
            }

            val eventItem = UnreportedEventItem.EventItem(event)
            sortedList.add(eventItem)
        }

        return sortedList
    }

    private fun onErrorLoadingEvents(t: Throwable) {
        Logs.e("Error finding events for unreported contacts", t)
        unreportedContactsView.showLoadingError()
    }

    override fun onEventClicked(eventId: String, eventType: EventType) {
        Analytics.postEvent(TapUnreportedContactAnalyticEvent())
        unreportedContactsRouter.moveToEvent(eventId, eventType)
    }

    override fun setView(view: UnreportedContactsView) {
        unreportedContactsView = view
    }

    fun setRouter(router: UnreportedContactsRouter) {
        this.unreportedContactsRouter = router
    }
}
