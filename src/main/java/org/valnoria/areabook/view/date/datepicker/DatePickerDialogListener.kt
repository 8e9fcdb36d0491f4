/*
 * Reports, for each picker tag, either the chosen date or a cancel.
 */
package org.valnoria.areabook.view.date.datepicker

import java.time.LocalDate

interface DatePickerDialogListener {
    
    fun onDatePickerDateSelected(tag: String, date: LocalDate)
    
    fun onDatePickerDateCanceled(tag: String)
    
}
