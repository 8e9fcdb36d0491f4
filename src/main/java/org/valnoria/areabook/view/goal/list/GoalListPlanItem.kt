/*
 * Builds one checkable row for a goal plan. The checkbox reflects whether the plan has a completed
 * date, the text shows the plan's next step, and a date line is coloured from the due and
 * completed dates. Toggling the checkbox reports the goal item, the plan and the new state to the
 * listener.
 */
package org.valnoria.areabook.view.goal.list

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.data.dto.goal.toGoalPlanInfo
import org.valnoria.areabook.data.entities.GoalPlan
import org.valnoria.areabook.databinding.ItemGoalListPlanBinding
import org.valnoria.areabook.view.util.getDateColor
import org.valnoria.areabook.view.util.getDateMessage
import org.valnoria.areabook.view.util.setCompoundDrawableColor
import org.valnoria.areabook.view.util.setTextOrHide

class GoalListPlanItem(
    context: Context,
    goalItem: GoalItem,
    goalPlan: GoalPlan,
    listener: GoalListPlanItemListener
) : LinearLayout(context) {

    private val binding: ItemGoalListPlanBinding = ItemGoalListPlanBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.goalListPlanItemCheckBox.isChecked = goalPlan.completedDate != null
        binding.goalListPlanItemNextStepTextView.text = goalPlan.toGoalPlanInfo().nextStep

        updateDate(goalPlan)

        // The listener is attached only after isChecked is set, so setting the initial state does
        // not fire a toggle callback.
        binding.goalListPlanItemCheckBox.setOnCheckedChangeListener { _, isChecked ->
            listener.onGoalListPlanCheckboxToggled(goalItem, goalPlan, isChecked)
        }
    }

    private fun updateDate(plan: GoalPlan) {
        binding.goalListPlanItemDateTextView.setTextOrHide(
            getDateMessage(
                dueDate = plan.dueDate,
                completedDate = plan.completedDate,
            )
        )
        // The text and its icon share one colour, computed from the same due and completed dates
        // as the message.
        val color = getDateColor(context, plan.dueDate, plan.completedDate)
        binding.goalListPlanItemDateTextView.setTextColor(color)
        binding.goalListPlanItemDateTextView.setCompoundDrawableColor(color)
    }
}
