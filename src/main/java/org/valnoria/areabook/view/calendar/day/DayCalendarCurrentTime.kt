/*
 * Shows the current time as text in a LinearLayout that inflates its own binding and fills the
 * text as soon as it is built.
 */
package org.valnoria.areabook.view.calendar.day

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.time.Instant
import org.valnoria.areabook.databinding.DayCalendarCurrentTimeBinding
import org.valnoria.areabook.core.extensions.formatTimeNoAmPm

class DayCalendarCurrentTime : LinearLayout {
    private val binding: DayCalendarCurrentTimeBinding

    constructor(context: Context): super(context) {
        binding = DayCalendarCurrentTimeBinding.inflate(LayoutInflater.from(context), this, true)
        updateTime()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        binding = DayCalendarCurrentTimeBinding.inflate(LayoutInflater.from(context), this, true)
        updateTime()
    }

    /**
     * Reads the clock once per call, so the shown time stays fixed until a caller runs this again.
     */
    fun updateTime() {
        binding.dayCalendarCurrentTimeTextView.text = Instant.now().toEpochMilli().formatTimeNoAmPm(context)
    }
}
