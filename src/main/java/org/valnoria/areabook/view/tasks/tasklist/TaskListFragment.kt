/*
 * Shows one tab of tasks, either uncompleted or completed as chosen by uncompletedMode, and serves
 * as the view for TaskListPresenter. The presenter receives this fragment and the hosting activity
 * in onSetViewAndRouterOnPresenter and is told to start in onStartAfterwards. It then drives the
 * screen through bindTasks, the empty-state methods and the loading methods. Toggling a task
 * removes it from this list and passes it to TasksActivity along with the tab it came from.
 */
package org.valnoria.areabook.view.tasks.tasklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.databinding.FragmentTaskListBinding
import org.valnoria.areabook.view.recyclerview.SpacerItemDecoration
import org.valnoria.areabook.view.tasks.tasks.TasksActivity
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class TaskListFragment : Hilt_TaskListFragment(), TaskListView {

    @Inject
    lateinit var taskListPresenter: TaskListPresenter

    private lateinit var taskListAdapter: TaskListAdapter

    // Saved and restored by TaskListFragment$$StateSaver
    var uncompletedMode: Boolean = true

    override val presenter get() = taskListPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentTaskListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no context the adapter and the RecyclerView setup are both skipped; otherwise row
        // events go to the presenter, which is passed in as the item listener.
        context?.let { context ->
            taskListAdapter = TaskListAdapter(taskItemListener = taskListPresenter)
            binding.taskListRecyclerView.apply {
                adapter = taskListAdapter
                addItemDecoration(SpacerItemDecoration(context))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun bindTasks(tasks: List<Task>) {
        taskListAdapter.setTasks(tasks as MutableList<Task>)
    }

    override fun enterEmptyState() {
        binding.completedTasksInfoHeader.hide()
        // Both branches hide the info header, and each shows only the empty message that matches
        // this tab's mode.
        if (uncompletedMode) {
            binding.noIncompleteTasksEmptyState.show()
            binding.noCompletedTasksEmptyState.hide()
        }
        else {
            binding.noCompletedTasksEmptyState.show()
            binding.noIncompleteTasksEmptyState.hide()
        }
    }

    override fun leaveEmptyState() {
        // The completed-tasks info header appears only on the completed tab, and only while the
        // list has tasks.
        if (uncompletedMode)
            binding.completedTasksInfoHeader.hide()
        else
            binding.completedTasksInfoHeader.show()
        binding.noIncompleteTasksEmptyState.hide()
        binding.noCompletedTasksEmptyState.hide()
    }

    override fun showTaskListRecyclerView() {
        binding.taskListRecyclerView.show()
    }

    override fun hideTaskListRecyclerView() {
        binding.taskListRecyclerView.hide()
    }

    override fun showLoadingData(info: Any?) {
        binding.taskListLoadingProgressBar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.taskListLoadingProgressBar.hide()
    }

    override fun isUncompletedMode(): Boolean {
        return uncompletedMode
    }

    override fun bindToggledTask(task: Task) {
        // The row leaves this list first, and then the activity learns which tab the task came
        // from through isUncompletedMode.
        taskListAdapter.removeTask(task)
        (activity as TasksActivity).bindToggledTask(task, isUncompletedMode())
    }

    override fun isTaskListEmpty(): Boolean {
        return taskListAdapter.isEmpty()
    }

    override fun onSetViewAndRouterOnPresenter() {
        taskListPresenter.setView(view = this)
        // The hosting activity is cast to TaskListRouter, so it must implement that interface.
        taskListPresenter.setRouter(router = activity as TaskListRouter)
    }

    fun selectedAsTab() {
        taskListPresenter.selectedAsTab()
    }

    fun onNewTaskToggled(task: Task) {
        taskListPresenter.onTaskListChanged()
    }

    companion object {
        /**
         * The mode is set on the new instance before it is attached, and later restores take it
         * from the saved state bundle.
         */
        fun newInstance(uncompletedMode: Boolean): TaskListFragment {
            val fragment = TaskListFragment()
            fragment.uncompletedMode = uncompletedMode
            return fragment
        }
    }
}
