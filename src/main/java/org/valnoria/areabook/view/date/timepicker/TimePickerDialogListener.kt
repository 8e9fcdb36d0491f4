/*
 * Callbacks that receive a picked time or a cancel, keyed by the tag the picker was shown under.
 */
package org.valnoria.areabook.view.date.timepicker

import java.time.LocalTime

interface TimePickerDialogListener {
    fun onTimePickerTimeSelected(tag: String, time: LocalTime)
    fun onTimePickerTimeCanceled(tag: String)
}
