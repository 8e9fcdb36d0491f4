/*
 * Draws or blanks the day header beside a schedule row; ScheduleTaskViewHolder calls it on every
 * bind. Only the first row of a day shows the weekday and day number and is clickable. Later rows
 * of that day get an empty header.
 */
package org.valnoria.areabook.view.calendar.schedule

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.util.formatDayOfWeekShort
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt

class ScheduleViewUtil @Inject constructor() {

    fun bindScheduleItemDate(
        context: Context,
        itemDate: LocalDate,
        firstItemForDay: Boolean,
        weekDayTextView: TextView?,
        dayOfMonthTextView: TextView?,
        layout: LinearLayout?,
        scheduleItemDayClickListener: ScheduleItemDayClickListener
    ) {
        // Null views are skipped by the safe calls, so a layout without some header view still
        // binds.
        if (firstItemForDay) {
            weekDayTextView?.text = itemDate.formatDayOfWeekShort()
            weekDayTextView?.show()
            dayOfMonthTextView?.text = itemDate.dayOfMonth.toString()
            dayOfMonthTextView?.show()
            // Today is matched against LocalDate.now() at bind time and gets accent colours; every
            // other day gets the normal colours.
            if (itemDate == LocalDate.now()) {
                layout?.setBackgroundColor(R.color.accent.toColorInt(context))
                weekDayTextView?.setTextColor(R.color.color_on_accent.toColorInt(context))
                dayOfMonthTextView?.setTextColor(R.color.color_on_accent.toColorInt(context))
            } else {
                layout?.setBackgroundColor(R.color.background.toColorInt(context))
                weekDayTextView?.setTextColor(R.color.header_text.toColorInt(context))
                dayOfMonthTextView?.setTextColor(R.color.text.toColorInt(context))
            }
            layout?.setOnClickListener { scheduleItemDayClickListener.onScheduleItemDayClicked(itemDate) }
        } else {
            layout?.setBackgroundColor(R.color.background.toColorInt(context))
            weekDayTextView?.hide()
            dayOfMonthTextView?.hide()
            layout?.setOnClickListener(null)
        }
    }
}
