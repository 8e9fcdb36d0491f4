/*
 * Shows one task in read-only form and passes user actions to an injected presenter, which updates
 * the screen through the TaskReadOnlyView methods. onSetViewAndRouterOnPresenter attaches this
 * fragment as the view and the hosting activity as the router. onStart notifies the presenter,
 * which then calls bindTask, bindPersonTasks and the show/hide methods. The edit and delete menu
 * items are stored in nullable fields during onCreateOptionsMenu, and only then is the presenter
 * signalled, so any menu visibility change made before that has no effect.
 */
package org.valnoria.areabook.view.tasks.readonly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.databinding.FragmentTaskReadOnlyBinding
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.util.formatTime
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class TaskReadOnlyFragment : Hilt_TaskReadOnlyFragment(), TaskReadOnlyView {

    @Inject
    lateinit var taskReadOnlyPresenter: TaskReadOnlyPresenter

    /**
     * These let the presenter change menu visibility after inflation. They stay null until
     * onCreateOptionsMenu runs, and until then the safe calls in removeMenuItems and showMenuItems
     * do nothing.
     */
    private var editMenuItem: MenuItem? = null
    private var deleteMenuItem: MenuItem? = null


    /**
     * Exposes the injected instance as the presenter property that the view contract requires.
     */
    override val presenter: TaskReadOnlyPresenter get() = taskReadOnlyPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTaskReadOnlyBinding {
        return FragmentTaskReadOnlyBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call onCreateOptionsMenu never runs, so the menu fields stay null and the
        // presenter never receives onCreateOptionsMenuFinished.
        setHasOptionsMenu(true)

        // The presenter is told about every checked-state change. That includes changes bindTask
        // makes by setting isChecked in code, because CompoundButton fires this listener whenever
        // its state changes.
        binding.taskStatus.taskReadOnlyStatusCheckBox.setOnCheckedChangeListener { taskStatusCheckBox, isChecked ->
            presenter.onStatusChanged(isChecked)
        }

        // Chip clicks go straight to the presenter, so the presenter must implement the chip
        // list's listener type.
        binding.taskReadOnlyPersonChipList.personChipClickedListener = presenter
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the fragment starts, not only when it is first created.
        presenter.onViewStarted()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_task_read_only, menu)

        editMenuItem = menu.findItem(R.id.task_read_only_edit)
        deleteMenuItem = menu.findItem(R.id.task_read_only_delete)

        // Called only after both item references are stored, so the presenter can apply menu
        // visibility straight away.
        taskReadOnlyPresenter.onCreateOptionsMenuFinished()
    }

    /**
     * This blocks toggling by touch only. isChecked assignments in bindTask still apply and still
     * fire the listener.
     */
    override fun makeCheckboxNotChangeable() {
        binding.taskStatus.taskReadOnlyStatusCheckBox.isClickable = false
    }

    override fun makeCheckboxChangeable() {
        binding.taskStatus.taskReadOnlyStatusCheckBox.isClickable = true
    }

    /**
     * Returns true for the edit and delete items to consume the event. Any other id is passed to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.task_read_only_edit -> {
                taskReadOnlyPresenter.onEditTaskClicked()
            }
            R.id.task_read_only_delete -> {
                taskReadOnlyPresenter.onDeleteTaskClicked()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun onDeleteConfirmed() {
        // The superclass handler runs first, and only then is the presenter notified.
        super.onDeleteConfirmed()
        presenter.onDeleteConfirmed()
    }

    /**
     * The status and the date row both depend on completedDate. If a task has both completedDate
     * and dueDate, it shows "completed" with the completion date and time. If it has only dueDate,
     * it shows the due date and time. If it has neither, the date label reads as a plain date with
     * the unscheduled text, and the time row is hidden.
     */
    override fun bindTask(task: Task, ownerName: String?) {
        // Copying these into local vals lets Kotlin smart-cast them to Long inside the branches
        // below.
        val completedDate: Long? = task.completedDate
        val dueDate: Long? = task.dueDate

        if (task.completedDate == null) {
            binding.taskStatus.taskReadOnlyStatusTextView.text = R.string.incomplete.toResourceString()
            binding.taskStatus.taskReadOnlyStatusCheckBox.isChecked = false
        } else {
            binding.taskStatus.taskReadOnlyStatusTextView.text = R.string.completed.toResourceString()
            binding.taskStatus.taskReadOnlyStatusCheckBox.isChecked = true
        }

        binding.taskReadOnlyDescriptionTextWithLabel.setValue(task.note)

        // When modBy or the owner name is null, its row is hidden instead of being shown empty.
        task.modBy?.let {
            binding.taskReadOnlyModByTextWithLabel.setValue(it)
            binding.taskReadOnlyModByTextWithLabel.show()
        } ?: run {
            binding.taskReadOnlyModByTextWithLabel.hide()
        }

        ownerName?.let {
            binding.taskReadOnlyOwnerTextWithLabel.setValue(it)
            binding.taskReadOnlyOwnerTextWithLabel.show()
        } ?: run {
            binding.taskReadOnlyOwnerTextWithLabel.hide()
        }

        if (completedDate != null) {
            binding.taskReadOnlyDateTextWithLabel.setLabel(R.string.completed_date.toResourceString())
            binding.taskReadOnlyDateTextWithLabel.setValue(completedDate.formatDateMedium())
            binding.taskReadOnlyTimeTextWithLabel.setLabel(R.string.time.toResourceString())
            binding.taskReadOnlyTimeTextWithLabel.setValue(completedDate.toLocalDateTime().formatTime())
            binding.taskReadOnlyDateTextWithLabel.show()
            binding.taskReadOnlyTimeTextWithLabel.show()
        } else if (dueDate != null) {
            binding.taskReadOnlyDateTextWithLabel.setLabel(R.string.due_date.toResourceString())
            binding.taskReadOnlyDateTextWithLabel.setValue(dueDate.formatDateMedium())
            binding.taskReadOnlyTimeTextWithLabel.setLabel(R.string.time.toResourceString())
            binding.taskReadOnlyTimeTextWithLabel.setValue(dueDate.toLocalDateTime().formatTime())
            binding.taskReadOnlyDateTextWithLabel.show()
            binding.taskReadOnlyTimeTextWithLabel.show()
        } else {
            binding.taskReadOnlyDateTextWithLabel.setLabel(R.string.date.toResourceString())
            binding.taskReadOnlyDateTextWithLabel.setValue(R.string.unscheduled.toResourceString())
            binding.taskReadOnlyDateTextWithLabel.show()
            binding.taskReadOnlyTimeTextWithLabel.hide()
        }

    }

    /**
     * An empty list hides the whole people section. The chip list is not rebound in that case, so
     * it keeps whatever it last held.
     */
    override fun bindPersonTasks(personTasks: MutableList<out PersonFullNameAndStatusContainer>) {
        if (personTasks.isEmpty()) {
            binding.taskReadOnlyPeopleLayout.hide()
        } else {
            binding.taskReadOnlyPersonChipList.bindPersonList(personTasks)
            binding.taskReadOnlyPeopleLayout.show()
        }
    }

    override fun showPrivacyInfoHeader() {
        binding.taskReadOnlyPrivacyInfoHeader.show()
    }

    override fun hidePrivacyInfoHeader() {
        binding.taskReadOnlyPrivacyInfoHeader.hide()
    }

    /**
     * Only hides the items; showMenuItems makes them visible again.
     */
    override fun removeMenuItems() {
        editMenuItem?.isVisible = false
        deleteMenuItem?.isVisible = false
    }

    override fun showMenuItems() {
        editMenuItem?.isVisible = true
        deleteMenuItem?.isVisible = true
    }

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        // This cast throws ClassCastException if the hosting activity does not implement
        // TaskReadOnlyRouter.
        presenter.setRouter(activity as TaskReadOnlyRouter)
    }

    companion object {
        /**
         * Takes no arguments, because the router supplies the task id through taskId.
         */
        fun newInstance() = TaskReadOnlyFragment()
    }

}
