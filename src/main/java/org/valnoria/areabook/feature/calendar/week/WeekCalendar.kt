/*
 * Draws a seven-day calendar week that scrolls vertically. It shows a loading indicator until
 * every day's cluster flow has emitted a non-null list. Each day column then gets its items, the
 * unplanned-time placeholder and, on today, a current-time indicator. A pinch gesture reports each
 * zoom factor and then one end callback per gesture. A tap is turned into a date and a rounded
 * time, and either schedules a finding plan or sets the unplanned-time state that all seven
 * columns share.
 */
package org.valnoria.areabook.feature.calendar.week

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toNearestMinutes
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.date.toImmutable
import org.valnoria.areabook.feature.calendar.CalendarHours
import org.valnoria.areabook.feature.calendar.CalendarItem
import org.valnoria.areabook.feature.calendar.CalendarItemCluster
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.feature.calendar.CalendarItems
import org.valnoria.areabook.feature.calendar.LocalCalendarSettings
import org.valnoria.areabook.feature.calendar.UnplannedTime
import org.valnoria.areabook.feature.calendar.calendarHoursWidth
import org.valnoria.areabook.feature.calendar.getDateForXPosition
import org.valnoria.areabook.core.extensions.isToday

/**
 * Each map key is a day, and its flow emits null until that day's clusters are ready. The tap
 * handler and the day columns read values captured in this composition.
 */
@Composable
fun WeekCalendar(
    date: LocalDate,
    scrollState: ScrollState,
    scheduleFindingPlansMode: Boolean,
    itemGroupClustersFlowMap: Map<LocalDate, StateFlow<List<CalendarItemCluster>?>>,
    scrollToCurrentTimeFlow: MutableStateFlow<Boolean>,
    onCalendarItemClicked: (CalendarItem, LocalDate) -> Unit,
    onCalendarItemDragStart: (CalendarItem) -> Unit,
    onScheduleFindingPlan: (LocalDateTime) -> Unit,
    onZoomChange: (Float) -> Unit,
    onZoomEnd: () -> Unit,
    onCreateEvent: (EventType, LocalDateTime) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Turns every day's flow into Compose state so that a new emission recomposes the whole week.
    val itemGroupClustersMap = itemGroupClustersFlowMap.mapValues { (_, flow) ->
        flow.collectAsStateWithLifecycle()
    }
    // Nothing else is composed until all days have loaded. An empty map passes this check, because
    // any() on an empty map is false.
    if (itemGroupClustersMap.any { (_, state) -> state.value == null }) {
        PageLoadingProgressIndicator()
        return
    }

    val scrollToCurrentTime by scrollToCurrentTimeFlow.collectAsStateWithLifecycle()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.verticalScroll(scrollState)
    ) {
        // Only the zoom factor is forwarded. Offset and rotation are dropped, and panning is
        // disabled below, so vertical scrolling still goes to verticalScroll.
        val transformableState = rememberTransformableState { zoomChange, offsetChange, rotationChange ->
            onZoomChange(zoomChange)
        }
        // This flag records that a gesture really ran. Without it, the effect's first run, while
        // nothing is in progress, could not be told apart from the end of a gesture.
        val transformationInProgress = remember { mutableStateOf(false) }
        LaunchedEffect(transformableState.isTransformInProgress) {
            if (transformableState.isTransformInProgress) {
                transformationInProgress.value = true
            } else if (transformationInProgress.value) {
                transformationInProgress.value = false
                onZoomEnd()
            }
        }

        val calendarSettings = LocalCalendarSettings.current
        // The scroll happens only while the shared flow is true. Setting it back to false removes
        // this block, so a later true launches a fresh effect.
        if (scrollToCurrentTime) {
            with(LocalDensity.current) {
                // Targets half an hour before now, so the current time does not sit at the very
                // top.
                val currentTimePosition = calendarSettings
                    .getYPositionForTime(LocalTime.now().minusMinutes(30))
                    .roundToPx()
                LaunchedEffect(Unit) {
                    // Scrolls by the difference, not to an absolute value. For example, a target
                    // of 1200 px with the scroll at 300 gives scrollBy(900).
                    val scrollCurrentValueDiff = currentTimePosition - scrollState.value
                    scrollState.scrollBy(scrollCurrentValueDiff.toFloat())
                    scrollToCurrentTimeFlow.value = false
                }
            }
        }

        // Pixel widths of the screen and of the hours column, used by the tap handler to find
        // which day column was hit.
        val (screenWidthPx, calendarHoursWidthPx) = with(LocalDensity.current) {
            LocalConfiguration.current.screenWidthDp.dp.toPx() to calendarHoursWidth.toPx()
        }

        val zoomModifier = Modifier
            .fillMaxWidth()
            .transformable(
                state = transformableState,
                canPan = { false }
            )
        // The tap detector restarts when zoom, start hour, mode or date changes, because its
        // mapping reads values captured when it started.
        val pointerInputModifierKey = "${calendarSettings.zoomLevel},${calendarSettings.calendarStartHour},$scheduleFindingPlansMode,$date"
        // One state is shared by all seven UnplannedTime calls, so a tap replaces any earlier
        // unplanned slot, whichever day it was on.
        val unplannedTimeState = rememberSaveable { mutableStateOf<LocalDateTime?>(null) }
        Box(
            modifier = zoomModifier
                .pointerInput(pointerInputModifierKey) {
                    // y maps to a time of day and x maps to a day of this week. The time is then
                    // rounded to nearestUnplannedTimeMinutes before it is joined to the date.
                    detectTapGestures(
                        onTap = { tapOffset ->
                            val offsetTime = calendarSettings.getTimeForCalendarYPosition(tapOffset.y)
                            val dateForXPosition = getDateForXPosition(tapOffset.x, date.startOfMissionaryWeek, screenWidthPx, calendarHoursWidthPx)
                            val offsetDateTime = dateForXPosition.atTime(offsetTime.toNearestMinutes(calendarSettings.nearestUnplannedTimeMinutes))

                            if (scheduleFindingPlansMode) {
                                onScheduleFindingPlan(offsetDateTime)
                            } else {
                                unplannedTimeState.value = offsetDateTime
                            }
                        }
                    )
                }
        ) {
            // The hours column sits under the Row, and the Row's start padding of
            // calendarHoursWidth keeps the day columns clear of it.
            CalendarHours()

            // Calendar events scrollable area
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = calendarHoursWidth),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                (0..6).forEach { dayOfWeek ->
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // This shadows the date parameter. Column k is the week start plus k days,
                        // so column 3 is three days after startOfMissionaryWeek.
                        val date = date.startOfMissionaryWeek.plusDays(dayOfWeek.toLong())
                        // If a day is missing from the map, that column draws no items and no
                        // unplanned time.
                        itemGroupClustersMap[date]?.value?.let { itemGroup ->
                            CalendarItems(
                                itemGroup.toImmutableList(),
                                onCalendarItemClicked = { itemClicked -> onCalendarItemClicked(itemClicked, date) },
                                onCalendarItemDragStart = onCalendarItemDragStart,
                                null
                            )

                            // show unplanned time that can be created into a calendar item
                            UnplannedTime(
                                date = date.toImmutable(),
                                unplannedTimeState = unplannedTimeState,
                                onCreateEvent = onCreateEvent
                            )
                        }
                        // The indicator sits outside the let, so today's column shows it even when
                        // that day has no map entry.
                        if (date.isToday()) {
                            WeekCalendarCurrentTimeIndicator()
                        }
                    }
                }
            }
        }
    }
}
