/*
 * Adapts a list of schedule items to a RecyclerView that shows month-and-year section headers from
 * HeaderListAdapter. For each child position, both the header text and the header id come from
 * formatting that item's start date as month and year. Every child row is a
 * ScheduleEventViewHolder inflated from item_schedule_event. Every item is cast to
 * ScheduleItem.ScheduleEventItem, so the list must hold only that subtype. Assigning a new list
 * redraws everything through notifyDataSetChanged.
 */
package org.valnoria.areabook.view.calendar.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.util.formatMonthAndYear
import org.valnoria.areabook.view.calendar.schedule.ScheduleEventViewHolder
import org.valnoria.areabook.view.calendar.schedule.ScheduleItem
import org.valnoria.areabook.view.calendar.schedule.ScheduleItemDayClickListener
import org.valnoria.areabook.view.calendar.schedule.ScheduleViewUtil
import org.valnoria.areabook.view.calendar.schedule.startDate
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader
import org.valnoria.areabook.view.events.EventClickedListener
import org.valnoria.areabook.view.people.ListHeaderHolder
import org.valnoria.areabook.view.recyclerview.headerlist.HeaderListAdapter
import org.valnoria.areabook.view.util.EventViewUtil
import org.valnoria.areabook.view.util.dpToPx

class CalendarSearchItemAdapter(
    private val eventViewUtil: EventViewUtil,
    private val scheduleViewUtil: ScheduleViewUtil,
    private val eventClickedListener: EventClickedListener,
    private val scheduleItemDayClickListener: ScheduleItemDayClickListener
): HeaderListAdapter<ListHeaderHolder, RecyclerView.ViewHolder>() {
    override val useSpacers: Boolean = false

    /**
     * There is no diffing here, so every assignment rebinds all rows, even when the new list
     * equals the old one.
     */
    var items: List<ScheduleItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * This counts only the items; header rows are not included here.
     */
    override fun getChildItemCount(): Int = items.size


    /**
     * The header view is built in code at full width and wrap-content height, with an 8 dp bottom
     * margin converted to pixels for the current display density.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): ListHeaderHolder {
        val header = GVSGSectionHeader(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT).apply {
                bottomMargin = 8.dpToPx()
            }
        }
        return ListHeaderHolder(header)
    }

    override fun onBindHeaderViewHolder(holder: ListHeaderHolder, firstChildPosition: Int) {
        holder.bind(getHeaderText(firstChildPosition))
    }

    /**
     * The id is the display text itself, so items starting on the 3rd and the 28th of the same
     * month and year share one id.
     */
    override fun getHeaderId(childPosition: Int): String {
        return getHeaderText(childPosition)
    }

    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    private fun getHeaderText(childPosition: Int): String {
        return items[childPosition].startDate.formatMonthAndYear()
    }

    /**
     * The viewType is ignored, so every child gets the same holder type.
     */
    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_event, parent, false)
        return ScheduleEventViewHolder(view)
    }

    /**
     * The cast throws ClassCastException for any ScheduleItem that is not a ScheduleEventItem. The
     * else branch runs only if a holder of another type is passed in.
     */
    override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder, childPosition: Int) {
        when (holder) {
            is ScheduleEventViewHolder ->
                (items[childPosition] as ScheduleItem.ScheduleEventItem).let { scheduleEventItem ->
                    holder.bind(scheduleEventItem, eventViewUtil, scheduleViewUtil, eventClickedListener, scheduleItemDayClickListener)
                }
            else -> throw IllegalStateException("Invalid view holder type")
        }
    }

}
