/*
 * Feeds a RecyclerView a mixed list of event rows and date headings. setEventItems replaces the
 * whole list and refreshes it. getItemViewType maps each item's type to an int code, and
 * onCreateViewHolder builds the matching holder. onBindViewHolder then casts the item at that
 * position back to its subclass before binding. The holder class and the item class at a position
 * agree because both are chosen from the same item's type.
 */
package org.valnoria.areabook.view.unreported.lessons

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.R
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader
import org.valnoria.areabook.view.events.EventClickedListener
import org.valnoria.areabook.view.util.EventViewUtil

private const val VIEW_TYPE_EVENT = 1
/**
 * Derived as 2 so that the two view type codes stay distinct.
 */
private const val VIEW_TYPE_DAY_OF_WEEK = VIEW_TYPE_EVENT + 1

class UnreportedEventItemAdapter (
    private val eventViewUtil: EventViewUtil,
    private val eventClickedListener: EventClickedListener,
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    private var items: List<UnreportedEventItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_EVENT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_unreported_event, parent, false)
                UnreportedEventItemViewHolder(view)
            }
            VIEW_TYPE_DAY_OF_WEEK -> {
                // Headers are built in code rather than inflated, which lets the day holder cast
                // its itemView to GVSGSectionHeader.
                val view = GVSGSectionHeader(parent.context)
                UnreportedEventDayOfWeekItemViewHolder(view)
            }
            else -> throw IllegalStateException("Invalid view type: $viewType")
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UnreportedEventItemViewHolder -> {
                val eventItem = (items[position] as UnreportedEventItem.EventItem)
                holder.bind(
                    eventItem.event,
                    eventViewUtil,
                    eventClickedListener
                )
            }
            is UnreportedEventDayOfWeekItemViewHolder -> holder.bind(items[position] as UnreportedEventItem.DayOfWeekItem, position)
            else -> throw IllegalStateException("Invalid view holder type")
        }
    }
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            UnreportedEventItemType.EVENT -> VIEW_TYPE_EVENT
            UnreportedEventItemType.DAY_OF_WEEK -> VIEW_TYPE_DAY_OF_WEEK
        }
    }

    override fun getItemCount() = items.size

    fun setEventItems(items: List<UnreportedEventItem>) {
        this.items = items
        // Every row is rebound because no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

}
