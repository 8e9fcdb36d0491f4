package org.valnoria.areabook.view.events

import java.time.DayOfWeek
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.event.ContactEventPerson
import org.valnoria.areabook.data.dto.event.EventMonthlyRepeatType
import org.valnoria.areabook.data.dto.event.EventRepeatableInfo
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.TeachingEventPerson
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.domain.event.ContentService
import org.valnoria.areabook.domain.event.EventService
import org.valnoria.areabook.domain.event.PersonEventService
import org.valnoria.areabook.domain.event.TeachingItemService
import org.valnoria.areabook.domain.notification.EventNotificationService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.edit.PersonSelectionEditPresenter
import org.valnoria.areabook.view.events.personcontacted.EventPersonContactedListener
import org.valnoria.areabook.view.events.persontaught.EventPersonTaughtListener
import org.valnoria.areabook.view.events.repeat.EventRepeatType
import org.valnoria.areabook.view.util.LoadDataViewUtil

class EventPresenter @Inject constructor(
    private val eventService: EventService,
    private val personEventService: PersonEventService,
    private val personService: PersonService,
    private val teachingItemService: TeachingItemService,
    private val loadDataViewUtil: LoadDataViewUtil,
    private val personDataLoadService: PersonDataLoadService,
    private val dataPrivacyService: DataPrivacyService,
    private val eventNotificationService: EventNotificationService,
    private val settingsService: SettingsService,
    private val contentService: ContentService,
) : PersonSelectionEditPresenter(settingsService), EventReportStatusListener,
    EventPersonTaughtListener, EventPersonContactedListener, GVSGPersonHeaderListener {

    private lateinit var eventView: EventView
    private lateinit var eventRouter: EventRouter
    var eventPeoplePersonIds = ArrayList<String>()
    var removedEventPeoplePersonIds = ArrayList<String>()
    var eventMembersPersonIds = ArrayList<String>()
    /**
     * ATTEMPT and TEACHING always keep the router's type. Any other type takes the type chosen in
     * the view and falls back to the router's type when that is null. Reading this before
     * eventRouter and eventView are set throws, because both are lateinit.
     */
    val eventType: EventType
        get() = when (eventRouter.eventType) {
            EventType.ATTEMPT -> eventRouter.eventType
            EventType.TEACHING -> eventRouter.eventType
            else -> eventView.otherEventType ?: eventRouter.eventType
        }
    var eventLoaded = false

    var dateInitiallySet = true
    var ignoreConflictingEvent = false
    private var anyPersonNotFullAbpPrivacyLevel = false

    private var teachingEventPersons: List<TeachingEventPerson> = emptyList()
    private var contactEventPersons: List<ContactEventPerson> = emptyList()
    /**
     * A completed deferred cannot be reset, so a fresh one must be assigned to wait for another
     * load.
     */
    private var teachingEventPersonsCompletable = CompletableDeferred<Unit>()
    private var contactEventPersonsCompletable = CompletableDeferred<Unit>()
    var selectedNotificationMinutes: Long? = null

    init {
        // This is the default reminder until the user picks another; it may be null.
        selectedNotificationMinutes = eventNotificationService.getDefaultEventNotificationTime()
    }

    /*********************
     * Principles Card
     */

    var savedSelectedPrinciplesMap: HashMap<String, ArrayList<TeachingItemInfo>>? = null

    /**
     * If a person id appears twice, toMap keeps the last entry.
     */
    private val selectedPrinciplesMap: Map<String, List<TeachingItemInfo>>
        get() = teachingEventPersons.map { it.person.id to it.principles }
            .toMap()

    /**
     * This is offered only with two or more people and while nobody has principles yet. An empty
     * teachingEventPersons passes the all() check.
     */
    private val allowAddPrinciplesToAllPeople: Boolean
        get() = (eventPeoplePersonIds.size > 1 && teachingEventPersons.all { it.principles.isEmpty() })

    /*********************
     * Commitments Card
     */

    var savedSelectedCommitmentsMap: HashMap<String, ArrayList<IdName>>? = null

    private val selectedCommitmentsMap: Map<String, List<IdName>>
        get() = teachingEventPersons.map { it.person.id to it.commitments }
            .toMap()

    private val allowAddCommitmentsToAllPeople: Boolean
        get() = (eventPeoplePersonIds.size > 1 && teachingEventPersons.all { it.commitments.isEmpty() })

    /*********************
     * Content Card
     */

    var savedSelectedContentMap: HashMap<String, ArrayList<TeachingItemInfo>>? = null

    /**
     * The source list follows the current eventType, so changing the type in the view changes
     * which people's content is reported.
     */
    private val selectedContentMap: Map<String, List<TeachingItemInfo>>
        get() = if (eventType == EventType.TEACHING) {
            teachingEventPersons.map { it.person.id to it.contentItems }.toMap()
        } else {
            contactEventPersons.map { it.person.id to it.contentItems }.toMap()
        }

    /**
     * Unlike principles and commitments, content stays offered for everyone even after someone has
     * items.
     */
    private val allowAddContentToAllPeople: Boolean
        get() = (eventPeoplePersonIds.size > 1)

    override val personSelectionTypes: List<String> get() = listOf(
        "people",
        "members"
    )

    private val eventStartDateTimeForNewEvent: LocalDateTime
        get() = when {
            eventRouter.initialStartTime != 0L -> eventService.getStartTimeForNewEventAtSpecificTime(eventRouter.initialStartTime)

            eventRouter.initialStartDate != 0L -> eventService.getStartTimeForNewEventOnSpecificDate(eventRouter.initialStartDate)

            // The first match wins. A specific start time beats a specific date, which beats a
            // start in the past, and 0L means "not given". A teaching event that has an eventId
            // also starts in the past.
            eventRouter.isEventInitialStartInPast ||
                (eventRouter.eventId != null && eventType == EventType.TEACHING) -> eventService.getStartTimeForNewEventInPast()

            else -> eventService.getStartTimeForNewEvent()
        }

    /**********************
     * Save/Restore Data
     */

    var personIdToDelete: String? = null
    var contentToRemove: TeachingItemInfo? = null
    var contentToAdd: ArrayList<TeachingItemInfo>? = null
    var personIdToAddContent: String? = null
    var viewStateSaved = false

    /**********************
     * Repeating Event
     */

    var selectedRepeatType: EventRepeatType = EventRepeatType.NO_REPEAT
    var selectedRepeatDaysOfWeek: ArrayList<DayOfWeek>? = null
    var selectedMonthlyRepeatType: EventMonthlyRepeatType? = null
    var selectedRepeatInterval: Int = 1
    var repeatingId: String? = null
    /**
     * Only this class changes it.
     */
    var repeatEventChangesChoiceIndex: Int = 0
        private set
    private var originalRepeatableInfo: EventRepeatableInfo? = null
}
