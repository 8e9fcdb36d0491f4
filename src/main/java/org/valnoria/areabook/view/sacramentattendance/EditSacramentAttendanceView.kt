/*
 * Implemented by EditSacramentAttendanceFragment, whose getAttendanceDate returns the presenter's
 * selected date rather than a widget value.
 */
package org.valnoria.areabook.view.sacramentattendance

import java.time.LocalDate
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.view.edit.EditView

/**
 * What EditSacramentAttendancePresenter shows on and reads from its screen.
 */
interface EditSacramentAttendanceView : EditView {
    fun getAttendanceDate(): LocalDate
    /**
     * Fills both the picker and the read-only label.
     */
    fun setAttendanceDate(date: LocalDate)
    fun setAttendees(persons: List<PersonFullNameAndStatusContainer>)
    fun showRequiredInfo()
    fun showInvalidFutureDate()
    fun showDateSetToSundayMessage()
}
