/*
 * Converts between times of day and pixel positions in the day calendar, and lays out events,
 * tasks and goal plans as views. Every size comes from a per-hour dimension scaled by the zoom
 * level, read from CalendarService on each call, so results follow zoom or start-hour changes at
 * once. createCalendarItemGroups sorts all items by start time and packs them into clusters of
 * overlapping items. Each cluster is split into columns whose items do not overlap.
 * addCalendarItemGroupsToView then turns each cluster into a row of equal-width columns placed by
 * time.
 */
package org.valnoria.areabook.view.calendar

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import java.time.Duration
import java.time.LocalTime
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.GoalPlan
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.domain.calendar.CalendarService
import org.valnoria.areabook.core.extensions.toLocalTime
import org.valnoria.areabook.view.calendar.CalendarItem.CalendarEventItem
import org.valnoria.areabook.view.calendar.CalendarItem.CalendarGoalPlanItem
import org.valnoria.areabook.view.calendar.CalendarItem.CalendarTaskItem
import org.valnoria.areabook.view.events.EventClickedListener
import org.valnoria.areabook.view.util.EventViewUtil
import org.valnoria.areabook.view.util.show

class CalendarViewUtil @Inject constructor(private val calendarService: CalendarService) {

    /**
     * Minimum duration an item is drawn with: 30 minutes at zoom 1, so zoom 2 gives 15 and zoom
     * 0.5 gives 60, truncated to whole minutes.
     */
    private val smallestCalendarItemMinutes: Int
        get() = (30 / calendarService.getZoomLevel()).toInt()

    val nearestUnplannedTime: Int
        get() {
            val zoom = calendarService.getZoomLevel()
            // Coarser steps when zoomed out: zoom 1.0 falls in the second band and yields 30, zoom
            // 3 yields 10.
            return if (zoom < .75f) 60 else if (zoom < 1.5f) 30 else if (zoom < 2.5f) 15 else if (zoom < 5f) 10 else 5
        }

    /**
     * One hour after the service's start hour, e.g. start 6 gives 7.
     */
    val firstHourToShow: Int
        get() = calendarService.getCalendarStartHour() + 1

    /**
     * One hour before the service's end hour.
     */
    val lastHourToShow: Int
        get() = calendarService.getCalendarEndHour() - 1

    /**
     * Truncated after scaling, e.g. a 120px dimension at zoom 1.5 gives 180.
     */
    fun getCalendarHourHeight(resources: Resources): Int =
        (resources.getDimensionPixelSize(R.dimen.calendar_hour_height) * calendarService.getZoomLevel()).toInt()

    fun getCalendarHourDividerHeight(resources: Resources): Int =
        resources.getDimensionPixelSize(R.dimen.calendar_hour_divider_height)

    /**
     * Same height that short items get in getCalendarItemCalendarHeight, before the divider
     * adjustment; 120px per hour with a 30-minute minimum gives 60.
     */
    fun getSmallestEventHeight(resources: Resources): Int =
        (getCalendarHourHeight(resources) * (smallestCalendarItemMinutes / 60f)).toInt()

    private fun getCalendarItemCalendarHeight(resources: Resources, calendarItem: CalendarItem): Int {
        val minutes = calendarItem.duration.toMinutes()

        // Items at or under the minimum all get the minimum height instead of a proportional one.
        val height = if (minutes <= smallestCalendarItemMinutes) {
            getCalendarHourHeight(resources) * (smallestCalendarItemMinutes / 60f)
        } else {
            (minutes / 60f) * getCalendarHourHeight(resources)
        }

        // Half the divider height is taken off here and added back to the top margin in
        // getCalendarObjectTopMargin, so the bottom edge still lands at the end time; 90 minutes
        // at 120px per hour with a 2px divider gives 179.
        return (height - getCalendarHourDividerHeight(resources) / 2).toInt()
    }

    fun createCalendarItemGroups(events: List<Event>, tasks: List<Task>, goalPlans: List<GoalPlan>): List<CalendarItemGroupCluster> {
        val calendarItemGroups: MutableList<CalendarItemGroupCluster> = ArrayList()

        // Concatenation order does not matter because items are sorted by start time before
        // grouping.
        val calendarItems = (events + tasks + goalPlans)
            .map {
                when (it) {
                    is Event -> CalendarEventItem(it)
                    is Task -> CalendarTaskItem(it)
                    is GoalPlan -> CalendarGoalPlanItem(it)
                    else -> error("unknown item type")
                }
            }


        // Sorting is required: the greedy placement below only compares each item with clusters
        // and columns built from earlier-starting items.
        calendarItems.sortedBy { it.startTime }.forEach {
            addCalendarItemToGroup(calendarItemGroups, it)
        }

        return calendarItemGroups
    }

    private fun addCalendarItemToGroup(calendarItemGroups: MutableList<CalendarItemGroupCluster>, calendarItem: CalendarItem) {
        // Joins the first cluster whose endTime is later than the item's start, otherwise appends
        // a new cluster.
        val cluster = calendarItemGroups.find { canAddCalendarItemToCalendarItemGroupGroup(it, calendarItem) } ?: CalendarItemGroupCluster().also { group ->
            calendarItemGroups.add(group)
        }

        // Reuses the first column whose endTime is not after the item's start, so non-overlapping
        // items stack in one column; otherwise a new column is added. A column gets its first item
        // when created, so none is ever empty.
        val calendarItemGroup = cluster.groups.find { calendarItem.startTime >= it.endTime } ?: CalendarItemGroup(smallestCalendarItemMinutes).also { cluster.groups.add(it) }

        calendarItemGroup.calendarItems.add(calendarItem)
    }

    /**
     * Strict comparison: an item starting exactly at this cluster's endTime does not join it.
     */
    private fun canAddCalendarItemToCalendarItemGroupGroup(cluster: CalendarItemGroupCluster, calendarItem: CalendarItem): Boolean =
        calendarItem.startTime < cluster.endTime

    fun addCalendarItemGroupsToView(context: Context, calendarItemGroups: List<CalendarItemGroupCluster>, showRepeatInfo: Boolean, itemsLayout: FrameLayout, itemsLayoutWidth: Int, itemsLayoutStartMargin: Int,
                                    eventViewUtil: EventViewUtil, eventClickedListener: EventClickedListener, calendarTaskClickedListener: CalendarTaskClickedListener, calendarGoalPlanClickedListener: CalendarGoalPlanClickedListener) {
        for (cluster in calendarItemGroups) {

            // Default horizontal orientation puts one cluster's columns side by side.
            val clusterLayout = LinearLayout(context)

            for (calendarItemGroup in cluster.sortedGroups) {
                val groupLayout = FrameLayout(context)

                for (calendarItem in calendarItemGroup.sortedCalendarItems) {
                    addCalendarItemToView(calendarItem, calendarItemGroup, groupLayout, context, eventViewUtil, eventClickedListener, showRepeatInfo, calendarTaskClickedListener, calendarGoalPlanClickedListener)
                }

                // Zero width with weight 1 splits the cluster width equally among its columns.
                val groupLayoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT)
                groupLayoutParams.weight = 1f

                // groups[0].calendarItems[0] is the cluster's earliest item, since the first item
                // added created both the cluster and its first column; a column starting 30
                // minutes later at 120px per hour gets a 60px top margin.
                if (calendarItemGroup.calendarItems[0].startTime != cluster.groups[0].calendarItems[0].startTime) {
                    val minutesOffset =
                        Duration.ofMillis(calendarItemGroup.calendarItems[0].startTime - cluster.groups[0].calendarItems[0].startTime).toMinutes()
                    groupLayoutParams.topMargin =
                        (getCalendarHourHeight(context.resources) * (minutesOffset / 60f)).toInt()
                }

                clusterLayout.addView(groupLayout, groupLayoutParams)
            }

            // Every cluster spans the full given width and is placed by its earliest item's time.
            val clusterGroupLayoutParams = FrameLayout.LayoutParams(itemsLayoutWidth, WRAP_CONTENT)
            clusterGroupLayoutParams.marginStart = itemsLayoutStartMargin
            clusterGroupLayoutParams.topMargin = getCalendarItemTopMargin(context.resources, cluster.groups[0].calendarItems[0])

            itemsLayout.addView(clusterLayout, clusterGroupLayoutParams)
        }

    }

    private fun addCalendarItemToView(
        calendarItem: CalendarItem, calendarItemGroup: CalendarItemGroup, groupLayout: FrameLayout, context: Context,
        eventViewUtil: EventViewUtil, eventClickedListener: EventClickedListener, showRepeatInfo: Boolean,
        calendarTaskClickedListener: CalendarTaskClickedListener, calendarGoalPlanClickedListener: CalendarGoalPlanClickedListener
    ) {

        val calendarItemLayoutParams =
            createCalendarItemLayoutParams(calendarItem, calendarItemGroup, context.resources)

        when (calendarItem) {
            is CalendarEventItem -> {
                val calendarEvent = CalendarEvent(context, calendarItem.event, eventViewUtil, eventClickedListener, showRepeatInfo, showRepeatInfo)
                groupLayout.addView(calendarEvent, calendarItemLayoutParams)
            }
            is CalendarTaskItem -> {
                val calendarTask = CalendarTask(context, calendarItem.task, calendarTaskClickedListener)
                groupLayout.addView(calendarTask, calendarItemLayoutParams)
            }
            is CalendarGoalPlanItem -> {
                val calendarGoalPlan = CalendarGoalPlan(context, calendarItem.goalPlan, calendarGoalPlanClickedListener)
                groupLayout.addView(calendarGoalPlan, calendarItemLayoutParams)
            }
        }
    }


    fun showViewAtTime(view: View, time: LocalTime) {
        // Full width, minimum item height, top edge at the given time.
        val layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, getSmallestEventHeight(view.resources))

        layoutParams.topMargin = getCalendarObjectTopMargin(view.resources, time)

        view.layoutParams = layoutParams
        view.show()
    }


    private fun getCalendarItemTopMargin(resources: Resources, calendarItem: CalendarItem): Int {
        return getCalendarObjectTopMargin(resources, calendarItem.startTime.toLocalTime())
    }

    fun getCalendarObjectTopMargin(resources: Resources, startTime: LocalTime): Int {
        return (getYPositionForTime(resources, startTime) + getCalendarHourDividerHeight(resources) / 2).toInt()
    }

    fun getYPositionForTime(resources: Resources, time: LocalTime): Float {
        // Fractional hours from the calendar start: start 6 and 08:30 give 2.5, so 300px at 120px
        // per hour; times before the start hour give negative values.
        val yPosition = time.hour - calendarService.getCalendarStartHour() + time.minute / 60f
        return getCalendarHourHeight(resources) * yPosition
    }

    fun getTimeForCalendarYPosition(resources: Resources, y: Float): LocalTime {
        // Inverse of getYPositionForTime: y 300 at 120px per hour with start 6 gives 8.5, split
        // into hour 8 and fraction 0.5, i.e. 08:30.
        var increment = y / getCalendarHourHeight(resources) + calendarService.getCalendarStartHour()
        var hour = increment.toInt()
        increment -= hour

        // Clamp past the end of the day to the last minute of hour 23
        if (hour > 23) {
            // Truncates to minute 59 below.
            increment = .99f
            hour = 23
        }
        // A small negative y gives hour 0 with a negative fraction because toInt truncates toward
        // zero; both clamps then yield 00:00.
        hour = if (hour < 0) 0 else hour

        increment = if (increment < 0) 0f else increment

        val minute = (increment * 60).toInt()
        return LocalTime.of(hour, minute)
    }

    fun getCenterOnTimePosition(resources: Resources, time: LocalTime): Int {
        val screenHeight = resources.displayMetrics.heightPixels
        // Puts the time mid-screen, e.g. y 1500 on a 2000px screen gives 500; values below zero
        // are clamped to the top.
        var scrollPosition = getYPositionForTime(resources, time).toInt() - screenHeight / 2
        if (scrollPosition < 0)
            scrollPosition = 0

        return scrollPosition
    }

    fun createCalendarItemLayoutParams(
        calendarItem: CalendarItem,
        calendarItemGroup: CalendarItemGroup,
        resources: Resources
    ): FrameLayout.LayoutParams {
        val height = getCalendarItemCalendarHeight(resources, calendarItem)

        val calendarItemLayoutParams = FrameLayout.LayoutParams(MATCH_PARENT, height)
        // Offset is relative to the column's first item, its earliest since items arrive in start
        // order; 45 minutes at 120px per hour gives 90px, on top of the column's own offset.
        if (calendarItem.startTime != calendarItemGroup.calendarItems[0].startTime) {
            val minutesOffset = Duration.ofMillis(calendarItem.startTime - calendarItemGroup.calendarItems[0].startTime).toMinutes()
            calendarItemLayoutParams.topMargin =
                (getCalendarHourHeight(resources) * (minutesOffset / 60f)).toInt()
        }
        return calendarItemLayoutParams
    }

}
