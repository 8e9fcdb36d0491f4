/*
 * Runs the stop-teaching form. It builds the spinner contents, loads the person and any drop being
 * edited in the background, and chooses which fields to show. A non-null router drop id means
 * editing; otherwise it is a new drop. It then checks, saves through PersonDropService and
 * navigates through the router. setView and setDropPersonRouter must be called first, because both
 * lateinit fields are read everywhere. Load results and switch choices are kept in @State fields
 * so a recreated view can be prepared again without reloading.
 */
package org.valnoria.areabook.view.people.drop

import com.evernote.android.state.State
import java.time.Clock
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.drop.ReminderNotificationType
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonDrop
import org.valnoria.areabook.domain.PersonDropService
import org.valnoria.areabook.domain.analytics.drop.DropTapToCancelAnalyticEvent
import org.valnoria.areabook.domain.analytics.nurture.NurtureMovedToNurtureAfterStopTeaching
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.people.PersonStatusSpinnerValue
import org.valnoria.areabook.view.util.toPersonStatusString
import org.valnoria.areabook.view.util.toResourceString

/**
 * Index 0 of getReminderNotificationTypes, which is SIX_MONTHS.
 */
private const val DEFAULT_REMINDER_DATE_SPINNER_POS = 0
private const val MIN_DAYS_FROM_TODAY = 1L

class DropPersonPresenter @Inject constructor(
    private val personDropService: PersonDropService,
    private val personDataLoadService: PersonDataLoadService,
    private val clock: Clock,
) : EditPresenter() {

    private lateinit var dropPersonRouter: DropPersonRouter
    private lateinit var dropPersonView: DropPersonView

    /**
     * Set only after a successful load; it stops a second load when the view is recreated, and
     * onAttemptSave refuses to save while it is false.
     */
    @State var dataLoaded = false
    @State var doNotContactSwitchChecked = false
    /**
     * Status of the drop being edited; onDropConfirmed uses it because the reason spinner is
     * hidden when editing.
     */
    @State var personStatusForEdit: PersonStatus? = null
    /**
     * prepareView shows the note field only for FULL_ABP.
     */
    @State var privacyLevel: PrivacyLevel? = null

    /**
     * With N droppable statuses the list has N+1 entries, so each status sits one position later
     * than in the service list.
     */
    fun getDropReasons(): List<PersonStatusSpinnerValue> {
        return listOf<PersonStatusSpinnerValue>(
            /*
                Have the first entry in the list be one that lets them set to Unspecified/Unknown, which is a spinner value
                with no personStatus and the "Unknown" string.
             */
            PersonStatusSpinnerValue(personStatus = null, displayName = R.string.unknown.toResourceString())
        ) + personDropService.dropablePersonDropStatuses.map { droppablePersonStatus ->
            PersonStatusSpinnerValue(personStatus = droppablePersonStatus, displayName = droppablePersonStatus.toPersonStatusString())
        }
    }

    /**
     * Example: the service's first droppable status gives index 1; a status not in the list gives
     * -1 and is mapped to 0.
     */
    fun getPositionOfReasonForPersonStatus(personStatus: PersonStatus): Int {
        var position = getDropReasons()
            .indexOfFirst { droppableReasonSpinnerValue ->
                droppableReasonSpinnerValue.personStatus == personStatus
            }

        // if not found, then choose "Unknown"
        if (position == -1)
            position = 0

        return position
    }

    /**
     * The insertion order sets the spinner positions 0, 1 and 2; the fragment's bindPersonDrop
     * selects 2 for CUSTOM.
     */
    fun getReminderNotificationTypes(): List<ReminderNotificationTypeSpinnerValue> {
        val reminderNotificationTypes = mutableListOf<ReminderNotificationTypeSpinnerValue>()

        reminderNotificationTypes.add(ReminderNotificationTypeSpinnerValue(ReminderNotificationType.SIX_MONTHS, dropPersonView.getStringByResId(R.string.six_months)))
        reminderNotificationTypes.add(ReminderNotificationTypeSpinnerValue(ReminderNotificationType.ONE_YEAR, dropPersonView.getStringByResId(R.string.one_year)))
        reminderNotificationTypes.add(ReminderNotificationTypeSpinnerValue(ReminderNotificationType.CUSTOM, dropPersonView.getStringByResId(R.string.custom)))

        return reminderNotificationTypes
    }

    fun getMinDate(): LocalDate {
        // Example: if the clock reads a given day, the minimum selectable date is the day after.
        return clock.millis().toLocalDate().plusDays(MIN_DAYS_FROM_TODAY)
    }

    /**
     * A reason is required only for a new drop. Data that has not finished loading also shows the
     * alert, with an empty field list. Edits save at once, while new drops go through the
     * fragment's confirm dialog, whose right button calls onDropConfirmed.
     */
    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        val setInvalidFields = mutableListOf<String>()

        if (dropPersonView.getDropPersonInfo().personStatus == null) {
            if (dropPersonRouter.getDropId() == null)
                setInvalidFields += R.string.reason_for_stop_teaching.toResourceString()
        }

        if (setInvalidFields.isNotEmpty() || !dataLoaded) {
            dropPersonView.showRequiredInfoAlert(setInvalidFields)
            enableSaveButton.invoke()
            return
        }

        if (dropPersonRouter.getDropId() != null) {
            onDropConfirmed()
            return
        }

        dropPersonView.confirmDrop()
    }

    override fun onAttemptCancel() {
        // Posts the analytics event before the base class handles the cancel.
        Analytics.postEvent(DropTapToCancelAnalyticEvent())

        super.onAttemptCancel()
    }

    override fun setView(view: EditView) {
        super.setView(view)

        // The view must implement DropPersonView, otherwise this cast throws ClassCastException.
        dropPersonView = view as DropPersonView
    }

    fun onDropConfirmed() {
        val dropPersonInfo = dropPersonView.getDropPersonInfo()

        // If editing drop ...
        if (dropPersonRouter.getDropId() != null) {
            // When editing, the hidden reason spinner is replaced by the loaded status, and the
            // type is forced to CUSTOM because the date was picked directly.
            dropPersonInfo.personStatus = personStatusForEdit
            dropPersonInfo.reminderNotificationType = ReminderNotificationType.CUSTOM
        }

        doAsync {
            personDropService.savePersonDrop(dropPersonInfo)
        }.onSuccess {
            // A deceased person goes to the people list with no nurture step. Otherwise the person
            // is moved to nurture only if contact is allowed and the feature is on, and leave is
            // called in both cases.
            if (dropPersonInfo.personStatus == PersonStatus.DECEASED) {
                dropPersonRouter.moveToPeopleList()
            } else {
                /*
                 If the feature is on and contact is still allowed, move the person to nurture before leaving.
                 */
                if (!dropPersonInfo.isDoNotContactSwitchChecked && Feature.NURTURE_ON_STOP_TEACHING.isEnabled()) {
                    Analytics.postEvent(NurtureMovedToNurtureAfterStopTeaching())
                    dropPersonRouter.moveToNurture()
                }

                dropPersonRouter.leave()
            }
        }.onError {
            // After a failure the save button is re-enabled so the user can retry.
            dropPersonView.showSaveError()
            dropPersonView.enableSaveButton()
        }
    }

    fun setDropPersonRouter(dropPersonRouter: DropPersonRouter) {
        // Both the base class and this presenter keep the same router.
        super.editRouter = dropPersonRouter
        this.dropPersonRouter = dropPersonRouter
    }

    fun onReminderNotificationTypeChanged(reminderNotificationType: ReminderNotificationType) {
        // CUSTOM shows the date, fills in the service's default custom date and opens the picker.
        // Any other type hides and clears the date.
        if (reminderNotificationType == ReminderNotificationType.CUSTOM) {
            dropPersonView.showReminderDate(dropPersonRouter.getDropId() == null)

            dropPersonView.setReminderDate(personDropService.getDefaultCustomReminderDate())

            dropPersonView.showReminderDatePicker()
        } else {
            dropPersonView.hideReminderDate()
            dropPersonView.clearReminderDate()
        }
    }

    fun onReminderSwitchChanged(checked: Boolean) {
        // When editing there is no notification spinner, so the date is shown and its picker
        // opened directly. A new drop shows only the spinner, and the date appears once CUSTOM is
        // chosen.
        if (checked) {
            if (dropPersonRouter.getDropId() != null) {
                dropPersonView.hideReminderNotificationSpinner()

                dropPersonView.showReminderDate(dropPersonRouter.getDropId() == null)

                dropPersonView.showReminderDatePicker()
            } else {
                dropPersonView.showReminderNotificationSpinner()
            }
        } else {
            dropPersonView.hideReminderNotificationSpinner()

            // Turning the switch off while CUSTOM is selected clears the date. For a new drop it
            // also moves the spinner back to position 0.
            if (dropPersonView.getDropPersonInfo().reminderNotificationType == ReminderNotificationType.CUSTOM) {
                if (dropPersonRouter.getDropId() == null) {
                    dropPersonView.setReminderNotificationSpinnerPosition(DEFAULT_REMINDER_DATE_SPINNER_POS) // default position in spinner
                }

                dropPersonView.clearReminderDate()
            }

            dropPersonView.hideReminderDate()
        }
    }

    fun onViewCreated() {
        // The first creation loads the data; a recreated view with loaded state only runs
        // prepareView again.
        if (!dataLoaded) {
            doAsync {
                val person = personDataLoadService.createPersonLoadBuilder(dropPersonRouter.getPersonId())
                    .withHousehold()
                    .withCountry()
                    .load()

                // A drop is fetched only when the router gives a drop id.
                val personDrop = dropPersonRouter.getDropId()?.let { dropId ->
                    personDropService.getPersonDrop(dropId)
                }

                return@doAsync Pair<Person?, PersonDrop?>(person, personDrop)
            }.onSuccess { pair ->
                val person = pair.first

                // Set before prepareView, which checks it to decide whether to show the note.
                privacyLevel = person?.loadedPrivacyLevel

                dataLoaded = true

                // Runs before bindPersonDrop so values from the saved drop replace the defaults.
                prepareView()

                pair.second?.let { personDrop ->
                    personStatusForEdit = personDrop.status
                    if (dropPersonRouter.getDropId() != null) {
                        // Tomorrow is set first; bindPersonDrop replaces it only when the drop has
                        // an alert date.
                        dropPersonView.setReminderDate(LocalDate.now().plusDays(1))
                    }
                    dropPersonView.bindPersonDrop(personDrop)
                }

                // A null person counts as contact allowed.
                doNotContactSwitchChecked = person?.isDoNotContact ?: false
                dropPersonView.setDoNotContactSwitch(doNotContactSwitchChecked)

            }.onError { throwable ->
                Logs.e("Error loading person", throwable)
                dropPersonView.showCompleteActionError()
            }
        } else {
            prepareView()
        }
    }

    private fun prepareView() {
        // Selects SIX_MONTHS when no spinner position is known, and replays a checked reminder
        // switch.
        if (dropPersonView.reminderNotificationSpinnerPosition == null) {
            dropPersonView.setReminderNotificationSpinnerPosition(DEFAULT_REMINDER_DATE_SPINNER_POS) // default position in spinner
        }

        if (dropPersonView.reminderSwitchChecked) {
            onReminderSwitchChanged(true)
        }

        if (privacyLevel == PrivacyLevel.FULL_ABP) {
            dropPersonView.showNote()
        }

        if (dropPersonRouter.getDropId() != null) {
            // Disabling also unchecks the toggle, so the hidden household option is saved as off.
            dropPersonView.disableIncludeHouseholdToggle()
            dropPersonView.hideIncludeHouseholdToggle()
            dropPersonView.hideDropReasonSpinner()
        }
    }

    /**
     * DECEASED disables and unchecks the household toggle. Any other reason, including "Unknown"
     * or null, enables it without changing its checked state.
     */
    fun onReasonChanged(droppablePersonReasonSpinnerValue: PersonStatusSpinnerValue?) {
        if (droppablePersonReasonSpinnerValue?.personStatus == PersonStatus.DECEASED) {
            dropPersonView.disableIncludeHouseholdToggle()
        } else {
            dropPersonView.enableIncludeHouseholdToggle()
        }
    }

    fun onDoNotContactSwitchChanged(checked: Boolean) {
        // Only recorded here; onDropConfirmed reads the switch from the view.
        doNotContactSwitchChecked = checked
    }

}
