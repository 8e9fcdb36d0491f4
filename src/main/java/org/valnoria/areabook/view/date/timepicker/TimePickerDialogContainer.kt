/*
 * Lets the time picker helper reach the host's fragment manager and send picker results back to
 * it.
 */
package org.valnoria.areabook.view.date.timepicker

import androidx.fragment.app.FragmentManager

interface TimePickerDialogContainer : TimePickerDialogListener {
    fun getSupportFragmentManager(): FragmentManager
}
