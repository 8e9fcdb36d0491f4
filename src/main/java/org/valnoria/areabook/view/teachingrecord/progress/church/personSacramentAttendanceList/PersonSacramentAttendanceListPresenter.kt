/*
 * Loads one person's sacrament attendance for a selected year and shows it month by month, newest
 * month first, and it also saves attendance the user taps. setView and setRouter must run before
 * onViewStarted or setSelectedYear, because each load reads the router's personId and
 * personProgressData flag and writes to the view. A load cancels any earlier job, clears the view
 * on the main thread, fetches on Dispatchers.Default, then binds the months back on the main
 * thread. selectedYear is saved and restored through the state saver in this package, so the
 * chosen year outlives recreation.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church.personSacramentAttendanceList

import com.evernote.android.state.State
import java.time.Month
import java.time.Year
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.valnoria.areabook.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.event.SacramentAttendanceService
import org.valnoria.areabook.domain.personprogress.PersonProgressService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.teachingrecord.progress.church.PersonSacramentAttendanceRouter

class PersonSacramentAttendanceListPresenter @Inject constructor(
    private val sacramentAttendanceService: SacramentAttendanceService,
    private val personProgressService: PersonProgressService
) : BasePresenter<PersonSacramentAttendanceListView>() {
    private var cachedPerson: Person? = null

    /**
     * Holds the running load so a newer request can cancel it; null until the first load.
     */
    private var loadAttendanceJob: Job? = null

    private lateinit var personSacramentAttendanceListView: PersonSacramentAttendanceListView
    private lateinit var personSacramentAttendanceRouter: PersonSacramentAttendanceRouter


    /**
     * Defaults to the current calendar year; a value below 1 makes loadAttendance do nothing.
     */
    @State
    var selectedYear: Int = Year.now().value

    fun onViewStarted() {
        loadAttendance()
    }

    fun setSelectedYear(year: Year?) {
        // A null year becomes 0, which loadAttendance rejects, so the list is left as it was and
        // nothing is fetched.
        selectedYear = year?.value ?: 0
        loadAttendance()
    }

    private fun loadAttendance() {
        // The router is read before the year check, so setRouter must already have run even when
        // the year is rejected; an uninitialized lateinit property throws here.
        val personId = personSacramentAttendanceRouter.personId
        if (selectedYear < 1) return
        val year = Year.of(selectedYear)

        // Cancelling first stops an older load from adding its months after this one has cleared
        // the list.
        loadAttendanceJob?.cancel()
        loadAttendanceJob = launch(Dispatchers.Main) {

            personSacramentAttendanceListView.clearMonthAttendances()
            try {
                val attendanceMap = withContext(Dispatchers.Default) {
                    // The router flag picks the source: progress data comes from
                    // PersonProgressService, otherwise from SacramentAttendanceService.
                    if (personSacramentAttendanceRouter.personProgressData)
                        personProgressService.getSacramentAttendanceForYearInMonths(year, personId)
                    else sacramentAttendanceService.getSacramentAttendanceForYearInMonths(year, personId)
                }

                // Only data from the attendance service is marked reportable.
                handleBindingAttendanceForMonths(attendanceMap, isReportable = !personSacramentAttendanceRouter.personProgressData)

            } catch (e: CancellationException) {
                // Rethrown so a cancelled load ends quietly instead of being logged and shown as a
                // loading error.
                throw e
            } catch (e: Exception) {
                Logs.e("Error loading sacramentAttendance on teaching record attendance page", e)
                personSacramentAttendanceListView.showLoadingError()
            }
        }
    }

    override fun setView(view: PersonSacramentAttendanceListView) {
        personSacramentAttendanceListView = view
    }

    fun setRouter(router: PersonSacramentAttendanceRouter) {
        personSacramentAttendanceRouter = router
    }

    fun onAttendanceClicked(attendance: SacramentAttendanceInfo) {
        // The save runs as a background task; the view refreshes only on success, but isReportable
        // is set back to true either way.
        doAsync {
            sacramentAttendanceService.saveSacramentAttendance(attendance)
        }.onSuccess {
            personSacramentAttendanceListView.sacramentAttendanceUpdated()
            personSacramentAttendanceListView.isReportable = true
        }.onError {
            personSacramentAttendanceListView.isReportable = true
            personSacramentAttendanceListView.showSaveError()
        }
    }

    fun handleBindingAttendanceForMonths(attendanceMap: Map<Month, List<SacramentAttendanceInfo>>, isReportable : Boolean ) {
        // Keys are sorted by month number descending, so a map with JANUARY and MARCH adds MARCH
        // first; months missing from the map add nothing.
        val monthsDesc = attendanceMap.keys.sortedByDescending { it.value }
        for (month in monthsDesc) {
            attendanceMap[month]?.let { attendanceForMonth ->
                personSacramentAttendanceListView.addMonthAttendance( attendanceForMonth, isReportable)
            }
        }
    }

}
