/*
 * Time picker dialog that follows the device's 24-hour setting and shows no title. It reports the
 * chosen hour and minute to onTimePicked without the TimePicker argument. A cancel callback is
 * registered only when one is passed. Each change on the picker while the dialog is open is
 * forwarded to timeChangedListener as a LocalTime, together with the dialog itself.
 */
package org.valnoria.areabook.view.custom

import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import android.widget.TimePicker

import java.time.LocalTime

class AbpTimePickerDialog(context: Context,
                          startHour: Int,
                          startMinute: Int,
                          onTimePicked: (hour: Int, minute: Int) -> Unit,
                          cancelListener: (() -> Unit)? = null,
                          private val timeChangedListener: TimePickerDialogTimeChangedListener? = null
) :
    TimePickerDialog(
        context,
        { _, hour, minute -> onTimePicked(hour, minute) },
        startHour,
        startMinute,
        DateFormat.is24HourFormat(context)
    ) {

    init {
        setTitle(null)

        cancelListener?.also { listener ->
            setOnCancelListener {
                listener.invoke()
            }
        }
    }

    override fun onTimeChanged(timePicker: TimePicker, h: Int, m: Int) {
        super.onTimeChanged(timePicker, h, m)
        timeChangedListener?.onTimeChanged(LocalTime.of(h, m), this)
    }
}
