/*
 * Implements the task edit screen as the view half of a presenter pair, with the injected
 * TaskPresenter on the other side. Widget events from the due-date switch, people chips, owner
 * dropdown and date and time pickers go to the presenter. The presenter reads current values back
 * through the getters and taskInfo, and drives the screen through the show, hide, update and clear
 * methods. bindTask fills the widgets from a Task, and a completed date takes precedence over a
 * due date. hasCompletedDate and ownerDropdownPosition survive recreation and are reapplied in
 * onResume and populateOwnerDropdown.
 */
package org.valnoria.areabook.view.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.tasks.TaskInfo
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.databinding.FragmentTaskBinding
import org.valnoria.areabook.util.formatTime
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.view.custom.DatePicker
import org.valnoria.areabook.view.custom.TimePicker
import org.valnoria.areabook.view.custom.component.DropdownItemSelectedListener
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class TaskFragment : Hilt_TaskFragment(), TaskView {

    /**
     * Supplies "today" for bindTask, which uses it to cap the completed-date picker.
     */
    @Inject
    lateinit var clock: Clock

    /**
     * Set only by bindTask when the task has a completed date; onResume uses it to choose between
     * completed and due mode.
     */
    var hasCompletedDate = false

    /**
     * Last owner index chosen by the user, reapplied after each adapter rebuild so a refreshed
     * owner list keeps its selection.
     */
    var ownerDropdownPosition: Int = 0

    @Inject
    lateinit var taskPresenter: TaskPresenter

    /**
     * These getters read the live widget values on every access, so the presenter always sees the
     * current input.
     */
    override val taskOwnerPosition: Int get() = binding.taskOwnerDropdown.position

    override val description: String get() = binding.taskDescriptionEditText.text.toString()

    override val dueDate: LocalDate? get() = binding.taskDueDatePicker.selectedDate

    override val dueTime: LocalTime? get() = binding.taskDueTimePicker.selectedTime

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTaskBinding = FragmentTaskBinding.inflate(inflater, container, false)

    override val presenter: TaskPresenter get() = taskPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.taskDueDateSwitch.setGvsgCompoundButtonItemSelectedListener{ isChecked: Boolean -> taskPresenter.onDueDateSwitchChanged(isChecked) }

        binding.taskPersonChipList.addPersonClickedListener = {
            taskPresenter.onAddPersonClicked()
        }
        // The chip list supplies the removed person as the argument, which the presenter receives
        // directly.
        binding.taskPersonChipList.removePersonClickedListener = taskPresenter::onRemovePersonClicked

        binding.taskOwnerDropdown.itemSelectedListener = object : DropdownItemSelectedListener {
            override fun onItemSelected(position: Int) {
                // Stored before notifying the presenter, so a later populateOwnerDropdown call
                // keeps this choice.
                ownerDropdownPosition = position
                presenter.onOwnerSelected(position)
            }
        }

        setupDueDatePicker()
        setupDueTimePicker()

        // A new task has no id, so the layout is made non-focusable; for an existing task,
        // bindTask requests focus on it instead.
        if (getTaskRouter().taskId == null) {
            binding.focusableLayout.isFocusable = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the presenter's work is repeated each time the screen becomes
        // visible again.
        presenter.onViewStarted()
    }

    override fun onResume() {
        super.onResume()

        // Reapplies the label and switch state from the flag, which may have been restored rather
        // than set by bindTask.
        if (hasCompletedDate) {
            showCompletedMode()
        } else {
            showDueMode()
        }
    }

    override fun onDestroyView() {
        // Picker listeners are detached before the view goes, so late picker callbacks no longer
        // reach the presenter.
        binding.taskDueDatePicker.datePickerListener = null
        binding.taskDueTimePicker.timePickerListener = null
        super.onDestroyView()
    }

    override fun populateOwnerDropdown(owners: List<String>) {
        // Does nothing while the fragment has no context; the saved position is selected only
        // after the new adapter is set.
        context?.let {
            binding.taskOwnerDropdown?.setAdapter(it, owners)
            binding.taskOwnerDropdown.setSelection(ownerDropdownPosition)
        }
    }

    override fun showOwnerDropdown() { binding.taskOwnerDropdown.show() }

    override fun hideTaskOwnerInfoHeader() { binding.taskOwnerInfoHeader.hide() }

    override fun showTaskOwnerInfoHeader() { binding.taskOwnerInfoHeader.show() }

    override fun bindTask(task: Task) {
        binding.taskDescriptionEditText.text = task.note
        // The due date is consulted only when completedDate is null; if both are null, the date
        // and time widgets are left untouched.
        task.completedDate?.let {
            hasCompletedDate = true
            val completedDateTime = it.toLocalDateTime()
            binding.taskDueDatePicker.setDateSelected(completedDateTime.toLocalDate())
            binding.taskDueTimePicker.setTimeSelected(completedDateTime.toLocalTime())
            // Caps the picker at today's date from the injected clock, so a completed date cannot
            // be moved into the future.
            binding.taskDueDatePicker.maxDate = clock.millis().toLocalDate()
            showDueDate()
            showDueTime()
            showCompletedMode()
        } ?: task.dueDate?.let {
            val dueDateTime = it.toLocalDateTime()
            binding.taskDueDatePicker.setDateSelected(dueDateTime.toLocalDate())
            binding.taskDueTimePicker.setTimeSelected(dueDateTime.toLocalTime())
            showDueDate()
            showDueTime()
            showDueMode()
        }

        if (getTaskRouter().taskId != null) {
            binding.focusableLayout.requestFocus()
        }
    }

    private fun showDueMode() {
        binding.taskDueDateSwitch.show()
        binding.taskDueDatePicker.setLabel(R.string.due_date)
    }

    private fun showCompletedMode() {
        binding.taskDueDateSwitch.hide()
        binding.taskDueDatePicker.setLabel(R.string.completed_date)
    }

    /**
     * Builds a fresh snapshot on each access; date and time can be null when the pickers have
     * nothing selected.
     */
    override val taskInfo get() = TaskInfo().apply {
        id = getTaskRouter().taskId
        description = binding.taskDescriptionEditText.text
        // Records whether the user wants a due date at all, independent of whether a date is
        // picked.
        setDueDate = binding.taskDueDateSwitch.isChecked()
        date = binding.taskDueDatePicker.selectedDate
        time = binding.taskDueTimePicker.selectedTime
    }

    override fun bindPersons(persons: List<PersonFullNameAndStatusContainer>) {
        binding.taskPersonChipList.bindPersonList(persons)
    }

    override fun showPrivacyInfoHeader() { binding.taskPrivacyInfoHeader.show() }

    override fun hidePrivacyInfoHeader() { binding.taskPrivacyInfoHeader.hide() }

    override fun showDueDate() { binding.taskDueDatePicker.show() }

    override fun hideDueDate() { binding.taskDueDatePicker.hide() }

    override fun showDueDatePicker() = binding.taskDueDatePicker.showDatePicker()

    override fun clearDueDate() = binding.taskDueDatePicker.clearSelectedDate()

    override fun updateDueDate(dueDate: LocalDate) = binding.taskDueDatePicker.setDateSelected(dueDate)

    override fun showDueTime() { binding.taskDueTimePicker.show() }

    override fun hideDueTime() { binding.taskDueTimePicker.hide() }

    override fun clearDueTime() = binding.taskDueTimePicker.clearSelectedTime()

    override fun updateDueTime(dueTime: LocalTime) = binding.taskDueTimePicker.setTimeSelected(dueTime)

    override fun toggleOffDueDateSwitch() { binding.taskDueDateSwitch.setChecked(false) }

    override fun toggleOnDueDateSwitch() { binding.taskDueDateSwitch.setChecked(true) }

    private fun setupDueDatePicker() {
        binding.taskDueDatePicker.datePickerListener = object : DatePicker.DatePickerListener {
            override fun dateChanged(
                dateSelected: LocalDate?,
                updatedDate: LocalDate?
            ) {
                taskPresenter.onDateChanged(dateSelected)
            }

            override fun dateSet(date: LocalDate) {
                taskPresenter.onDateSet(date)
            }

            override fun dateRemoved(removedDate: LocalDate?) {
                taskPresenter.onDateRemoved(removedDate)
            }

            override fun dateCancelled(dateCanceledBackTo: LocalDate?) {
                taskPresenter.onDateCancelled(dateCanceledBackTo)
            }
        }
    }

    private fun setupDueTimePicker() {
        binding.taskDueTimePicker.timePickerListener = object : TimePicker.TimePickerListener {
            override fun timeChanged(timeSelected: LocalTime?, updatedTime: LocalTime?) {
                // Forwards the new value, updatedTime, and ignores the previously selected time.
                taskPresenter.onDueTimeChanged(updatedTime)
            }

            override fun timeSet(time: LocalTime) {
                taskPresenter.onDueTimeSet(time)
            }

            override fun timeRemoved() {
                taskPresenter.onDueTimeRemoved()
            }

            override fun timeCanceled(timeCanceledBackTo: LocalTime?) {
                taskPresenter.onDueTimeCanceled(timeCanceledBackTo)
            }
        }
        // Picker times are formatted through a LocalDateTime built from the currently selected due
        // date, so the text shown depends on that date.
        binding.taskDueTimePicker.timeFormatter = {
            val localDateTime = LocalDateTime.of(dueDate, it)
            localDateTime.formatTime()
        }
    }
    
    override fun onSetViewAndRouterOnPresenter() {
        taskPresenter.setView(this)
        // The host activity must implement TaskRouter, or this cast throws ClassCastException.
        taskPresenter.setRouter(activity as TaskRouter)
    }

    fun handlePeopleSelectedResult(peopleIds: List<String>) {
        // The list must really be an ArrayList at runtime, or the cast throws ClassCastException.
        taskPresenter.onAddSelectedPersonIds(peopleIds as ArrayList<String>)
    }

    companion object {
        fun newInstance() = TaskFragment()
    }

    private fun getTaskRouter(): TaskRouter = activity as TaskRouter
}
