package org.valnoria.areabook.core.event.edit

import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventRepeatableInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.FindingApproach
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.event.ContentService
import org.valnoria.areabook.core.domain.event.CurrentEventService
import org.valnoria.areabook.core.domain.event.DeleteEventService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.domain.nurture.NurtureService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService
import org.valnoria.areabook.core.domain.teaching.TeachingItemService
import org.valnoria.areabook.core.event.notification.EventNotificationService
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.notification.scheduler.NotificationCanceller
import org.valnoria.areabook.core.notification.scheduler.QuickNoteNotificationScheduler
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.util.StateSaver

/**
 * Hilt builds this view model and supplies every service. The lateinit flows below throw
 * UninitializedPropertyAccessException if they are read before they are assigned.
 */
@HiltViewModel
class EventEditViewModel @Inject constructor(
    private val eventService: EventService,
    private val calendarService: CalendarService,
    private val personService: PersonService,
    private val teachingItemService: TeachingItemService,
    private val personDataLoadService: PersonDataLoadService,
    private val dataPrivacyService: DataPrivacyService,
    private val eventNotificationService: EventNotificationService,
    private val notificationCanceller: NotificationCanceller,
    private val settingsService: SettingsService,
    private val contentService: ContentService,
    private val nurtureService: NurtureService,
    private val quickNoteNotificationScheduler: QuickNoteNotificationScheduler,
    private val personReferralService: PersonReferralService,
    private val currentEventService: CurrentEventService,
    private val networkUtil: NetworkUtil,
    private val commitmentService: CommitmentService,
    private val deleteEventService: DeleteEventService,
    private val referralListService: ReferralListService,
    private val referralRemovedFromListService: ReferralRemovedFromListService,
    private val sacramentAttendanceService: SacramentAttendanceService,
    private val stateSaver: StateSaver,
) : AppViewModel(), EditViewModel {

    private lateinit var saveButtonEnabledFlow: MutableStateFlow<Boolean>
    private lateinit var savingEventFlow: MutableStateFlow<Boolean>

    /**
     * These are held through saved-state delegates, unlike the plain fields, so they are kept
     * separate from the in-memory flows.
     */
    private var personIdForAddingContent by savedState()
    private var contentToAdd by savedStateList()

    /**
     * The route is read from savedStateHandle once, at construction.
     */
    private val route = EventEditRoute(savedStateHandle)

    /**
     * This is copied out of the route once. Later assignments change only this field, not the
     * route.
     */
    private var eventId = route.eventId.value
    private var isReferralDropReminder = route.isReferralDropReminder
    private lateinit var eventTypeFlow: MutableStateFlow<Int?>
    /**
     * This is not lateinit. It starts on the picker, so it is always readable.
     */
    private val timeInputTypeFlow = MutableStateFlow(TimeInputType.TIME_PICKER)
    private var repeatingId by savedState()
    private val showingInBottomSheetFlow = MutableStateFlow(false)
    /**
     * This is a plain nullable field, not saved state. It is null until set, and callers must
     * check for null before invoking it.
     */
    private var closeBottomSheet: (() -> Unit)? = null
    /**
     * These plain fields are not saved state. Nothing shown restores them after the view model is
     * recreated.
     */
    private var creationDate: Long? = null
    private var modBy: String? = null
    private var updatedDate: Long? = null

    private val rescheduledEventId: String? = null
    private val duplicatedEventId: String? = null
    private val initialPersonId: String? = null
    private val initialStartDateMillis: Long? = null
    private val initialStartTimeMillis: Long? = null
    private val initialEndTimeMillis: Long? = null
    private val isEventInitialStartInPast = false
    private val initialEventStatus: EventVerifyStatus? = null
    private val initialPrincipleId: String? = null
    private val initialPrincipleName: String? = null
    private val initialContactNote: String? = null
    private val initialContactType: ContactType? = null
    private val initialCommitmentTeachingItemId: String? = null
    private val initialCommitmentName: String? = null
    private val isChangingEventType = false
    private val nurtureMessageTemplateId: Long? = null
    private val nurtureMessageTypeDescription: String? = null
    private val isOpenedWhenPersonContacted = false
    private val initialPeopleIds = arrayListOf<String>()
    private val preSetTitle: String? = null

    private val noteFromQuickNote: String? = null
    private val idFromQuickNote: String? = null

    private val initialContentList = arrayListOf<TeachingItemInfo>()

    private val fromDropPersonId: String? = null
    private val scheduleNextAppointmentEventId: String? = null

    private val isSacramentInvitation = false
    private val returnResult = false
    private lateinit var currentSacramentInvitationStateFlow: MutableStateFlow<SacramentAttendanceResponse?>

    private lateinit var updateSacramentInvitationFlow: MutableStateFlow<Triple<String, Instant, SacramentAttendanceResponse>?>

    private val weeklyPlanningFindingEvent = false
    private val planningSuggestionEvent = false

    private val findingApproaches: List<FindingApproach> = listOf()
    private lateinit var selectedFindingApproachFlow: MutableStateFlow<FindingApproach?>

    private lateinit var dataLoadedFlow: MutableStateFlow<Boolean>
    private lateinit var selectedEventStatusFlow: MutableStateFlow<EventVerifyStatus>
    private lateinit var isBackupEventFlow: MutableStateFlow<Boolean>
    private lateinit var isDateSelectedFlow: MutableStateFlow<Boolean>
    private lateinit var isConfirmedFlow: MutableStateFlow<Boolean?>
    private lateinit var askedForReferralsFlow: MutableStateFlow<Boolean?>
    /**
     * The defaults are captured once, when the view model is constructed. A screen left open for
     * an hour still offers the times from when it opened.
     */
    private val defaultSelectedDate: LocalDate = LocalDate.now()
    /**
     * The default slot is 30 minutes long and starts 15 minutes from now. For example, at 10:00
     * the start is 10:15 and the end is 10:45. LocalTime arithmetic wraps at midnight: at 23:50
     * the start becomes 00:05 and the end 00:35, while the date is still today.
     */
    private val defaultSelectedStartTime: LocalTime = LocalTime.now().plusMinutes(15)
    private val defaultSelectedEndTime: LocalTime = LocalTime.now().plusMinutes(45)

    /**
     * These three flows are seeded with the defaults above and are not lateinit, so they can be
     * read before any event data loads.
     */
    private val selectedDateFlow = MutableStateFlow(defaultSelectedDate)
    private val selectedStartTimeFlow = MutableStateFlow(defaultSelectedStartTime)
    private val selectedEndTimeFlow = MutableStateFlow(defaultSelectedEndTime)

    private lateinit var scheduledDateTimeFlow: StateFlow<LocalDateTime?>

    private lateinit var isEventTimeNowOrInPastFlow: StateFlow<Boolean>
    private lateinit var showEventReportStatusFlow: StateFlow<Boolean>
    private lateinit var selectedContactTypeFlow: MutableStateFlow<ContactType?>
    private lateinit var contactEventStatusesFlow: StateFlow<List<EventInfo>>

    private lateinit var isAttemptedFlow: MutableStateFlow<Boolean>
    private lateinit var eventStatusFlow: StateFlow<EventStatus>
    private lateinit var showConflictingEventMessageFlow: StateFlow<Boolean>

    /**
     * This is internal rather than private, so code in the same module can read and replace the
     * person id list.
     */
    internal lateinit var personIdsFlow: MutableStateFlow<List<String>>
    private lateinit var personsFlow: StateFlow<List<PersonDto>>
    private lateinit var savedSelectedPrinciplesMapFlow: MutableStateFlow<Map<DoctrineInfo, Boolean?>?>
    private lateinit var savedSelectedCommitmentsMapFlow: MutableStateFlow<Map<TeachingItemInfo, Boolean?>?>
    private lateinit var savedSelectedContentMapFlow: MutableStateFlow<Map<TeachingItemInfo, Boolean?>?>
    private lateinit var selectedCommitmentStatusesFlow: MutableStateFlow<Map<TeachingItemInfo, CommitmentStatus>>
    private var initialTeachingItemsLoaded: Boolean by stableLazy { false }
    private lateinit var teachingItemPersonsFlow: StateFlow<Map<String, List<PersonDto>>>

    private lateinit var memberIdsFlow: MutableStateFlow<List<String>>
    private lateinit var membersFlow: StateFlow<List<MemberDto>>

    private lateinit var isAnyPersonNotFullDataPrivacyFlow: StateFlow<Boolean?>

    private val showQuickNote = true
    private lateinit var eventQuickNoteFlow: MutableStateFlow<QuickNoteEntity?>
    private lateinit var eventTitleFlow: MutableStateFlow<String?>
    private lateinit var reportedNoteFlow: MutableStateFlow<String?>
    private lateinit var unreportedNoteFlow: MutableStateFlow<String?>

    private lateinit var eventAddressFlow: MutableStateFlow<String?>
    private lateinit var droppedPinLatLongFlow: MutableStateFlow<String?>

    private val eventOtherTypes = listOf<EventType>()

    private val allEventTypes = listOf<EventType>()

    private val contactTypes = listOf<ContactType>()

    private lateinit var selectedNotificationMinutesFlow: MutableStateFlow<Int?>

    private lateinit var notificationTimeDisplayFlow: StateFlow<String?>

    private lateinit var eventRepeatInfoFlow: MutableStateFlow<String?>
    private lateinit var showContactTypeInContactReportFlow: StateFlow<Boolean?>
    private lateinit var selectedRepeatEndDateFlow: MutableStateFlow<RepeatEndDate?>

    /**
     * This stores a nullable proto value in saved state, so it is kept beside the other
     * saved-state fields rather than the plain ones.
     */
    private var originalRepeatableInfo by savedStateProto<EventRepeatableInfo?>()

    /**
     * This is lateinit. Lookups before assignment throw, and lookups for an id that is not in the
     * map return null.
     */
    private lateinit var personDataPrivacyLevelMap: Map<String, PrivacyLevel?>

    /**
     * This is lateinit as well. A key that is not in the map returns null, not a default lesson
     * number.
     */
    private lateinit var teachingItemLessonMap: Map<String, Int>

}
