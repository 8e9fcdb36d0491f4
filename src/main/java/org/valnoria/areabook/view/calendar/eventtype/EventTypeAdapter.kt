/*
 * Feeds a RecyclerView a fixed list of event types, one row each, inflating item_event_type rows
 * whose holders report taps to the listener given at construction.
 */
package org.valnoria.areabook.view.calendar.eventtype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.event.EventType

class EventTypeAdapter(
    private val eventTypeSelectedListener: EventTypeSelectedListener,
) : RecyclerView.Adapter<EventTypeItemViewHolder>() {

    /**
     * List order is display order: position N shows the Nth entry, and getItemCount and getItem
     * both read this list.
     */
    private val eventTypes = listOf(
        EventType.ATTEMPT,
        EventType.TEACHING,
        EventType.FINDING,
        EventType.MEETING,
        EventType.STUDY,
        EventType.SERVICE,
        EventType.BAPTISM,
        EventType.TRAVEL,
        EventType.MEAL,
        EventType.OTHER,
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventTypeItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event_type, parent, false)
        return EventTypeItemViewHolder(view, eventTypeSelectedListener)
    }

    override fun onBindViewHolder(holder: EventTypeItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun getItemCount(): Int = eventTypes.size

    /**
     * Throws IndexOutOfBoundsException for positions outside 0 to 9.
     */
    fun getItem(position: Int): EventType = eventTypes[position]
}
