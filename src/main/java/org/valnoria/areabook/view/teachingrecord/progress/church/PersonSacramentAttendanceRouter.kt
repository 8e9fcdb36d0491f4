/*
 * The host contract: person id, data-source flag, and navigation to adding attendance.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church

interface PersonSacramentAttendanceRouter {
    val personId : String
    val personProgressData : Boolean
    fun moveToAddSacramentAttendance(personId : String)
}
