/*
 * One event-type row. bind stores the type and sets the icon tint and label. The click listener is
 * set once in init and reports whichever type was bound last, so a recycled holder reports its
 * current row.
 */
package org.valnoria.areabook.view.calendar.eventtype

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.databinding.ItemEventTypeBinding
import org.valnoria.areabook.view.util.getColorInt
import org.valnoria.areabook.view.util.displayNameResourceId
import org.valnoria.areabook.view.util.toResourceString

class EventTypeItemViewHolder(
    view: View,
    private val eventTypeSelectedListener: EventTypeSelectedListener,
) : RecyclerView.ViewHolder(view) {

    private val binding = ItemEventTypeBinding.bind(view)
    private var eventType: EventType? = null

    init {
        view.setOnClickListener {
            // Clicks before the first bind are ignored.
            val eventType = eventType ?: return@setOnClickListener
            eventTypeSelectedListener.onEventTypeSelected(eventType)
        }
    }

    fun bind(eventType: EventType) {
        this.eventType = eventType

        binding.eventTypeImageView.setColorFilter(eventType.getColorInt(itemView.context))
        binding.eventTypeTextView.text = eventType.displayNameResourceId.toResourceString()
    }

}
