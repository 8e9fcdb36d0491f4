/*
 * Forwards edits from the confirmation date picker to the presenter. A null date becomes
 * confirmationDateCleared, and a set date becomes confirmationDateChanged with the selected date;
 * other picker events are ignored.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.edit

import java.time.LocalDate
import org.valnoria.areabook.view.custom.DatePicker

class CDEConfirmationListener(
    private val presenter: ConvertDataEntryPresenter
) : DatePicker.DatePickerListener {

    override fun dateSet(date: LocalDate) {}

    override fun dateChanged(date: LocalDate?, selectedDate: LocalDate?) {
        if (date != null)
            presenter.confirmationDateChanged(date, selectedDate)
        else
            presenter.confirmationDateCleared()

    }

    override fun dateCancelled(date: LocalDate?) {}
    override fun dateRemoved(date: LocalDate?) {}
}
