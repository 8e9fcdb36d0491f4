/*
 * Forwards changes from the baptized-date picker to the presenter. A null new date becomes a clear
 * call, and set, cancel and remove events are ignored.
 */
package org.valnoria.areabook.view.teachingrecord.progress.baptismdates

import java.time.LocalDate
import org.valnoria.areabook.view.custom.DatePicker

class BaptismDatesBaptizedListener(private val presenter: BaptismDatesPresenter) : DatePicker.DatePickerListener {

    override fun dateChanged(date: LocalDate?, previousDate: LocalDate?) {
        if (date != null) {
            presenter.baptizedDateSelected(date, previousDate)
        }
        else {
            presenter.baptizedDateCleared()
        }
    }

    override fun dateSet(date: LocalDate) { }

    override fun dateCancelled(date: LocalDate?) { }

    override fun dateRemoved(date: LocalDate?) { }

}
