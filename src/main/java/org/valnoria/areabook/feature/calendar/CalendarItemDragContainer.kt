/*
 * Draws a time grid's draggable overlay in one of two modes and turns the drag gestures into new
 * times. With isScheduledDateTimeMode set, a single block for a ScheduledDateTime can be moved by
 * its body or resized by a start handle or an end handle, and the result is reported through
 * onScheduledDateTimeChanged when the gesture ends. Otherwise a long-press drag over the container
 * moves the items in calendarItemsBeingDraggedState and reports a date from the X position and a
 * time change in milliseconds through onCalendarItemsMoved. Both modes share dragOffsetState and
 * the edge flags, which start LaunchedEffects that scroll the grid vertically or page the pager
 * while the pointer stays near an edge.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.data.dto.calendar.ScheduledDateTime
import org.valnoria.areabook.core.extensions.formatTimeRange
import org.valnoria.areabook.core.extensions.timeInBounds
import org.valnoria.areabook.core.extensions.toLocalTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.extensions.toNearestMinutes
import org.valnoria.areabook.core.ui.extensions.pxToDp
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.math.min

/**
 * Requires calendarScheduledDateTimeFlow to be non-null whenever isScheduledDateTimeMode is true.
 * dragOffsetState is written here during a gesture and set back to Offset.Zero at its end, so any
 * reader outside sees the live offset only while a drag is running.
 */
@Composable
fun CalendarItemDragContainer(
    selectedDateFlow: StateFlow<LocalDate>,
    isScheduledDateTimeMode: Boolean,
    scrollState: ScrollState,
    pagerState: PagerState,
    calendarItemsBeingDraggedState: State<List<CalendarItem>?>,
    calendarScheduledDateTimeFlow: StateFlow<ScheduledDateTime>?,
    onScheduledDateTimeChanged: (ScheduledDateTime) -> Unit,
    dragOffsetState: MutableState<Offset>,
    dragItemWidth: Dp,
    onCalendarItemsMoved: (calendarItems: List<CalendarItem>, changeInTime: Long) -> Unit,
    onDragFinished: () -> Unit,
    getDateForXPosition: (xPosition: Float, selectedDate: LocalDate) -> LocalDate,
    getStartMargin: (CalendarItem) -> Dp,
    modifier: Modifier = Modifier,
    topOffset: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // The selected date is read for the X-to-date mapping on drop, and it also keys the paging
    // effects so that they run again when the date changes.
    val selectedDate by selectedDateFlow.collectAsStateWithLifecycle()
    val calendarSettings = LocalCalendarSettings.current
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    // Measured in onGloballyPositioned; the edge checks and Y clamps below compare against it, and
    // it stays 0.dp until the first layout pass.
    var containerHeight by remember { mutableStateOf(0.dp) }
    var isDragScrollingUp by remember { mutableStateOf(false) }
    var isDragScrollingDown by remember { mutableStateOf(false) }
    var isDragToPageLeft by remember { mutableStateOf(false) }
    var isDragToPageRight by remember { mutableStateOf(false) }
    // Pointer position where the gesture began, in the container's coordinates; on drop the X
    // coordinate plus the drag's X gives the position passed to getDateForXPosition.
    var dragStartOffset by remember { mutableStateOf(Offset.Zero) }
    // Index into dragToPageDelays; it grows by one per page turn and is capped at the last index,
    // so with three entries it runs 0, 1, 2, 2.
    var dragDelayIndex by remember { mutableIntStateOf(0) }
    // Gates every edge effect, so the scroll and paging effects can run only while a gesture is
    // active.
    var isDragging by remember { mutableStateOf(false) }
    // Set only by the start handle and the end handle; they change how the new start time, the
    // duration and the Y clamps are worked out.
    var isResizingStart by remember { mutableStateOf(false) }
    var isResizingEnd by remember { mutableStateOf(false) }

    // Each scroll change relaunches the effect, so scrolling continues while the drag stays at the edge
    if (isDragging && isDragScrollingUp) {
        // Keyed on the scroll value: a successful scrollBy changes the key and starts a new run,
        // and a scroll of zero at the limit leaves the key unchanged, which ends the loop.
        LaunchedEffect(scrollState.value) {
            val scrolledAmount = scrollState.scrollBy(calendarSettings.dragScrollAmount * -1)
            if (scrolledAmount != 0f) {
                // Adding the distance actually scrolled to the drag offset keeps the dragged
                // content level with the finger while the grid moves under it.
                dragOffsetState.value += Offset(0f, scrolledAmount)
                delay(50)
            }
        }
    }

    if (isDragging && isDragScrollingDown) {
        LaunchedEffect(scrollState.value) {
            val scrolledAmount = scrollState.scrollBy(calendarSettings.dragScrollAmount)
            if (scrolledAmount != 0f) {
                dragOffsetState.value += Offset(0f, scrolledAmount)
                delay(50)
            }
        }
    }

    // Keyed on selectedDate, so another page turn happens only after the selected date changes
    // while the pointer is still at the edge.
    if (isDragging && isDragToPageLeft) {
        LaunchedEffect(selectedDate) {
            // The wait grows with each turn taken during the same hold, and it resets when the
            // pointer leaves both edges or the drag finishes.
            delay(dragToPageDelays[dragDelayIndex])
            dragDelayIndex = min(dragDelayIndex + 1, dragToPageDelays.size - 1)
            pagerState.scrollToPage(pagerState.currentPage - 1)
        }
    }

    if (isDragging && isDragToPageRight) {
        LaunchedEffect(selectedDate) {
            delay(dragToPageDelays[dragDelayIndex])
            dragDelayIndex = min(dragDelayIndex + 1, dragToPageDelays.size - 1)
            pagerState.scrollToPage(pagerState.currentPage + 1)
        }
    }

    val smallestEventHeight = calendarSettings.smallestEventHeight

    // Scheduled mode renders one block over content and handles its own gestures; the other branch
    // handles long-press moves of existing items.
    if (isScheduledDateTimeMode) {
        var scrollToSelectedTime by rememberSaveable { mutableStateOf(true) }
        // The !! throws if this mode is used without a flow.
        val scheduledDateTime by calendarScheduledDateTimeFlow!!.collectAsStateWithLifecycle()
        val spacing = 4.dp
        // Puts the block to the right of the hour labels; calendarHoursWidth plus 4.dp.
        val startPadding = calendarHoursWidth + spacing

        Box(
            modifier = modifier.onGloballyPositioned { coordinates ->
                val bounds = coordinates.boundsInWindow()
                // Window bounds give the laid-out height in pixels, converted to dp so that it can
                // be compared with the dp offsets below.
                containerHeight = (bounds.bottom - bounds.top).pxToDp().dp
            },
        ) {
            // The block is drawn after content, so it sits on top of the grid.
            content()

            val dragOffsetY = dragOffsetState.value.y
            // Cached Y position of the saved start time; it is computed again only when that time,
            // the zoom or the visible hour range changes.
            val startTimePosition by remember(
                scheduledDateTime.startTime,
                calendarSettings.zoomLevel,
                calendarSettings.calendarStartHour,
                calendarSettings.calendarEndHour,
            ) {
                mutableStateOf(calendarSettings.getYPositionForTime(scheduledDateTime.startTime))
            }
            val startTimePositionPx = with(LocalDensity.current) { startTimePosition.toPx() }

            // rememberSaveable keeps the flag false across recreation, so the initial scroll
            // happens once and does not pull the view back later.
            if (scrollToSelectedTime) {
                // Scroll so that the scheduled time shows with an hour of room above it
                val offsetStartTimePosition = with(LocalDensity.current) {
                    calendarSettings.getYPositionForTime(scheduledDateTime.startTime.minusMinutes(60)).roundToPx()
                }
                // scrollBy(target minus current value) lands the scroll position on the target,
                // within the scroll range: for example, a target of 900 px from a value of 300 px
                // scrolls by 600.
                LaunchedEffect(Unit) {
                    scrollToSelectedTime = false
                    scrollState.scrollBy((offsetStartTimePosition - scrollState.value).toFloat())
                }
            }

            // For a move or a start resize, the start comes from its old position plus the
            // vertical drag, snapped with toNearestMinutes(5); for an end resize the drag is
            // ignored, so the start stays put.
            val newStartTime by remember(
                scheduledDateTime.startTime,
                dragOffsetY,
                isResizingStart,
                isResizingEnd,
                calendarSettings.zoomLevel,
                calendarSettings.calendarStartHour,
                calendarSettings.calendarEndHour,
            ) {
                mutableStateOf(
                    timeInBounds(
                        calendarSettings.getTimeForCalendarYPosition(
                            if (isResizingEnd) startTimePositionPx else startTimePositionPx + dragOffsetY
                        )
                            .toNearestMinutes(5),
                        if (isResizingEnd) scheduledDateTime.startTime else calendarSettings.calendarMinTime,
                        if (isResizingStart) {
                            scheduledDateTime.endTime
                        } else {
                            // For a move, the latest start leaves room for the whole duration: a
                            // maximum time of 22:00 and a one-hour item give 21:00.
                            calendarSettings.calendarMaxTime.minus(scheduledDateTime.getDuration())
                        },
                    )
                )
            }
            // pointerInput(Unit) never restarts, so its lambdas read these updated states to see
            // the current values instead of those from the first composition.
            val currentStartTime by rememberUpdatedState(newStartTime)

            val newStartTimePosition by remember(
                newStartTime,
                calendarSettings.zoomLevel,
                calendarSettings.calendarStartHour,
                calendarSettings.calendarEndHour,
            ) {
                mutableStateOf(calendarSettings.getYPositionForTime(newStartTime))
            }

            // Converts the grid position to a position inside the visible viewport by taking away
            // the scrolled distance.
            var yOffset = newStartTimePosition - with(LocalDensity.current) { scrollState.value.toDp() }
            // While moving or resizing the start, the block is held at the top of the viewport
            // rather than drawn above it; an end resize leaves the start where it is.
            if (isDragging && !isResizingEnd && yOffset < 0.dp) {
                yOffset = 0.dp
            }
            // The largest scroll in dp, used to find the bottom of the whole scrolled content.
            val maxScroll = with(LocalDensity.current) { scrollState.maxValue.toDp() }

            // Only an end resize derives a new end, from the old end's position plus the drag,
            // snapped to 5 minutes and given newStartTime and calendarMaxTime as limits; otherwise
            // the saved end is kept.
            val newEndTime = if (isResizingEnd) {
                val endTimePositionPx = with(LocalDensity.current) {
                    calendarSettings.getYPositionForTime(scheduledDateTime.endTime).toPx()
                }
                timeInBounds(
                    calendarSettings.getTimeForCalendarYPosition(dragOffsetState.value.y + endTimePositionPx)
                        .toNearestMinutes(5),
                    newStartTime,
                    calendarSettings.calendarMaxTime,
                )
            } else {
                scheduledDateTime.endTime
            }

            // The keys include currentStartTime and newEndTime, so the duration is recomputed as
            // either edge moves.
            val newDuration by remember(
                currentStartTime,
                scheduledDateTime.getDuration(),
                newEndTime,
                calendarSettings.zoomLevel,
                calendarSettings.calendarStartHour,
                calendarSettings.calendarEndHour,
            ) {
                mutableStateOf(
                    when {
                        // A plain move keeps the saved length, which is why only the position
                        // changes while dragging the body.
                        !isResizingStart && !isResizingEnd -> scheduledDateTime.getDuration()
                        // A start later than the end gives a zero duration instead of a negative
                        // one.
                        newStartTime.isAfter(newEndTime) -> Duration.ZERO
                        else -> Duration.between(newStartTime, newEndTime)
                    }
                )
            }

            // The block height follows the duration and the zoom, and the edge clamp and the
            // handle placement both use it.
            val newHeight by remember(newDuration, calendarSettings.zoomLevel) {
                mutableStateOf(calendarSettings.getCalendarHeight(newDuration))
            }

            // && binds tighter than ||, so outside a start resize the block is clamped while
            // dragging whenever its bottom passes the container's bottom, and when idle only when
            // it would pass the end of the scrolled content. For example, with a 600.dp container
            // and a 60.dp block, a dragging yOffset of 570.dp becomes 540.dp.
            if (!isResizingStart &&
                (isDragging && yOffset > containerHeight - newHeight || yOffset > containerHeight + maxScroll - newHeight)
            ) {
                yOffset = containerHeight - newHeight
            }

            // The gesture lambdas read these three states to decide on edge scrolling.
            val currentYOffset by rememberUpdatedState(yOffset)
            val currentDuration by rememberUpdatedState(newDuration)
            val currentHeight by rememberUpdatedState(newHeight)

            // Unbounded wrapContentHeight lets the block and its handles extend past the measured
            // bounds, with offset placing them at the computed Y.
            Box(
                modifier = Modifier
                    .wrapContentHeight(Alignment.Top, unbounded = true)
                    .offset(y = yOffset)
                    .padding(start = startPadding),
            ) {
                Row(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.primary)
                        .height(newHeight)
                        .fillMaxWidth()
                        .pointerInput(Unit) {
                            // Commits the live start plus the live duration, so a move keeps the
                            // length, and clears the flags and the offset so that the next gesture
                            // starts from zero. Cancel runs the same step, so an interrupted drag
                            // still saves.
                            val finishDrag = {
                                onScheduledDateTimeChanged(
                                    scheduledDateTime.copy(
                                        startTime = currentStartTime,
                                        endTime = currentStartTime.plus(currentDuration),
                                    )
                                )
                                isDragging = false
                                isDragScrollingUp = false
                                isDragScrollingDown = false
                                dragStartOffset = Offset.Zero
                                dragOffsetState.value = Offset.Zero
                            }
                            // Only the Y part of each movement is stored; horizontal movement is
                            // ignored in this mode.
                            detectDragGestures(
                                onDragStart = { offset ->
                                    dragStartOffset = offset
                                    isDragging = true
                                },
                                onDrag = { change, dragAmount ->
                                    change.consume()
                                    dragOffsetState.value += Offset(0f, dragAmount.y)
                                    isDragScrollingUp = currentYOffset <= 0.dp && scrollState.canScrollBackward
                                    isDragScrollingDown =
                                        currentYOffset + currentHeight >= containerHeight && scrollState.canScrollForward
                                },
                                onDragEnd = finishDrag,
                                onDragCancel = finishDrag,
                            )
                        },
                ) {
                    // The label uses the live start and duration, so it updates during the drag
                    // before anything is committed.
                    Text(
                        text = formatTimeRange(
                            LocalContext.current,
                            scheduledDateTime.date.toMilliseconds(newStartTime),
                            scheduledDateTime.date.toMilliseconds(newStartTime.plus(newDuration)),
                        ),
                        modifier = Modifier.padding(spacing),
                        color = MaterialTheme.colorScheme.onSecondary,
                        style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium),
                    )
                }

                // Each handle's touch area is the 12.dp circle plus 12.dp of padding on each side.
                val handleSize = 12.dp
                // 12/2 + 12 = 18.dp; the handle is shifted by this much so that its circle sits on
                // the block's edge.
                val handleOffset = handleSize / 2 + handleSize

                // Handle for changing the start time
                Box(
                    modifier = Modifier
                        .offset(x = -spacing, y = -handleOffset)
                        .pointerInput(Unit) {
                            // Commits the same way as a move, but clears only the start resize
                            // flag and upward scrolling.
                            val finishResize = {
                                onScheduledDateTimeChanged(
                                    scheduledDateTime.copy(
                                        startTime = currentStartTime,
                                        endTime = currentStartTime.plus(currentDuration),
                                    )
                                )
                                isResizingStart = false
                                isDragging = false
                                isDragScrollingUp = false
                                dragStartOffset = Offset.Zero
                                dragOffsetState.value = Offset.Zero
                            }
                            // Only upward scrolling is turned on here, because dragging the start
                            // affects only the top of the block.
                            detectDragGestures(
                                onDragStart = { offset ->
                                    dragStartOffset = offset
                                    isResizingStart = true
                                    isDragging = true
                                },
                                onDrag = { change, dragAmount ->
                                    change.consume()
                                    dragOffsetState.value += Offset(0f, dragAmount.y)
                                    isDragScrollingUp = currentYOffset <= 0.dp && scrollState.canScrollBackward
                                },
                                onDragEnd = finishResize,
                                onDragCancel = finishResize,
                            )
                        }
                        .padding(handleSize)
                        .size(handleSize)
                        .border(1.dp, MaterialTheme.colorScheme.primary, CircleShape)
                        .background(MaterialTheme.colorScheme.background, CircleShape)
                        .align(Alignment.TopEnd),
                )

                // On short items the end handle is kept below the item instead of inside it
                val isShortItem = currentHeight < handleOffset * 2

                // Handle for changing the end time
                Box(
                    modifier = Modifier
                        .offset(x = spacing, y = if (isShortItem) currentHeight - handleOffset else handleOffset)
                        .pointerInput(Unit) {
                            // Clears the end resize flag and downward scrolling after committing
                            // start plus the new duration.
                            val finishResize = {
                                onScheduledDateTimeChanged(
                                    scheduledDateTime.copy(
                                        startTime = currentStartTime,
                                        endTime = currentStartTime.plus(currentDuration),
                                    )
                                )
                                isResizingEnd = false
                                isDragging = false
                                isDragScrollingDown = false
                                dragStartOffset = Offset.Zero
                                dragOffsetState.value = Offset.Zero
                            }
                            // Only downward scrolling is turned on here, because the end handle
                            // moves the bottom edge.
                            detectDragGestures(
                                onDragStart = { offset ->
                                    dragStartOffset = offset
                                    isResizingEnd = true
                                    isDragging = true
                                },
                                onDrag = { change, dragAmount ->
                                    change.consume()
                                    dragOffsetState.value += Offset(0f, dragAmount.y)
                                    isDragScrollingDown =
                                        currentYOffset + currentHeight >= containerHeight && scrollState.canScrollForward
                                },
                                onDragEnd = finishResize,
                                onDragCancel = finishResize,
                            )
                        }
                        .padding(handleSize)
                        .size(handleSize)
                        .border(1.dp, MaterialTheme.colorScheme.primary, CircleShape)
                        .background(MaterialTheme.colorScheme.background, CircleShape)
                        .align(if (isShortItem) Alignment.TopStart else Alignment.BottomStart),
                )
            }
        }
    } else {
        // Outside scheduled mode, gestures need a long press first, and a drag counts only if the
        // caller already provided items being dragged.
        Box(
            modifier = modifier
                .onGloballyPositioned { coordinates ->
                    val bounds = coordinates.boundsInWindow()
                    containerHeight = (bounds.bottom - bounds.top).pxToDp().dp
                }
                .pointerInput(Unit) {
                    // Resets every edge flag and the delay index so that no scroll or paging
                    // effect survives the drop, then tells the caller.
                    val finishDrag = {
                        dragDelayIndex = 0
                        isDragging = false
                        isDragScrollingUp = false
                        isDragScrollingDown = false
                        isDragToPageLeft = false
                        isDragToPageRight = false
                        dragStartOffset = Offset.Zero
                        dragOffsetState.value = Offset.Zero
                        onDragFinished()
                    }
                    // If no items were set at drag start, isDragging stays false, so the drop is
                    // ignored and only the reset runs.
                    detectDragGesturesAfterLongPress(
                        onDragStart = { offset ->
                            dragStartOffset = offset
                            isDragging = calendarItemsBeingDraggedState.value != null
                        },
                        onDrag = { change, dragAmount ->
                            change.consume()
                            dragOffsetState.value += dragAmount

                            // Scroll while the drag is near the top or bottom edge
                            val positionY = change.position.y.toDp()
                            isDragScrollingUp = positionY < topOffset + smallestEventHeight
                            isDragScrollingDown = positionY > containerHeight - smallestEventHeight

                            // Page while the drag is near the left or right edge
                            val positionX = change.position.x.toDp()
                            val isNearLeftEdge = positionX < calendarHoursWidth
                            val isNearRightEdge = positionX > screenWidth - calendarHoursWidth
                            if (!isNearLeftEdge && !isNearRightEdge) {
                                // Leaving both side edges restarts the paging delays from the
                                // first entry for the next time the pointer reaches an edge.
                                dragDelayIndex = 0
                            }
                            isDragToPageLeft = isNearLeftEdge
                            isDragToPageRight = isNearRightEdge
                        },
                        onDragEnd = {
                            val calendarItems = calendarItemsBeingDraggedState.value
                            if (isDragging && calendarItems != null) {
                                // The earliest item is the anchor, so a group keeps its internal
                                // spacing and moves by a single time change.
                                val startPositionPx = calendarSettings.getYPositionForTime(
                                    calendarItems.minOf { it.startTime }.toLocalTime()
                                ).toPx()
                                // The anchor's pixel position plus the vertical drag gives the
                                // drop time, snapped with toNearestMinutes(5).
                                val newStartTime = calendarSettings
                                    .getTimeForCalendarYPosition(startPositionPx + dragOffsetState.value.y)
                                    .toNearestMinutes(5)
                                // Start X plus the drag's X is the drop point in the container,
                                // which getDateForXPosition maps to a date.
                                val newDate = getDateForXPosition(dragStartOffset.x + dragOffsetState.value.x, selectedDate)
                                // The change is the target moment minus the earliest start, both
                                // in milliseconds: an earliest start at 10:00 dropped at 11:30 on
                                // the same day gives 5,400,000.
                                onCalendarItemsMoved(calendarItems, LocalDateTime.of(newDate, newStartTime).toMilliseconds() - calendarItems.minOf { it.startTime })
                            }
                            finishDrag()
                        },
                        onDragCancel = finishDrag,
                    )
                },
        ) {
            content()

            // The preview exists only during a valid drag and is drawn over content.
            if (isDragging) {
                calendarItemsBeingDraggedState.value?.let { calendarItems ->
                    val dragOffset = dragOffsetState.value
                    val firstCalendarItem = calendarItems.minBy { it.startTime }

                    // Clusters are rebuilt on each recomposition from the dragged items, using the
                    // smallest item length from the settings.
                    val calendarItemClusters = ArrayList<CalendarItemCluster>()
                    val smallestCalendarItemMinutes = calendarSettings.smallestCalendarItemMinutes
                    calendarItems.forEach { calendarItem ->
                        addCalendarItemToCluster(calendarItemClusters, calendarItem, smallestCalendarItemMinutes)
                    }

                    val scrollOffset = with(LocalDensity.current) { scrollState.value.toDp() }
                    val clustersStartPosition = calendarSettings.getYPositionForTime(
                        calendarItemClusters.minOf { it.startTime }.toLocalTime()
                    )

                    // Position of the group's top in the viewport: the vertical drag plus the
                    // clusters' grid position, minus the scroll.
                    var yOffset = with(LocalDensity.current) { dragOffset.y.toDp() } + clustersStartPosition - scrollOffset
                    if (yOffset < 0.dp) {
                        yOffset = 0.dp
                    }
                    // Keep the dragged items inside the container
                    val dragTargetYOffset = if (yOffset + topOffset > containerHeight - smallestEventHeight) {
                        // When the top plus topOffset would pass the container's bottom margin,
                        // the preview is pinned so that the smallest event height stays visible.
                        containerHeight - smallestEventHeight
                    } else {
                        yOffset
                    }

                    // The translationX in graphicsLayer moves the preview sideways by the drag
                    // distance without a new layout, and the 0.7 alpha lets the grid show through.
                    CalendarItems(
                        calendarItemClusters.toImmutableList(),
                        {},
                        {},
                        null,
                        Modifier
                            .graphicsLayer(translationX = dragOffset.x)
                            .padding(start = getStartMargin(firstCalendarItem))
                            .width(dragItemWidth)
                            .alpha(0.7f),
                        dragTargetYOffset + topOffset - clustersStartPosition,
                    )
                    // The time indicator gets the same clamped offset as the preview, so it stays
                    // aligned with the preview.
                    DragTargetTime(dragTargetYOffset, scrollOffset, topOffset)
                }
            }
        }
    }
}
