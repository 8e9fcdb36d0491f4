// Stand-in for MPAndroidChart's XAxisRenderer (com.github.PhilJay:MPAndroidChart, served only by
// jitpack): draws the CombinedChart stand-in's x axis line and labels with android.graphics;
// subclasses may draw each label their own way.
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

open class XAxisRenderer(
    protected val mViewPortHandler: ViewPortHandler,
    protected val mXAxis: XAxis,
    protected val mTrans: Transformer,
) {
    protected val mAxisLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val axisLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Draws the axis line, the grid lines and a label at each of [values]. */
    internal fun render(c: Canvas, values: List<Float>) {
        if (!mXAxis.isEnabled) return
        val bottom = mXAxis.position == XAxis.XAxisPosition.BOTTOM
        val lineY = if (bottom) mViewPortHandler.contentBottom() else mViewPortHandler.contentTop()
        // Grid lines take the axis line color at alpha 60 and the paint's default width;
        // MPAndroidChart gives the axis a separate grid color and width.
        if (mXAxis.drawGridLines) {
            gridPaint.color = mXAxis.axisLineColor
            gridPaint.alpha = 60
            values.forEach { v ->
                val x = mTrans.valueToPixelX(v)
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), gridPaint)
            }
        }
        if (mXAxis.drawAxisLine) {
            axisLinePaint.color = mXAxis.axisLineColor
            axisLinePaint.strokeWidth = Utils.convertDpToPixel(mXAxis.axisLineWidth)
            c.drawLine(mViewPortHandler.contentLeft(), lineY, mViewPortHandler.contentRight(), lineY, axisLinePaint)
        }
        mAxisLabelPaint.textSize = Utils.convertDpToPixel(mXAxis.textSize)
        mAxisLabelPaint.color = mXAxis.textColor
        val offset = Utils.convertDpToPixel(mXAxis.yOffset)
        val labelY = if (bottom) lineY + offset else lineY - offset - labelHeight(values)
        val anchor = MPPointF(0.5f, 0f)
        values.forEach { v ->
            drawLabel(c, mXAxis.valueFormatter.getFormattedValue(v), mTrans.valueToPixelX(v), labelY, anchor, mXAxis.labelRotationAngle)
        }
    }

    /** Height the labels at [values] take, one text line per line of each label. */
    internal fun labelHeight(values: List<Float>): Float {
        mAxisLabelPaint.textSize = Utils.convertDpToPixel(mXAxis.textSize)
        val lines = values.maxOfOrNull { mXAxis.valueFormatter.getFormattedValue(it).split("\n").size } ?: 1
        val metrics = mAxisLabelPaint.fontMetrics
        return (metrics.descent - metrics.ascent) + (lines - 1) * mAxisLabelPaint.textSize
    }

    protected open fun drawLabel(c: Canvas, formattedLabel: String, x: Float, y: Float, anchor: MPPointF, angleDegrees: Float) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees)
    }
}
