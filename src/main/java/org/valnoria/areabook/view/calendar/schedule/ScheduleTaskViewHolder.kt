/*
 * Binds one schedule row for a task: the day header is drawn by ScheduleViewUtil, the task note
 * becomes the title, and a checkbox drives how the row looks. On bind, the completed look comes
 * from the task's completedDate. On each later toggle it comes from the checkbox value, which is
 * also passed to the listener. This lets the row update at once, before any change to the task
 * itself.
 */
package org.valnoria.areabook.view.calendar.schedule

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.databinding.ItemScheduleTaskBinding
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.util.formatTime
import org.valnoria.areabook.view.util.toResourceString

open class ScheduleTaskViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {

    private val binding = ItemScheduleTaskBinding.bind(view)

    fun bind(
        scheduleTaskItem: ScheduleItem.ScheduleTaskItem,
        scheduleViewUtil: ScheduleViewUtil,
        scheduleTaskItemListener: ScheduleTaskItemListener,
        scheduleItemDayClickListener: ScheduleItemDayClickListener
    ) {
        val task = scheduleTaskItem.task

        // Set click handler for card
        binding.scheduleTaskItemLayout.setOnClickListener { scheduleTaskItemListener.onTaskClicked(task.id) }

        // Show the date if this is the first item for the item's date
        scheduleViewUtil.bindScheduleItemDate(
            itemView.context,
            (task.completedDate ?: task.dueDate!!).toLocalDate(),
            scheduleTaskItem.firstItemForDay,
            binding.scheduleTaskItemDay.scheduleItemWeekDayTextView,
            binding.scheduleTaskItemDay.scheduleItemDayOfMonthTextView,
            binding.scheduleTaskItemDay.scheduleItemDayLayout,
            scheduleItemDayClickListener
        )

        binding.scheduleTaskItemTaskTitleTextView.text = task.note

        // The old listener is removed before the checkbox state is restored, so a recycled row
        // does not report the previous task's toggle when isChecked is set.
        binding.scheduleTaskItemCheckbox.setOnCheckedChangeListener(null)
        handleCompletedVersusNotCompleted(task)
        binding.scheduleTaskItemCheckbox.setOnCheckedChangeListener { _, isChecked: Boolean ->
            handleCompletedVersusNotCompleted(task, isChecked)
            scheduleTaskItemListener.onTaskToggled(task, isChecked)
        }
    }

    /**
     * By default the completed state comes from completedDate; the toggle listener passes the new
     * checkbox value instead.
     */
    private fun handleCompletedVersusNotCompleted(task: Task, showAsCompleted: Boolean = task.completedDate != null) {
        if (showAsCompleted) {
            binding.scheduleTaskItemTaskTimeTextView.text = R.string.task_complete.toResourceString()
            // The OR adds only the strike-through bit, and the AND with its inverse on the other
            // branch removes only that bit, so other paint flags on the title stay as they are.
            binding.scheduleTaskItemTaskTitleTextView.paintFlags = binding.scheduleTaskItemTaskTitleTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.scheduleTaskItemCheckbox.isChecked = true
        } else {
            // An incomplete task must have a due date, since its time is shown in place of the
            // completed label.
            binding.scheduleTaskItemTaskTimeTextView.text = task.dueDate!!.toLocalDateTime().formatTime()
            binding.scheduleTaskItemTaskTitleTextView.paintFlags = binding.scheduleTaskItemTaskTitleTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.scheduleTaskItemCheckbox.isChecked = false
        }
    }
}
