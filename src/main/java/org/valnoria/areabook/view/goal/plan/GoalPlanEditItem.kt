/*
 * Row view for one goal plan, showing a completion checkbox, the next step, and a date message
 * colored by getDateColor. Each control reports to the listener with the same info the row was
 * built from, and the listener decides what changes.
 */
package org.valnoria.areabook.view.goal.plan

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.data.dto.goal.GoalPlanInfo
import org.valnoria.areabook.databinding.ItemGoalPlanEditBinding
import org.valnoria.areabook.view.util.getDateColor
import org.valnoria.areabook.view.util.getDateMessage
import org.valnoria.areabook.view.util.setTextOrHide

class GoalPlanEditItem(
    context: Context,
    info: GoalPlanInfo,
    listener: GoalPlanEditItemListener
): LinearLayout(context) {

    /**
     * Inflates with attachToParent true, so the layout becomes this LinearLayout's child.
     */
    private val binding = ItemGoalPlanEditBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.goalPlanEditItemCheckBox.isChecked = info.completedDate != null
        binding.goalPlanEditItemNextStepTextView.text = info.nextStep
        binding.goalPlanEditItemDateTextView.setTextOrHide(getDateMessage(info.dueDate, info.completedDate, true))
        binding.goalPlanEditItemDateTextView.setTextColor(getDateColor(context, info.dueDate, info.completedDate))

        // The listener is attached after isChecked is set, so setting the initial state does not
        // fire a toggle.
        binding.goalPlanEditItemCheckBox.setOnCheckedChangeListener { _, isChecked ->
            listener.onGoalPlanCheckboxToggled(info, isChecked)
        }

        binding.goalPlanEditItemEditImageView.setOnClickListener { listener.onGoalPlanEditClicked(info) }
        binding.goalPlanEditItemDeleteImageView.setOnClickListener { listener.onGoalPlanDeleteClicked(info) }
    }
}
