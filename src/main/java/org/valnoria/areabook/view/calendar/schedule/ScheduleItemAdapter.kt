/*
 * Shows a mixed list of schedule entries in a RecyclerView, picking a row layout and holder for
 * each kind of entry. getItemViewType turns each item's type into a private view-type code,
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder casts the item at the
 * position to the matching subclass before binding it. Binding also hands in the shared utilities
 * and the click listener for that kind of row. The whole list is replaced through
 * setScheduleItems, which redraws every row.
 */
package org.valnoria.areabook.view.calendar.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.view.events.EventClickedListener
import org.valnoria.areabook.view.util.EventViewUtil

/**
 * These codes must stay distinct, because getItemViewType produces them and onCreateViewHolder
 * decodes them, so both when blocks change together.
 */
private const val VIEW_TYPE_EVENT = 1
private const val VIEW_TYPE_UNPLANNED_TIME = 2
private const val VIEW_TYPE_SACRAMENT = 3
private const val VIEW_TYPE_MONTH = 4
private const val VIEW_TYPE_TASK = 5
private const val VIEW_TYPE_GOAL_PLAN = 6

class ScheduleItemAdapter(
    private val eventViewUtil: EventViewUtil,
    private val scheduleViewUtil: ScheduleViewUtil,
    private val eventClickedListener: EventClickedListener,
    private val scheduleTaskItemListener: ScheduleTaskItemListener,
    private val scheduleGoalPlanItemListener: ScheduleGoalPlanItemListener,
    private val unplannedTimeClickedListener: UnplannedTimeClickedListener,
    private val sacramentClickedListener: SacramentClickedListener,
    private val scheduleItemDayClickListener: ScheduleItemDayClickListener,
    private val scheduleMonthItemClickedListener: ScheduleMonthItemClickedListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero and nothing is drawn until setScheduleItems is first
     * called.
     */
    private var items: List<ScheduleItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_EVENT -> {
                val view = layoutInflater.inflate(R.layout.item_schedule_event, parent, false)
                ScheduleEventViewHolder(view)
            }

            // Sacrament rows reuse the event layout but get their own holder, so the same view is
            // bound by different code.
            VIEW_TYPE_SACRAMENT -> {
                val view = layoutInflater.inflate(R.layout.item_schedule_event, parent, false)
                ScheduleSacramentViewHolder(view)
            }

            VIEW_TYPE_TASK -> {
                val view = layoutInflater.inflate(R.layout.item_schedule_task, parent, false)
                ScheduleTaskViewHolder(view)
            }

            VIEW_TYPE_GOAL_PLAN -> {
                val view = layoutInflater.inflate(R.layout.item_schedule_goal_plan, parent, false)
                ScheduleGoalPlanViewHolder(view)
            }

            VIEW_TYPE_UNPLANNED_TIME -> {
                val view = layoutInflater.inflate(R.layout.item_schedule_unplanned_time, parent, false)
                ScheduleUnplannedTimeItemViewHolder(view)
            }

            VIEW_TYPE_MONTH -> {
                val view = layoutInflater.inflate(R.layout.item_schedule_month, parent, false)
                ScheduleMonthItemViewHolder(view)
            }

            else -> throw IllegalStateException("Invalid view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is on the holder's class, not the item; each cast relies on the holder having
        // been created from this position's view type, so the item and holder kinds always pair
        // up.
        when(holder) {
            is ScheduleSacramentViewHolder -> {
                val sacramentItem = items[position] as ScheduleItem.ScheduleSacramentItem
                // The day-click listener is handed to sacrament, event, task and goal-plan rows,
                // so tapping the day on any of them reports the same callback.
                holder.bind(sacramentItem, scheduleViewUtil, sacramentClickedListener, scheduleItemDayClickListener)
            }

            is ScheduleEventViewHolder -> {
                val eventItem = items[position] as ScheduleItem.ScheduleEventItem
                holder.bind(eventItem, eventViewUtil, scheduleViewUtil, eventClickedListener, scheduleItemDayClickListener)
            }

            is ScheduleUnplannedTimeItemViewHolder -> {
                val unplannedTimeScheduleItem = items[position] as ScheduleItem.ScheduleUnplannedTimeItem
                holder.bind(unplannedTimeScheduleItem, unplannedTimeClickedListener)
            }

            is ScheduleMonthItemViewHolder -> {
                val monthScheduleItem = items[position] as ScheduleItem.ScheduleMonthItem
                // The month holder receives only the month date, not the whole item.
                holder.bind(monthScheduleItem.monthDate, scheduleMonthItemClickedListener)
            }

            is ScheduleTaskViewHolder -> {
                val taskScheduleItem = items[position] as ScheduleItem.ScheduleTaskItem
                holder.bind(taskScheduleItem, scheduleViewUtil, scheduleTaskItemListener, scheduleItemDayClickListener)
            }

            is ScheduleGoalPlanViewHolder -> {
                val goalPlanScheduleItem = items[position] as ScheduleItem.ScheduleGoalPlanItem
                holder.bind(goalPlanScheduleItem, scheduleViewUtil, scheduleGoalPlanItemListener, scheduleItemDayClickListener)
            }

            else -> {
                throw IllegalStateException("Invalid view holder type")
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        val scheduleItemType = items[position].type
        // This is an exhaustive when over the enum with no else, so a new ScheduleItemType will
        // not compile until it is mapped here and in onCreateViewHolder.
        return when (scheduleItemType) {
            ScheduleItemType.EVENT -> VIEW_TYPE_EVENT
            ScheduleItemType.UNPLANNED_TIME -> VIEW_TYPE_UNPLANNED_TIME
            ScheduleItemType.SACRAMENT -> VIEW_TYPE_SACRAMENT
            ScheduleItemType.TASK -> VIEW_TYPE_TASK
            ScheduleItemType.GOAL_PLAN -> VIEW_TYPE_GOAL_PLAN
            ScheduleItemType.MONTH -> VIEW_TYPE_MONTH
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * No diffing is done; notifyDataSetChanged rebinds every row, including entries that did not
     * change, so larger lists cost a full redraw on each call.
     */
    fun setScheduleItems(items: List<ScheduleItem>) {
        this.items = items
        notifyDataSetChanged()
    }

}
