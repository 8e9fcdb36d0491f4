/*
 * Lets a date-picker host supply its fragment manager and receive the picker's results.
 */
package org.valnoria.areabook.view.date.datepicker

import androidx.fragment.app.FragmentManager

interface DatePickerDialogContainer : DatePickerDialogListener {
    
    fun getSupportFragmentManager(): FragmentManager
    
}
