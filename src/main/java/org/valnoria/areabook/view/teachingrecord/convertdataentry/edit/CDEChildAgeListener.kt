/*
 * Forwards edits from one child's age date picker to the presenter, tagged with that child's
 * position in the list. A null date clears that child's age; otherwise the date and the initial
 * date are passed on. Other picker events are ignored.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.edit

import java.time.LocalDate
import org.valnoria.areabook.view.custom.DatePicker

class CDEChildAgeListener(
        private val position: Int,
        private val presenter: ConvertDataEntryPresenter
) : DatePicker.DatePickerListener {

    override fun dateSet(date: LocalDate) {}

    override fun dateChanged(date: LocalDate?, initialDate: LocalDate?) {
        if (date != null)
            presenter.childAgeDateSelected(position, date, initialDate)
        else
            presenter.childAgeDateCleared(position)
    }

    override fun dateCancelled(date: LocalDate?) {}
    override fun dateRemoved(date: LocalDate?) {}
}
