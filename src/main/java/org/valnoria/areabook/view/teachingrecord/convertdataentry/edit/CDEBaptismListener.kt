/*
 * Forwards edits from the baptism date picker to the presenter. A null date becomes
 * baptismDateCleared, and a set date becomes baptismDateChanged with the selected date; other
 * picker events are ignored.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.edit

import java.time.LocalDate
import org.valnoria.areabook.view.custom.DatePicker

class CDEBaptismListener(
    private val presenter: ConvertDataEntryPresenter
) : DatePicker.DatePickerListener {

    override fun dateSet(date: LocalDate) {}

    override fun dateChanged(date: LocalDate?, selectedDate: LocalDate?) {
        if (date != null)
            presenter.baptismDateChanged(date, selectedDate)
        else
            presenter.baptismDateCleared()
    }

    override fun dateCancelled(date: LocalDate?) {}
    override fun dateRemoved(date: LocalDate?) {}
}
