package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

// Each value is handed to the handler together with the captured view model, scroll state and scope.
private fun weekCalendarZoomChangeHandler(
    viewModel: CalendarViewModel,
    scrollState: ScrollState,
    scope: CoroutineScope,
    onScroll: (CalendarViewModel, ScrollState, CoroutineScope, Float) -> Any?,
) = { zoomChange: Float -> onScroll(viewModel, scrollState, scope, zoomChange) }
