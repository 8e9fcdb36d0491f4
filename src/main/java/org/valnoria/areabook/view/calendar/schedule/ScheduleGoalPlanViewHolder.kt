/*
 * Binds one goal-plan row of the schedule list: the date header, the plan's next step as the
 * title, and a checkbox that marks it complete. The order in bind matters. Click and date wiring
 * come first, then the checkbox listener is cleared, the completed or pending look is applied, and
 * only after that is the toggle listener attached. The toggle then restyles the row at once and
 * reports the new state to ScheduleGoalPlanItemListener.
 */
package org.valnoria.areabook.view.calendar.schedule

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.goal.toGoalPlanInfo
import org.valnoria.areabook.data.entities.GoalPlan
import org.valnoria.areabook.databinding.ItemScheduleGoalPlanBinding
import org.valnoria.areabook.util.formatTime
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.view.util.toResourceString

class ScheduleGoalPlanViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = ItemScheduleGoalPlanBinding.bind(view)

    fun bind(
        scheduleGoalPlanItem: ScheduleItem.ScheduleGoalPlanItem,
        scheduleViewUtil: ScheduleViewUtil,
        scheduleGoalPlanItemListener: ScheduleGoalPlanItemListener,
        scheduleItemDayClickListener: ScheduleItemDayClickListener,
    ) {
        val goalPlan = scheduleGoalPlanItem.goalPlan

        binding.scheduleGoalPlanItemLayout.setOnClickListener {
            scheduleGoalPlanItemListener.onGoalPlanClicked(goalPlan)
        }

        // The header date is the completion date when there is one, else the due date; if both are
        // null the !! throws.
        scheduleViewUtil.bindScheduleItemDate(
            itemView.context,
            (goalPlan.completedDate ?: goalPlan.dueDate)!!.toLocalDate(),
            scheduleGoalPlanItem.firstItemForDay,
            binding.scheduleGoalItemDay.scheduleItemWeekDayTextView,
            binding.scheduleGoalItemDay.scheduleItemDayOfMonthTextView,
            binding.scheduleGoalItemDay.scheduleItemDayLayout,
            scheduleItemDayClickListener,
        )

        binding.scheduleGoalPlanItemNameTextView.text = goalPlan.toGoalPlanInfo().nextStep
        // The holder is recycled, so the old listener may belong to a different goal plan;
        // clearing it keeps the isChecked writes below from reporting a toggle the user never
        // made.
        binding.scheduleGoalPlanItemCheckbox.setOnCheckedChangeListener(null)

        handleCompletedVersusNotCompleted(goalPlan)

        // Restyling uses isChecked rather than goalPlan.completedDate, because goalPlan is not
        // changed here and would still show the old state until the list is rebound.
        binding.scheduleGoalPlanItemCheckbox.setOnCheckedChangeListener { button, isChecked ->
            handleCompletedVersusNotCompleted(goalPlan, isChecked)
            scheduleGoalPlanItemListener.onGoalPlanToggled(goalPlan, isChecked)
        }
    }

    /**
     * By default the look follows the stored completedDate; the checkbox listener passes its new
     * checked state instead.
     */
    private fun handleCompletedVersusNotCompleted(goalPlan: GoalPlan, showAsCompleted: Boolean = goalPlan.completedDate != null) {
        if (showAsCompleted) {
            with (binding.scheduleGoalPlanItemTimeTextView) {
                text = R.string.completed.toResourceString()
            }
            with (binding.scheduleGoalPlanItemNameTextView) {
                // OR sets only the strike-through bit and keeps the other paint flags; the else
                // branch clears just that bit with AND of its inverse.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            with (binding.scheduleGoalPlanItemCheckbox) {
                isChecked = true
            }
        } else {
            with (binding.scheduleGoalPlanItemTimeTextView) {
                // A pending plan shows its due time, so dueDate must be non-null here.
                text = goalPlan.dueDate!!.toLocalDateTime().formatTime()
            }
            with (binding.scheduleGoalPlanItemNameTextView) {
                paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            with (binding.scheduleGoalPlanItemCheckbox) {
                isChecked = false
            }
        }
    }

}
