/*
 * Per-date calendar view that a coordinator keeps in step when another container changes zoom,
 * scroll position, repeating events or data.
 */
package org.valnoria.areabook.view.calendar

import java.time.LocalDate

interface CalendarEventContainer : CalendarItemMovedListener, CalendarItemDragEventListener {
    val date: LocalDate

    // called when another event container changed the zoom level
    fun onZoomLevelChangedByDifferentEventContainer()
    fun reloadData()
    fun onRepeatingEventsChangedByDifferentEventContainer(dateRepeatingChanged: LocalDate)
    fun onScrollPositionChangedByDifferentEventContainer(scrollPosition: Int)
}
