package org.valnoria.areabook.view.calendar

import android.graphics.Point
import android.view.View
import android.view.View.DragShadowBuilder
import java.lang.ref.WeakReference

@Suppress("unused")
class CalendarDragShadowBuilder(v: View) : DragShadowBuilder(v) {
    /**
     * Held weakly so the builder does not keep the view alive. If the view is collected, the
     * metrics are left unset.
     */
    private val shadow = WeakReference(view)

    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        val shadow = shadow.get()
        // The touch y is size.y minus the height, which is 0, so a 200x80 view gives a touch point
        // of (100, 0).
        shadow?.let {
            // Sets the size of the shadow to the size of the original View
            outShadowSize[it.width] = it.height

            // Sets the touch point to the horizontal center of the shadow's top edge
            outShadowTouchPoint[outShadowSize.x / 2] = outShadowSize.y - it.height
        }
    }
}
