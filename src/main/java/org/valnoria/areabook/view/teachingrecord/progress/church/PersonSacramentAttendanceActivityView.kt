/*
 * Lets the presenter push the navigable date range back to the activity.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church

import java.time.LocalDate

interface PersonSacramentAttendanceActivityView {
    fun updateMinAndMaxDates(minDate: LocalDate?, maxDate: LocalDate?)
}
