/*
 * Single-method callback receiving a MotionEvent that may be null.
 */
package org.valnoria.areabook.view.calendar

import android.view.MotionEvent

interface UnplannedTimeClickedListener {

    fun onUnplannedTimeClicked(e: MotionEvent?)

}
