/*
 * Feeds a person's sacrament attendance screen, which pages through years. The route supplies the
 * person id and a flag choosing whether counts and month lists come from the person progress
 * service or the sacrament attendance service. The selected date drives the yearly count, the
 * all-time count does not depend on it, and each page lazily builds its own month map. Toggling an
 * attendance always saves through the sacrament attendance service.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.church

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.Year
import java.time.Month
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.domain.personprogress.PersonProgressService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.PersonSacramentAttendanceRoute
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceEditRoute
import org.valnoria.areabook.core.ui.dialog.states.completeActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.core.doAsync

class PersonSacramentAttendanceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sacramentAttendanceService: SacramentAttendanceService,
    private val personProgressService: PersonProgressService,
): AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * The cast throws if the saved route is of another type.
     */
    private val route = savedStateHandle.getNavRoute() as PersonSacramentAttendanceRoute
    val personId: String = route.personId
    val usePersonProgressData: Boolean = route.usePersonProgressData

    /**
     * Mutable, since onTodayIconClicked writes to it; starts at today under the key selectedDate.
     */
    val selectedDateFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        "selectedDate",
        LocalDate.now(),
    )

    /**
     * Only the year of the date matters; flatMapLatest drops the previous year's count on each
     * change, and null means not yet loaded.
     */
    val timesAttendedThisYearFlow = selectedDateFlow.flatMapLatest { date ->
        if (usePersonProgressData) {
            personProgressService.getCountOfSacramentAttendancesFlow(personId, Year.from(date))
        } else {
            sacramentAttendanceService.getCountOfSacramentAttendancesFlow(personId, Year.from(date))
        }
    }.stateInDefault(viewModelScope, null)

    val totalTimesAttendedFlow = if (usePersonProgressData) {
        personProgressService.getCountOfSacramentAttendancesFlow(personId)
    } else {
        sacramentAttendanceService.getCountOfSacramentAttendancesFlow(personId)
    }.stateInDefault(viewModelScope, null)

    /**
     * True only once both counts have emitted a non-null value.
     */
    val dataLoadedFlow = timesAttendedThisYearFlow.combine(totalTimesAttendedFlow) { timesAttendedThisYear, totalTimesAttended ->
        timesAttendedThisYear != null && totalTimesAttended != null
    }.stateInDefault(viewModelScope, false)

    // The last page is the current year; each earlier page goes back one year.
    fun getDateFromPage(page: Int): LocalDate {
        // Page 99 subtracts 0 years and gives today; page 0 gives the same day 99 years back.
        return LocalDate.now().minusYears(NumberOfSacramentYears - 1L - page)
    }

    fun getPageFromDate(date: LocalDate): Int {
        // Year.compareTo returns the year gap, so a date in the current year maps to page 99 and
        // one from last year to 98.
        return (NumberOfSacramentYears - 1) - Year.from(LocalDate.now())
            .compareTo(Year.from(date))
    }

    /**
     * Caches one StateFlow per page so repeated calls for a page share a single upstream
     * subscription; entries are never removed. A null value means the page's months have not
     * loaded.
     */
    private val sacramentInfoByMonthFlowMap = LinkedHashMap<Int, StateFlow<Map<Month, List<SacramentAttendanceInfo>>?>>()
    fun getSacramentInfoByMonthFlow(page: Int): StateFlow<Map<Month, List<SacramentAttendanceInfo>>?> {
        return sacramentInfoByMonthFlowMap.getOrPut(page) {
            val date = getDateFromPage(page)
            val sacramentAttendanceForYearInMonthsFlow = if (usePersonProgressData) {
                personProgressService.getSacramentAttendanceForYearInMonthsFlow(
                    year = Year.of(date.year),
                    personId = personId,
                )
            } else {
                sacramentAttendanceService.getSacramentAttendanceForYearInMonthsFlow(
                    year = Year.of(date.year),
                    personId = personId,
                )
            }

            sacramentAttendanceForYearInMonthsFlow.stateInDefault(viewModelScope, null)
        }
    }

    fun onAddButtonClicked() {
        navigate(SacramentAttendanceEditRoute(personId = personId))
    }

    fun onAttendanceClicked(attendance: SacramentAttendanceInfo) {
        viewModelScope.doAsync {
            // Flips isAttended on a copy and saves it; failures are logged and shown as the
            // generic action error dialog.
            val updated = attendance.copy(isAttended = !attendance.isAttended)
            sacramentAttendanceService.saveSacramentAttendance(updated)
        }.onError {
            Logs.e("Error updating sacrament attendance", it)
            dialogStateFlow.value = completeActionErrorDialogState
        }
    }

    fun onTodayIconClicked() {
        selectedDateFlow.value = LocalDate.now()
    }

}

/**
 * Page count, so pages run from 0 to 99.
 */
internal const val NumberOfSacramentYears = 100
