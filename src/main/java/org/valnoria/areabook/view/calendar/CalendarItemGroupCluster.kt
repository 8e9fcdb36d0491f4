package org.valnoria.areabook.view.calendar

import java.util.ArrayList

import org.valnoria.areabook.view.calendar.CalendarItem.CalendarEventItem

class CalendarItemGroupCluster {

    val groups = ArrayList<CalendarItemGroup>()

    // Groups that start with a backup event are placed after all other groups
    val sortedGroups: List<CalendarItemGroup>
        get() = groups.sortedBy { it.sortedCalendarItems.first().let { item -> item is CalendarEventItem && item.event.isBackup } }

    /**
     * Throws when the cluster has no groups, because maxByOrNull then returns null and is
     * force-unwrapped.
     */
    val endTime get() = groups.maxByOrNull { it.endTime }!!.endTime

}
