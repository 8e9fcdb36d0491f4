/*
 * Picks the year-end date the attendance screen starts on and uses it as the upper navigation
 * bound. If any sacrament has occurred in the current year, the date is the last day of this year;
 * otherwise it is the last day of the previous year. initializeMinAndMaxDates sends that date as
 * the maximum and null as the minimum. setView must be called first, because the view is held in a
 * lateinit field.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church

import java.time.LocalDate
import java.time.Year
import javax.inject.Inject
import org.valnoria.areabook.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.extensions.lastDayOfYear
import org.valnoria.areabook.view.BasePresenter

class PersonSacramentAttendanceActivityPresenter @Inject constructor(
    private val sacramentAttendanceService: SacramentAttendanceService,
) : BasePresenter<PersonSacramentAttendanceActivityView>() {

    /**
     * setView fills only this field, and initializeMinAndMaxDates reads only this field.
     */
    private lateinit var personSacramentAttendanceActivityView: PersonSacramentAttendanceActivityView

    override fun setView(view: PersonSacramentAttendanceActivityView) {
        this.personSacramentAttendanceActivityView = view
    }

    fun getInitialSelectedDate(): LocalDate {
        val currentYear = Year.now()
        return if (sacramentAttendanceService.hasSacramentOccurredInYear(currentYear)) {
            // init with current year's last date
            currentYear.lastDayOfYear()
        } else {
            // init with previous year's last date
            val previousYear = currentYear.minusYears(1)
            previousYear.lastDayOfYear()
        }
    }

    fun initializeMinAndMaxDates() {
        val dateRangeStart: LocalDate? = null
        // Recomputed on every call from the current clock and the service, not cached.
        val dateRangeEnd: LocalDate = getInitialSelectedDate()

        personSacramentAttendanceActivityView.updateMinAndMaxDates(dateRangeStart, dateRangeEnd)
    }
}
