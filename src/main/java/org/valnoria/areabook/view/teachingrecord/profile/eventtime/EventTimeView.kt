/*
 * Builds one row of a person's event-time summary. It is a LinearLayout that inflates its own
 * layout into itself, then fills three text views from a single weekday-hour count: the localized
 * weekday name, a clock time and a pluralized number of events.
 */
package org.valnoria.areabook.view.teachingrecord.profile.eventtime

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.event.PersonEventWeekdayHourCount
import org.valnoria.areabook.databinding.ViewEventTimeBinding
import org.valnoria.areabook.util.formatTime
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.util.toQuantityString

class EventTimeView
    constructor(context: Context, countInfo: PersonEventWeekdayHourCount) : LinearLayout(context) {

    // Passing this with attach set to true makes the inflated views children of this layout, and
    // binding is assigned before the init block reads it.
    private val binding = ViewEventTimeBinding.inflate(LayoutInflater.from(context), this as ViewGroup, true)

    init {
        // weekday 0 is Sunday; DayOfWeek uses 1..7 for Mon-Sun
        val weekday = if (countInfo.weekday == 0) 7 else countInfo.weekday
        val dayOfWeek = DayOfWeek.of(weekday)

        binding.eventTimeWeekdayTextView.text = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())

        // Today's date only carries the hour and minute so formatTime can render them; for
        // example, hour 14 and minute 5 become today at 14:05.
        val time = LocalDate.now().atTime(countInfo.hour.toInt(), countInfo.minute.toInt())
        binding.eventTimeTimeTextView.text = time.formatTime()
        // The count is passed twice: once to pick the plural form and once as the format argument.
        binding.eventTimeNumTimesTextView.text = R.plurals.num_events.toQuantityString(countInfo.count, countInfo.count)
    }

}
