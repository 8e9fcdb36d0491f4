/*
 * Draws a horizontal bar from two child views whose layout weights always sum to 100, with the
 * completed view taking the completed percentage. Callers set colors with bindColors and the fill
 * with bindRatio; the XML constructor reads both from attributes.
 */
package org.valnoria.areabook.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ViewProgressionBarBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt

class ProgressionBar : LinearLayout {

    private val binding = ViewProgressionBarBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val attributesArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressionBar)
        // Indices are 0 completed color, 2 uncompleted color and 1 initial percent, which is 0
        // when absent and so hides the completed view.
        val completedColor = attributesArray.getColor(0, R.color.blue20.toColorInt(context))
        val uncompletedColor = attributesArray.getColor(2, R.color.accent_alpha_26.toColorInt(context))
        val percentCompleted = attributesArray.getFloat(1, 0f)

        init()
        this.bindColors(completedColor, uncompletedColor)
        this.bindPercentCompleted(percentCompleted)

        attributesArray.recycle()
    }

    private fun init() {
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        this.orientation = HORIZONTAL
    }

    fun bindColors(completedColor: Int, uncompletedColor: Int) {
        this.binding.progressionBarCompletedView.setBackgroundColor(completedColor)
        this.binding.progressionBarUncompletedView.setBackgroundColor(uncompletedColor)
    }

    fun bindRatio(completed: Long, total: Long) {
        // A zero completed count gives 0 even when total is 0, and otherwise a zero total counts
        // as complete. For example, 3 of 12 gives 25, so the weights are 25 and 75.
        val percentCompleted = when {
            completed == 0L -> 0f
            total == 0L -> 100f
            else -> ((completed.toFloat() / total) * 100)
        }

        this.bindPercentCompleted(percentCompleted)
    }

    private fun bindPercentCompleted(percentCompleted: Float) {
        this.setLayoutWeight(this.binding.progressionBarCompletedView, percentCompleted)
        this.setLayoutWeight(this.binding.progressionBarUncompletedView, 100 - percentCompleted)

        // Zero or negative percentages hide the completed view, leaving only the uncompleted one.
        if (percentCompleted > 0) {
            this.binding.progressionBarCompletedView.show()
        } else {
            this.binding.progressionBarCompletedView.hide()
        }

    }

    private fun setLayoutWeight(layout: View, weight: Float) {
        // Width 0 lets the weight alone decide each view's share of the row.
        val params = LayoutParams(0, LayoutParams.MATCH_PARENT, weight)
        layout.layoutParams = params
    }
}
