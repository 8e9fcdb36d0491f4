/*
 * Receives a pinch's begin focus, ongoing scale and final scale.
 */
package org.valnoria.areabook.view.calendar

interface CalendarScaledListener {
    fun onCalendarScaleBegin(focusY: Float)
    fun onCalendarScaled(scaleFactor: Float)
    fun onCalendarScaleEnd(scaleFactor: Float)
}
