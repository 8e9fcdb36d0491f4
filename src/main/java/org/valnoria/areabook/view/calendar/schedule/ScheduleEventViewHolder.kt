/*
 * Fills one schedule row for an event: the day column, the repeat indicator, the title, the time,
 * a colored bar, the row background and an optional lesson status icon. It also sends clicks to
 * the event listener. bind is the entry point, and it calls bindEventDate and bindRepeats, which
 * only work on the view binding held for the holder's lifetime. Rows are reused, so each
 * conditional sets both its shown and hidden state, and no view keeps state from an earlier event.
 */
package org.valnoria.areabook.view.calendar.schedule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.databinding.ItemScheduleEventBinding
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.util.trimToNull
import org.valnoria.areabook.view.events.EventClickedListener
import org.valnoria.areabook.view.util.EventViewUtil
import org.valnoria.areabook.view.util.displayNameResourceId
import org.valnoria.areabook.view.util.colorResourceId
import org.valnoria.areabook.view.util.lightColor
import org.valnoria.areabook.view.util.filledStatusIconResId
import org.valnoria.areabook.view.util.statusIconColorResId
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.toDrawable
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toResourceString

open class ScheduleEventViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The binding is created once per holder from the row view, and every bind call updates the
     * same child views.
     */
    protected val binding: ItemScheduleEventBinding = ItemScheduleEventBinding.bind(view)

    fun bind(scheduleEventItem: ScheduleItem.ScheduleEventItem, eventViewUtil: EventViewUtil, scheduleViewUtil: ScheduleViewUtil, eventClickedListener: EventClickedListener, scheduleItemDayClickListener: ScheduleItemDayClickListener) = with(scheduleEventItem.event) {

        // startTime is force-unwrapped, so bind throws if the event has no start time;
        // firstItemForDay is passed straight through to ScheduleViewUtil.
        bindEventDate(startTime!!.toLocalDate(), scheduleEventItem.firstItemForDay, scheduleViewUtil, scheduleItemDayClickListener)
        bindRepeats(this)

        // When subject.trimToNull() returns null, the title falls back to the event type's display
        // name string.
        binding.scheduleEventItemEventTitleTextView.text = subject.trimToNull() ?: eventType.displayNameResourceId.toResourceString()

        binding.scheduleEventItemEventTimeTextView.text = eventViewUtil.formatTimeText(this)
        // The time view is shown on every bind, so a reused row never stays hidden.
        binding.scheduleEventItemEventTimeTextView.show()

        // Backup events get a striped color bar
        if (isBackup) {
            binding.scheduleEventItemEventColor.background = R.drawable.repeating_diagonal_line.toDrawable(itemView.context)
        } else {
            binding.scheduleEventItemEventColor.background = R.drawable.calendar_item_type_color_bar.toDrawable(itemView.context)
        }
        // The tint is applied after the background is replaced, so it colors whichever bar
        // drawable was just chosen; tinting first would color the discarded one.
        binding.scheduleEventItemEventColor.tint(eventType.colorResourceId)

        binding.scheduleEventItemEventLayout.setBackgroundColor(eventType.lightColor.toColorInt(itemView.context))

        // When ScheduleViewUtil declines, the icon is hidden so a reused row does not keep the
        // previous event's status.
        if (eventViewUtil.shouldShowEventStatusDrawable(this)) {
            binding.scheduleEventItemLessonStatusImageView.setImageDrawable(lessonStatus.filledStatusIconResId.toDrawable())
            binding.scheduleEventItemLessonStatusImageView.tint(lessonStatus.statusIconColorResId)

            binding.scheduleEventItemLessonStatusImageView.show()
        } else {
            binding.scheduleEventItemLessonStatusImageView.hide()
        }

        binding.scheduleEventItemEventLayout.setOnClickListener {
            // The lambda captures this event's id and type, and each bind replaces the listener.
            eventClickedListener.onEventClicked(id, eventType)
        }
    }

    /**
     * Protected so subclasses can reuse it, it hands the nested day layout's views to
     * ScheduleViewUtil.
     */
    protected fun bindEventDate(eventDate: LocalDate, firstItemForDay: Boolean, scheduleViewUtil: ScheduleViewUtil, scheduleItemDayClickListener: ScheduleItemDayClickListener) {
        scheduleViewUtil.bindScheduleItemDate(
            itemView.context,
            eventDate,
            firstItemForDay,
            binding.scheduleEventItemDay.scheduleItemWeekDayTextView,
            binding.scheduleEventItemDay.scheduleItemDayOfMonthTextView,
            binding.scheduleEventItemDay.scheduleItemDayLayout,
            scheduleItemDayClickListener
        )
    }

    /**
     * There are three states: a non-repeating event hides both views; a repeating event at the end
     * of its series shows the end text and the repeat-off icon; any other repeating event shows
     * only the repeat icon.
     */
    private fun bindRepeats(event: Event) {
        if (event.repeatingId != null) {
            // Comparing with true makes a null flag act like false.
            if (event.loadedIsEndOfSeries == true) {
                binding.scheduleEventItemEventEndRepeatTextView.show()
                binding.scheduleEventRepeatsImageView.setImageResource(R.drawable.ic_repeat_off_24dp)
            } else {
                binding.scheduleEventItemEventEndRepeatTextView.hide()
                binding.scheduleEventRepeatsImageView.setImageResource(R.drawable.ic_repeats_24dp)
            }

            // The repeat icon takes the event type's color, matching the color bar.
            binding.scheduleEventRepeatsImageView.tint(event.eventType.colorResourceId)
            binding.scheduleEventRepeatsImageView.show()
        } else {
            binding.scheduleEventRepeatsImageView.hide()
            binding.scheduleEventItemEventEndRepeatTextView.hide()
        }
    }

}
