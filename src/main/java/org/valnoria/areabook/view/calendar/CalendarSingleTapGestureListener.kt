/*
 * The base onSingleTapUp returns false, so every single tap-up reaches the unplanned-time listener
 * and is reported as handled.
 */
package org.valnoria.areabook.view.calendar

import android.view.GestureDetector
import android.view.MotionEvent

class CalendarSingleTapGestureListener(private val unplannedTimeClickedListener: UnplannedTimeClickedListener) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        if (!super.onSingleTapUp(e)) {
            unplannedTimeClickedListener.onUnplannedTimeClicked(e)
        }
        return true
    }
}
