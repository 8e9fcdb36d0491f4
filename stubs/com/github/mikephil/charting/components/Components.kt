// Stand-in for MPAndroidChart's chart components (com.github.PhilJay:MPAndroidChart, served only by
// jitpack): the axes, description and legend settings that the CombinedChart stand-in draws with.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

open class ComponentBase {
    var isEnabled: Boolean = true
    /** Text size in dp. */
    var textSize: Float = 10f
    var textColor: Int = Color.BLACK
}

class Description : ComponentBase() {
    var text: String = ""
}

class Legend : ComponentBase()

open class AxisBase : ComponentBase() {
    internal var drawGridLines = true
    internal var drawAxisLine = true
    var granularity: Float = 1f
    var isGranularityEnabled: Boolean = false
    var axisLineColor: Int = Color.GRAY
    /** Axis line width in dp. */
    var axisLineWidth: Float = 1f
    var valueFormatter: ValueFormatter = ValueFormatter()

    internal var hasCustomMinimum = false
    internal var hasCustomMaximum = false

    var axisMinimum: Float = 0f
        set(value) { field = value; hasCustomMinimum = true }
    var axisMaximum: Float = 0f
        set(value) { field = value; hasCustomMaximum = true }

    fun setDrawGridLines(enabled: Boolean) { drawGridLines = enabled }
    fun setDrawAxisLine(enabled: Boolean) { drawAxisLine = enabled }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position: XAxisPosition = XAxisPosition.TOP
    /** Space between the plot and the labels, in dp. */
    var yOffset: Float = 5f
    var labelRotationAngle: Float = 0f
}

class YAxis(val axisDependency: AxisDependency = AxisDependency.LEFT) : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }

    /** Widest the axis may be, in dp; 0 takes no room. */
    var maxWidth: Float = Float.MAX_VALUE
}
