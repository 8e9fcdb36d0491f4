/*
 * Forwards the focus point and scale factor of a pinch to a CalendarScaledListener. The base
 * onScale returns false, so the detector keeps measuring scaleFactor from the gesture start rather
 * than resetting it on each event.
 */
package org.valnoria.areabook.view.calendar

import android.view.ScaleGestureDetector

class CalendarScaleGestureListener(private val calendarScaledListener: CalendarScaledListener) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        calendarScaledListener.onCalendarScaleBegin(detector.focusY)
        return super.onScaleBegin(detector)
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        calendarScaledListener.onCalendarScaled(detector.scaleFactor)
        return super.onScale(detector)
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        calendarScaledListener.onCalendarScaleEnd(detector.scaleFactor)
    }
}
