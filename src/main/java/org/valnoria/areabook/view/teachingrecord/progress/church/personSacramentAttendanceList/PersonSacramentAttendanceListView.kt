/*
 * The presenter clears and adds month groups, sets isReportable, reports saves, and sends errors
 * through BaseErrorView.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church.personSacramentAttendanceList

import org.valnoria.areabook.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.view.BaseErrorView

interface PersonSacramentAttendanceListView : BaseErrorView {
    var isReportable: Boolean
    fun clearMonthAttendances()
    fun addMonthAttendance(attendances: List<SacramentAttendanceInfo>, isReportable: Boolean)
    fun sacramentAttendanceUpdated()
}
