package org.valnoria.areabook.view.sacramentattendance

import java.time.LocalDate
import org.valnoria.areabook.view.edit.PersonSelectionEditRouter

/**
 * What EditSacramentAttendancePresenter reads from and asks of its host activity.
 */
interface EditSacramentAttendanceRouter : PersonSelectionEditRouter {
    val isEditSacramentAttendance: Boolean
    val personId: String?
    fun getAttendanceDate(): LocalDate?
    fun setDeleteResult()
}
