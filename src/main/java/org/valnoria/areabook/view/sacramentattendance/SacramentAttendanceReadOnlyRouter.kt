/*
 * The host activity implements this contract to tell the read-only screen which attendance to show
 * and to perform its navigation.
 */
package org.valnoria.areabook.view.sacramentattendance

import java.time.LocalDate
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.view.LeaveRouter

interface SacramentAttendanceReadOnlyRouter : LeaveRouter {
    /**
     * When non-null, the presenter looks the record up by this id and ignores attendanceDate.
     */
    val sacramentAttendanceId: String?
    val attendanceDate: LocalDate?
    fun moveToEditSacramentAttendance(date: LocalDate)
    fun moveToTeachingRecord(person: PersonFullNameAndStatusContainer)
}
