/*
 * Drives the read-only event screen. onViewStarted loads the event info and any nurture message
 * type, then binds the details, reminder and members. People are bound in one of three ways:
 * teaching events and contact attempts start a second load for their items, and other types bind
 * the plain list. Menu, delete, status and tap handlers forward navigation to the router and post
 * analytics events. setView and setRouter must run before anything else, because both targets are
 * lateinit and eventId and eventType read through the router. The load sets repeatingId and
 * eventIsReadOnly, which the later handlers read. Until the load succeeds, they see null and
 * false.
 */
package org.valnoria.areabook.view.events.readonly

import android.content.DialogInterface
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.core.notification.getNotificationTimeFromMinutes
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.event.ContactEventPerson
import org.valnoria.areabook.data.dto.event.EventInfo
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.TeachingEventPerson
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.dto.event.TeachingItemType
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.domain.analytics.events.EventChangedToTeachingAnalyticEvent
import org.valnoria.areabook.domain.analytics.events.EventDeletedAnalyticEvent
import org.valnoria.areabook.domain.analytics.events.EventDuplicatedAnalyticEvent
import org.valnoria.areabook.domain.analytics.events.EventRescheduledAnalyticEvent
import org.valnoria.areabook.domain.analytics.events.EventTeachingChangedToContactAttemptAnalyticEvent
import org.valnoria.areabook.domain.analytics.suggestedcontent.SuggestedContentTapShareIconForContentTeachingItemAnalyticEvent
import org.valnoria.areabook.domain.event.DeleteEventService
import org.valnoria.areabook.domain.event.EventService
import org.valnoria.areabook.domain.event.TeachingItemService
import org.valnoria.areabook.domain.nurture.NurtureService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.events.EventReportStatusListener
import org.valnoria.areabook.view.events.personcontacted.EventPersonContactedViewListener
import org.valnoria.areabook.view.events.persontaught.EventPersonTaughtViewListener
import org.valnoria.areabook.view.util.LoadDataViewUtil
import org.valnoria.areabook.view.util.toQuantityString

/**
 * Index of the "this event only" option in the repeat-delete choice dialog. Any other index
 * deletes this event together with the later events of its series.
 */
private const val REPEATED_EVENT_DELETE_THIS_EVENT_CHOICE_INDEX = 0

class EventReadOnlyPresenter
@Inject constructor(
    private val eventService: EventService,
    private val deleteEventService: DeleteEventService,
    private val loadDataViewUtil: LoadDataViewUtil,
    private val teachingItemService: TeachingItemService,
    private val personDataLoadService: PersonDataLoadService,
    private val userService: UserService,
    private val nurtureService: NurtureService
): BasePresenter<EventReadOnlyView>(), EventReportStatusListener, EventPersonTaughtViewListener, EventPersonContactedViewListener, GVSGPersonHeaderListener {

    // Reading either lateinit field before setView or setRouter has run throws.
    private lateinit var eventReadOnlyView: EventReadOnlyView
    private lateinit var eventReadOnlyRouter: EventReadOnlyRouter

    // Reads through the router on every access, so the value always matches the activity's launch
    // extras.
    val eventId: String
        get() = eventReadOnlyRouter.eventId

    val eventType: EventType
        get() = eventReadOnlyRouter.eventType

    // Written by the dialog's selection callback and reset to the single-event option each time
    // the delete menu item is chosen.
    var repeatEventDeleteChoiceIndex = REPEATED_EVENT_DELETE_THIS_EVENT_CHOICE_INDEX
    // Null until onViewStarted succeeds. While null, delete shows a plain confirmation instead of
    // the series choice.
    var repeatingId: String? = null

    // False until the load succeeds, so the menu and status handlers behave as editable in the
    // meantime.
    private var eventIsReadOnly = false

    fun onViewStarted() {
        doAsync {
            val eventId = eventReadOnlyRouter.eventId

            val eventInfo = eventService.getEventInfo(eventId)
            // The nurture lookup runs only when the event has a template id. Otherwise the value
            // stays null and nothing is shown.
            val nurtureMessageType = eventInfo.nurtureMessageTemplateId?.let { nurtureService.getNurtureMessageTypeByTemplateId(it) }

            // Wraps both loaded values so they reach onSuccess together.
            EventReadOnlyPresenterViewStartedData(eventInfo, nurtureMessageType)
        }.onSuccess {
            // Inside apply, bare names such as people and isOwner belong to EventInfo. The
            // presenter's own fields are therefore qualified with the presenter label.
            it.eventInfo.apply {
                // Keep the event's repeatingId
                this@EventReadOnlyPresenter.repeatingId = this.repeatingId

                // Read only when every person on the event is a ghost person and the user isn't the owner
                eventIsReadOnly = people.isNotEmpty() && people.all { it.isGhostPerson } && !isOwner

                // Example for the read-only flag: two ghost people and a user who is not the owner
                // gives true. An event with no people gives false even for a non-owner.
                eventReadOnlyView.bindEventInfo(this, eventIsReadOnly)

                it.nurtureMessageType?.let { eventReadOnlyView.showNurtureMessageType(it) }

                bindNotification(this)
                eventReadOnlyView.bindMembersPresent(this.members)

                // The branch uses the presenter's eventType, which comes from the launch extras.
                when(this@EventReadOnlyPresenter.eventType) {
                    // Teaching and contact attempt people are bound later, when their second load
                    // finishes. Other types bind the plain list right away.
                    EventType.TEACHING -> handleTeachingEventPeople(this.people)
                    EventType.ATTEMPT -> handleContactEventPeople(this.people)
                    else -> eventReadOnlyView.bindEventPeople(this.people)
                }

                // The ellipsis is also hidden in onOptionsMenuCreated. Hiding it here covers a
                // menu created before this load set the flag.
                if (eventIsReadOnly) {
                    eventReadOnlyView.hideEllipsis()
                    eventReadOnlyView.makeNotAbleToChangeStatus()
                }
            }
        }.onError {
            Logs.e("Error loading event", it)
            eventReadOnlyView.showLoadingError()
        }
    }

    // Hides the reminder when there are no reminder minutes or the event service reports that a
    // notification does not apply. Otherwise the minutes are converted to an amount and a unit,
    // and the plural resource is chosen by unit. For example, an amount of 2 with HOURS formats
    // the hours plural with 2 as both the quantity and the argument.
    private fun bindNotification(eventInfo: EventInfo) {
        // Checking for null first lets the else branch call the extension on a non-null value.
        if (eventInfo.reminderMinutes == null || eventService.eventNotificationNotApplicable(eventInfo)) {
            eventReadOnlyView.hideNotification()
        } else {
            eventInfo.reminderMinutes.getNotificationTimeFromMinutes()
                    .also {
                        // Any unit other than DAYS or HOURS uses the minutes plural.
                        eventReadOnlyView.bindNotification(when (it.timeUnit) {
                            TimeUnit.DAYS -> R.plurals.days_before_amount
                            TimeUnit.HOURS -> R.plurals.hours_before_amount
                            else -> R.plurals.minutes_before_amount
                        }.toQuantityString(it.timeAmount.toInt(), it.timeAmount.toInt()))
                    }
            eventReadOnlyView.showNotification()
        }
    }

    // Fetches the teaching items for everyone on the event in one call and groups them by
    // personId. It then loads each person with household and country to learn their privacy level.
    // Principles and commitments are kept only if they have a lesson or the person's loaded level
    // is FULL_ABP. Content shares are always kept. People without items get empty lists. The load
    // runs with this presenter as its job container.
    private fun handleTeachingEventPeople(persons: List<PersonFullNameAndStatusContainer>) {
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            view = eventReadOnlyView,
            loadBlock = {
                val teachingItems = teachingItemService.getAllTeachingItemsForPersonsOnEvent(this.eventId)
                val teachingItemsByPersonId = teachingItems.groupBy { it.personId }

                persons.map { person ->
                    val personInfo = personDataLoadService.createPersonLoadBuilder(person.id)
                        .withHousehold()
                        .withCountry()
                        .load()

                    // Example: a principle with a null lesson is dropped unless the person loaded
                    // at FULL_ABP. If personInfo is null, the safe call yields null, which never
                    // equals FULL_ABP, so such a principle is dropped too.
                    TeachingEventPerson(
                        person = person,
                        principles = teachingItemsByPersonId[person.id]
                            ?.filter { it.type == TeachingItemType.PRINCIPLE }
                            ?.filter { it.lesson != null || personInfo?.loadedPrivacyLevel == PrivacyLevel.FULL_ABP }
                            ?: emptyList(),
                        commitments = teachingItemsByPersonId[person.id]
                            ?.filter { it.type == TeachingItemType.COMMITMENT }
                            ?.filter { it.lesson != null || personInfo?.loadedPrivacyLevel == PrivacyLevel.FULL_ABP }
                            ?: emptyList(),
                        contentItems = teachingItemsByPersonId[person.id]
                            ?.filter { it.type == TeachingItemType.CONTENT_SHARE }
                            ?: emptyList()
                    )
                }
            },
            onLoaded = {
                eventReadOnlyView.bindTeachingEventPeople(it, userService.isUserSyncedIntoOwnArea)
            },
            errorBlock = {
                Logs.e("Error loading teaching event people", it)
                eventReadOnlyView.showLoadingError()
            },
            jobContainer = this
        )
    }

    // Uses the same single fetch and grouping as the teaching loader. It keeps only content shares
    // and subscription invitations, and it needs no per-person info load.
    private fun handleContactEventPeople(persons: List<PersonFullNameAndStatusContainer>) {
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            view = eventReadOnlyView,
            loadBlock = {
                val teachingItems = teachingItemService.getAllTeachingItemsForPersonsOnEvent(this.eventId)
                val teachingItemsByPersonId = teachingItems.groupBy { it.personId }

                persons.map { person ->
                    ContactEventPerson(
                        person = person,
                        contentItems = teachingItemsByPersonId[person.id]
                            ?.filter { it.type == TeachingItemType.CONTENT_SHARE || it.type == TeachingItemType.SUBSCRIPTION_INVITATION } ?: emptyList()
                    )
                }
            },
            onLoaded = {
                eventReadOnlyView.bindContactEventPeople(it, userService.isUserSyncedIntoOwnArea)
            },
            errorBlock = {
                Logs.e("Error loading contact event people", it)
                eventReadOnlyView.showLoadingError()
            },
            jobContainer = this
        )
    }

    /////////////////////////////////////////////////////////////////////////////
    ///////////////////////
    // UI Actions        //
    ///////////////////////

    fun onMenuEditItemSelected() {
        eventReadOnlyRouter.moveToEditEvent()
    }

    fun onMenuDuplicateItemSelected() {
        // The analytics event is posted before navigating, because the router closes this screen.
        Analytics.postEvent(EventDuplicatedAnalyticEvent(eventType))
        eventReadOnlyRouter.moveToAddDuplicateEvent()
    }

    // Repeating events get the series choice dialog, always starting on the single-event option.
    // Other events get a plain delete confirmation.
    fun onMenuDeleteItemSelected() {
        if (repeatingId != null) {
            repeatEventDeleteChoiceIndex = REPEATED_EVENT_DELETE_THIS_EVENT_CHOICE_INDEX
            eventReadOnlyView.showRepeatEventChangesChoice(repeatEventDeleteChoiceIndex)
        }
        else {
            eventReadOnlyView.showConfirmDelete()
        }
    }

    fun onMenuChangeToTeachingItemSelected() {
        // The type before the change is captured for the analytics event.
        val previousEventType = eventReadOnlyRouter.eventType

        Analytics.postEvent(EventChangedToTeachingAnalyticEvent(previousEventType))
        TrainingItemType.CHANGE_TO_TEACHING_EVENT.actionCompleted(this)

        eventReadOnlyRouter.moveToEditEventWithChangedType(EventType.TEACHING)
    }

    // Unlike the change to teaching, this path does not mark a training item as completed.
    fun onMenuChangeToContactItemSelected() {
        Analytics.postEvent(EventTeachingChangedToContactAttemptAnalyticEvent())

        eventReadOnlyRouter.moveToEditEventWithChangedType(EventType.ATTEMPT)
    }

    // Deletes only this event by id. On success the screen is left; on failure an action error is
    // shown and the screen stays. The analytics event is posted before the delete runs, so it is
    // posted even when the delete fails.
    fun onDeleteConfirmed() {
        Analytics.postEvent(EventDeletedAnalyticEvent())
        doAsync {
            val eventId = eventReadOnlyRouter.eventId
            // Delete the event
            deleteEventService.deleteEvent(eventId)
        }.onSuccess {
            eventReadOnlyRouter.leave()
        }.onError {
            eventReadOnlyView.showCompleteActionError()
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    ///////////////////////
    // View Implementation//
    ///////////////////////

    override fun setView(view: EventReadOnlyView) {
        eventReadOnlyView = view
    }

    /////////////////////////////////////////////////////////////////////////////
    ///////////////////////
    // Routing             //
    ///////////////////////

    fun setRouter(router: EventReadOnlyRouter) {
        this.eventReadOnlyRouter = router
    }

    // True only for teaching or attempt events that do not repeat and whose date and time are both
    // set and already past. Example: a non-repeating teaching event yesterday at 10:00 gives true.
    // The same event with a null time, or any event of another type, gives false.
    fun shouldShowReportStatusLayout(date: LocalDate?, time: LocalTime?, isRepeatingEvent: Boolean): Boolean {
        return (eventType === EventType.TEACHING || eventType === EventType.ATTEMPT) && !isRepeatingEvent && date != null && time != null && LocalDateTime.of(date, time).isBefore(LocalDateTime.now())
    }

    override fun onEventReportStatusChanged(previousStatus: EventStatus, newStatus: EventStatus) {
        // While read-only, a status change is ignored. Otherwise it opens the edit form with the
        // new status.
        if (eventIsReadOnly) {
            return
        }

        eventReadOnlyRouter.moveToEditEventForStatus(newStatus)
    }

    override fun onViewPersonButtonClicked(person: PersonFullNameAndStatusContainer) {
        eventReadOnlyRouter.moveToTeachingRecord(person)
    }

    // The url is passed through unchanged to the router.
    override fun onGospelLibraryLinkClicked(url: String) {
        eventReadOnlyRouter.moveToGospelLibraryLink(url)
    }

    override fun onShareContentClicked(teachingItemInfo: TeachingItemInfo) {
        Analytics.postEvent(SuggestedContentTapShareIconForContentTeachingItemAnalyticEvent(eventType))
        eventReadOnlyRouter.moveToShareLink(teachingItemInfo)
    }

    fun onRescheduleButtonClicked() {
        Analytics.postEvent(EventRescheduledAnalyticEvent(eventType))
        eventReadOnlyRouter.moveToRescheduledEvent()
    }

    /////////////////////////////////////////////////////////////////////////////
    ///////////////////////
    // Repeating Events    //
    ///////////////////////
    fun onRepeatEventDeleteChoiceSelected(dialog: DialogInterface, selectedChoiceIndex: Int) {
        // The selection is only stored here. Deletion waits for onDeleteRepeatedEventConfirmed.
        repeatEventDeleteChoiceIndex = selectedChoiceIndex
    }

    // The single-event choice reuses onDeleteConfirmed. The series choice reloads the event to get
    // its repeatingId, start time and date. If any of these is null, the `!!` throws inside the
    // async block, which leads to the action error.
    fun onDeleteRepeatedEventConfirmed() {
        if (repeatEventDeleteChoiceIndex == REPEATED_EVENT_DELETE_THIS_EVENT_CHOICE_INDEX) {
            onDeleteConfirmed()
        }
        else {
            Analytics.postEvent(EventDeletedAnalyticEvent())
            doAsync {
                eventReadOnlyRouter.eventId.let {
                    val eventInfo = eventService.getEventInfo(it)
                    // Delete this event and all events after this event
                    deleteEventService.deleteEventAndSeriesAfterEvent(eventInfo.repeatingId!!, eventInfo.startTime!!, eventInfo.eventDate!!)
                }
            }.onSuccess {
                eventReadOnlyRouter.leave()
            }.onError {
                eventReadOnlyView.showCompleteActionError()
            }
        }
    }

    // A read-only event hides the whole menu. A teaching event offers changing to a contact
    // attempt. Every other type, OTHER included, offers changing to teaching.
    fun onOptionsMenuCreated() {
        if (eventIsReadOnly) {
            eventReadOnlyView.hideEllipsis()
        }
        else {
            if (eventType == EventType.TEACHING) {
                eventReadOnlyView.showChangeToContactMenuItem()
            }
            else {
                eventReadOnlyView.showChangeToTeachingMenuItem()
            }
        }
    }

    override fun onPersonHeaderClicked(person: PersonFullNameAndStatusContainer, type: String?) {
        // A header tap behaves like the view-person button; type is not used.
        eventReadOnlyRouter.moveToTeachingRecord(person)
    }

    override fun onPersonHeaderActionClicked(person: PersonFullNameAndStatusContainer, type: String?) {
        // No header action on this screen
    }


}
