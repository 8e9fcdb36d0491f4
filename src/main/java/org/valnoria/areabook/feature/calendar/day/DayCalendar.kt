/*
 * Shows one day of the calendar, or a loading indicator while the cluster flow still holds null.
 * Once clusters arrive, a vertically scrolling column holds a box that layers the hour labels, a
 * current-time line (today only), the item clusters and a pending unplanned-time slot. Pinch
 * gestures go to onZoomChange, and onZoomEnd fires once when a gesture finishes. Taps on the box
 * are turned into times on this date. A true value in scrollToCurrentTimeFlow scrolls the view
 * near the current time, then the flag is set back to false.
 */
package org.valnoria.areabook.feature.calendar.day

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.extensions.isToday
import org.valnoria.areabook.core.extensions.toLocalTime
import org.valnoria.areabook.core.extensions.toNearestMinutes
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.date.toImmutable
import org.valnoria.areabook.feature.calendar.CalendarHours
import org.valnoria.areabook.feature.calendar.CalendarItem
import org.valnoria.areabook.feature.calendar.CalendarItemCluster
import org.valnoria.areabook.feature.calendar.CalendarItems
import org.valnoria.areabook.feature.calendar.LocalCalendarSettings
import org.valnoria.areabook.feature.calendar.UnplannedTime
import org.valnoria.areabook.feature.calendar.calendarHoursWidth

@Composable
fun DayCalendar(
    date: LocalDate,
    selectMode: Boolean,
    scheduleFindingPlansMode: Boolean,
    scrollState: ScrollState,
    selectedItems: ImmutableList<CalendarItem>?,
    startHour: Int,
    adjustCalendarStartHour: (Int) -> Unit,
    itemGroupClustersFlow: StateFlow<List<CalendarItemCluster>?>,
    scrollToCurrentTimeFlow: MutableStateFlow<Boolean>,
    onCalendarItemClicked: (CalendarItem) -> Unit,
    onCalendarItemDragStart: (CalendarItem) -> Unit,
    onScheduleFindingPlan: (LocalDateTime) -> Unit,
    onZoomChange: (Float) -> Unit,
    onZoomEnd: () -> Unit,
    onCreateEvent: (EventType, LocalDateTime) -> Unit,
    modifier: Modifier = Modifier,
    bottomPadding: Dp = 0.dp,
) {
    // Null means the clusters are not loaded yet and selects the loading branch below.
    val ungroupedClusters by itemGroupClustersFlow.collectAsStateWithLifecycle()

    ungroupedClusters?.let { ungroupedClusters ->
        ungroupedClusters.firstOrNull()?.startTime?.toLocalTime()?.hour?.let {
            if (it < startHour) {
                adjustCalendarStartHour(it)
            }
        }

        val scrollToCurrentTime by scrollToCurrentTimeFlow.collectAsStateWithLifecycle()
        val calendarSettings = LocalCalendarSettings.current

        Column(modifier = modifier.verticalScroll(scrollState)) {
            val transformableState = rememberTransformableState { zoomChange, _, _ -> onZoomChange(zoomChange) }
            // Remembers that a transform was actually seen, so the effect below does not call
            // onZoomEnd on first composition, when isTransformInProgress is already false.
            var transformationInProgress by remember { mutableStateOf(false) }
            val isTransformInProgress = transformableState.isTransformInProgress

            // Restarts on each change of the in-progress flag, which gives one call for the start
            // and one for the end of a gesture.
            LaunchedEffect(isTransformInProgress) {
                if (transformableState.isTransformInProgress) {
                    transformationInProgress = true
                } else if (transformationInProgress) {
                    transformationInProgress = false
                    onZoomEnd()
                }
            }

            if (scrollToCurrentTime) {
                val density = LocalDensity.current
                val currentTimeY = density.run {
                    // Aims 30 minutes before now, so the current time sits below the top edge. The
                    // Dp position from the settings is converted to pixels.
                    calendarSettings.getYPositionForTime(LocalTime.now().minusMinutes(30)).roundToPx()
                }
                // Runs once while this branch stays in composition. Resetting the flow removes the
                // branch, so the next true request enters fresh and scrolls again.
                LaunchedEffect(Unit) {
                    // Scrolls by the difference from the current offset. For example, a target of
                    // 1200 px with scrollState.value 400 scrolls by 800.
                    scrollState.scrollBy((currentTimeY - scrollState.value).toFloat())
                    scrollToCurrentTimeFlow.value = false
                }
            }

            // Saveable, so a tapped slot survives configuration changes. Null means no slot is
            // shown, and UnplannedTime reads this same state.
            val unplannedTimeSavedState = rememberSaveable { mutableStateOf<LocalDateTime?>(null) }
            // The tap handler maps y to time through zoom and start hour, so this key restarts
            // pointerInput whenever either setting changes.
            val calendarSettingsKey = "${calendarSettings.zoomLevel},${calendarSettings.calendarStartHour}"

            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .transformable(state = transformableState, canPan = { false })
                    .pointerInput(calendarSettingsKey, date, selectMode, scheduleFindingPlansMode) {
                        detectTapGestures(
                            onTap = { position ->
                                val toNearestMinutes = calendarSettings.getTimeForCalendarYPosition(position.y).toNearestMinutes(calendarSettings.nearestUnplannedTimeMinutes)
                                val dateDateTime = date.atTime(toNearestMinutes)
                                when {
                                    // Scheduling mode takes priority. In select mode without
                                    // scheduling mode, a tap does nothing.
                                    scheduleFindingPlansMode -> {
                                        onScheduleFindingPlan(dateDateTime)
                                    }

                                    // Writing here makes UnplannedTime show a slot at the tapped
                                    // time.
                                    !selectMode -> {
                                        unplannedTimeSavedState.value = dateDateTime
                                    }
                                }
                            },
                        )
                    }
                    .padding(bottom = bottomPadding)
            ) {
                CalendarHours()

                if (date.isToday()) {
                    DayCalendarCurrentTimeIndicator()
                }

                // Items start past the hour-label column plus a 4 dp gap, so they do not overlap
                // the labels.
                CalendarItems(
                    itemGroupClusters = ungroupedClusters.toImmutableList(),
                    modifier = Modifier
                        .padding(start = calendarHoursWidth + 4.dp),
                    onCalendarItemClicked = onCalendarItemClicked,
                    onCalendarItemDragStart = onCalendarItemDragStart,
                    selectedItems = selectedItems,
                )

                UnplannedTime(
                    date = date.toImmutable(),
                    unplannedTimeState = unplannedTimeSavedState,
                    onCreateEvent = onCreateEvent,
                )
            }
        }
    } ?: run {
        // Shown for as long as the flow's value is null.
        PageLoadingProgressIndicator()
    }
}
