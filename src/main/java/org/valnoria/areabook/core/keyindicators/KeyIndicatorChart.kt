/*
 * Shows a key indicator's history as one combined chart, with goals drawn as bars and actual
 * values drawn as a line with number labels. Both constructors inflate the chart, force full width
 * and a horizontal, vertically centred layout, then call init to set the axes and touch handling
 * once. setKeyIndicatorsDetails builds fresh chart data on every call. The bar builder, the line
 * builder and the x-axis label formatter each index history.reversed(), so x position i is the
 * same entry in all three.
 */
package org.valnoria.areabook.core.keyindicators

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorHistoryDisplay
import org.valnoria.areabook.core.keyindicators.databinding.ComponentKeyIndicatorChartBinding
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.extensions.toColorInt

class KeyIndicatorChart : LinearLayout {

    private val binding: ComponentKeyIndicatorChartBinding

    /**
     * Programmatic constructor: the caller passes touchable directly instead of reading it from
     * XML.
     */
    constructor(context: Context, touchable: Boolean): super(context) {
        binding = ComponentKeyIndicatorChartBinding.inflate(LayoutInflater.from(context), this)

        // Any layout params set before this point are replaced, so the view always fills the
        // parent's width and wraps its height.
        super.setLayoutParams(
            LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        init(context, touchable)
    }

    /**
     * XML constructor: touchable comes from the styleable attribute and defaults to false. The
     * typed array is recycled only after init has used the value.
     */
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        binding = ComponentKeyIndicatorChartBinding.inflate(LayoutInflater.from(context), this)

        super.setLayoutParams(
            LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.KeyIndicatorChart)
        val touchable = attributes.getBoolean(R.styleable.KeyIndicatorChart_touchable, false)
        init(context, touchable)
        attributes.recycle()
    }

    /**
     * Each entry's x is its index in the reversed list and its y is the goal, or 0 when the goal
     * is null. For history [A, B, C], C sits at x=0, B at 1 and A at 2.
     */
    private fun generateBarData(history: List<KeyIndicatorHistoryDisplay>): BarData {

        val entries = ArrayList<BarEntry>()
        history.reversed().forEachIndexed { index, history ->
            entries.add(BarEntry(index.toFloat(), (history.goal ?: 0).toFloat()))
        }

        val barDataSet = BarDataSet(R.string.goal.toResourceString(), entries)

        barDataSet.stackLabels = Array(1) { "Stack" }
        barDataSet.highLightAlpha = 120
        barDataSet.highLightColor = Color.rgb(0, 0, 0)
        barDataSet.barBorderColor = Color.BLACK
        barDataSet.barShadowColor = Color.rgb(215, 215, 215)

        barDataSet.color = R.color.chart_bars.toColorInt(context)
        barDataSet.setDrawValues(false)

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(barDataSet)

        val d = BarData(dataSets)
        d.barWidth = 0.85f

        // Bar highlighting is turned off, so touch selection can only land on the line's points.
        for (dataset in d.dataSets) {
            dataset.isHighlightEnabled = false
        }

        // The width is set last, so each bar spans 0.65 of one x step and leaves a 0.35 gap to its
        // neighbour.
        d.barWidth = 0.65f

        return d
    }

    /**
     * Uses the same reversed indexing as the bars, with y set to actual, or 0 when actual is null.
     */
    private fun generateLineData(history: List<KeyIndicatorHistoryDisplay>, keyIndicatorColor: Int): LineData {
        val d = LineData()

        val entries = ArrayList<Entry>()
        history.reversed().forEachIndexed { index, history ->
            entries.add(
                Entry(
                    index.toFloat(),
                    (history.actual ?: 0).toFloat()
                )
            )
        }

        val set = LineDataSet(R.string.actual.toResourceString(), entries)
        set.setDrawVerticalHighlightIndicator(true)
        set.setDrawHorizontalHighlightIndicator(true)
        set.highlightLineWidth = 0.5f
        set.lineWidth = 2.5f
        set.circleHoleColor = Color.WHITE
        set.circleRadius = 8f
        set.circleHoleRadius = 4f
        set.cubicIntensity = 0.2f

        set.setDrawCircles(true)
        set.setDrawCircleHole(true)


        // These assignments run after the earlier ones and override them: the circles end at
        // radius 8.5 with a 6 hole, giving a 2.5-wide ring in the indicator colour.
        set.color = keyIndicatorColor
        set.lineWidth = 2.5f
        set.circleHoleRadius = 6f
        set.circleRadius = 8.5f
        set.setCircleColor(keyIndicatorColor)
        set.circleHoleColor = R.color.background.toColorInt(context)


        set.mode = LineDataSet.Mode.LINEAR
        set.setDrawValues(true)
        set.valueTextSize = 10f
        // The default colour list is cleared so that every value label uses only
        // keyIndicatorColor.
        set.valueColors.clear()
        set.valueColors.add(keyIndicatorColor)
        // Labels drop the fraction by truncating, so 4.0 shows as "4" and 4.9 also shows as "4".
        set.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }
        set.axisDependency = YAxis.AxisDependency.LEFT
        d.addDataSet(set)
        // Both highlight crosshairs end up disabled, which overrides the true values set near the
        // top.
        set.setDrawVerticalHighlightIndicator(false)
        set.setDrawHorizontalHighlightIndicator(false)

        return d
    }

    private val keyIndicatorChart: CombinedChart
        get() = binding.keyIndicatorChart

    private fun init(context: Context, touchable: Boolean) {
        keyIndicatorChart.description?.isEnabled = false
        keyIndicatorChart.setDrawGridBackground(false)
        keyIndicatorChart.setDrawBorders(false)

        // draw bars behind lines
        keyIndicatorChart.drawOrder = arrayOf<CombinedChart.DrawOrder>(
            CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        )

        // The right axis is hidden and given zero width, so only the left axis takes space.
        val rightAxis = keyIndicatorChart.axisRight
        rightAxis.isEnabled = false
        rightAxis.maxWidth = 0f

        val leftAxis = keyIndicatorChart.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)
        // The left axis starts at 0, and granularity 1 keeps its labels at whole-number steps.
        leftAxis.axisMinimum = 0f
        leftAxis.granularity = 1f
        leftAxis.isGranularityEnabled = true
        leftAxis.textColor = R.color.control_normal.toColorInt(context)
        leftAxis.textSize = 12f

        val xAxis = keyIndicatorChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        xAxis.setDrawAxisLine(true)
        xAxis.axisLineColor = R.color.chart_bars.toColorInt(context)
        xAxis.axisLineWidth = 1f
        xAxis.textColor = R.color.control_normal.toColorInt(context)
        xAxis.textSize = 12f
        // The extra y offset and bottom offset leave room below the axis for date labels that may
        // span several lines.
        xAxis.yOffset = 12f
        keyIndicatorChart.extraBottomOffset = 20f

        keyIndicatorChart.setXAxisRenderer(
            KeyIndicatorXAxisRenderer(
                keyIndicatorChart.viewPortHandler,
                keyIndicatorChart.xAxis,
                keyIndicatorChart.getTransformer(YAxis.AxisDependency.LEFT)
            )
        )

        // Dragging, scaling and pinch zoom are always off. Touch stays on only when touchable is
        // true, and value selection depends on it.
        keyIndicatorChart.isDragEnabled = false
        keyIndicatorChart.setScaleEnabled(false)
        keyIndicatorChart.setPinchZoom(false)

        keyIndicatorChart.setTouchEnabled(touchable)

        val legend = keyIndicatorChart.legend
        legend.isEnabled = false
    }

    /**
     * Rebuilds the chart data from history on each call. The label formatter captures this
     * history, so x=1 shows the dateRangeLabels of the second-to-last item, one per line, and any
     * x outside the list shows "".
     */
    fun setKeyIndicatorsDetails(history: List<KeyIndicatorHistoryDisplay>, keyIndicatorColor: Int, listener: OnChartValueSelectedListener? = null) {
        keyIndicatorChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return history.reversed().getOrNull(value.toInt())?.dateRangeLabels?.joinToString("\n") ?: ""
            }
        }

        val d = CombinedData()

        // The line data and the bar data go into the same CombinedData. notifyDataChanged
        // recomputes the extents so that xMax is correct below.
        d.setData(generateLineData(history, keyIndicatorColor))
        d.notifyDataChanged()

        d.setData(generateBarData(history))
        d.notifyDataChanged()

        val xAxis = keyIndicatorChart.xAxis

        // Pads each side by 0.32 so the outer points are not drawn on the edge. With three
        // entries, xMax is 2 and the axis runs from -0.32 to 2.32.
        xAxis.axisMaximum = d.xMax + 0.32f
        xAxis.axisMinimum = -0.32f

        keyIndicatorChart.data = d

        // Passing null replaces any listener set by an earlier call.
        keyIndicatorChart.setOnChartValueSelectedListener(listener)

        keyIndicatorChart.invalidate()
    }
}
