package org.valnoria.areabook.view.calendar

import java.util.ArrayList

import org.valnoria.areabook.view.calendar.CalendarItem.CalendarEventItem

class CalendarItemGroupCluster {

    private val groups = ArrayList<CalendarItemGroup>()

    fun getGroups(): List<CalendarItemGroup> {
        return groups
    }

    // Groups that start with a backup event are placed after all other groups
    fun getSortedGroups(): List<CalendarItemGroup> {
        return groups.sortedBy { it.sortedCalendarItems.first().let { item -> item is CalendarEventItem && item.event.isBackup } }
    }

    /**
     * Throws when the cluster has no groups, because maxByOrNull then returns null and is
     * force-unwrapped.
     */
    fun getEndTime() = groups.maxByOrNull { it.endTime }!!.endTime

}
