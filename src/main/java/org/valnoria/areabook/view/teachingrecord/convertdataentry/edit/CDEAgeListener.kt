/*
 * Forwards edits from the age date picker to the presenter. A null date becomes ageDateCleared,
 * and a set date becomes ageDateSelected along with the picker's selected date; other picker
 * events are ignored.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.edit

import java.time.LocalDate
import org.valnoria.areabook.view.custom.DatePicker

class CDEAgeListener(
    private val presenter: ConvertDataEntryPresenter
) : DatePicker.DatePickerListener {

    override fun dateSet(date: LocalDate) {}

    override fun dateChanged(date: LocalDate?, selectedDate: LocalDate?) {
        if (date != null)
            presenter.ageDateSelected(date, selectedDate)
        else
            presenter.ageDateCleared()
    }

    override fun dateCancelled(date: LocalDate?) {}
    override fun dateRemoved(date: LocalDate?) {}
}
