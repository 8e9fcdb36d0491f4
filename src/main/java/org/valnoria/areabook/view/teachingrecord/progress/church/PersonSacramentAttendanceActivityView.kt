package org.valnoria.areabook.view.teachingrecord.progress.church

import `j$`.time.LocalDate

interface PersonSacramentAttendanceActivityView {
    fun updateMinAndMaxDates(minDate: LocalDate?, maxDate: LocalDate)
}
