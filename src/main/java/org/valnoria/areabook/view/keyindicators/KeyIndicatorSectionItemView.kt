/*
 * Shows one key indicator as its name above an "actual/goal" count, with the count tinted by the
 * summary's completed color. bind stores the summary and fills both text views. updateGoal later
 * rewrites only the count, taking actual from the stored summary, so it should follow bind or the
 * actual shows as 0.
 */
package org.valnoria.areabook.view.keyindicators

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.databinding.ItemKeyIndicatorSectionBinding
import org.valnoria.areabook.view.util.toCompletedColorInt

class KeyIndicatorSectionItemView(context: Context) : LinearLayout(context) {
    private val binding = ItemKeyIndicatorSectionBinding.inflate(LayoutInflater.from(context), this, true)
    var summary: KeyIndicatorSummary? = null
        private set

    init {
        // Zero width with weight 1 makes items share a horizontal LinearLayout row equally.
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f)
        orientation = VERTICAL
    }

    fun bind(keyIndicatorSummary: KeyIndicatorSummary) {
        this.summary = keyIndicatorSummary

        val goal = keyIndicatorSummary.goal.toValOrZero()
        val actual = keyIndicatorSummary.actual.toValOrZero()
        val textColor = keyIndicatorSummary.toCompletedColorInt(context)
        binding.keyIndicatorResultTextView.setTextColor(textColor)
        bindTextViewWithStatus(binding.keyIndicatorResultTextView, goal, actual)
        binding.keyIndicatorNameTextView.text = keyIndicatorSummary.text
    }

    /**
     * Only the text changes; the stored summary keeps its old goal, and a null newGoal shows as 0.
     */
    fun updateGoal(newGoal: Long?) {
        bindTextViewWithStatus(
            binding.keyIndicatorResultTextView,
            newGoal,
            summary?.actual
        )
    }

    companion object {
        fun bindTextViewWithStatus(textView: TextView?, goal: Long?, actual: Long?) {
            textView?.text = getTextForGoalStatus(goal, actual)
        }

        private fun getTextForGoalStatus(goal: Long?, actual: Long?): String {
            // Actual comes first: actual 3 and goal 5 give "3/5", and null values give "0/0".
            return "${actual.toValOrZero()}/${goal.toValOrZero()}"
        }

        fun Long?.toValOrZero(): Long = this ?: 0L
    }
}
