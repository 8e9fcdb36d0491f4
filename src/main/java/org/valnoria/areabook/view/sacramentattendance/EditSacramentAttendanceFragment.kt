/*
 * Edit screen for one sacrament meeting attendance. The date picker and person chip list send
 * their events to the injected presenter, which drives the screen back through the view methods
 * here. The host activity acts as the router, and its isEditSacramentAttendance flag decides which
 * date view shows. The presenter receives its view and router in onSetViewAndRouterOnPresenter and
 * starts work in onStart. People chosen on another screen come back through
 * handlePeopleSelectedResult.
 */
package org.valnoria.areabook.view.sacramentattendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.databinding.FragmentEditSacramentAttendanceBinding
import org.valnoria.areabook.core.extensions.formatDateFull
import org.valnoria.areabook.view.custom.DatePicker
import org.valnoria.areabook.view.util.hide

/**
 * The Sunday and the attendees of one sacrament meeting. A new record picks its Sunday; an
 * existing one shows its Sunday as a label, since the presenter deletes and saves by that date.
 */
@AndroidEntryPoint
class EditSacramentAttendanceFragment : Hilt_EditSacramentAttendanceFragment(), EditSacramentAttendanceView {

    companion object {
        fun newInstance() = EditSacramentAttendanceFragment()
    }

    @Inject lateinit var editSacramentAttendancePresenter: EditSacramentAttendancePresenter

    /**
     * Reads the injected field, so using it before injection throws.
     */
    override val presenter: EditSacramentAttendancePresenter get() = editSacramentAttendancePresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEditSacramentAttendanceBinding.inflate(inflater, container, false)

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        // The cast throws if the host activity doesn't implement EditSacramentAttendanceRouter.
        presenter.setRouter(activity as EditSacramentAttendanceRouter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The router flag is read again each time the view is created.
        if ((activity as EditSacramentAttendanceRouter).isEditSacramentAttendance) {
            binding.editSacramentAttendanceDatePicker.hide()
        } else {
            binding.editSacramentAttendanceDateTextWithLabel.hide()
        }
        binding.editSacramentAttendanceDatePicker.maxDate = presenter.maxDate
        // Each picker event is passed on to the presenter; previousDate is dropped.
        binding.editSacramentAttendanceDatePicker.datePickerListener = object : DatePicker.DatePickerListener {
            override fun dateChanged(date: LocalDate?, previousDate: LocalDate?) = presenter.onDateChanged(date)
            override fun dateSet(date: LocalDate) = presenter.onDateSet(date)
            override fun dateRemoved(date: LocalDate?) = presenter.onDateRemoved(date)
            override fun dateCancelled(date: LocalDate?) = presenter.onDateCancelled(date)
        }
        binding.editSacramentAttendancePersonChipList.addPersonClickedListener = { presenter.onAddPersonClicked() }
        binding.editSacramentAttendancePersonChipList.removePersonClickedListener = { person -> presenter.onRemovePersonClicked(person) }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the presenter is told again each time the fragment becomes
        // visible.
        presenter.onViewStarted()
    }

    /**
     * The date comes from the presenter's state, not from the picker widget.
     */
    override fun getAttendanceDate(): LocalDate = presenter.selectedDate

    override fun setAttendanceDate(date: LocalDate) {
        // Both date views are filled, whichever one is hidden, so either one shows the same date.
        binding.editSacramentAttendanceDatePicker.setDateSelected(date)
        binding.editSacramentAttendanceDateTextWithLabel.setValue(date.formatDateFull())
    }

    override fun setAttendees(persons: List<PersonFullNameAndStatusContainer>) {
        binding.editSacramentAttendancePersonChipList.bindPersonList(persons)
    }

    override fun showRequiredInfo() {
        // The alert names a single missing item, the person requirement.
        showRequiredInfoAlert(listOf(getString(R.string.person_required_text)))
    }

    override fun showInvalidFutureDate() {
        showError(R.string.attendance_date_in_future)
    }

    override fun showDateSetToSundayMessage() {
        Toast.makeText(context, R.string.date_set_to_Sunday, Toast.LENGTH_SHORT).show()
    }

    /**
     * The ids the people selection returned to the activity.
     */
    fun handlePeopleSelectedResult(peopleIds: List<String>) {
        // Passes a copy, so later changes to the caller's list don't reach the presenter.
        presenter.onAddSelectedPersonIds(ArrayList(peopleIds))
    }
}
