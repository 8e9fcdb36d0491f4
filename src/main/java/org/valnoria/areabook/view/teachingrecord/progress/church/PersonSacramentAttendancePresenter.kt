/*
 * Loads a person's sacrament-attendance counts for the selected year and in total, and gives them
 * to the view. The router's personProgressData flag picks which service answers, and the same flag
 * decides whether the add FAB is shown. The fragment sets the view and router, then calls
 * onViewStarted. Date changes and attendance updates each start a new load. The router is read
 * inside the doAsync block, and the results or errors come back through onSuccess and onError.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church

import java.time.LocalDate
import java.time.Year
import javax.inject.Inject
import org.valnoria.areabook.domain.event.SacramentAttendanceService
import org.valnoria.areabook.domain.personprogress.PersonProgressService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter

/**
 * The number of pager pages, shared by the fragment and the adapter to map a page index to a year
 * offset.
 */
const val NUMBER_OF_SACRAMENT_YEARS = 100

class PersonSacramentAttendancePresenter @Inject constructor(
    private val sacramentAttendanceService: SacramentAttendanceService,
    private val personProgressService: PersonProgressService
) : BasePresenter<PersonSacramentAttendanceView>() {

    private lateinit var personSacramentAttendanceRouter : PersonSacramentAttendanceRouter
    private lateinit var personSacramentAttendanceView : PersonSacramentAttendanceView

    // Saved and restored by PersonSacramentAttendancePresenter$$StateSaver.
    var selectedDate: LocalDate = LocalDate.now()

    fun onViewStarted() {
        handleAttendanceCounts()
        handleFab()
    }

    override fun setView(view: PersonSacramentAttendanceView) {
        personSacramentAttendanceView = view
    }

    fun setRouter(router: PersonSacramentAttendanceRouter) {
        personSacramentAttendanceRouter = router
    }

    private fun handleAttendanceCounts() {
        // The AttendanceCounts built in this block is what onSuccess receives; a thrown error goes
        // to onError instead.
        doAsync {
            val personId = personSacramentAttendanceRouter.personId

            // When true, both counts come from personProgressService; otherwise both come from
            // sacramentAttendanceService. Each service is asked twice: once for the year and once
            // for all time.
            if (personSacramentAttendanceRouter.personProgressData)
                AttendanceCounts(
                    personProgressService.getCountOfSacramentAttendances(
                        personId,
                        Year.from(selectedDate)
                    ),
                    personProgressService.getCountOfSacramentAttendances(personId)
                )
            else
                AttendanceCounts(
                    sacramentAttendanceService.getCountOfSacramentAttendances(
                        personId,
                        Year.from(selectedDate)
                    ),
                    sacramentAttendanceService.getCountOfSacramentAttendances(personId)
                )
        }.onSuccess {
            personSacramentAttendanceView.bindSummaryCounts(it)
        }.onError {
            Logs.e("Error loading attendance count.", it)
            personSacramentAttendanceView.showLoadingError()
        }
    }

    /**
     * Keeps selectedDate, so the counts stay on the year already shown.
     */
    fun onSacramentAttendanceUpdated() = handleAttendanceCounts()

    fun onAddAttendanceClicked() {
        personSacramentAttendanceRouter.moveToAddSacramentAttendance(personSacramentAttendanceRouter.personId)
    }

    private fun handleFab() {
        // The add button is offered only when the counts come from sacramentAttendanceService.
        if (personSacramentAttendanceRouter.personProgressData) personSacramentAttendanceView.hideFab()
        else personSacramentAttendanceView.showFab()
    }

    fun onDateChanged(date: LocalDate) {
        // Set before reloading so the year count uses the new date.
        selectedDate = date
        handleAttendanceCounts()
    }
}
