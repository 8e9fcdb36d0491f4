/*
 * A calendar row that labels one hour of the day at a given pixel height. The label follows the
 * device's 12- or 24-hour setting.
 */
package org.valnoria.areabook.view.calendar

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.databinding.CalendarHourBinding
import org.valnoria.areabook.core.extensions.formatHour
import org.valnoria.areabook.core.extensions.formatTimeNoAmPm
import org.valnoria.areabook.util.toMilliseconds
import java.time.LocalDate

class CalendarHour(context: Context, hour: Int, calendarHourHeight: Int): LinearLayout(context) {

    private val binding: CalendarHourBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = CalendarHourBinding.inflate(inflater, this, true)

        // Today's date only supplies a real instant for the formatters. For example, hour 14
        // becomes 14:00 today, then milliseconds.
        val startTime = LocalDate.now().atTime(hour, 0)
        val startTimeMs = startTime.toMilliseconds()
        if (DateFormat.is24HourFormat(context)) {
            binding.calendarHourTextView.text = startTimeMs.formatTimeNoAmPm(context)
        } else {
            binding.calendarHourTextView.text = startTimeMs.formatHour(context, true)
        }
        // The height applies only if the inflated layout already has layout params. Otherwise the
        // requested height is skipped.
        binding.calendarHourLayout.layoutParams?.height = calendarHourHeight
    }

}
