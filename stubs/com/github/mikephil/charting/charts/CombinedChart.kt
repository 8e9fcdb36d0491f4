// Stand-in for MPAndroidChart's CombinedChart (com.github.PhilJay:MPAndroidChart, served only by
// jitpack): a View that draws bar and line data over a shared x axis with android.graphics, and tells
// its listener which entry a tap selected.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

class CombinedChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    enum class DrawOrder { BAR, LINE }

    /**
     * This stub never draws the description or the legend, while MPAndroidChart draws both by
     * default.
     */
    val description = Description()
    val legend = Legend()
    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)
    /**
     * Only this axis's width enters the layout: the stub draws no right-axis line or labels and
     * maps the axis with the left axis's range, while MPAndroidChart draws the right axis by
     * default with a range of its own.
     */
    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)
    val xAxis = XAxis()
    val viewPortHandler = ViewPortHandler()
    private val leftTransformer = Transformer(viewPortHandler)
    private val rightTransformer = Transformer(viewPortHandler)
    private var xAxisRenderer = XAxisRenderer(viewPortHandler, xAxis, leftTransformer)

    /**
     * Only bars and lines are drawn here; MPAndroidChart's other combined kinds (bubble, candle,
     * scatter) have no counterpart.
     */
    var drawOrder: Array<DrawOrder> = arrayOf(DrawOrder.BAR, DrawOrder.LINE)
    /** Extra room below the plot, in dp. */
    var extraBottomOffset: Float = 0f
    /**
     * Dragging, scaling and pinch zoom are only stored; nothing reads them, so the stub has none
     * of MPAndroidChart's drag and zoom gestures.
     */
    var isDragEnabled: Boolean = true
    var data: CombinedData? = null
        set(value) { field = value; highlighted = null }

    private var drawGridBackground = false
    private var drawBorders = false
    private var scaleEnabled = true
    private var pinchZoom = false
    private var touchEnabled = true
    private var selectionListener: OnChartValueSelectedListener? = null
    private var highlighted: Highlight? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setDrawGridBackground(enabled: Boolean) { drawGridBackground = enabled }
    fun setDrawBorders(enabled: Boolean) { drawBorders = enabled }
    fun setScaleEnabled(enabled: Boolean) { scaleEnabled = enabled }
    fun setPinchZoom(enabled: Boolean) { pinchZoom = enabled }
    fun setTouchEnabled(enabled: Boolean) { touchEnabled = enabled }
    fun setXAxisRenderer(renderer: XAxisRenderer) { xAxisRenderer = renderer }
    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener?) { selectionListener = listener }
    fun getTransformer(which: YAxis.AxisDependency): Transformer =
        if (which == YAxis.AxisDependency.LEFT) leftTransformer else rightTransformer

    private fun dp(value: Float) = Utils.convertDpToPixel(value)

    private fun lineData(): LineData? = data?.lineData
    private fun barData(): BarData? = data?.barData

    /** Value positions from [min] to [max] in steps of [step]. */
    private fun steps(min: Float, max: Float, step: Float): List<Float> {
        if (step <= 0f || max < min) return emptyList()
        val first = ceil(min / step) * step
        return generateSequence(first) { it + step }.takeWhile { it <= max + step / 1000f }.take(1000).toList()
    }

    private fun niceStep(range: Float, granularity: Float): Float {
        val raw = range / 5f
        if (raw <= 0f) return max(granularity, 1f)
        val magnitude = 10.0.pow(floor(log10(raw.toDouble()))).toFloat()
        val nice = listOf(1f, 2f, 5f, 10f).map { it * magnitude }.first { it >= raw }
        return max(nice, granularity)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val chartData = data ?: return
        // Bounds are recomputed on every draw, so entries added to a data set show without further
        // calls, unlike MPAndroidChart, where the chart must be told of the change.
        chartData.notifyDataChanged()

        // Value ranges
        val yMin = if (axisLeft.hasCustomMinimum) axisLeft.axisMinimum else min(0f, chartData.yMin)
        var yMax = if (axisLeft.hasCustomMaximum) axisLeft.axisMaximum else chartData.yMax
        if (yMax <= yMin) yMax = yMin + max(axisLeft.granularity, 1f)
        val yStep = niceStep(yMax - yMin, if (axisLeft.isGranularityEnabled) axisLeft.granularity else 0f)
        if (!axisLeft.hasCustomMaximum) yMax = ceil(yMax / yStep) * yStep + if (lineData()?.dataSets?.any { it.isDrawValuesEnabled } == true) yStep / 2 else 0f
        val barHalf = (barData()?.barWidth ?: 0f) / 2
        val xMin = if (xAxis.hasCustomMinimum) xAxis.axisMinimum else chartData.xMin - max(barHalf, 0.5f)
        val xMax = if (xAxis.hasCustomMaximum) xAxis.axisMaximum else chartData.xMax + max(barHalf, 0.5f)
        val xStep = if (xAxis.isGranularityEnabled) xAxis.granularity else niceStep(xMax - xMin, 0f)
        val xValues = steps(xMin, xMax, xStep)
        val yValues = steps(yMin, yMax, yStep)

        // Plot area
        textPaint.textSize = dp(axisLeft.textSize)
        val leftWidth = if (axisLeft.isEnabled) {
            min(yValues.maxOfOrNull { textPaint.measureText(axisLeft.valueFormatter.getFormattedValue(it)) } ?: 0f, dp(axisLeft.maxWidth)) + dp(8f)
        } else dp(8f)
        val rightWidth = if (axisRight.isEnabled) min(leftWidth, dp(axisRight.maxWidth)) else dp(8f)
        val labelRoom = if (xAxis.isEnabled) xAxisRenderer.labelHeight(xValues) + dp(xAxis.yOffset) else 0f
        val bottomRoom = (if (xAxis.position == XAxis.XAxisPosition.BOTTOM) labelRoom else 0f) + dp(extraBottomOffset) + dp(4f)
        val topRoom = (if (xAxis.position == XAxis.XAxisPosition.TOP) labelRoom else 0f) + dp(8f)
        viewPortHandler.setContent(paddingLeft + leftWidth, paddingTop + topRoom, width - paddingRight - rightWidth, height - paddingBottom - bottomRoom)
        if (viewPortHandler.contentRect.width() <= 0f || viewPortHandler.contentRect.height() <= 0f) return
        leftTransformer.prepareMatrixValuePx(xMin, xMax - xMin, yMax - yMin, yMin)
        rightTransformer.prepareMatrixValuePx(xMin, xMax - xMin, yMax - yMin, yMin)

        if (drawGridBackground) {
            paint.style = Paint.Style.FILL
            paint.color = Color.rgb(240, 240, 240)
            canvas.drawRect(viewPortHandler.contentRect, paint)
        }
        if (drawBorders) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = dp(1f)
            paint.color = Color.BLACK
            canvas.drawRect(viewPortHandler.contentRect, paint)
        }
        drawLeftAxis(canvas, yValues)

        for (order in drawOrder) {
            when (order) {
                DrawOrder.BAR -> barData()?.let { drawBars(canvas, it, yMin) }
                DrawOrder.LINE -> lineData()?.let { drawLines(canvas, it) }
            }
        }
        // The x labels and grid lines come after the data, so the grid lies over bars and lines;
        // MPAndroidChart draws grid lines behind the data by default.
        xAxisRenderer.render(canvas, xValues)
    }

    private fun drawLeftAxis(canvas: Canvas, yValues: List<Float>) {
        if (!axisLeft.isEnabled) return
        val content = viewPortHandler.contentRect
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dp(axisLeft.axisLineWidth)
        paint.color = axisLeft.axisLineColor
        if (axisLeft.drawAxisLine) canvas.drawLine(content.left, content.top, content.left, content.bottom, paint)
        textPaint.color = axisLeft.textColor
        textPaint.textSize = dp(axisLeft.textSize)
        textPaint.textAlign = Paint.Align.RIGHT
        for (value in yValues) {
            val y = leftTransformer.valueToPixelY(value)
            if (axisLeft.drawGridLines) {
                paint.alpha = 60
                canvas.drawLine(content.left, y, content.right, y, paint)
                paint.alpha = 255
            }
            canvas.drawText(axisLeft.valueFormatter.getFormattedValue(value), content.left - dp(4f), y + textPaint.textSize / 3, textPaint)
        }
        textPaint.textAlign = Paint.Align.LEFT
    }

    private fun drawValue(canvas: Canvas, set: IDataSet, index: Int, entry: Entry, x: Float, y: Float) {
        if (!set.isDrawValuesEnabled) return
        textPaint.textSize = dp(set.valueTextSize)
        textPaint.color = set.valueColors.getOrNull(index % max(set.valueColors.size, 1)) ?: set.color
        textPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(set.valueFormatter.getFormattedValue(entry.y), x, y, textPaint)
        textPaint.textAlign = Paint.Align.LEFT
    }

    private fun drawBars(canvas: Canvas, barData: BarData, yMin: Float) {
        val base = leftTransformer.valueToPixelY(max(yMin, 0f))
        barData.dataSets.forEachIndexed { setIndex, set ->
            val transformer = getTransformer(set.axisDependency)
            set.entries.forEachIndexed { index, entry ->
                val rect = RectF(
                    transformer.valueToPixelX(entry.x - barData.barWidth / 2),
                    min(transformer.valueToPixelY(entry.y), base),
                    transformer.valueToPixelX(entry.x + barData.barWidth / 2),
                    max(transformer.valueToPixelY(entry.y), base),
                )
                paint.style = Paint.Style.FILL
                paint.color = set.color
                canvas.drawRect(rect, paint)
                if (set.isHighlightEnabled && isHighlighted(setIndex, entry, bars = true)) {
                    paint.color = set.highLightColor
                    paint.alpha = set.highLightAlpha
                    canvas.drawRect(rect, paint)
                    paint.alpha = 255
                }
                drawValue(canvas, set, index, entry, rect.centerX(), rect.top - dp(4f))
            }
        }
    }

    private fun drawLines(canvas: Canvas, lineData: LineData) {
        lineData.dataSets.forEachIndexed { setIndex, set ->
            val transformer = getTransformer(set.axisDependency)
            val points = set.entries.map { transformer.valueToPixelX(it.x) to transformer.valueToPixelY(it.y) }
            if (points.isEmpty()) return@forEachIndexed
            paint.style = Paint.Style.STROKE
            paint.color = set.color
            paint.strokeWidth = dp(set.lineWidth)
            val path = Path()
            points.forEachIndexed { i, (x, y) -> if (i == 0) path.moveTo(x, y) else path.lineTo(x, y) }
            canvas.drawPath(path, paint)
            set.entries.forEachIndexed { index, entry ->
                val (x, y) = points[index]
                if (set.isHighlightEnabled && isHighlighted(setIndex, entry, bars = false)) {
                    // The highlight lines keep the set's line color from above; MPAndroidChart
                    // draws them in the set's own highlight color.
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = dp(set.highlightLineWidth)
                    val content = viewPortHandler.contentRect
                    if (set.drawVerticalHighlight) canvas.drawLine(x, content.top, x, content.bottom, paint)
                    if (set.drawHorizontalHighlight) canvas.drawLine(content.left, y, content.right, y, paint)
                }
                if (set.drawCircles) {
                    paint.style = Paint.Style.FILL
                    paint.color = set.circleColors[index % set.circleColors.size]
                    canvas.drawCircle(x, y, dp(set.circleRadius), paint)
                    if (set.drawCircleHole) {
                        paint.color = set.circleHoleColor
                        canvas.drawCircle(x, y, dp(set.circleHoleRadius), paint)
                    }
                }
                drawValue(canvas, set, index, entry, x, y - dp(if (set.drawCircles) set.circleRadius + 4f else 4f))
            }
        }
    }

    private var highlightedIsBar = false

    private fun isHighlighted(setIndex: Int, entry: Entry, bars: Boolean): Boolean {
        val h = highlighted ?: return false
        return highlightedIsBar == bars && h.dataSetIndex == setIndex && h.x == entry.x && h.y == entry.y
    }

    /** The entry nearest [px] across the line sets, then the bar sets, within half an x step. */
    private fun entryAt(px: Float): Triple<Entry, Int, Boolean>? {
        if (viewPortHandler.contentRect.width() <= 0f) return null
        val x = leftTransformer.pixelToValueX(px)
        val candidates = mutableListOf<Triple<Entry, Int, Boolean>>()
        lineData()?.dataSets?.forEachIndexed { i, set -> set.entries.forEach { candidates.add(Triple(it, i, false)) } }
        barData()?.dataSets?.forEachIndexed { i, set -> set.entries.forEach { candidates.add(Triple(it, i, true)) } }
        return candidates.filter { abs(it.first.x - x) <= 0.5f }.minByOrNull { abs(it.first.x - x) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled || data == null) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                performClick()
                val found = entryAt(event.x)
                if (found == null || (highlighted != null && isHighlighted(found.second, found.first, found.third))) {
                    highlighted = null
                    selectionListener?.onNothingSelected()
                } else {
                    val (entry, setIndex, isBar) = found
                    highlighted = Highlight(entry.x, entry.y, setIndex)
                    highlightedIsBar = isBar
                    selectionListener?.onValueSelected(entry, highlighted)
                }
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()
}
