/*
 * Binds one month cell of the schedule's month bar in a RecyclerView. Each bind sets a click
 * handler that passes the cell's date to ScheduleMonthBarListener. The same listener supplies
 * currentMonthDate, which decides which cell gets the selection border. The label shows only the
 * short month name within the device's current year, or the month and year otherwise. A separate
 * marker flags the month that matches today's date.
 */
package org.valnoria.areabook.view.calendar.schedule

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ItemScheduleMonthBarMonthBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.makeInvisible
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt

class ScheduleMonthBarMonthViewHolder(
    view: View,
    private val scheduleMonthBarListener: ScheduleMonthBarListener
): RecyclerView.ViewHolder(view) {

    private val binding = ItemScheduleMonthBarMonthBinding.bind(view)

    /**
     * Both branches of each check set the background, the label text and the visibility, so a
     * recycled holder keeps nothing from the date it showed before.
     */
    fun bind(date: LocalDate) {

        binding.scheduleMonthBarMonthItemLayout.setOnClickListener {
            scheduleMonthBarListener.onMonthClicked(date)
        }

        // The day of the month is ignored here: the cell counts as selected when the month and
        // year match, whatever day either date holds.
        if (date.month == scheduleMonthBarListener.currentMonthDate.month && date.year == scheduleMonthBarListener.currentMonthDate.year) {
            binding.scheduleMonthBarMonthItemLayout.setBackgroundResource(R.drawable.calendar_selected_day_border)
        } else {
            // Unselected cells alternate colour by month number. For example, March has monthValue
            // 3, and 3 % 2 is 1, so it takes the odd colour.
            val dateBarColorId = if (date.monthValue % 2 == 0) R.color.calendar_date_bar_even else R.color.calendar_date_bar_odd
            binding.scheduleMonthBarMonthItemLayout.setBackgroundColor(dateBarColorId.toColorInt(itemView.context))
        }

        val monthName = date.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        // This compares with the year on the device clock, not the year of the selected month.
        if (date.year != LocalDate.now().year){
            binding.apply {
                scheduleMonthBarMonthOnlyTextView.makeInvisible()
                scheduleMonthBarYearTextView.text = date.year.toString()
                scheduleMonthBarMonthTextView.text = monthName
                scheduleMonthBarMonthAndYearLayout.show()
            }
        } else {
            binding.apply {
                scheduleMonthBarMonthAndYearLayout.makeInvisible()
                scheduleMonthBarMonthOnlyTextView.text = monthName
                scheduleMonthBarMonthOnlyTextView.show()
            }
        }

        if (date.month == LocalDate.now().month && date.year == LocalDate.now().year) {
            binding.scheduleMonthBarCurrentMonthView.show()
        } else {
            binding.scheduleMonthBarCurrentMonthView.hide()
        }

    }
}
