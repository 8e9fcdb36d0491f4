/*
 * Read-only sacrament attendance screen contract: holds the people listed and the attendance date,
 * both nullable, plus deletion and error display.
 */
package org.valnoria.areabook.view.sacramentattendance

import java.time.LocalDate
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.DeletableView

interface SacramentAttendanceReadOnlyView : DeletableView, BaseErrorView {

    var people: List<PersonFullNameAndStatusContainer>?
    var attendanceDate: LocalDate?
}
