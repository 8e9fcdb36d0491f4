/*
 * Shows one goal plan as a calendar entry, with its next step and due time. A single tap goes to
 * the listener. A long press starts a drag that carries the plan's id and type as JSON. A tap sets
 * a flag that blocks further taps, and the flag clears only when the context's lifecycle owner
 * resumes again. If the context has no lifecycle owner, no click listener is attached.
 */
package org.valnoria.areabook.view.calendar

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import org.valnoria.areabook.data.dto.goal.toGoalPlanInfo
import org.valnoria.areabook.data.entities.GoalPlan
import org.valnoria.areabook.databinding.CalendarGoalPlanBinding
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.util.toJson
import org.valnoria.areabook.view.util.GeneralLifecycleObserver
import org.valnoria.areabook.view.util.lifecycleOwner
import org.valnoria.areabook.view.util.isClickDisabled

class CalendarGoalPlan(
    context: Context,
    private val goalPlan: GoalPlan,
    calendarGoalPlanClickedListener: CalendarGoalPlanClickedListener
): LinearLayout(context), View.OnLongClickListener {

    private val binding: CalendarGoalPlanBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = CalendarGoalPlanBinding.inflate(inflater, this, true)
        binding.calendarGoalPlanNameTextView.text = goalPlan.toGoalPlanInfo().nextStep
        // dueDate is force-unwrapped, so building this view for a plan without a due date throws
        // here.
        binding.calendarGoalPlanTimeTextView.text = goalPlan.dueDate!!.formatTime()
        
        context.lifecycleOwner?.let { lifecycleOwner ->
            val layout: View = binding.calendarGoalPlanLayout
            // Clicks stay disabled after the first one until the lifecycle owner resumes again
            layout.setOnClickListener {
                if (!layout.isClickDisabled) {
                    layout.isClickDisabled = true
                    calendarGoalPlanClickedListener.onCalendarGoalPlanClicked(goalPlan)
                }
            }
            GeneralLifecycleObserver.observeResume(lifecycleOwner) { layout.isClickDisabled = false }
        }
        // The long click is set up outside the lifecycle-owner check, so dragging works even when
        // tapping does not.
        binding.calendarGoalPlanLayout.setOnLongClickListener(this)
    }

    override fun onLongClick(v: View?): Boolean {
        if (v != null) {
            // The same JSON string is used as the clip label, the plain-text item and the local
            // state, so a drop handler can read the id and type from any of them.
            val json = CalendarItemIdAndType(goalPlan.id, CalendarItemType.GOAL_PLAN).toJson()
            val data = ClipData.Item(json)
            val clipData = ClipData(json, arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), data)
            val myShadow = CalendarDragShadowBuilder(v)
            // startDragAndDrop exists from API 24 (N). Older devices use the deprecated startDrag
            // with the same arguments.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                v.startDragAndDrop(clipData, myShadow, json, 0)
            } else {
                @Suppress("DEPRECATION")
                v.startDrag(clipData, myShadow, json, 0)
            }
            return true
        }
        // Without a view no drag starts, and returning false leaves the long press unhandled.
        return false
    }

}
