/*
 * Callback receiving the chosen time together with the dialog that produced it.
 */
package org.valnoria.areabook.view.custom

import android.app.TimePickerDialog
import java.time.LocalTime

interface TimePickerDialogTimeChangedListener {

    fun onTimeChanged(
        selectedTime: LocalTime,
        timePickerDialog: TimePickerDialog
    )

}
