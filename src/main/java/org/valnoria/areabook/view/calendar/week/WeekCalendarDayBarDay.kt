/*
 * Builds one day cell of the week calendar's day bar. The cell takes an equal share of the row and
 * sends taps to the listener with its date. Its look comes from the listener's selected date, its
 * index and whether the date is today. All setup runs once in init, so the cell shows the
 * selection as it was when it was built.
 */
package org.valnoria.areabook.view.calendar.week

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.WeekCalendarDayBarDayBinding
import org.valnoria.areabook.util.isToday
import org.valnoria.areabook.view.calendar.CalendarDayBarDayListener
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt

class WeekCalendarDayBarDay(context: Context, date: LocalDate, index: Int, calendarDayBarDayListener: CalendarDayBarDayListener): LinearLayout(context) {

    private val binding = WeekCalendarDayBarDayBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A width of 0 with weight 1 makes each cell in a horizontal parent share the row width
        // equally.
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)

        binding.weekCalendarDayItemLayout.setOnClickListener {
            calendarDayBarDayListener.onCalendarDayBarDayClicked(date)
        }

        if (date == calendarDayBarDayListener.selectedDate) {
            binding.weekCalendarDayItemLayout.setBackgroundResource(R.drawable.calendar_selected_day_border)
        } else {
            // Unselected cells alternate colors by index: indexes 0, 2 and 4 get the even color,
            // and 1, 3 and 5 get the odd one.
            val colorId = if (index%2 == 0) {
                 R.color.calendar_date_bar_even
            } else {
                 R.color.calendar_date_bar_odd
            }

            binding.weekCalendarDayItemLayout.setBackgroundColor(colorId.toColorInt(context))
        }


        if (date.isToday) {
            binding.weekCalendarDayCurrentDayView.show()
        } else {
            binding.weekCalendarDayCurrentDayView.hide()
        }

        // The weekday uses the short form in the device's default locale, so a Monday shows as Mon
        // in English.
        binding.weekCalendarDayWeekdayTextView.setText(date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()))
        binding.weekCalendarDayTextView.setText(date.dayOfMonth.toString())
    }
}
