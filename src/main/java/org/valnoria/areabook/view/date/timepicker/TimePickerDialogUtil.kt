/*
 * Shows Material time pickers under a caller-chosen fragment tag and passes OK clicks to the
 * container as a LocalTime, and cancel clicks as a cancel callback. Each tag shown is kept in
 * tagsBeingUsed, which save writes into the Bundle through StateSaver. restore reads the tags back
 * and puts listeners on any picker the fragment manager recreated under those tags, so a recreated
 * picker reports to this instance again. restore must run after the fragment manager has restored
 * its fragments, or findFragmentByTag finds nothing.
 */
package org.valnoria.areabook.view.date.timepicker

import android.os.Bundle
import android.text.format.DateFormat
import com.evernote.android.state.StateSaver
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.time.LocalTime
import org.valnoria.areabook.core.applicationContext

class TimePickerDialogUtil(private val timePickerDialogContainer: TimePickerDialogContainer) {
    /**
     * Null until the first show; afterwards it holds each tag once, in first-use order, and it is
     * the only state that gets saved.
     */
    var tagsBeingUsed: ArrayList<String>? = null

    fun restore(savedInstanceState: Bundle?) {
        StateSaver.restoreInstanceState(this, savedInstanceState)
        tagsBeingUsed?.forEach { tag ->
            val timePickerDialog =
                timePickerDialogContainer.getSupportFragmentManager().findFragmentByTag(tag) as? MaterialTimePicker
            addListeners(tag, timePickerDialog)
        }
    }

    fun save(outState: Bundle) {
        // Nothing is written if no picker was ever shown, so a later restore finds no saved tags.
        tagsBeingUsed?.let { 
            StateSaver.saveInstanceState(this, outState)
        }
    }

    fun showTimePickerDialog(tag: String, time: LocalTime?) {
        val timePickerBuilder = MaterialTimePicker.Builder()

        // Without this the builder keeps its default clock format. setHour takes 24-hour values
        // either way, so 15:30 gives hour 15.
        val is24Hour = DateFormat.is24HourFormat(applicationContext)
        if (is24Hour) {
            timePickerBuilder.setTimeFormat(TimeFormat.CLOCK_24H)
        }

        time?.let {
            timePickerBuilder.setHour(it.hour)
            timePickerBuilder.setMinute(it.minute)
        }

        // Showing the same tag again does not add it twice, so restore puts listeners on each
        // tag's picker only once.
        if (tagsBeingUsed == null)
            tagsBeingUsed = arrayListOf()
        if (tagsBeingUsed?.contains(tag) == false)
            tagsBeingUsed?.add(tag)

        val timePicker = timePickerBuilder.build()
        addListeners(tag, timePicker)
        timePicker.show(timePickerDialogContainer.getSupportFragmentManager(), tag)
    }

    /**
     * A null picker, as when restore finds no fragment for a tag, gets no listeners. The OK
     * listener reads hour and minute at click time, so 09:05 gives LocalTime.of(9, 5).
     */
    private fun addListeners(tag: String, timePicker: MaterialTimePicker?) {
        timePicker?.addOnPositiveButtonClickListener {
            timePickerDialogContainer.onTimePickerTimeSelected(
                tag,
                LocalTime.of(timePicker.hour, timePicker.minute)
            )
        }
        timePicker?.addOnNegativeButtonClickListener {
            timePickerDialogContainer.onTimePickerTimeCanceled(tag)
        }
    }
}
