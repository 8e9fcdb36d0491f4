/*
 * Draws one date cell of the day bar and sends taps on it back to the listener. The highlight is
 * read from the listener's selectedDate during bind, so the adapter must rebind the cells after
 * the selected date changes for the border to move.
 */
package org.valnoria.areabook.view.calendar.day

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ItemDayCalendarDayBarDayBinding
import org.valnoria.areabook.util.daysBetween
import org.valnoria.areabook.util.isToday
import org.valnoria.areabook.view.calendar.CalendarDayBarDayListener
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt

class DayCalendarDayBarDayViewHolder(
    view: View,
    private val calendarDayBarDayListener: CalendarDayBarDayListener
) : RecyclerView.ViewHolder(view) {

    private val binding = ItemDayCalendarDayBarDayBinding.bind(view)

    fun bind(day: LocalDate) {
        binding.apply {

            dayCalendarDayItemLayout.setOnClickListener {
                calendarDayBarDayListener.onCalendarDayBarDayClicked(day)
            }

            // The selected date gets a border drawable and any other date gets a flat color, so
            // one background replaces the other when a holder is reused.
            if (day == calendarDayBarDayListener.selectedDate) {
                dayCalendarDayItemLayout.setBackgroundResource(R.drawable.calendar_selected_day_border)
            } else {
                val currentDay = LocalDate.now()
                // Colors alternate by the daysBetween result against today: a result of 2 gives 2
                // % 2 == 0 and the even color, while 1 or -1 leaves a nonzero remainder and the
                // odd color.
                val dayColorResId = if (day.daysBetween(currentDay) % 2 == 0L)
                    R.color.calendar_date_bar_even
                else
                    R.color.calendar_date_bar_odd
                dayCalendarDayItemLayout.setBackgroundColor(dayColorResId.toColorInt(itemView.context))
            }

            // Both branches set visibility because a reused holder may still show the marker from
            // an earlier date.
            if (day.isToday) {
                dayCalendarDayCurrentDayView.show()
            } else {
                dayCalendarDayCurrentDayView.hide()
            }

            dayCalendarDayWeekdayTextView.text = day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            dayCalendarDayTextView.text = day.dayOfMonth.toString()
        }
    }
}
