/*
 * Forwards drag callbacks to the event container for the selected pager page, and turns a drag
 * held at the left or right screen edge into repeated one-day date changes. An edge hit launches a
 * coroutine that waits the Start delay and then calls eventDraggedToDifferentDay. That method
 * changes the selected date through calendarRouter and schedules itself again with the next step
 * of DragDelay. The flags changingDate and changingDateCancelled, previousDelay and the dragChain
 * counter are shared between these calls. Leaving the edge bumps dragChain so pending ticks do
 * nothing, while exit, drop and move-outside only set the cancelled flag.
 */
package org.valnoria.areabook.view.calendar

import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.util.JobContainer
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.util.dpToPx

class CalendarItemDragHandler(
    private val eventContainerCoordinator: CalendarEventContainerCoordinator,
    private val calendarRouter: CalendarRouter,
    private val jobContainer: JobContainer,
    private val screenWidth: Int,
) : CalendarItemMovedListener, CalendarItemDragEventListener {

    /**
     * Checked at the start of every tick. Set by exit, drop, move-outside and leaving the edge,
     * and cleared by every location event that lands at an edge.
     */
    private var changingDateCancelled = false
    /**
     * Stays true while a chain runs, so later location events at the edge start no second chain.
     * It is reset only by a location event outside both edges.
     */
    private var changingDate = false
    private var previousDelay = DragDelay.Start
    /**
     * Each scheduled tick captures this value and runs only if it is unchanged, so incrementing it
     * drops every pending tick.
     */
    private var dragChain = 0

    /**
     * Null when no container's date maps to the selected position, and then each forwarded call
     * does nothing.
     */
    private val selectedEventContainer
        get() = eventContainerCoordinator.calendarEventContainers.firstOrNull {
            eventContainerCoordinator.selectedPagerPosition == eventContainerCoordinator.getPositionFromDate(it.date)
        }

    private val nextDate
        get() = eventContainerCoordinator.getDateFromPosition(eventContainerCoordinator.selectedPagerPosition + 1)

    private val previousDate
        get() = eventContainerCoordinator.getDateFromPosition(eventContainerCoordinator.selectedPagerPosition - 1)

    override fun onEventDragEntered() {
        selectedEventContainer?.onEventDragEntered()
    }

    override fun onEventDragLocation(x: Float, y: Float, dragStartX: Float, dragStartY: Float) {
        selectedEventContainer?.onEventDragLocation(x, y, dragStartX, dragStartY)

        // The pointer must be inside a 50dp strip and have moved more than 20dp toward that edge.
        // For example, with screenWidth 1080 and 1dp = 2px, Right needs x > 980 and x - dragStartX
        // > 40, so starting at 900 and reaching 1000 qualifies.
        val dragEdge = if (x > screenWidth - 50.dpToPx() && x - dragStartX > 20.dpToPx()) {
            DragEdge.Right
        } else if (x < 50.dpToPx() && dragStartX - x > 20.dpToPx()) {
            DragEdge.Left
        } else null

        if (dragEdge != null) {
            changingDateCancelled = false
            if (!changingDate) {
                changingDate = true
                // A new chain always restarts the delay ladder.
                previousDelay = DragDelay.Start
                val delay = DragDelay.Start.delay
                val chain = dragChain
                jobContainer.launch(Dispatchers.Main) {
                    try {
                        // A cancellation of the job is logged at debug level, and any other
                        // failure is logged as an error.
                        delay(delay)
                        if (chain == dragChain) eventDraggedToDifferentDay(dragEdge)
                    }
                    catch (e: CancellationException) {
                        Logs.d("Job cancelled", e)
                    }
                    catch (e: Exception) {
                        Logs.e("Error delaying action", e)
                    }
                }
            }
        } else {
            changingDate = false
            changingDateCancelled = true
            // Invalidates ticks already waiting, so returning to the edge starts a fresh chain.
            dragChain++
        }
    }

    /**
     * Each tick moves one day toward the edge and schedules the next tick. The chain ends when
     * the cancelled flag is seen after a delay, or when the pointer has left the edge since then.
     */
    private fun eventDraggedToDifferentDay(dragEdge: DragEdge) {
        // This early return is how a chain ends after exit, drop or move-outside.
        if (changingDateCancelled) {
            return
        }

        calendarRouter.changeSelectedDate(getDragToDate(dragEdge))
        // The first tick waits Start, and the following waits step through AfterStart1 to
        // AfterStart9. From the ninth tick on, the wait stays at AfterStart9.
        val nextDelay = getNextDragDelay(previousDelay)
        previousDelay = nextDelay
        val delay = nextDelay.delay
        val chain = dragChain

        jobContainer.launch(Dispatchers.Main) {
            try {
                delay(delay)
                if (chain == dragChain) eventDraggedToDifferentDay(dragEdge)
            }
            catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            }
            catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    private fun getNextDragDelay(dragDelay: DragDelay): DragDelay = when (dragDelay) {
        DragDelay.Start -> DragDelay.AfterStart1
        DragDelay.AfterStart1 -> DragDelay.AfterStart2
        DragDelay.AfterStart2 -> DragDelay.AfterStart3
        DragDelay.AfterStart3 -> DragDelay.AfterStart4
        DragDelay.AfterStart4 -> DragDelay.AfterStart5
        DragDelay.AfterStart5 -> DragDelay.AfterStart6
        DragDelay.AfterStart6 -> DragDelay.AfterStart7
        DragDelay.AfterStart7 -> DragDelay.AfterStart8
        DragDelay.AfterStart8 -> DragDelay.AfterStart9
        DragDelay.AfterStart9 -> DragDelay.AfterStart9
    }

    /**
     * Dates come from the pages next to the currently selected pager position.
     */
    private fun getDragToDate(dragEdge: DragEdge): LocalDate =
        when (dragEdge) {
            DragEdge.Left -> previousDate
            DragEdge.Right -> nextDate
        }

    override fun onEventDragExited(x: Float, y: Float, dragStartX: Float, dragStartY :Float) {
        // Pending ticks stop only if no later edge location event clears this flag first.
        changingDateCancelled = true
        selectedEventContainer?.onEventDragExited(x, y, dragStartX, dragStartY)
    }

    override fun onCalendarItemMoved(itemId: String, itemType: CalendarItemType, x: Float, y: Float) {
        changingDateCancelled = true
        selectedEventContainer?.onCalendarItemMoved(itemId, itemType, x, y)
    }

    override fun onCalendarItemMovedOutsideCalendar() {
        changingDateCancelled = true
        selectedEventContainer?.onCalendarItemMovedOutsideCalendar()
    }
}
