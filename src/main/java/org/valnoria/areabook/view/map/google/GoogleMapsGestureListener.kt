/*
 * Forwards confirmed single taps, not the first tap of a double tap, to a callback, skips null
 * events, and always reports the tap as consumed.
 */
package org.valnoria.areabook.view.map.google

import android.view.GestureDetector
import android.view.MotionEvent

class GoogleMapsGestureListener(
    private val onSingleTap: (MotionEvent) -> Unit
): GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        super.onSingleTapConfirmed(e)

        if (e != null) {
            onSingleTap.invoke(e)
        }

        return true
    }
}
