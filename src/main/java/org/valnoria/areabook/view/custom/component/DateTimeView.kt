/*
 * Combines a date picker and a time picker into one date-and-time field. The date picker holds the
 * min and max date limits, both pickers report back to this view, and any date or time change
 * calls selectedDateTimeListener with this view. Time text is formatted only once a date is
 * chosen.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import org.valnoria.areabook.databinding.ComponentDatetimeBinding
import org.valnoria.areabook.util.formatTime
import org.valnoria.areabook.view.custom.DatePicker
import org.valnoria.areabook.view.custom.TimePicker

class DateTimeView : LinearLayout, TimePicker.TimePickerListener, DatePicker.DatePickerListener {

    var maxDate: LocalDate?
        get() = binding.dateTimeViewDatePicker.maxDate
        set(date) {
            binding.dateTimeViewDatePicker.maxDate = date
        }

    var minDate: LocalDate?
        get() = binding.dateTimeViewDatePicker.minDate
        set(date) {
            binding.dateTimeViewDatePicker.minDate = date
        }

    /**
     * Yields a value only when both a time and a date are selected; if either is missing, the
     * result is null.
     */
    var selectedDateTime: LocalDateTime?
        get() = binding.dateTimeViewTimePicker.selectedTime?.let {
            val selectedDate = binding.dateTimeViewDatePicker.selectedDate
            selectedDate?.atTime(it)
        }
        set(selectedDateTime) {
            // A value is split into its date and time parts, and null is passed to both pickers.
            binding.dateTimeViewDatePicker.setDateSelected(selectedDateTime?.toLocalDate())
            binding.dateTimeViewTimePicker.setTimeSelected(selectedDateTime?.toLocalTime())
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private val binding = ComponentDatetimeBinding.inflate(LayoutInflater.from(context), this, true)

    private fun init() {
        // The time is shown by attaching it to the selected date and formatting that result; with
        // no date selected the text is empty.
        binding.dateTimeViewTimePicker.timeFormatter = { time ->
            binding.dateTimeViewDatePicker.selectedDate?.atTime(time)?.let {
                it.formatTime()
            } ?: ""}

        binding.dateTimeViewTimePicker.timePickerListener = this
        binding.dateTimeViewDatePicker.datePickerListener = this
    }


    override fun timeChanged(oldTime: LocalTime?, newTime: LocalTime?) {
        selectedDateTimeListener?.invoke(this)
    }

    /**
     * Only change events are forwarded; the set, remove and cancel callbacks are ignored.
     */
    override fun timeSet(time: LocalTime) {}

    override fun timeRemoved() {}

    override fun timeCanceled(time: LocalTime?) {}

    override fun dateChanged(oldDate: LocalDate?, newDate: LocalDate?) {
        selectedDateTimeListener?.invoke(this)
    }

    override fun dateSet(date: LocalDate) {}

    override fun dateRemoved(date: LocalDate?) {}

    override fun dateCancelled(date: LocalDate?) {}

    var selectedDateTimeListener: ((DateTimeView) -> Unit)? = null
}
