package org.valnoria.areabook.core.event.edit

import java.time.LocalDate
import java.time.LocalTime
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventRepeatableInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.FindingApproach
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.repeat.RepeatInfo
import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.extensions.formatShort
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.database.entities.Person

class EventEditViewModel(
    private val eventService: EventService,
    private val calendarService: CalendarService,
    private val settingsService: SettingsService,
    eventId: String?,
    private val rescheduledEventId: String?,
    private val duplicatedEventId: String?,
    private val initialStartDateMillis: Long?,
    private val initialStartTimeMillis: Long?,
    private val isEventInitialStartInPast: Boolean,
    private val nurtureMessageTemplateId: Long?,
    private val scheduleNextAppointmentEventId: String?,
) : AppViewModel(), EditViewModel {
    private var personIdForAddingContent: String? by Delegates.observable<String?>(null) { _, _, _ -> }
    private var contentToAdd: ArrayList<TeachingItemInfo> by Delegates.observable(ArrayList<TeachingItemInfo>()) { _, _, _ -> }

    private val eventTypeFlow = MutableStateFlow(EventType.CONTACT)
    val selectedFindingApproachFlow = MutableStateFlow<FindingApproach?>(null)
    val isBackupEventFlow = MutableStateFlow(false)
    val isDateSelectedFlow = MutableStateFlow(false)
    val isConfirmedFlow = MutableStateFlow(false)
    val askedForReferralsFlow = MutableStateFlow(false)
    val selectedDateFlow = MutableStateFlow(LocalDate.now())
    val selectedStartTimeFlow = MutableStateFlow(LocalTime.now())
    val selectedEndTimeFlow = MutableStateFlow<LocalTime?>(null)
    val showEventReportStatusFlow: StateFlow<Boolean> = MutableStateFlow(false)
    val selectedContactTypeFlow = MutableStateFlow<ContactType?>(null)
    val eventStatusFlow: StateFlow<EventVerifyStatus> = MutableStateFlow(EventVerifyStatus.Unreported)

    private val personIdsFlow = MutableStateFlow<ArrayList<String>>(ArrayList())

    val personsFlow: StateFlow<List<Person>> = MutableStateFlow(emptyList())

    private var originalRepeatableInfo: EventRepeatableInfo? by Delegates.observable<EventRepeatableInfo?>(null) { _, _, _ -> }
    /**
     * Mutable copy of the constructor argument. getEventInfo sends its current value as the event
     * id.
     */
    private var eventId: String? = eventId

    private val savedSelectedPrinciplesMapFlow = MutableStateFlow<Map<String, Any?>>(emptyMap())
    private val savedSelectedCommitmentsMapFlow = MutableStateFlow<Map<String, Any?>>(emptyMap())
    private val savedSelectedContentMapFlow = MutableStateFlow<Map<String, Any?>>(emptyMap())

    private val selectedCommitmentStatusesFlow = MutableStateFlow<List<MemberCommitmentStatus?>>(emptyList())

    private var initialTeachingItemsLoaded: Boolean by Delegates.observable(false) { _, _, _ -> }

    val membersFlow: StateFlow<List<PersonInfoAndStatusContainer>> = MutableStateFlow(emptyList())

    val isAnyPersonNotFullDataPrivacyFlow: StateFlow<Boolean> = MutableStateFlow(false)

    val eventTitleFlow = MutableStateFlow("")
    val reportedNoteFlow = MutableStateFlow<String?>(null)
    val unreportedNoteFlow = MutableStateFlow("")
    private val eventAddressFlow = MutableStateFlow<String?>(null)
    val droppedPinLatLongFlow = MutableStateFlow<LatLong?>(null)
    private val selectedNotificationMinutesFlow = MutableStateFlow<Long?>(null)
    private val eventRepeatInfoFlow = MutableStateFlow(RepeatInfo.default())

    /**
     * Initial value is three months from today, whatever date is later selected.
     */
    private val selectedRepeatEndDateFlow = MutableStateFlow<LocalDate?>(LocalDate.now().plusMonths(3))

    /**
     * Read on each access, so it follows the event type at that moment.
     */
    private val defaultContactType
        get() = if (eventTypeFlow.value == EventType.TEACHING) settingsService.getDefaultTeachingContactType() else settingsService.getDefaultContactType()

    private val duplicatingEvent
        get() = duplicatedEventId != null

    // Default end date for a repeating event, depending on how often it repeats
    private val endRepeatDate: LocalDate
        get() {
            val eventRepeatInfo = eventRepeatInfoFlow.value
            val startDate = selectedDateFlow.value
            // Default end date grows with the repeat period. For example, a start date of the 10th
            // gives the 10th two months later for daily repeats, three months for weekly, six for
            // monthly and two years for yearly.
            return when (eventRepeatInfo.repeatType) {
                RepeatType.DAY -> startDate.plusMonths(2)
                RepeatType.WEEK -> startDate.plusMonths(3)
                RepeatType.MONTH -> startDate.plusMonths(6)
                RepeatType.YEAR -> startDate.plusYears(2)
                // A custom monthly rule gives six months at interval 1 and twelve at any other
                // interval. Without a monthly repeat type it falls back to two months.
                RepeatType.CUSTOM_MONTH -> when {
                    eventRepeatInfo.repeatMonthlyRepeatType != null && eventRepeatInfo.repeatInterval == 1 -> startDate.plusMonths(6)
                    eventRepeatInfo.repeatMonthlyRepeatType != null -> startDate.plusMonths(12)
                    else -> startDate.plusMonths(2)
                }
                // A custom weekly rule gives three months at interval 1 and six at any other
                // interval. Without days of week it falls back to two months.
                RepeatType.CUSTOM_WEEK -> when {
                    eventRepeatInfo.repeatDaysOfWeek != null && eventRepeatInfo.repeatInterval == 1 -> startDate.plusMonths(3)
                    eventRepeatInfo.repeatDaysOfWeek != null -> startDate.plusMonths(6)
                    else -> startDate.plusMonths(2)
                }
                else -> startDate.plusMonths(2)
            }
        }

    /**
     * Precedence is the event's own id, then the one being rescheduled, duplicated, or used as the
     * source for scheduling the next appointment. Null only when all four are null, which means
     * there is nothing to load.
     */
    private val eventIdForLoading
        get() = eventId ?: rescheduledEventId ?: duplicatedEventId ?: scheduleNextAppointmentEventId

    private val missingFields: List<String>
        get() {
            val list = mutableListOf<String>()

            // A finding approach is required only for FINDING events.
            if (eventTypeFlow.value == EventType.FINDING && selectedFindingApproachFlow.value == null) {
                list.add(R.string.finding_approach.toResourceString())
            }

            // Date and people are listed together only when both are missing. If either one is
            // set, neither message is added.
            if (!isDateSelectedFlow.value && personIdsFlow.value.isEmpty()) {
                list.addAll(
                    listOf(
                        R.string.set_date_time.toResourceString(),
                        R.string.add_one_or_more_people.toResourceString()
                    )
                )
            }

            // The calendar-hours check runs only for dated events, since an undated event has no
            // start time to place on the calendar.
            if (isDateSelectedFlow.value) {
                if (calendarService.timeOutsideCalendarHours(selectedStartTimeFlow.value)) {
                    list.add(
                        R.string.valid_start_time_for_calendar_view_message.toResourceString(
                            calendarService.getCalendarStartTime().formatShort(),
                            calendarService.getCalendarEndTime().formatShort(),
                            selectedStartTimeFlow.value.formatShort(),
                        )
                    )
                }
            }
            return list
        }

    private fun getPersons(): List<Person> {
        return personsFlow.value
    }

    private fun getMembers(): List<PersonInfoAndStatusContainer> {
        return membersFlow.value
    }

    /**
     * An explicit start time wins over a start date, and a date wins over the past-start flag. An
     * existing TEACHING event also gets a start time in the past.
     */
    private fun getEventStartDateTimeForNewEvent() = when {
        initialStartTimeMillis != null -> eventService.getStartTimeForNewEventAtSpecificTime(initialStartTimeMillis)
        initialStartDateMillis != null -> eventService.getStartTimeForNewEventOnSpecificDate(initialStartDateMillis)
        isEventInitialStartInPast || (eventId != null && eventTypeFlow.value == EventType.TEACHING) -> eventService.getStartTimeForNewEventInPast()
        else -> eventService.getStartTimeForNewEvent()
    }

    private fun getEventInfo(changeThisEventOnly: Boolean): EventInfo {
        // The date and time flows always hold values, starting at now. Only isDateSelectedFlow
        // decides whether they are saved, so an undated event sends null start and end times.
        val selectedDate = if (isDateSelectedFlow.value) selectedDateFlow.value else null
        val selectedStartTime = if (isDateSelectedFlow.value) selectedStartTimeFlow.value else null
        val selectedEndTime = if (isDateSelectedFlow.value) selectedEndTimeFlow.value else null
        val eventType = eventTypeFlow.value
        // The report status and reported note are sent only while the report status is shown.
        // Otherwise the event is saved as Unreported with no reported note.
        val eventStatus = if (showEventReportStatusFlow.value) {
            eventStatusFlow.value
        } else {
            EventVerifyStatus.Unreported
        }

        val eventInfo = EventInfo(
            id = eventId,
            type = eventType,
            startTime = if (selectedStartTime != null && selectedDate != null) selectedDate.atTime(selectedStartTime)?.toMilliseconds() else null,
            endTime = if (selectedEndTime != null && selectedDate != null) selectedDate.atTime(selectedEndTime)?.toMilliseconds() else null,
            notificationMinutes = selectedNotificationMinutesFlow.value,
            persons = getPersons(),
            members = getMembers(),
            note = unreportedNoteFlow.value,
            isBackupEvent = isBackupEventFlow.value,
            eventStatus = eventStatus,
            isConfirmed = isConfirmedFlow.value,
            contactType = selectedContactTypeFlow.value,
            eventAddress = eventAddressFlow.value,
            reportedNote = if (showEventReportStatusFlow.value) reportedNoteFlow.value else null,
            title = eventTitleFlow.value,
            repeatingId = getRepeatingId(),
            selectedPrinciples = if (eventType == EventType.TEACHING) savedSelectedPrinciplesMapFlow.value else emptyMap(),
            selectedCommitments = if (eventType == EventType.TEACHING) savedSelectedCommitmentsMapFlow.value else emptyMap(),
            selectedCommitmentStatuses = if (eventType == EventType.TEACHING) selectedCommitmentStatusesFlow.value else emptyList(),
            selectedContent = if (eventType.isOtherType()) mapOf() else savedSelectedContentMapFlow.value,
            repeatInfo = eventRepeatInfoFlow.value,
            selectedRepeatEndDate = selectedRepeatEndDateFlow.value,
            changeThisEventOnly = changeThisEventOnly,
            droppedPinLatLong = droppedPinLatLongFlow.value,
            isAnyPersonNotFullDataPrivacy = isAnyPersonNotFullDataPrivacyFlow.value,
            nurtureMessageTemplateId = nurtureMessageTemplateId,
            findingSourceId = if (eventType == EventType.FINDING) selectedFindingApproachFlow.value?.findingSourceId else null,
            askedForReferrals = if (eventType == EventType.TEACHING) askedForReferralsFlow.value else false,
        )
        return eventInfo
    }

    private fun getEventRepeatTypeOptions(): List<EventRepeatTypeOption> {
        val standardOptions = listOf(
            EventRepeatTypeOption(RepeatType.NO_REPEAT, R.string.does_not_repeat.toResourceString()),
            EventRepeatTypeOption(RepeatType.DAY, R.string.every_day.toResourceString()),
            EventRepeatTypeOption(RepeatType.WEEK, R.string.every_week.toResourceString()),
            EventRepeatTypeOption(RepeatType.MONTH, R.string.every_month.toResourceString()),
            EventRepeatTypeOption(RepeatType.YEAR, R.string.every_year.toResourceString()),
        )
        val eventRepeatInfo = eventRepeatInfoFlow.value
        // In custom mode the first entry describes the current custom rule and the trailing
        // "Custom..." entry keeps the current custom type.
        return if (selectedRepeatTypeIsCustom) {
            listOf(
                EventRepeatTypeOption(
                    eventRepeatInfo.repeatType,
                    getRepeatDisplay(eventRepeatInfoFlow.value, selectedDateFlow.value)
                ),
            ) + standardOptions + EventRepeatTypeOption(eventRepeatInfo.repeatType, R.string.custom_with_ellipsis.toResourceString())
        } else {
            // When the current rule is not custom, "Custom..." starts from CUSTOM_WEEK.
            standardOptions + EventRepeatTypeOption(RepeatType.CUSTOM_WEEK, R.string.custom_with_ellipsis.toResourceString())
        }
    }

}
