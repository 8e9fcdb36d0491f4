/*
 * Draws one vertical line down the horizontal centre of the view, spanning its full height. Stroke
 * colour, width and an optional dash come from XML attributes or the public vars. The vars only
 * reach the Paint when init runs, so changes made after construction need refresh().
 */
package org.valnoria.areabook.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.toColorInt

class VerticalLineView : View {

    var strokeColor: Int = R.color.timeline_vertical_line.toColorInt(this@VerticalLineView.getContext())
    var strokeWidth = 10F
    var isDashed = false

    private lateinit var mPaint: Paint

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // index 0: isDashed, index 1: stroke color, index 2: stroke width
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerticalLineView)
        strokeColor =
            a.getColor(1, R.color.timeline_vertical_line.toColorInt(context))
        // The default of 10F is used as a pixel width, just like the dimension read from XML.
        strokeWidth = a.getDimension(2, 10F)
        isDashed = a.getBoolean(0, false)
        a.recycle()
        init()
    }

    fun refresh() {
        init()
        invalidate()
    }

    private fun init() {
        mPaint = Paint()
        mPaint.color = strokeColor
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = strokeWidth
        if (isDashed) {
            // Dashes of 30 px alternate with gaps of 15 px, starting with no phase offset.
            mPaint.pathEffect = DashPathEffect(floatArrayOf(30f, 15f), 0f)
            setLayerType(LAYER_TYPE_SOFTWARE, mPaint)
        }
    }

    override fun onDraw(canvas: Canvas) { // draw a single line 1/2 of the way across the View
        super.onDraw(canvas)

        // For a view 20 px wide, x is 10, so the line runs from (10, 0) to (10, height).
        val x = width.toFloat() / 2.0f
        canvas.drawLine(x, 0f, x, height.toFloat(), mPaint)
    }

}
