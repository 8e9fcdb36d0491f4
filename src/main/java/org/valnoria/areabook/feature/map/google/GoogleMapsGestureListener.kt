/*
 * Forwards confirmed single taps, those not followed by a second tap, to the supplied callback and
 * reports them as handled.
 */
package org.valnoria.areabook.feature.map.google

import android.view.GestureDetector
import android.view.MotionEvent

class GoogleMapsGestureListener(
    private val onSingleTap: (MotionEvent) -> Unit,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        super.onSingleTapConfirmed(e)
        onSingleTap(e)
        return true
    }

}
