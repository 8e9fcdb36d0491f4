/*
 * Operations the task list presenter can call on its screen on top of loading display: binding
 * tasks, switching between the empty state and the list, and reporting mode and emptiness.
 */
package org.valnoria.areabook.view.tasks.tasklist

import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.view.LoadingDataView

interface TaskListView : LoadingDataView {

    fun enterEmptyState()
    fun hideTaskListRecyclerView()
    fun bindTasks(tasks: List<Task>)
    fun leaveEmptyState()
    fun showTaskListRecyclerView()
    fun isUncompletedMode(): Boolean
    fun bindToggledTask(task: Task)
    fun isTaskListEmpty(): Boolean

}
