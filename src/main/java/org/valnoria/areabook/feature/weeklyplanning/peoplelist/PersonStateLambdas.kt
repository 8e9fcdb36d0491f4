/*
 * Function0 objects that capture a view model, a mutable state holder and a value, then hand all
 * three to a handler on invoke: one for a person, one for an add plan event type.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.runtime.MutableState

import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.people.ListPerson

class NewWeeklyPlanningPersonStateLambda(
    private val viewModel: WeeklyPlanningPeopleListViewModel,
    private val state: MutableState<ListPerson?>,
    private val person: ListPerson
) : Function0<Unit> {
    /**
     * The state holder itself is passed rather than its current value, so the handler can read or
     * replace it.
     */
    override fun invoke(): Unit = onNewWeeklyPlanningPersonState(viewModel, state, person)
}

// Action of the add plan button for the given event type.
class AddPlanEventTypeLambda(
    private val state: MutableState<EventType?>,
    private val viewModel: WeeklyPlanningPeopleListViewModel,
    private val type: EventType
) : Function0<Unit> {
    override fun invoke(): Unit = onAddPlanEventTypeSelected(state, viewModel, type)
}
