/*
 * Fills one event row of the unreported events list from an Event and wires a tap on the row to
 * the click listener. The repeat text color, the time text and whether to show the status icon
 * come from EventViewUtil. The type color, display name and status icon come from extension
 * helpers. Each view is set in both branches of its condition, so a recycled row shows nothing
 * left over from its previous event.
 */
package org.valnoria.areabook.view.unreported.lessons

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.databinding.ItemUnreportedEventBinding
import org.valnoria.areabook.util.trimToNull
import org.valnoria.areabook.view.events.EventClickedListener
import org.valnoria.areabook.view.util.getColorInt
import org.valnoria.areabook.view.util.displayNameResourceId
import org.valnoria.areabook.view.util.filledStatusIconResId
import org.valnoria.areabook.view.util.statusIconColorResId
import org.valnoria.areabook.view.util.EventViewUtil
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.toDrawable
import org.valnoria.areabook.view.util.toResourceString

class UnreportedEventItemViewHolder(view: View): RecyclerView.ViewHolder(view) {
    /**
     * The binding is created once per holder and reused across every bind.
     */
    private val binding = ItemUnreportedEventBinding.bind(view)

    fun bind(event: Event, eventViewUtil: EventViewUtil, eventClickedListener: EventClickedListener) {
        // A null repeatingId hides the repeat label entirely.
        when (event.repeatingId) {
            null -> binding.unreportedEventItemEventRepeatsTextView.hide()
            else -> {
                binding.unreportedEventItemEventRepeatsTextView.show()
                // Only true shows the end-of-series label and its color; every other value shows
                // the plain repeat label.
                when (event.loadedIsEndOfSeries) {
                    true -> {
                        binding.unreportedEventItemEventRepeatsTextView.setText(R.string.end_repeat)
                        binding.unreportedEventItemEventRepeatsTextView.setTextColor(
                            eventViewUtil.getRepeatTextColor(itemView.context, true)
                        )
                    }
                    else -> {
                        binding.unreportedEventItemEventRepeatsTextView.setText(R.string.repeats)
                        binding.unreportedEventItemEventRepeatsTextView.setTextColor(
                            eventViewUtil.getRepeatTextColor(itemView.context, false)
                        )
                    }
                }
            }
        }

        // When the subject trimmed to null yields null, the event type's display name is shown
        // instead.
        binding.unreportedEventItemEventTitleTextView.text = event.subject
            .trimToNull()
            ?: event.eventType.displayNameResourceId.toResourceString()

        binding.unreportedEventItemEventTimeTextView.text = eventViewUtil.formatTimeText(event)

        binding.unreportedEventItemEventColor.setBackgroundColor(event.eventType.getColorInt(itemView.context))

        // The icon's drawable and tint both follow the lesson status; hiding it in the else branch
        // clears an icon left on a recycled row.
        if (eventViewUtil.shouldShowEventStatusDrawable(event)) {
            binding.unreportedEventItemLessonStatusImageView.setImageDrawable(event.lessonStatus.filledStatusIconResId.toDrawable())
            binding.unreportedEventItemLessonStatusImageView.tint(event.lessonStatus.statusIconColorResId)
            binding.unreportedEventItemLessonStatusImageView.show()
        } else {
            binding.unreportedEventItemLessonStatusImageView.hide()
        }

        // The listener is replaced on every bind, so a tap reports the id and type of the event
        // that was bound last.
        binding.unreportedEventItemLayout.setOnClickListener( object: View.OnClickListener {
            override fun onClick(view: View?) {
                eventClickedListener.onEventClicked(event.id, event.eventType)
            }
        })
    }
}
