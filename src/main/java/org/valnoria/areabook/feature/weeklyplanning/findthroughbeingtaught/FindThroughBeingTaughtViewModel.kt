/*
 * Supplies the find-through-being-taught screen with upcoming teaching events, plus two referral
 * counts for each of three weeks: this week, last week and two weeks ago. Every flow comes from
 * the event service and is turned into state held in the view model scope, with null as its
 * initial value. Clicks become navigation: the info icon goes to an external route and an event
 * opens its own route.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughbeingtaught

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.navigation.routes.PreachMyGospelAskForReferralsMessageExternalRoute
import org.valnoria.areabook.core.navigation.routes.getEventRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.database.entities.Event

@HiltViewModel
class FindThroughBeingTaughtViewModel @Inject constructor(
    eventService: EventService,
) : AppViewModel() {

    val futureTeachingEventsFlow = eventService.getFutureTeachingEventsFlow().stateInDefault(viewModelScope, null)
    /**
     * Each anchor date comes from LocalDate.now(), read once when the view model is built. The
     * anchors are that day and the days 7 and 14 days earlier, and they are not recomputed later.
     */
    val thisWeekAskedForReferralsNumEventsFlow = eventService.getAskedForReferralsNumEventsFlow(LocalDate.now()).stateInDefault(viewModelScope, null)
    val lastWeekAskedForReferralsNumEventsFlow = eventService.getAskedForReferralsNumEventsFlow(LocalDate.now().minusWeeks(1)).stateInDefault(viewModelScope, null)
    val twoWeeksAgoAskedForReferralsNumEventsFlow = eventService.getAskedForReferralsNumEventsFlow(LocalDate.now().minusWeeks(2)).stateInDefault(viewModelScope, null)

    /**
     * These match the three referral flows above, with the same anchor dates taken in the same
     * order.
     */
    val thisWeekNumEventsWithAskedForReferralsToggleFlow = eventService.getNumEventsWithAskedForReferralsToggleFlow(LocalDate.now()).stateInDefault(viewModelScope, null)
    val lastWeekNumEventsWithAskedForReferralsToggleFlow = eventService.getNumEventsWithAskedForReferralsToggleFlow(LocalDate.now().minusWeeks(1)).stateInDefault(viewModelScope, null)
    val twoWeeksAgoNumEventsWithAskedForReferralsToggleFlow = eventService.getNumEventsWithAskedForReferralsToggleFlow(LocalDate.now().minusWeeks(2)).stateInDefault(viewModelScope, null)

    fun onAskedForReferralsInfoIconClicked() {
        navigateToExternalRoute(PreachMyGospelAskForReferralsMessageExternalRoute)
    }

    fun onEventClicked(event: Event) {
        navigate(getEventRoute(event))
    }
}
