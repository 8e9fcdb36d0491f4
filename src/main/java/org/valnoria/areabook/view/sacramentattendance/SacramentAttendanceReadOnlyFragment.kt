/*
 * Shows one sacrament attendance read-only: its formatted date and the attendees as person chips,
 * with edit and delete items in the options menu. The fragment is a passive view. The injected
 * presenter gets this fragment as its view and the host activity as its router, loads data on each
 * start, and pushes results back through the attendanceDate and people properties. Menu taps, the
 * delete confirmation and chip taps all go to the presenter, which decides any navigation through
 * the router.
 */
package org.valnoria.areabook.view.sacramentattendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.databinding.FragmentSacramentAttendanceReadOnlyBinding
import org.valnoria.areabook.util.formatMedium
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class SacramentAttendanceReadOnlyFragment : Hilt_SacramentAttendanceReadOnlyFragment(), SacramentAttendanceReadOnlyView {

    @Inject
    lateinit var sacramentAttendanceReadOnlyPresenter: SacramentAttendanceReadOnlyPresenter

    companion object {
        /**
         * Takes no arguments. Which record to show is read later from the host activity acting as
         * router, not from fragment arguments.
         */
        fun newInstance(): SacramentAttendanceReadOnlyFragment {
            return SacramentAttendanceReadOnlyFragment()
        }
    }

    /**
     * Returns the injected instance, so the overridden presenter property and the field always
     * refer to the same object.
     */
    override val presenter: SacramentAttendanceReadOnlyPresenter
        get() = sacramentAttendanceReadOnlyPresenter

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSacramentAttendanceReadOnlyBinding {
        val binding = FragmentSacramentAttendanceReadOnlyBinding.inflate(inflater, container, false)

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the edit and delete items never
        // appear.
        setHasOptionsMenu(true)
        // Chip taps go straight to the presenter, which routes to the tapped person's teaching
        // record.
        binding.sacramentAttendanceReadOnlyPersonChipList.personChipClickedListener = presenter
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, not only on first creation, so data changed elsewhere shows when
        // the fragment becomes visible again.
        presenter.onViewStarted()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_sacrament_attendance_read_only, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.sacrament_attendance_read_only_edit -> {
                sacramentAttendanceReadOnlyPresenter.onEditSacramentAttendanceClicked()
                true
            }
            R.id.sacrament_attendance_read_only_delete -> {
                sacramentAttendanceReadOnlyPresenter.onDeleteSacramentAttendanceClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs after the user accepts the confirmation the presenter asked for. The presenter then
     * deletes by the date it loaded.
     */
    override fun onDeleteConfirmed() {
        super.onDeleteConfirmed()
        sacramentAttendanceReadOnlyPresenter.onDeleteConfirmed()
    }

    override var attendanceDate: LocalDate? = null
        set(value) {
            field = value
            // The label gets the date in medium format, or null when the date is null.
            binding.sacramentAttendanceReadOnlyDateTextWithLabel.setValue(
                value?.formatMedium())
        }

    override var people: List<PersonFullNameAndStatusContainer>? = null
        set(value) {
            field = value
            // A null or empty list hides the whole attendee section instead of showing an empty
            // chip list.
            if (value.isNullOrEmpty()) {
                binding.sacramentAttendanceReadOnlyPeopleLayout.hide()
            } else {
                binding.sacramentAttendanceReadOnlyPersonChipList.bindPersonList(value)
                binding.sacramentAttendanceReadOnlyPeopleLayout.show()
            }
        }

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        // The cast requires the host activity to implement SacramentAttendanceReadOnlyRouter;
        // otherwise it throws ClassCastException.
        presenter.setRouter(activity as SacramentAttendanceReadOnlyRouter)
    }
}
