/*
 * Draws MPAndroidChart x-axis labels so that a label containing newline characters appears as
 * stacked lines of text.
 */
package org.valnoria.areabook.core.keyindicators

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

internal class KeyIndicatorXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer,
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(c: Canvas, formattedLabel: String, x: Float, y: Float, anchor: MPPointF, angleDegrees: Float) {
        val lines = formattedLabel.split("\n")
        for (i in lines.indices) {
            val lineY: Float =
                if (i == 0) y
                else y + mAxisLabelPaint.textSize
            Utils.drawXAxisValue(c, lines[i], x, lineY, mAxisLabelPaint, anchor, angleDegrees)
        }
    }
}
