/*
 * Binds one Task to a row in a task list: note text, a checkbox checked when the task has a
 * completed date, a due-date message and colour, and a chip list of the task's people fetched
 * through the listener's callback. bind first replaces the checkbox and row listeners with empty
 * ones, then updates the views, and only then installs listeners that capture the new task. This
 * way, setting isChecked on a recycled row cannot report a toggle for whichever task the row
 * showed before. The stored task field is the identity the people callback checks, so late results
 * for an earlier task are dropped.
 */
package org.valnoria.areabook.view.tasks

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.databinding.ItemTaskBinding
import org.valnoria.areabook.view.custom.component.PersonChipClickedListener
import org.valnoria.areabook.view.util.getDateColor
import org.valnoria.areabook.view.util.getDateMessage
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.setTextOrHide
import org.valnoria.areabook.view.util.show

class TaskItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding: ItemTaskBinding
    /**
     * Latest task bound to this holder. The people callback compares against it by reference to
     * detect that the row was rebound before the result arrived.
     */
    private var task: Task? = null
    private var taskItemListener: TaskItemListener? = null

    init {
        binding = ItemTaskBinding.bind(view)
    }

    fun bind(task: Task, taskItemListener: TaskItemListener) {
        this.task = task
        this.taskItemListener = taskItemListener
        // Silence the listeners while the views are updated, so setting the checked state doesn't fire a toggle
        binding.taskCheckBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            }
        } )
        binding.taskItemLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
            }
        } )
        binding.taskNoteTextView.text = task.note
        // A task counts as complete exactly when completedDate is non-null. This assignment runs
        // while the no-op listener is installed.
        binding.taskCheckBox.isChecked = task.completedDate != null
        // The result may arrive after the holder has been recycled and rebound. Comparing with !==
        // skips the update when another task now occupies this row, even if it is equal by value.
        taskItemListener.getTaskPeople(task) { people ->
            if (this@TaskItemViewHolder.task !== task) return@getTaskPeople
            // With no people the chip list is hidden. The else branch shows it again, which a
            // recycled row that hid it earlier relies on.
            if (people.isEmpty()) {
                binding.taskItemPersonChipList.hide()
            }
            else {
                binding.taskItemPersonChipList.showOnlyOneMode = true
                binding.taskItemPersonChipList.bindPersonList(people)
                // The listener is reassigned on every non-empty bind, so chip clicks go through
                // the listener passed to the current bind.
                binding.taskItemPersonChipList.personChipClickedListener = object : PersonChipClickedListener {
                    override fun onPersonChipClicked(person: PersonFullNameAndStatusContainer) {
                        taskItemListener.onPersonClicked(person)
                    }
                }
                binding.taskItemPersonChipList.show()
            }
        }
        binding.taskDateTimeTextView.setTextOrHide(getDateMessage(task.dueDate, task.completedDate))
        binding.taskDateTimeTextView.setTextColor(getDateColor(itemView.context, task.dueDate, task.completedDate))
        // These real listeners are installed after all view state is set. Any change the user
        // makes from here on reports this task and its new checked value.
        binding.taskCheckBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                taskItemListener.toggleTaskComplete(task, isChecked)
            }
        } )
        binding.taskItemLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                taskItemListener.onTaskItemLayoutClicked(task)
            }
        } )
    }
}
