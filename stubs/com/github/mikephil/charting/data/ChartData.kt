// Stand-in for MPAndroidChart's data classes (com.github.PhilJay:MPAndroidChart, served only by
// jitpack): entries, data sets and the data a CombinedChart stand-in draws, with their drawing settings.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.IDataSet

open class Entry(val x: Float, val y: Float) {
    override fun toString(): String = "Entry, x: $x y: $y"
}

class BarEntry(x: Float, y: Float) : Entry(x, y)

abstract class DataSet(override val label: String, entries: List<Entry>) : IDataSet {
    /**
     * Entries are sorted by x here; MPAndroidChart keeps them in the given order and expects them
     * already sorted.
     */
    override val entries: List<Entry> = entries.sortedBy { it.x }
    override var color: Int = Color.rgb(140, 234, 255)
    override var isDrawValuesEnabled: Boolean = true
    /** Value text size in dp. */
    override var valueTextSize: Float = 17f
    override val valueColors: MutableList<Int> = mutableListOf(Color.BLACK)
    override var valueFormatter: ValueFormatter = ValueFormatter()
    override var axisDependency: YAxis.AxisDependency = YAxis.AxisDependency.LEFT
    override var isHighlightEnabled: Boolean = true

    fun setDrawValues(enabled: Boolean) { isDrawValuesEnabled = enabled }
}

class BarDataSet(label: String, entries: List<BarEntry>) : DataSet(label, entries), IBarDataSet {
    var stackLabels: Array<String> = emptyArray()
    override var highLightAlpha: Int = 120
    override var highLightColor: Int = Color.BLACK
    var barBorderColor: Int = Color.BLACK
    var barShadowColor: Int = Color.rgb(215, 215, 215)
}

class LineDataSet(label: String, entries: List<Entry>) : DataSet(label, entries) {
    /**
     * Only linear mode exists and cubicIntensity is never read, whereas MPAndroidChart also draws
     * stepped and cubic lines.
     */
    enum class Mode { LINEAR }

    var mode: Mode = Mode.LINEAR
    /** Widths and radii in dp. */
    var lineWidth: Float = 1f
    var highlightLineWidth: Float = 0.5f
    var circleRadius: Float = 4f
    var circleHoleRadius: Float = 2f
    var circleHoleColor: Int = Color.WHITE
    var cubicIntensity: Float = 0.2f
    internal var circleColors: MutableList<Int> = mutableListOf(Color.rgb(140, 234, 255))
    internal var drawCircles = true
    internal var drawCircleHole = true
    internal var drawVerticalHighlight = true
    internal var drawHorizontalHighlight = true

    fun setCircleColor(color: Int) { circleColors = mutableListOf(color) }
    fun setDrawCircles(enabled: Boolean) { drawCircles = enabled }
    fun setDrawCircleHole(enabled: Boolean) { drawCircleHole = enabled }
    fun setDrawVerticalHighlightIndicator(enabled: Boolean) { drawVerticalHighlight = enabled }
    fun setDrawHorizontalHighlightIndicator(enabled: Boolean) { drawHorizontalHighlight = enabled }
}

abstract class ChartData<T : IDataSet>(dataSets: List<T>) {
    val dataSets: MutableList<T> = dataSets.toMutableList()

    var xMin = 0f; private set
    var xMax = 0f; private set
    var yMin = 0f; private set
    var yMax = 0f; private set

    init { calcMinMax() }

    protected open fun allSets(): List<IDataSet> = dataSets

    /** Recomputes the bounds after data was added. */
    open fun notifyDataChanged() = calcMinMax()

    protected fun calcMinMax() {
        val entries = allSets().flatMap { it.entries }
        xMin = entries.minOfOrNull { it.x } ?: 0f
        xMax = entries.maxOfOrNull { it.x } ?: 0f
        yMin = entries.minOfOrNull { it.y } ?: 0f
        yMax = entries.maxOfOrNull { it.y } ?: 0f
    }
}

class BarData(dataSets: List<IBarDataSet>) : ChartData<IBarDataSet>(dataSets) {
    /** Width of a bar in x units. */
    var barWidth: Float = 0.85f
}

class LineData : ChartData<LineDataSet>(emptyList()) {
    fun addDataSet(set: LineDataSet) {
        dataSets.add(set)
        calcMinMax()
    }
}

class CombinedData : ChartData<IDataSet>(emptyList()) {
    var lineData: LineData? = null; private set
    var barData: BarData? = null; private set

    fun setData(data: LineData) { lineData = data }
    fun setData(data: BarData) { barData = data }

    override fun allSets(): List<IDataSet> = (barData?.dataSets ?: emptyList<IDataSet>()) + (lineData?.dataSets ?: emptyList())
}
