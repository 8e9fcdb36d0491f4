/*
 * Drives a screen that records who attended sacrament meeting on one Sunday, either as a new bulk
 * entry or as an edit of an existing date's list. The router supplies the starting date, an
 * optional single person and whether an existing record is being edited. setRouter and setView
 * must both run before onViewStarted or any callback, because the lateinit fields are read there.
 * The people list is the single working set: loadPersonIds fills it, getPersons and
 * getPersonIdsByType hand it to the base class, adding and removing change it, and save sends its
 * ids with the chosen date.
 */
package org.valnoria.areabook.view.sacramentattendance

import java.time.LocalDate

import javax.inject.Inject

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.event.SacramentAttendanceService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.core.extensions.getEndOfMissionaryWeek
import org.valnoria.areabook.core.extensions.getNextOrSameSunday
import org.valnoria.areabook.core.extensions.getPreviousOrSameSunday
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.edit.PersonSelectionEditPresenter

class EditSacramentAttendancePresenter @Inject constructor(
  private val sacramentAttendanceService: SacramentAttendanceService,
  private val personService: PersonService,
  private val personDataLoadService: PersonDataLoadService,
  settingsService: SettingsService
) : PersonSelectionEditPresenter(settingsService) {

  private lateinit var editSacramentAttendanceRouter: EditSacramentAttendanceRouter
  private lateinit var editSacramentAttendanceView: EditSacramentAttendanceView
  /**
   * Working list of attendees; loading an existing record replaces it wholesale, and the state
   * saver restores it.
   */
  var people = ArrayList<PersonFullNameAndStatusContainer>()
  /**
   * Starts at the Sunday on or before today; onViewStarted may overwrite it with the router's
   * date.
   */
  var selectedDate = LocalDate.now().getPreviousOrSameSunday()

  val maxDate: LocalDate
    get() = LocalDate.now().getNextOrSameSunday()

  /**
   * With no attendees, an edit asks the user to confirm deleting the record and a new entry shows
   * the required-info message; either way the button is re-enabled because nothing is saved.
   */
  override fun onAttemptSave(enableSaveButton: () -> Unit) {
    if (people.isEmpty()) {
      if (editSacramentAttendanceRouter.isEditSacramentAttendance)
        editSacramentAttendanceView.showConfirmDelete()
      else
        editSacramentAttendanceView.showRequiredInfo()
      enableSaveButton.invoke()
    } else {
      //check date
      val attendanceDate = editSacramentAttendanceView.getAttendanceDate()
      // Any date later than the end of the current missionary week is rejected before saving.
      val maxDate = LocalDate.now().getEndOfMissionaryWeek()
      if (attendanceDate.isAfter(maxDate))
      //show validation error
      {
        editSacramentAttendanceView.showInvalidFutureDate()
        enableSaveButton.invoke()
      } //save
      else
        save(attendanceDate, enableSaveButton)
    }
  }

  /**
   * Deletes by selectedDate, not by the date shown in the view, then reports the delete result to
   * the router before leaving.
   */
  override fun onDeleteConfirmed() {
    doAsync {
      sacramentAttendanceService.deleteSacramentAttendance(selectedDate)
    }.onSuccess {
      editSacramentAttendanceRouter.setDeleteResult()
      editSacramentAttendanceRouter.leave()
    }.onError { e ->
      Logs.e("Error deleting sacrament attendance", e)
      editSacramentAttendanceView.showCompleteActionError()
    }
  }

  override fun setView(view: EditView) {
    super.setView(view)
    editSacramentAttendanceView = view as EditSacramentAttendanceView
  }

  fun setRouter(router: EditSacramentAttendanceRouter) {
    super.setRouter(router)
    editSacramentAttendanceRouter = router
  }

  /**
   * A router personId preselects just that person; otherwise, when editing, the list is replaced
   * by everyone recorded for selectedDate. A new bulk entry with no person starts empty.
   */
  override suspend fun loadPersonIds() {
    val personId = editSacramentAttendanceRouter.personId
    if (personId != null) {
      people.add(
        personDataLoadService.createPersonLoadBuilder(personId)
          .load()!!
      )
    } else if (editSacramentAttendanceRouter.isEditSacramentAttendance)
      people = sacramentAttendanceService.getAllAttendeesFor(selectedDate).toArrayList()
  }

  /**
   * The type argument is ignored, so every call returns the ids of the whole people list.
   */
  override fun getPersonIdsByType(type: String?): List<String> {
    return people.map { it.id }
  }

  override fun showLoadingError() {
    editSacramentAttendanceView.showLoadingError()
  }

  override fun bindPersons(
    persons: List<PersonFullNameAndStatusContainer>,
    type: String?
  ) {
    editSacramentAttendanceView.setAttendees(persons)
  }

  override suspend fun getPersons(type: String?): List<PersonFullNameAndStatusContainer> {
    return people
  }

  /**
   * The router's date is applied before super.onViewStarted, so any loading done by the base start
   * sees it. The argumentless updateSelectedDate call then only pushes selectedDate to the view.
   */
  override fun onViewStarted() {
    val attendanceDate = editSacramentAttendanceRouter.getAttendanceDate()
    if (attendanceDate != null)
      selectedDate = attendanceDate
    super.onViewStarted()
    updateSelectedDate()
  }

  /**
   * isBulkAdd is true when no existing record is being edited. On error the button is re-enabled
   * so the user can retry, while success just leaves.
   */
  private fun save(date: LocalDate, enableSaveButton: () -> Unit) {
    doAsync {
      val personIds = getPersons(null).map { it.id }
      val isBulkAdd = !editSacramentAttendanceRouter.isEditSacramentAttendance
      sacramentAttendanceService.saveSacramentAttendance(date, personIds, isBulkAdd)
    }.onSuccess {
      editSacramentAttendanceRouter.leave()
    }.onError { e ->
      Logs.e("Error saving bulk sacrament attendance", e)
      editSacramentAttendanceView.showSaveError()
      enableSaveButton.invoke()
    }
  }

  override fun isExcludeHideMemberProgress(type: String?): Boolean {
    return true
  }

  override fun isExcludeInvestigators(type: String?): Boolean {
    return false
  }

  // Snaps a chosen date to its Sunday and tells the user when it had to be moved
  private fun updateSelectedDate(date: LocalDate? = null) {
    // Example: choosing a Wednesday moves selectedDate to the following Sunday and shows the
    // notice, while choosing a Sunday keeps it and shows nothing.
    if (date != null) {
      selectedDate = date.getNextOrSameSunday()
      if (!date.isEqual(selectedDate))
        editSacramentAttendanceView.showDateSetToSundayMessage()
    }
    editSacramentAttendanceView.setAttendanceDate(selectedDate)
  }

  fun onDateSet(date: LocalDate) {}
  fun onDateRemoved(date: LocalDate?) {}
  fun onDateCancelled(date: LocalDate?) {}
  fun onDateChanged(date: LocalDate?) {
    updateSelectedDate(date)
  }

  /**
   * Fetched people are appended to the current list, then the base list refresh runs with no type.
   */
  fun onAddSelectedPersonIds(ids: ArrayList<String>) {
    doAsync {
      personService.getPeopleByIds(ids)
    }.onSuccess { selectedAttendees ->
      people.addAll(selectedAttendees)
      showPersonsByIds(null)
    }.onError {
      Logs.e("Error adding selected people", it)
      editSacramentAttendanceView.showCompleteActionError()
    }
  }

  /**
   * Only the in-memory list changes; nothing is stored until onAttemptSave.
   */
  fun onRemovePersonClicked(person: PersonFullNameAndStatusContainer) {
    people.remove(person)
  }
}
