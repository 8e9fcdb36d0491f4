// Stand-in for MPAndroidChart's drawing helpers (com.github.PhilJay:MPAndroidChart, served only by
// jitpack): the plot area, value-to-pixel mapping and text drawing of the CombinedChart stand-in,
// handing on to android.graphics.
package com.github.mikephil.charting.utils

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/** A point or an anchor (0..1 of a text's width and height). */
class MPPointF(@JvmField var x: Float, @JvmField var y: Float)

/** The chart's plot area, in pixels. */
class ViewPortHandler {
    val contentRect = RectF()

    fun setContent(left: Float, top: Float, right: Float, bottom: Float) = contentRect.set(left, top, right, bottom)
    fun contentLeft() = contentRect.left
    fun contentRight() = contentRect.right
    fun contentTop() = contentRect.top
    fun contentBottom() = contentRect.bottom
}

/** Maps chart values onto the plot area of a [ViewPortHandler]. */
class Transformer(private val viewPortHandler: ViewPortHandler) {
    private var xMin = 0f
    private var xRange = 1f
    private var yMin = 0f
    private var yRange = 1f

    fun prepareMatrixValuePx(xChartMin: Float, deltaX: Float, deltaY: Float, yChartMin: Float) {
        xMin = xChartMin
        xRange = if (deltaX == 0f) 1f else deltaX
        yMin = yChartMin
        yRange = if (deltaY == 0f) 1f else deltaY
    }

    fun valueToPixelX(x: Float): Float = viewPortHandler.contentLeft() + (x - xMin) / xRange * viewPortHandler.contentRect.width()
    fun valueToPixelY(y: Float): Float = viewPortHandler.contentBottom() - (y - yMin) / yRange * viewPortHandler.contentRect.height()
    fun pixelToValueX(px: Float): Float = xMin + (px - viewPortHandler.contentLeft()) / viewPortHandler.contentRect.width() * xRange
}

object Utils {
    @JvmStatic
    fun convertDpToPixel(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /** Draws [text] so that [anchor] (a fraction of its width and height) sits at x, y, turned by [angleDegrees] about that point. */
    @JvmStatic
    fun drawXAxisValue(c: Canvas, text: String, x: Float, y: Float, paint: Paint, anchor: MPPointF, angleDegrees: Float) {
        val metrics = paint.fontMetrics
        val width = paint.measureText(text)
        val height = metrics.descent - metrics.ascent
        val originalAlign = paint.textAlign
        paint.textAlign = Paint.Align.LEFT
        val drawX = x - width * anchor.x
        val drawY = y - height * anchor.y - metrics.ascent
        if (angleDegrees != 0f) {
            c.save()
            c.rotate(angleDegrees, x, y)
            c.drawText(text, drawX, drawY, paint)
            c.restore()
        } else {
            c.drawText(text, drawX, drawY, paint)
        }
        paint.textAlign = originalAlign
    }
}
