/*
 * Shows one stopped-teaching record and passes each button tap, edit menu choice and confirmed
 * alert to the injected presenter. The presenter answers through the StoppedTeachingView methods
 * here, which toggle buttons, the menu item and labels, or read and set the date picker inside the
 * reset alert. The edit menu item and the picker live in nullable fields. They stay null until the
 * menu is built or the alert's custom layout is added, so view calls made before then change
 * nothing.
 */
package org.valnoria.areabook.view.people.stoppedteaching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate
import java.time.LocalDateTime

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.PersonDrop
import org.valnoria.areabook.databinding.FragmentStoppedTeachingBinding
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.custom.component.DateTimeView
import org.valnoria.areabook.view.util.formattedDropDate
import org.valnoria.areabook.view.util.formattedFollowupDate
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toPersonStatusString
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class StoppedTeachingFragment : Hilt_StoppedTeachingFragment(), StoppedTeachingView {

    @Inject
    lateinit var stoppedTeachingPresenter: StoppedTeachingPresenter

    /**
     * Null until onCreateOptionsMenu assigns it, so showEditMenuItem and hideEditMenuItem do
     * nothing before the menu exists.
     */
    private var editMenuItem: MenuItem? = null

    /**
     * Assigned in onCustomAlertViewAdded and read when OK is tapped; until a reset alert has added
     * its layout, every picker getter returns null and every setter is a no-op.
     */
    private var resetDateTimeView: DateTimeView? = null

    override val presenter get() = stoppedTeachingPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStoppedTeachingBinding {
        // Passing false leaves attaching the inflated layout to the container to the fragment
        // framework.
        return FragmentStoppedTeachingBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called, so the edit item is never created.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.stoppedTeachingSetToPersonWithInterestButton.setOnClickListener {
            stoppedTeachingPresenter.resetToPersonWithInterestClicked()
        }

        binding.stoppedTeachingUndoButton.setOnClickListener {
            stoppedTeachingPresenter.undoClicked()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including when coming back from another screen, giving the
        // presenter a point to refresh the shown record.
        stoppedTeachingPresenter.onViewResumed()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_stop_teaching, menu)

        editMenuItem = menu.findItem(R.id.stop_teaching_edit_item)

        // Called only after editMenuItem is assigned, so the presenter's show or hide call reaches
        // the item.
        stoppedTeachingPresenter.onCreateOptionsMenuFinished()
    }

    override fun showEditMenuItem() {
        editMenuItem?.isVisible = true
    }

    override fun hideEditMenuItem() {
        editMenuItem?.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.stop_teaching_edit_item -> {
                stoppedTeachingPresenter.onMenuEditItemSelected()
                // Returning true marks the tap as handled; other ids fall through to the base
                // class.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The right button is the OK button configured by both confirmation builders below; other
     * alert types go to the base class.
     */
    override fun handleRightAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            AlertType.CONFIRM_SET_TO_POTENTIAL_INVESTIGATOR -> {
                // The date is read from the picker at the moment OK is tapped and is null if the
                // alert layout had no picker.
                stoppedTeachingPresenter.resetToPersonWithInterestConfirmed(getPopupResetDate())
            }
            AlertType.CONFIRM_UNDO_DROP -> {
                stoppedTeachingPresenter.undoConfirmed()
            }
            else -> super.handleRightAlertButtonClicked(alertType)
        }
    }

    override fun getPopupResetDate(): LocalDateTime? {
        return resetDateTimeView?.selectedDateTime
    }

    override fun setPopupResetDate(localDateTime: LocalDateTime?) {
        resetDateTimeView?.selectedDateTime = localDateTime
    }

    override fun getMaxPopupResetDate(): LocalDate? {
        return resetDateTimeView?.maxDate
    }

    override fun getMinPopupResetDate(): LocalDate? {
        return resetDateTimeView?.minDate
    }

    override fun setMaxPopupResetDate(localDate: LocalDate?) {
        resetDateTimeView?.maxDate = localDate
    }

    override fun setMinPopupResetDate(localDate: LocalDate?) {
        resetDateTimeView?.minDate = localDate
    }

    override fun showResetPersonWithInterestConfirmation() {
        // The custom layout's inflated view comes back through onCustomAlertViewAdded, which wires
        // the picker; the alert type lets handleRightAlertButtonClicked tell this confirmation
        // from the undo one.
        AlertBuilder(R.string.set_to_person_with_interest, R.string.set_to_person_with_interest_confirm_text)
            .rightButtonTextResourceId(android.R.string.ok)
            .leftButtonTextResourceId(R.string.cancel)
            .customLayoutResourceId(R.layout.item_datetime_popup)
            .type(AlertType.CONFIRM_SET_TO_POTENTIAL_INVESTIGATOR)
            .show(this)
    }

    override fun onCustomAlertViewAdded(customView: View?) {
        // findViewById gives null if the layout lacks this id, which leaves all later picker calls
        // as no-ops.
        resetDateTimeView = customView?.findViewById(R.id.itemDateTime)
        // Reports every pick to the presenter before OK is tapped.
        resetDateTimeView?.selectedDateTimeListener = {
            stoppedTeachingPresenter.onResetDateTimePopupDateTimeSelected(it.selectedDateTime)
        }
        // Called after the picker is stored and wired, so the presenter's min, max and
        // selected-date calls reach it.
        stoppedTeachingPresenter.onResetDateTimePopup()
    }

    override fun showUndoConfirmation() {
        // No custom layout here, so resetDateTimeView is not touched by this alert.
        AlertBuilder(R.string.undo_confirm, R.string.undo_person_not_being_taught_confirm_text)
            .rightButtonTextResourceId(android.R.string.ok)
            .leftButtonTextResourceId(R.string.cancel)
            .type(AlertType.CONFIRM_UNDO_DROP)
            .show(this)
    }

    /**
     * Date and reason rows are always filled. The note, follow-up and author rows are each
     * explicitly shown or hidden, so binding a different drop later toggles them correctly.
     */
    override fun bindPersonDrop(personDrop: PersonDrop) {
        binding.stoppedTeachingDateItemView.setValue(personDrop.formattedDropDate)

        binding.stoppedTeachingReasonItemView.setValue(personDrop.status.toPersonStatusString())

        // A null, empty or whitespace-only note such as "   " hides the row.
        if (personDrop.note.isNullOrBlank()) {
            binding.stoppedTeachingNoteItemView.hide()
        } else {
            binding.stoppedTeachingNoteItemView.setValue(personDrop.note)
            binding.stoppedTeachingNoteItemView.show()
        }

        if (null == personDrop.alertDate) {
            binding.stoppedTeachingFollowUpItemView.hide()
        } else {
            binding.stoppedTeachingFollowUpItemView.show()
            binding.stoppedTeachingFollowUpItemView.setValue(personDrop.formattedFollowupDate)
        }

        if (null != personDrop.createdBy) {
            binding.stoppedTeachingByItemView.setValue(personDrop.createdBy)
            binding.stoppedTeachingByItemView.show()
        } else {
            binding.stoppedTeachingByItemView.hide()
        }
    }

    override fun hideStoppedTeachingNumber() {
        binding.stoppedTeachingTimesTextView.hide()
    }

    override fun showStoppedTeachingNumber(size: Int) {
        binding.stoppedTeachingTimesTextView.show()
        // The count is passed as the format argument of the stopped_teaching_times string.
        binding.stoppedTeachingTimesTextView.text = R.string.stopped_teaching_times.toResourceString(size)
    }

    override fun showSetToInterestedButton() {
        binding.stoppedTeachingSetToPersonWithInterestButton.show()
    }

    override fun hideSetToInterestedButton() {
        binding.stoppedTeachingSetToPersonWithInterestButton.hide()
    }

    override fun showUndoButton() {
        binding.stoppedTeachingUndoButton.show()
    }

    override fun hideUndoButton() {
        binding.stoppedTeachingUndoButton.hide()
    }

    override fun onSetViewAndRouterOnPresenter() {
        // The presenter gets this fragment as its view and the host activity as its router; the
        // cast throws ClassCastException if the activity does not implement StoppedTeachingRouter.
        stoppedTeachingPresenter.setView(this as StoppedTeachingView)
        stoppedTeachingPresenter.setRouter(activity as StoppedTeachingRouter)
    }

    companion object {
        /**
         * Takes no arguments; the router exposes the drop and person ids instead.
         */
        fun newInstance(): StoppedTeachingFragment {
            return StoppedTeachingFragment()
        }
    }
}
