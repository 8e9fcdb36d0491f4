/*
 * Backs the other-finding-activities screen by exposing future finding events from the event
 * service as a state flow and turning taps into navigation. Adding a plan posts an analytics event
 * tagged OtherFindingActivities, then opens a calendar child route carrying a scheduling message.
 * Tapping an event opens that event's own route.
 */
package org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.navigation.routes.CalendarChildRoute
import org.valnoria.areabook.core.navigation.routes.getEventRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.feature.weeklyplanning.R
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningFindingPlanType
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTapAddFindingPlansAnalyticEvent

@HiltViewModel
class OtherFindingActivitiesViewModel @Inject constructor(
    eventService: EventService,
) : AppViewModel() {

    val findingEventsFlow: StateFlow<List<Event>?> = eventService
        .getFutureFindingEventsFlow()
        .stateInDefault(viewModelScope, null)

    fun onAddButtonClicked() {
        Analytics.postEvent(WeeklyPlanningTapAddFindingPlansAnalyticEvent(WeeklyPlanningFindingPlanType.OtherFindingActivities))
        // The message is wrapped as a resource string rather than resolved here, then passed with
        // true into CalendarChildRoute before navigating.
        R.string.schedule_finding_plans_message
            .toResourceString()
            .let { CalendarChildRoute(it, true) }
            .let { navigate(it) }
    }

    fun onEventClicked(event: Event) {
        navigate(event.getEventRoute())
    }
}
