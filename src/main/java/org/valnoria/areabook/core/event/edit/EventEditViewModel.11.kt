package org.valnoria.areabook.core.event.edit

import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.event.EventRepeatableInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.FindingApproach
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.repeat.MonthlyRepeatType
import org.valnoria.areabook.core.data.dto.repeat.RepeatInfo
import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.event.EventMemberAddAnalyticEvent
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.event.getDisplayName
import org.valnoria.areabook.core.event.notification.EventNotificationService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.notification.scheduler.NotificationCanceller
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationWithSingleChoiceDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.saveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.extensions.getMonthlyOnLastWeekdayString
import org.valnoria.areabook.core.ui.extensions.getMonthlyOnWeekdayString

@HiltViewModel
class EventEditViewModel @Inject constructor(
    private val networkUtil: NetworkUtil,
    private val referralRemovedFromListService: ReferralRemovedFromListService,
    private val notificationCanceller: NotificationCanceller,
    private val eventNotificationService: EventNotificationService,
    private val sessionUtil: SessionUtil,
) : AppViewModel(),
    EditViewModel {

    val savingEventFlow = MutableStateFlow(false)
    override val saveButtonEnabledFlow = MutableStateFlow(true) // controls whether the save button is click-able

    /**
     * These values are read and written through sessionUtil rather than kept in this instance.
     */
    private var personIdForAddingContent: String? by sessionUtil::personIdForAddingContent.delegate()
    private var contentToAdd: ArrayList<TeachingItemInfo>? by sessionUtil::contentToAdd.delegate()

    var eventId: String? = null
        private set
    val eventTypeFlow: MutableStateFlow<EventType?>
    var repeatingId: String? by sessionUtil::repeatEventId.delegate()

    var creationDate: Long? = null
        private set
    var modBy: String? = null
        private set

    val currentSacramentInvitationStateFlow: MutableStateFlow<SacramentInvitationState?>
    val findingApproaches: List<FindingApproach>
    val dataLoadedFlow: MutableStateFlow<Boolean>
    val selectedEventStatusFlow: MutableStateFlow<EventStatus?>
    val askedForReferralsFlow: MutableStateFlow<Boolean>
    val selectedDateFlow: MutableStateFlow<LocalDate>
    val selectedEndTimeFlow: MutableStateFlow<LocalTime?>
    val scheduledDateTimeFlow: StateFlow<LocalDateTime?>
    val selectedContactTypeFlow: MutableStateFlow<ContactType?>
    val contactEventStatusesFlow: StateFlow<List<EventStatus>>
    val eventStatusFlow: StateFlow<EventStatus?>
    private val personIdsFlow: MutableStateFlow<ArrayList<String>>
    val personsFlow: StateFlow<List<Person>>
    val savedSelectedPrinciplesMapFlow: MutableStateFlow<Map<String, List<TeachingItemInfo>>>
    val savedSelectedCommitmentsMapFlow: MutableStateFlow<Map<String, List<TeachingItemInfo>>>
    val savedSelectedContentMapFlow: MutableStateFlow<Map<String, List<TeachingItemInfo>>>
    private var initialTeachingItemsLoaded: Boolean by sessionUtil::initialTeachingItemsLoaded.delegate()
    private val memberIdsFlow: MutableStateFlow<List<String>>
    val membersFlow: StateFlow<List<Person>>
    val eventQuickNoteFlow: MutableStateFlow<String?>
    val eventTitleFlow: MutableStateFlow<String?>
    val reportedNoteFlow: MutableStateFlow<String?>
    val eventAddressFlow: MutableStateFlow<String?>
    val droppedPinLatLongFlow: MutableStateFlow<LatLng?>

    val eventOtherTypes =
        listOf(EventType.OTHER, EventType.STAKE_PRESIDENT_INTERVIEW, EventType.AREA_PRESIDENT_INTERVIEW, EventType.GENERAL_AUTHORITY_VISIT, EventType.MISSION_PRESIDENT_INTERVIEW, EventType.CHURCH_MEETING)
    val allEventTypes: List<EventType>
    val contactTypes: List<ContactType>
    val notificationTimeDisplayFlow: StateFlow<String>
    val eventRepeatInfoFlow: MutableStateFlow<RepeatInfo?>

    private var originalRepeatableInfo: EventRepeatableInfo? by sessionUtil::originalRepeatableInfo.delegate()

    /**
     * Clears the saving state and re-enables the button so a failed save can be retried. The
     * referral name is also cleared so no pending teaching assignment is kept.
     */
    private fun onSaveEventError(it: Throwable) {
        Logs.e("Error saving event", it)
        savingEventFlow.value = false
        saveButtonEnabledFlow.value = true
        referralRemovedFromListService.referralNameAssignedToTeachingFlow.value = null
        dialogStateFlow.value = saveErrorDialogState
    }

    /**
     * Reschedules through both services after a change, so each has its schedule refreshed.
     */
    private suspend fun updateNotifications() {
        eventNotificationService.scheduleNotification(true)
        notificationCanceller.scheduleNotification(true)
    }

    fun addMemberClicked() {
        eventTypeFlow.value.let {
            Analytics.postEvent(EventMemberAddAnalyticEvent(it, selectedDateFlow.value))
        }

        // People already on the event and added members both start out selected. Only the people
        // are locked, so members can still be deselected in the picker.
        val preselectedIds = personIdsFlow.value + memberIdsFlow.value
        navigate(
            getSelectPeopleRoute(
                preselectedIds,
                R.string.add_people.toResourceString(),
                false,
                "members",
                true,
                true,
                false,
                null,
                false,
                allowNoSelection = false,
                showMembers = true,
                lockedIds = personIdsFlow.value,
                includeMemberEmails = true,
            ),
        )
    }

    /**
     * Missing fields and a changed repeat on a repeating event each stop the save and show a
     * dialog first. The save button is re-enabled before each dialog so the user can try again
     * after answering it.
     */
    fun attemptSave(onSuccess: () -> Unit) {
        if (getMissingFields().isNotEmpty()) {
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(getMissingFields())
            return
        }

        // Option index 1 is "this and following events", so only that choice saves with the
        // future-events flag set. Index 0 saves this event only.
        if (repeatingId != null && repeatableInfoChanged()) {
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = ConfirmationWithSingleChoiceDialogState(
                dialogTitle = R.string.make_changes_to.toResourceString(),
                options = listOf(R.string.this_event.toResourceString(), R.string.this_and_following_events.toResourceString()),
                saveButtonText = R.string.change.toResourceString(),
                saveButtonAction = { onSaveFutureEvent ->
                    saveEvent(onSuccess, onSaveFutureEvent == 1)
                },
            )
            return
        }

        saveEvent(onSuccess)
    }

    /**
     * Sets the latest end date allowed for a repeat, measured from the selected date. For example,
     * a weekly repeat can run up to six months past the selected date and a yearly one up to two
     * years. Any type not listed gets three months.
     */
    fun getMaxEndRepeatDate(eventRepeatInfo: RepeatInfo, selectedDate: LocalDate): LocalDate =
        when (eventRepeatInfo.repeatType) {
            RepeatType.CUSTOM_DAY -> selectedDate.plusMonths(6)
            RepeatType.WEEK,
            RepeatType.CUSTOM_WEEK, -> selectedDate.plusMonths(6)
            RepeatType.MONTH,
            RepeatType.CUSTOM_MONTH, -> selectedDate.plusMonths(12)
            RepeatType.YEAR -> selectedDate.plusYears(2)
            else -> selectedDate.plusMonths(3)
        }

    /**
     * Read from networkUtil on each access, so it reflects the current connection.
     */
    val networkOnline: Boolean
        get() = networkUtil.isOnline

    /**
     * An interval above 1 is shown as "every N" of the unit. An interval of 1 gets the shorter
     * weekly or monthly wording.
     */
    fun getRepeatDisplay(eventRepeatInfo: RepeatInfo, selectedDate: LocalDate): String {
        val weekdayString: String = getRepeatDaysOfWeekString(eventRepeatInfo)

        return when (eventRepeatInfo.repeatType) {
            RepeatType.CUSTOM_DAY -> {
                R.string.every_num_days.toResourceString(eventRepeatInfo.repeatInterval)
            }
            RepeatType.CUSTOM_WEEK -> {
                if (eventRepeatInfo.repeatInterval > 1) {
                    R.string.every_num_weeks_on.toResourceString(eventRepeatInfo.repeatInterval, weekdayString)
                } else {
                    R.string.weekly_on.toResourceString(weekdayString)
                }
            }
            // With an interval above 1 the monthly repeat type is not shown, only the month count.
            RepeatType.CUSTOM_MONTH -> {
                if (eventRepeatInfo.repeatInterval > 1) {
                    R.string.every_num_months.toResourceString(eventRepeatInfo.repeatInterval)
                } else {
                    // The `!!` throws if the date extension returns null for the chosen weekday
                    // style. Any other monthly type falls back to plain "monthly".
                    if (eventRepeatInfo.repeatMonthlyRepeatType == MonthlyRepeatType.WEEKDAY_NUM) {
                        selectedDate.getMonthlyOnWeekdayString()!!
                    } else if (eventRepeatInfo.repeatMonthlyRepeatType == MonthlyRepeatType.LAST_WEEKDAY) {
                        selectedDate.getMonthlyOnLastWeekdayString()!!
                    } else {
                        R.string.monthly.toResourceString()
                    }
                }
            }
            else -> eventRepeatInfo.repeatType.getDisplayName()
        }
    }
}
