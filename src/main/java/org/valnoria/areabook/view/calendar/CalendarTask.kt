/*
 * Inflates a row showing a task's note and due time, routes taps to a click listener and starts a
 * drag on long press. The drag carries a JSON id-and-type payload that drop targets can read.
 */
package org.valnoria.areabook.view.calendar

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.databinding.CalendarTaskBinding
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.util.toJson
import org.valnoria.areabook.view.util.lifecycleOwner
import org.valnoria.areabook.view.util.setOnClickListenerDisablesUntilResume

class CalendarTask(context: Context, private val task: Task, calendarTaskClickedListener: CalendarTaskClickedListener): LinearLayout(context), View.OnLongClickListener {

    private val binding: CalendarTaskBinding = CalendarTaskBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.calendarTaskTitleTextView.text = task.note
        // The task must have a due date; a null one throws here.
        binding.calendarTaskTimeTextView.text = task.dueDate!!.formatTime()

        // Taps are handled only when the context yields a lifecycle owner; otherwise no click
        // listener is set.
        context.lifecycleOwner?.let { lifecycleOwner ->
            binding.calendarTaskLayout.setOnClickListenerDisablesUntilResume(lifecycleOwner) {
                calendarTaskClickedListener.onCalendarTaskClicked(task)
            }
        }
        binding.calendarTaskLayout.setOnLongClickListener(this)
    }

    override fun onLongClick(itemView: View?): Boolean {
        itemView?.let {
            // The same JSON is the clip text and the local state, so any drop handler can identify
            // the task.
            val json = CalendarItemIdAndType(task.id, CalendarItemType.TASK).toJson()
            val itemToDrag = ClipData.Item(json)

            val dragData = ClipData(
                json,
                arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN),
                itemToDrag
            )
            val shadow = CalendarDragShadowBuilder(itemView)

            // startDragAndDrop exists only from API 24; older versions use startDrag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemView.startDragAndDrop(
                    dragData,
                    shadow,
                    json,
                    0
                )
            } else {
                itemView.startDrag(
                    dragData,
                    shadow,
                    json,
                    0
                )
            }

            return true
        }

        // A null view starts no drag, and the long click is not consumed.
        return false
    }
}
