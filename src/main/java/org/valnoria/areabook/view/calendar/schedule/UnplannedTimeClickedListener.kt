/*
 * Callback for a tap on unplanned time, given a start time in milliseconds.
 */
package org.valnoria.areabook.view.calendar.schedule

interface UnplannedTimeClickedListener {
    fun onUnplannedTimeClicked(startTime: Long)
}
