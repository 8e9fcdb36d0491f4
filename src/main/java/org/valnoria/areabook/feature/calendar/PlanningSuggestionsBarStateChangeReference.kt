/*
 * Exposes CalendarViewModel.onPlanningSuggestionsBarStateChange as a Function1 object, forwarding
 * each DragValue to the view model unchanged.
 */
package org.valnoria.areabook.feature.calendar

import org.valnoria.areabook.core.data.dto.gestures.DragValue

internal class PlanningSuggestionsBarStateChangeReference(private val viewModel: CalendarViewModel) : Function1<DragValue, Unit> {
    override fun invoke(dragValue: DragValue) = viewModel.onPlanningSuggestionsBarStateChange(dragValue)
}
