/*
 * Wraps an MPAndroidChart CombinedChart that plots a key indicator's history as goal bars behind a
 * line of actual values. Both constructors inflate the binding, make the view full width and call
 * init, which sets the chart's axes, styling and touch flag once. Each call to
 * setKeyIndicatorsDetails rebuilds the line and bar data from the same history list, installs an
 * X-axis label formatter over that list and redraws. The history is reversed before indexing, so
 * the last list element sits at x = 0; the formatter and both data builders must keep that same
 * reversed order.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import org.valnoria.areabook.R
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorHistoryDisplay
import org.valnoria.areabook.databinding.ComponentKeyIndicatorChartBinding
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toResourceString

class KeyIndicatorChart : LinearLayout {

    private val binding: ComponentKeyIndicatorChartBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ComponentKeyIndicatorChartBinding.inflate(LayoutInflater.from(context), this)

        val layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        setLayoutParams(layoutParams)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Index 0 of the KeyIndicatorChart styleable is read as the touch flag; without that
        // attribute the chart is not touchable.
        val array = context.obtainStyledAttributes(attrs, R.styleable.KeyIndicatorChart)
        init(context, array.getBoolean(0, false))
        array.recycle()
    }

    /**
     * Constructor for code use, where the caller passes the touch flag directly.
     */
    constructor(context: Context, touchable: Boolean) : super(context) {
        binding = ComponentKeyIndicatorChartBinding.inflate(LayoutInflater.from(context), this)

        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setLayoutParams(layoutParams)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        init(context, touchable)
    }

    /**
     * Only touch depends on the flag; dragging, scaling and pinch zoom are always off.
     */
    private fun init(context: Context, touchable: Boolean) {
        keyIndicatorChart.apply {
            // Default stuff
            description?.isEnabled = false
            setDrawGridBackground(false)
            setDrawBorders(false)
            isDragEnabled = false
            setScaleEnabled(false)
            setPinchZoom(false)
            setTouchEnabled(touchable)
            // Bars are drawn first, so the actual-value line and its circles sit on top of the
            // goal bars.
            drawOrder = arrayOf(
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.LINE
            )
            // Extra room below the chart for X labels, which can span several lines because the
            // formatter joins dateRangeLabels with newlines.
            extraBottomOffset = 10f

            // Disable the legend
            legend.isEnabled = false

            // Configure the right Y axis
            axisRight.apply {
                isEnabled = false
                // The right axis is hidden and given zero width, so it reserves no space at the
                // right edge.
                maxWidth = 0f
            }

            // Configure the left Y axis
            axisLeft.apply {
                setDrawGridLines(false)
                setDrawAxisLine(false)
                axisMinimum = 0f
                // The axis starts at zero, and granularity 1 keeps its labels on whole-number
                // steps.
                granularity = 1f
                textColor = R.color.control_normal.toColorInt(context)
                textSize = 12f
            }

            // Configure the X axis
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                // Granularity 1 gives one label per data index, matching the integer x values that
                // the formatter reads with toInt.
                granularity = 1f

                // Set bottom axis line configuration
                setDrawGridLines(false)
                setDrawAxisLine(true)
                axisLineColor = R.color.chart_bars.toColorInt(context)
                axisLineWidth = 1f

                yOffset = 12f

                textColor = R.color.control_normal.toColorInt(context)
                textSize = 12f
            }
        }
    }

    private val keyIndicatorChart: CombinedChart
        get() = binding.keyIndicatorChart

    /**
     * Replaces the chart contents with the given history; the listener is set on every call, so
     * passing null replaces any earlier one.
     */
    fun setKeyIndicatorsDetails(history: List<KeyIndicatorHistoryDisplay>, keyIndicatorColor: Int, listener: OnChartValueSelectedListener? = null) {
        keyIndicatorChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The list is reversed the same way as in the data builders; with three items, x =
                // 2 is labelled from history[0] and x = 0 from history[2].
                return history.asReversed()[value.toInt()].dateRangeLabels.joinToString("\n")
            }
        }

        val data = CombinedData()
        // CombinedData keeps one data object per chart type, so the order of these two calls does
        // not change drawing; drawOrder from init does.
        data.setData(generateLineData(history, keyIndicatorColor))
        data.setData(generateBarData(history))

        // The 0.32 padding on each side leaves room for half of a 0.65-wide bar; five items give
        // an x range from -0.32 to 4.32.
        keyIndicatorChart.xAxis.axisMaximum = data.xMax + 0.32f // Add space for the last item
        keyIndicatorChart.xAxis.axisMinimum = -0.32f            // Add space for the first item

        keyIndicatorChart.data = data
        keyIndicatorChart.setOnChartValueSelectedListener(listener)
        keyIndicatorChart.invalidate()
    }

    /**
     * One bar per history item, at the same reversed index as the matching line point; a null goal
     * becomes a zero-height bar.
     */
    private fun generateBarData(history: List<KeyIndicatorHistoryDisplay>): BarData {
        val goalEntries = ArrayList<BarEntry>()

        history.asReversed().forEachIndexed { index, display ->
            goalEntries.add(BarEntry(index.toFloat(), display.goal?.toFloat() ?: 0f))
        }

        val goalSet = BarDataSet(R.string.goal.toResourceString(), goalEntries)
        goalSet.color = R.color.chart_bars.toColorInt(context)
        goalSet.setDrawValues(false)

        val data = BarData(listOf(goalSet))
        // Highlighting is off for the goal set, so taps are resolved against the actual-value line
        // only.
        goalSet.isHighlightEnabled = false
        // Width is in x-axis units, which leaves a 0.35 gap between neighbouring bars.
        data.barWidth = 0.65f
        return data
    }

    /**
     * A null actual is plotted as 0, so missing data shows as a point at zero rather than a gap.
     */
    private fun generateLineData(history: List<KeyIndicatorHistoryDisplay>, keyIndicatorColor: Int): LineData {
        val data = LineData()

        val actualEntries = ArrayList<Entry>()
        history.asReversed().forEachIndexed { index, display ->
            actualEntries.add(Entry(index.toFloat(), display.actual?.toFloat() ?: 0f))
        }
        val actualSet = LineDataSet(R.string.actual.toResourceString(), actualEntries)
        actualSet.color = keyIndicatorColor
        actualSet.lineWidth = 2.5f
        actualSet.circleHoleRadius = 6.0f
        // Radius 8.5 around a 6.0 hole draws a 2.5-wide ring in the indicator colour, filled with
        // the background colour.
        actualSet.circleRadius = 8.5f
        actualSet.setCircleColor(keyIndicatorColor)
        actualSet.circleHoleColor = R.color.background.toColorInt(context)
        actualSet.mode = LineDataSet.Mode.LINEAR
        actualSet.setDrawValues(true)
        actualSet.valueTextSize = 10f
        // Clearing the default colours first leaves a single entry, so every point label uses the
        // indicator colour.
        actualSet.valueColors.clear()
        actualSet.valueColors.add(keyIndicatorColor)
        actualSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Point labels show the value truncated to a whole number, so 3.0 shows as 3.
                return value.toInt().toString()
            }
        }
        actualSet.axisDependency = YAxis.AxisDependency.LEFT
        // No crosshair lines are drawn when a point is selected.
        actualSet.setDrawVerticalHighlightIndicator(false)
        actualSet.setDrawHorizontalHighlightIndicator(false)
        data.addDataSet(actualSet)

        return data
    }
}
