/*
 * Feeds a list of Task items to a RecyclerView, inflating an item_task row for each and binding
 * every row to the same listener. setTasks replaces the whole list and redraws every row, while
 * removeTask drops a single item with a targeted removal notice.
 */
package org.valnoria.areabook.view.tasks.tasklist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.view.tasks.TaskItemListener
import org.valnoria.areabook.view.tasks.TaskItemViewHolder

class TaskListAdapter(
        private val taskItemListener: TaskItemListener)
    : RecyclerView.Adapter<TaskItemViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setTasks is first called.
     */
    private var tasks: MutableList<Task> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TaskItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_task, parent, false))

    override fun onBindViewHolder(holder: TaskItemViewHolder, position: Int) {
        holder.bind(tasks[position], taskItemListener)
    }

    override fun getItemCount() = tasks.size

    fun setTasks(tasks: MutableList<Task>) {
        // The list passed in is kept as it is, so a later removeTask also shrinks that same list.
        this.tasks = tasks
        notifyDataSetChanged()
    }

    fun removeTask(task: Task) {
        // indexOf compares with equals, so the first task equal to the argument is the one
        // removed.
        val position = tasks.indexOf(task)
        this.tasks.removeAt(position)
        notifyItemRemoved(position)
    }

    fun isEmpty() = tasks.isEmpty()
}
