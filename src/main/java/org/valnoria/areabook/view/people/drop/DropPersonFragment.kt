/*
 * Hosts the stop-teaching form and passes every user action to DropPersonPresenter, which drives
 * the widgets back through the DropPersonView methods implemented here. onViewCreated wires the
 * switch listeners, fills both spinners, sets the date picker's minimum date and only then calls
 * the presenter, whose load and prepareView calls set selections on those adapters. Three @State
 * fields hold spinner positions and the reminder switch so a recreated view can replay them.
 * getDropPersonInfo takes a snapshot of all widget values for validation and saving.
 */
package org.valnoria.areabook.view.people.drop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evernote.android.state.State
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.drop.DropPersonInfo
import org.valnoria.areabook.data.entities.PersonDrop
import org.valnoria.areabook.databinding.FragmentDropPersonBinding
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.custom.component.DropdownItemSelectedListener
import org.valnoria.areabook.view.people.PersonStatusSpinnerValue
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class DropPersonFragment : Hilt_DropPersonFragment(), DropPersonView {

    /**
     * Same instance is also returned through the presenter property, so both names reach one
     * object.
     */
    @Inject
    lateinit var dropPersonPresenter: DropPersonPresenter

    /**
     * Null until the user picks a reason or bindPersonDrop sets one; setupReasonSpinner reapplies
     * it after recreation.
     */
    @State
    var reasonSpinnerPosition: Int? = null

    /**
     * Null means no selection is known yet: prepareView then selects position 0, and the spinner
     * listener uses null to skip notifying the presenter on the first callback.
     */
    @State
    override var reminderNotificationSpinnerPosition: Int? = null

    /**
     * prepareView reads this to replay onReminderSwitchChanged(true) after recreation.
     */
    @State
    override var reminderSwitchChecked: Boolean = false

    override val presenter: DropPersonPresenter get() {
        return dropPersonPresenter
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDropPersonBinding {
        return FragmentDropPersonBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field is stored before the presenter is called so the saved state matches what the
        // presenter acts on.
        binding.dropPersonReminderSwitch.setGvsgCompoundButtonItemSelectedListener {
            reminderSwitchChecked = it

            dropPersonPresenter.onReminderSwitchChanged(it)
        }

        binding.dropPersonDoNotContactSwitch.setGvsgCompoundButtonItemSelectedListener {
            // The presenter only records this value; saving reads the switch itself through
            // getDropPersonInfo.
            presenter.onDoNotContactSwitchChanged(it)
        }

        setupReasonSpinner()
        setupReminderNotificationSpinner()
        setupReminderDatePicker()

        // Must come last: the presenter selects positions on the reminder spinner and may bind a
        // drop, which needs the adapters set above.
        dropPersonPresenter.onViewCreated()
    }

    /**
     * Detaches the spinner listeners, which capture binding and the presenter, before the view is
     * released.
     */
    override fun onDestroyView() {
        val reasonSpinner = binding.dropPersonReasonSpinner
        reasonSpinner.itemSelectedListener = null

        val reminderNotificationSpinner = binding.dropPersonReminderNotificationSpinner
        reminderNotificationSpinner.itemSelectedListener = null

        super.onDestroyView()
    }

    override fun getStringByResId(stringId: Int): String {
        return getString(stringId)
    }

    override fun showReminderNotificationSpinner() {
        binding.dropPersonReminderNotificationSpinner.show()
    }

    override fun hideReminderNotificationSpinner() {
        binding.dropPersonReminderNotificationSpinner.hide()
    }

    override fun setReminderNotificationSpinnerPosition(reminderNotificationPosition: Int) {
        binding.dropPersonReminderNotificationSpinner.setSelection(reminderNotificationPosition)
    }

    /**
     * A new drop shows the custom reminder date label; editing an existing drop shows the plain
     * reminder date label.
     */
    override fun showReminderDate(isNewDrop: Boolean) {
        if (isNewDrop) {
            binding.dropPersonReminderDatePicker.setLabel(R.string.custom_reminder_date)
        } else {
            binding.dropPersonReminderDatePicker.setLabel(R.string.reminder_date)
        }

        binding.dropPersonReminderDatePicker.show()
    }

    override fun hideReminderDate() {
        binding.dropPersonReminderDatePicker.hide()
    }

    override fun clearReminderDate() {
        binding.dropPersonReminderDatePicker.clearSelectedDate()
    }

    override fun showReminderDatePicker() {
        binding.dropPersonReminderDatePicker.showDatePicker()
    }

    override fun setReminderDate(reminderDate: LocalDate) {
        binding.dropPersonReminderDatePicker.setDateSelected(reminderDate)
    }

    override fun showNote() {
        binding.dropPersonNoteEditText.show()
    }

    override fun disableIncludeHouseholdToggle() {
        // Unchecked before disabling so a disabled toggle is read as false by getDropPersonInfo
        // and confirmDrop.
        binding.dropPersonHouseholdSwitch.setChecked(false)
        binding.dropPersonHouseholdSwitch.isItemEnabled = false
    }

    override fun hideIncludeHouseholdToggle() {
        binding.dropPersonHouseholdSwitch.hide()
    }

    override fun getDropPersonInfo(): DropPersonInfo {
        // The hosting activity must implement DropPersonRouter; otherwise this cast throws
        // ClassCastException.
        val personId = (activity as DropPersonRouter).getPersonId()
        val dropId = (activity as DropPersonRouter).getDropId()
        return DropPersonInfo(personId, dropId).apply {
            note = binding.dropPersonNoteEditText.text
            (binding.dropPersonReasonSpinner.selectedItem as PersonStatusSpinnerValue?)?.let {
                personStatus = it.personStatus
            }
            isReminderSwitchChecked = binding.dropPersonReminderSwitch.isChecked()
            // Null when no notification type is selected.
            reminderNotificationType = (binding.dropPersonReminderNotificationSpinner.selectedItem as ReminderNotificationTypeSpinnerValue?)?.reminderNotificationType
            reminderDate = binding.dropPersonReminderDatePicker.selectedDate
            isIncludeHouseholdSwitchChecked = binding.dropPersonHouseholdSwitch.isChecked()
            isDoNotContactSwitchChecked = binding.dropPersonDoNotContactSwitch.isChecked()
        }
    }

    /**
     * Fills the form from a saved drop; a status missing from the reason list maps to position 0,
     * the "Unknown" entry.
     */
    override fun bindPersonDrop(personDrop: PersonDrop) {
        binding.dropPersonNoteEditText.text = personDrop.note
        reasonSpinnerPosition = dropPersonPresenter.getPositionOfReasonForPersonStatus(personDrop.status)
        binding.dropPersonReasonSpinner.setSelection(reasonSpinnerPosition!!)
        if (personDrop.alertDate != null) {
            reminderSwitchChecked = true
            binding.dropPersonReminderSwitch.setChecked(true)

            // Position 2 is CUSTOM (the list is SIX_MONTHS 0, ONE_YEAR 1, CUSTOM 2). Storing it
            // before setSelection means that if the listener fires it sees no change and skips the
            // presenter, so the saved alert date is not replaced by the default custom date.
            reminderNotificationSpinnerPosition = 2
            setReminderNotificationSpinnerPosition(2)
            binding.dropPersonReminderDatePicker.setDateSelected(personDrop.alertDate?.toLocalDate())

            // false labels the date as belonging to an existing drop.
            showReminderDate(false)
        } else {
            reminderSwitchChecked = false
            binding.dropPersonReminderSwitch.setChecked(false)
            // Lets the presenter hide the notification spinner and the date field for a drop
            // without an alert date.
            dropPersonPresenter.onReminderSwitchChanged(false)
        }
    }

    override fun hideDropReasonSpinner() {
        binding.dropPersonReasonSpinner.hide()
    }

    override fun enableIncludeHouseholdToggle() {
        binding.dropPersonHouseholdSwitch.isItemEnabled = true
    }

    override fun confirmDrop() {
        // The household variant of the message is used when the include-household switch is on.
        val message = if (binding.dropPersonHouseholdSwitch.isChecked())
            R.string.stop_teaching_confirm_household
        else
            R.string.stop_teaching_confirm

        // The user's choice arrives later in onAlertDismissed, matched by AlertType.CONFIRM_DROP.
        AlertBuilder(message)
            .rightButtonTextResourceId(R.string.stop_teaching)
            .rightButtonColorResourceId(R.color.error)
            .leftButtonTextResourceId(R.string.cancel)
            .type(AlertType.CONFIRM_DROP)
            .show(this)
    }

    /**
     * Right button confirms and saves. Any other way out re-enables the save button so the user
     * can try again. Other alert types go to the base handler.
     */
    override fun onAlertDismissed(alertBuilder: AlertBuilder) {
        if (alertBuilder.isType(AlertType.CONFIRM_DROP)) {
            if (alertBuilder.isRightButtonPressed) {
                dropPersonPresenter.onDropConfirmed()

            } else {
                enableSaveButton()
            }

        } else {
            super.onAlertDismissed(alertBuilder)

        }
    }

    /**
     * Sets the presenter's lateinit view and router, which its other methods read, so this has to
     * run before them.
     */
    override fun onSetViewAndRouterOnPresenter() {
        dropPersonPresenter.setView(this)
        dropPersonPresenter.setDropPersonRouter(activity as DropPersonRouter)
    }

    private fun setupReasonSpinner() {
        // Without an attached activity there is no context for the adapter, so the spinner is left
        // empty.
        val activity = activity ?: return

        val reasonSpinner = binding.dropPersonReasonSpinner

        // The presenter's list starts with an "Unknown" entry, so saved positions count from it.
        reasonSpinner.setAdapter(activity, dropPersonPresenter.getDropReasons())

        // A restored position is applied before the listener is attached.
        reasonSpinnerPosition?.let {
            binding.dropPersonReasonSpinner.setSelection(it)
        }

        binding.dropPersonReasonSpinner.itemSelectedListener = object : DropdownItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    dropPersonPresenter.onReasonChanged(
                        binding.dropPersonReasonSpinner.selectedItem as PersonStatusSpinnerValue?
                    )
                    // Recorded after notifying the presenter so the position survives recreation.
                    reasonSpinnerPosition = position
                }
            }
    }

    private fun setupReminderNotificationSpinner() {
        val activity = activity ?: return

        val reminderNotificationSpinner = binding.dropPersonReminderNotificationSpinner
        // getReminderNotificationTypes reads strings through the presenter's view, so setView must
        // already have run.
        reminderNotificationSpinner.setAdapter(activity, dropPersonPresenter.getReminderNotificationTypes())

        reminderNotificationSpinnerPosition?.let {
            binding.dropPersonReminderNotificationSpinner.setSelection(it)
        }

        binding.dropPersonReminderNotificationSpinner.itemSelectedListener = object : DropdownItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    // Only notify the presenter when an already known selection is changed
                    var setReminderDateFromNotificationType = false
                    // Example: with no known position, the first callback at 0 only stores 0; the
                    // user then picking 2 compares 0 against 2 and calls
                    // onReminderNotificationTypeChanged(CUSTOM).
                    if (reminderNotificationSpinnerPosition != null &&
                        reminderNotificationSpinnerPosition != position
                    ) {
                        setReminderDateFromNotificationType = true
                    }
                    reminderNotificationSpinnerPosition = position

                    if (setReminderDateFromNotificationType) {
                        dropPersonPresenter.onReminderNotificationTypeChanged(
                            (
                                reminderNotificationSpinner.selectedItem as ReminderNotificationTypeSpinnerValue
                                ).reminderNotificationType
                        )
                    }
                }
            }
    }

    /**
     * Reflects the loaded person's do-not-contact flag.
     */
    override fun setDoNotContactSwitch(checked: Boolean) {
        binding.dropPersonDoNotContactSwitch.setChecked(checked)
    }

    private fun setupReminderDatePicker() {
        // The presenter gives tomorrow, so today and earlier days cannot be picked.
        binding.dropPersonReminderDatePicker.minDate = dropPersonPresenter.getMinDate()
    }

    companion object {
        /**
         * Takes no arguments; ids come from the hosting activity through DropPersonRouter.
         */
        fun newInstance(): DropPersonFragment {
            return DropPersonFragment()
        }
    }
}
