/*
 * Loads and acts on one sacrament attendance for the read-only screen. onViewStarted resolves the
 * record's date through the router, fetches that date's attendees in a doAsync block and hands
 * both to the view. The loaded date is kept in a field because edit and delete are keyed by date,
 * not by id. setView and setRouter must be called before anything else, since both fields are
 * lateinit and each other method uses one of them.
 */
package org.valnoria.areabook.view.sacramentattendance

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.domain.event.SacramentAttendanceService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.cancelAndRecreateJob
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.custom.component.PersonChipClickedListener

class SacramentAttendanceReadOnlyPresenter @Inject constructor(
    private val sacramentAttendanceService: SacramentAttendanceService
) : BasePresenter<SacramentAttendanceReadOnlyView>(), PersonChipClickedListener {

    private lateinit var sacramentAttendanceReadOnlyView: SacramentAttendanceReadOnlyView
    private lateinit var sacramentAttendanceReadOnlyRouter: SacramentAttendanceReadOnlyRouter
    /**
     * Stays null until a load succeeds. While it is null, edit skips navigation and delete exits
     * before calling the service.
     */
    private var attendanceDate: LocalDate? = null

    override fun setView(view: SacramentAttendanceReadOnlyView) {
        sacramentAttendanceReadOnlyView = view
    }

    fun setRouter(router: SacramentAttendanceReadOnlyRouter) {
        this.sacramentAttendanceReadOnlyRouter = router
    }

    fun onViewStarted() {
        doAsync {
            val sacramentAttendanceId = sacramentAttendanceReadOnlyRouter.sacramentAttendanceId
            // An id takes precedence: with one, the date comes from the stored record; without
            // one, the router's date is used as is.
            val attendanceDate = if (sacramentAttendanceId == null) {
                sacramentAttendanceReadOnlyRouter.attendanceDate
            } else {
                sacramentAttendanceService.getSacramentAttendance(sacramentAttendanceId)?.date
            }
            val people =
                sacramentAttendanceService.getAllAttendeesFor(attendanceDate!!)

            // The anonymous object bundles the date and the attendees into one result for the
            // success callback.
            return@doAsync object {
                val date = attendanceDate
                val people = people
            }
        }.onSuccess { sacramentAttendanceDetails ->
            attendanceDate = sacramentAttendanceDetails.date
            sacramentAttendanceReadOnlyView.attendanceDate = attendanceDate
            sacramentAttendanceReadOnlyView.people = sacramentAttendanceDetails.people
        }.onError { error ->
            Logs.e("Error loading Sacrament Attendees", error)
            sacramentAttendanceReadOnlyView.showLoadingError()
        }
    }

    fun onEditSacramentAttendanceClicked() {
        cancelAndRecreateJob()
        attendanceDate?.let { sacramentAttendanceReadOnlyRouter.moveToEditSacramentAttendance(it) }
    }

    fun onDeleteSacramentAttendanceClicked() {
        sacramentAttendanceReadOnlyView.showConfirmDelete()
    }

    fun onDeleteConfirmed() {
        doAsync {
            // With no loaded date there is nothing to delete, so the service is not called.
            val attendanceDate = attendanceDate ?: return@doAsync null
            // The deletion is identified by the date, not by the record id.
            sacramentAttendanceService.deleteSacramentAttendance(attendanceDate)
        }.onSuccess {
            // Closes the screen once the deletion succeeds.
            sacramentAttendanceReadOnlyRouter.leave()
        }.onError { error ->
            Logs.e("Error deleting SacramentAttendance", error)
            sacramentAttendanceReadOnlyView.showCompleteActionError()
        }
    }

    override fun onPersonChipClicked(person: PersonFullNameAndStatusContainer) {
        sacramentAttendanceReadOnlyRouter.moveToTeachingRecord(person)
    }
}
