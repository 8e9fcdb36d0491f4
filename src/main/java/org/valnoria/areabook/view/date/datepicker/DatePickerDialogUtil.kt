/*
 * Shows Material date pickers for a host and sends their results back to that host, using each
 * picker's tag to tell them apart. showDatePickerDialog builds the range constraints and records
 * the tag. It then attaches the positive and negative listeners and shows the dialog under that
 * tag. The listeners are not kept when the dialog is recreated, so the list of tags is written out
 * in save. restore reads that list back, finds each picker again by its tag and attaches new
 * listeners. The host should call save while saving its state and call restore on creation.
 */
package org.valnoria.areabook.view.date.datepicker

import android.os.Bundle
import com.evernote.android.state.StateSaver
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDate
import org.valnoria.areabook.core.extensions.toLocalDateFromUtcMillis
import org.valnoria.areabook.util.toUtcMilliseconds
import org.valnoria.areabook.view.date.DateValidatorDateRange

class DatePickerDialogUtil(private val datePickerDialogContainer : DatePickerDialogContainer) {
    
    // Saved and restored by DatePickerDialogUtil$$StateSaver
    var tagsBeingUsed: ArrayList<String>? = null
    
    
    /**
     * If a recorded tag has no picker in the fragment manager, the lookup gives null and
     * addListeners adds nothing for it.
     */
    fun restore(savedInstanceState: Bundle?) {
        
        StateSaver.restoreInstanceState(this, savedInstanceState)
        
        if (tagsBeingUsed != null) {
            tagsBeingUsed!!.forEach { tag ->
                
                val datePicker: MaterialDatePicker<Long>? = datePickerDialogContainer.getSupportFragmentManager().findFragmentByTag(tag) as? MaterialDatePicker<Long>
                
                addListeners(tag, datePicker)
            }
        }
    }

    /**
     * While no picker has been shown, nothing is written, so a later restore leaves tagsBeingUsed
     * null.
     */
    fun save(outState: Bundle) {
        if (tagsBeingUsed != null) {
            StateSaver.saveInstanceState(this, outState)
        }
    }
    
    fun showDatePickerDialog(
        tag: String, 
        startDate: LocalDate?,
        endDate: LocalDate?,
        selectedDate: LocalDate?
    ) {
        
        // Build the constraints
        val constraintsBuilder = CalendarConstraints.Builder()
        
        // setStart and setEnd bound the months the picker shows. The validator then disables each
        // day outside the bounds inside those months.
        constrainToRange(constraintsBuilder, startDate, endDate)
        
        val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintsBuilder.build())
          
        // With no selection, the picker opens with nothing preselected.
        if (selectedDate != null) {
            datePickerBuilder.setSelection(selectedDate.toUtcMilliseconds())
        }
          
        val datePicker = datePickerBuilder.build() as MaterialDatePicker<Long>
        
        
        // Record the usage of this tag
        if (tagsBeingUsed == null) {
            tagsBeingUsed = ArrayList<String>()
        }
        // This check keeps each tag in the list only once, so restore attaches one set of
        // listeners per tag.
        if (!tagsBeingUsed!!.contains(tag)) {
            tagsBeingUsed!!.add(tag)
        }
        
        // The listeners are attached before show, so any result reaches the host.
        addListeners(tag, datePicker)
        
        datePicker
            .show(datePickerDialogContainer.getSupportFragmentManager(), tag)
    }

    private fun addListeners(tag: String, datePicker: MaterialDatePicker<Long>?) {
        datePicker?.addOnPositiveButtonClickListener { selection ->
            datePickerDialogContainer.onDatePickerDateSelected(tag, selection.toLocalDateFromUtcMillis())
        }

        // Only the negative button reports a cancel. Other ways of dismissing the dialog do not
        // reach the host.
        datePicker?.addOnNegativeButtonClickListener {
            datePickerDialogContainer.onDatePickerDateCanceled(tag)
        }
    }

    private fun constrainToRange(
        constraintsBuilder: CalendarConstraints.Builder,
        startDate: LocalDate?,
        endDate: LocalDate?,
    ): CalendarConstraints.Builder {
        if (startDate != null) {
            constraintsBuilder.setStart(startDate.toUtcMilliseconds())
        }

        if (endDate != null) {
            constraintsBuilder.setEnd(endDate.toUtcMilliseconds())
        }

        constraintsBuilder.setValidator(DateValidatorDateRange(startDate, endDate))

        return constraintsBuilder
    }
    
}
