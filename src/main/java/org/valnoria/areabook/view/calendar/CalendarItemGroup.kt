package org.valnoria.areabook.view.calendar

class CalendarItemGroup(
    private val smallestCalendarItemTime: Int,
) {

    val calendarItems = mutableListOf<CalendarItem>()

    /**
     * False sorts before true, so non-backup items come first. The stable sort keeps insertion
     * order otherwise.
     */
    fun getSortedCalendarItems() =
        calendarItems.sortedBy {
            when (it) {
                is CalendarItem.CalendarEventItem -> it.event.isBackup
                else -> false
            }
        }

    /**
     * This uses the last item added and throws if the group is empty.
     */
    fun getEndTime() =
        calendarItems.last().getEndTimeForOverlap(smallestCalendarItemTime)

}
