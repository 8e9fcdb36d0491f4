/*
 * Backs a read-only event screen that can page through a list of events, exposing per-event
 * StateFlows of event details, people with their teaching items, nurture message type and linked
 * local unit activity, and turning user actions into navigation, analytics posts and async service
 * calls. Each per-event flow is built once and cached in a map keyed by event id, and the derived
 * flows all start from the cached event-info flow, whose onEach records the repeating id and
 * treats a null event as a deletion. The ordered id list and the selected id are auto-save flows
 * created through the saved state handle. Menu and scheduling actions act on the selected id, not
 * on the route's starting id, and failed async writes are logged and then shown as an error
 * dialog.
 */
package org.valnoria.areabook.feature.event.readonly

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.churchactivity.LocalUnitActivityLinkSource
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventLocation
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemPerson
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.database.entities.NurtureMessageType
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.event.DeleteEventService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService
import org.valnoria.areabook.core.domain.nurture.NurtureService
import org.valnoria.areabook.core.domain.onboarding.OnboardingService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.domain.teaching.TeachingItemService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.event.analytics.ContentLinkTapAnalyticEvent
import org.valnoria.areabook.core.event.analytics.ContentTapShareIconForContentTeachingItemAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventChangedToTeachingAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventDeleteAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventDuplicatedAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventRescheduledAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventScheduleNextAppointmentAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventTeachingChangedToContactAttemptAnalyticEvent
import org.valnoria.areabook.core.event.notification.EventNotificationService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.EventReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.GoogleMapsLocation
import org.valnoria.areabook.core.navigation.routes.MapRoute
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.navigation.routes.ShareLinkRoute
import org.valnoria.areabook.core.navigation.routes.ShareLocalUnitActivityRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.notification.scheduler.NotificationCanceller
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.dialog.states.LoadingOnConfirmDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDeleteDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.LocalUnitActivity
import org.valnoria.areabook.database.entities.LocalUnitActivityWithLoadedData

/**
 * Hilt supplies the services; the route, and so the starting event and the optional paging order,
 * is read from the saved state handle at construction.
 */
@HiltViewModel
class EventReadOnlyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    userService: UserService,
    private val teachingItemService: TeachingItemService,
    private val eventService: EventService,
    private val deleteEventService: DeleteEventService,
    private val eventNotificationService: EventNotificationService,
    private val notificationCanceller: NotificationCanceller,
    private val personDataLoadService: PersonDataLoadService,
    internal val nurtureService: NurtureService,
    private val onboardingService: OnboardingService,
    internal val localUnitActivityService: LocalUnitActivityService,
): AppViewModel() {

    /**
     * Creates the two auto-save flows below, under the keys "orderedEventIds" and
     * "selectedEventId", both tied to viewModelScope.
     */
    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * The screen must be opened with an EventReadOnlyRoute; any other route makes this cast throw
     * during construction.
     */
    private val route = savedStateHandle.getNavRoute() as EventReadOnlyRoute
    /**
     * The event the screen was opened on; onPageChanged falls back to it when there is no ordered
     * list.
     */
    val eventId = route.eventId
    /**
     * Copied into an ArrayList so handleEventDeleted can remove ids from it in place; null when
     * the route gave no order.
     */
    val orderedEventIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "orderedEventIds", route.orderedEventIds?.toArrayList())
    /**
     * Starts at the route's event and changes only in onPageChanged; every edit, delete, duplicate
     * and scheduling action uses this value.
     */
    val selectedEventIdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedEventId", eventId)

    /**
     * Filled from each non-null event-info emission; a null value means the event is not part of a
     * series, and onMenuDelete reads it to choose the delete dialog.
     */
    private var repeatingIdMap = mutableMapOf<String, String?>()
    /**
     * The caches below hold one StateFlow per event id for the life of the view model, so asking
     * again for the same page returns the same flow instead of building a new query.
     */
    private val eventInfoFlowMap = mutableMapOf<String, StateFlow<EventInfo?>>()
    private val teachingItemsFlowMap = mutableMapOf<String, StateFlow<List<TeachingItemInfo>?>>()
    private val teachingEventPeopleFlowMap = mutableMapOf<String, StateFlow<List<TeachingItemPerson>?>>()
    private val contactEventPeopleFlowMap = mutableMapOf<String, StateFlow<List<TeachingItemPerson>?>>()
    private val nurtureMessageTypeFlowMap = mutableMapOf<String, StateFlow<NurtureMessageType?>>()
    private val localUnitActivityFlowMap = mutableMapOf<String, StateFlow<LocalUnitActivityWithLoadedData?>>()
    val isHideSwipeEventMessageFlow = onboardingService.isHideSwipeEventMessageFlow

    /**
     * Chosen once at construction from the feature flag and passed to every event-info query as
     * the label for progress records.
     */
    private val progressRecordString = if (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled()) R.string.covenant_path_progress_report.toResourceString() else R.string.progress_record.toResourceString()

    val userSyncedIntoOwnArea = userService.isUserSyncedIntoOwnArea

    /**
     * Shared by the contact and teaching people flows, so both read one teaching-item flow per
     * event.
     */
    private fun getTeachingItemsFlow(eventId: String) =
        teachingItemsFlowMap.getOrPut(eventId) {
            teachingItemService.getAllTeachingItemsForPersonsOnEventFlow(eventId).stateInDefault(viewModelScope, null)
        }

    /**
     * Drops the deleted id from the paging list before leaving the screen.
     */
    private fun handleEventDeleted(eventId: String) {
        orderedEventIdsFlow.value?.remove(eventId)
        leave()
    }

    /**
     * Runs for each emission of an event's info flow; a null value is taken to mean the event no
     * longer exists.
     */
    private fun handleEventInfoChange(eventInfo: EventInfo?, eventId: String) {
        if (eventInfo == null) {
            handleEventDeleted(eventId)
        } else {
            repeatingIdMap[eventId] = eventInfo.repeatingId
        }
    }

    /**
     * The event id comes back as the select-people route's type, set in
     * onChurchActivityAddFriendsClicked; a null type means there is no event to add people to, so
     * the result is ignored.
     */
    private fun handlePersonIdsResult(eventId: String?, personIds: List<String>) {
        eventId ?: return
        viewModelScope.doAsync {
            eventService.addPeopleToEvent(eventId, personIds)
        }.onError { e ->
            Logs.e("Error adding people to local unit activity event", e)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Deletes the selected event, then reschedules both notification schedulers so they reflect
     * the deletion; unlike the repeating path, this path does not dismiss the dialog itself.
     */
    private fun onDeleteConfirmed() {
        viewModelScope.doAsync {
            deleteEventService.deleteEvent(selectedEventIdFlow.value)
            updateNotifications()
        }.onError { e ->
            Logs.e("Error deleting event", e)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Index 0 is "this event" and reuses the single-event delete; any other index takes the "this
     * and following events" path, matching the order of singleChoiceItems in onMenuDelete.
     */
    private fun onDeleteRepeatingEventConfirmed(selectedChoiceIndex: Int) {
        if (selectedChoiceIndex == 0) {
            onDeleteConfirmed()
            return
        }
        viewModelScope.doAsync {
            // Reloads the event rather than trusting cached state; if it is gone, nothing is
            // deleted and the success branch still dismisses the dialog.
            val event = eventService.getEventInfo(selectedEventIdFlow.value, null) ?: return@doAsync
            // The series is cut from this event's start time onward, using its repeating id.
            deleteEventService.deleteEventAndSeriesAfterEvent(event.repeatingId!!, event.startTime!!)
            updateNotifications()
        }.onSuccess {
            dismissDialog()
        }.onError { e ->
            Logs.e("Error deleting repeating event", e)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    private fun openLocalUnitActivityUrl(activity: LocalUnitActivity) {
        openLink(localUnitActivityService.getLocalUnitActivityUrl(activity.id, LocalUnitActivityLinkSource.Pmg))
    }

    /**
     * Called after every deletion; both schedulers receive true.
     */
    private suspend fun updateNotifications() {
        eventNotificationService.scheduleNotification(true)
        notificationCanceller.scheduleNotification(true)
    }

    /**
     * Emits null until both the event info and its teaching items have values, then returns one
     * entry per event person, in the event's order, holding only content-share and
     * subscription-invitation items.
     */
    fun getContactEventPeopleFlow(eventId: String) =
        contactEventPeopleFlowMap.getOrPut(eventId) {
            val eventInfoFlow = getEventInfoFlow(eventId)
            val teachingItemsFlow = getTeachingItemsFlow(eventId)
            combine(eventInfoFlow, teachingItemsFlow) { eventInfo, tempTeachingItems ->
                if (eventInfo == null || tempTeachingItems == null) {
                    return@combine null
                }

                // Groups the items by person; for example, items A(p1, CONTENT_SHARE), B(p1,
                // COMMITMENT) and C(p2, SUBSCRIPTION_INVITATION) with people p1, p2, p3 give
                // p1:[A], p2:[C] and p3:[], since B is filtered out and p3 has no entry.
                val teachingItemsMap: MutableMap<String, MutableList<TeachingItemInfo>> = mutableMapOf()
                for (teachingItem in tempTeachingItems) {
                    val list = teachingItemsMap.getOrPut(teachingItem.personId) { mutableListOf() }
                    list.add(teachingItem)
                }

                eventInfo.people.map { person ->
                    TeachingItemPerson(
                        person = person,
                        contentItems = teachingItemsMap[person.id]?.filter {
                            it.type == TeachingItemType.CONTENT_SHARE || it.type == TeachingItemType.SUBSCRIPTION_INVITATION
                        } ?: emptyList()
                    )
                }
            }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)
        }

    fun getContactEventStatuses(contactType: ContactType) =
        eventService.getContactEventStatuses(contactType)

    /**
     * The onEach side effect fills repeatingIdMap or triggers the deleted-event handling as values
     * pass through, before they reach the cached StateFlow.
     */
    fun getEventInfoFlow(eventId: String) =
        eventInfoFlowMap.getOrPut(eventId) {
            eventService.getEventInfoFlow(eventId, progressRecordString).onEach { eventInfo ->
                handleEventInfoChange(eventInfo, eventId)
            }.stateInDefault(viewModelScope, null)
        }

    /**
     * Switches to the activity's loaded-data flow only for LOCAL_UNIT_ACTIVITY events that carry
     * an activity id, and emits null otherwise; flatMapLatest drops the previous inner flow when
     * the event changes.
     */
    fun getLoadedLocalUnitActivityFlow(eventId: String) = localUnitActivityFlowMap.getOrPut(eventId) {
        getEventInfoFlow(eventId).flatMapLatest { eventInfo ->
            if (eventInfo?.localUnitActivityId != null && eventInfo.eventType == EventType.LOCAL_UNIT_ACTIVITY) {
                localUnitActivityService.getLocalUnitActivityWithLoadedDataFlow(eventInfo.localUnitActivityId!!)
            } else {
                flowOf(null)
            }
        }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)
    }

    /**
     * mapNotNull skips emissions without a template id, so the flow keeps its last type (or the
     * initial null) instead of clearing, and distinctUntilChanged keeps the inner query from
     * restarting when the event changes but its template id does not.
     */
    fun getNurtureMessageTypeFlow(eventId: String) = nurtureMessageTypeFlowMap.getOrPut(eventId) {
        getEventInfoFlow(eventId)
            .mapNotNull { eventInfo -> eventInfo?.nurtureMessageTemplateId }
            .distinctUntilChanged()
            .flatMapLatest { messageTemplateId -> nurtureService.getNurtureMessageTypeByTemplateIdFlow(messageTemplateId) }
            .stateInDefault(viewModelScope, null)
    }

    /**
     * Like the contact flow, this emits null until both sources have values, then builds
     * per-person principles, commitments and content shares; each person is loaded with household
     * and country inside combine, which flowOn moves to the IO dispatcher.
     */
    fun getTeachingEventPeopleFlow(eventId: String) = teachingEventPeopleFlowMap.getOrPut(eventId) {
        val eventInfoFlow = getEventInfoFlow(eventId)
        val teachingItemsFlow = getTeachingItemsFlow(eventId)
        combine(eventInfoFlow, teachingItemsFlow) { eventInfo, tempTeachingItems ->
            if (eventInfo == null || tempTeachingItems == null) {
                return@combine null
            }

            val teachingItemsMap: MutableMap<String, MutableList<TeachingItemInfo>> = mutableMapOf()
            for (teachingItem in tempTeachingItems) {
                teachingItemsMap.getOrPut(teachingItem.personId) { mutableListOf() }.add(teachingItem)
            }

            eventInfo.people.map { person ->
                val personEntity = personDataLoadService.createPersonLoadBuilder(person.id).withHousehold().withCountry().load()
                TeachingItemPerson(
                    person = person,
                    principles = teachingItemsMap[person.id]
                        ?.filter { it.type == TeachingItemType.PRINCIPLE }
                        ?.filter { item ->
                            item.isCore || personEntity?.loadedPrivacyLevel == PrivacyLevel.FULL_ABP
                        } ?: emptyList(),
                    commitments = teachingItemsMap[person.id]?.filter { it.type == TeachingItemType.COMMITMENT } ?: emptyList(),
                    contentItems = teachingItemsMap[person.id]?.filter { it.type == TeachingItemType.CONTENT_SHARE } ?: emptyList(),
                )
            }
        }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)
    }

    /**
     * Only select-people results are handled; every other successful result is ignored.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.SelectPeopleResult -> handlePersonIdsResult(result.type, result.personIds)
            else -> {}
        }
    }

    /**
     * Opens the in-app map centred on this event location.
     */
    fun onAddressClicked(address: String?, latLong: LatLong) {
        navigate(MapRoute(
            initialEventLocation = EventLocation(address, latLong)
        ))
    }

    fun onChurchActivityAddFriendsClicked(eventId: String?, existingPersonIds: List<String>) {
        navigate(getSelectPeopleRoute(
            excludedPersonIds = existingPersonIds,
            title = R.string.add_people.toResourceString(),
            singleSelection = false,
            // The route's type comes back with the result and names the event to add people to.
            type = eventId,
        ))
    }

    /**
     * Opens the address in an external maps route, so the address must be usable as a text search.
     */
    fun onChurchActivityAddressClicked(address: String?) {
        navigateToExternalRoute(GoogleMapsLocation(address = address))
    }

    fun onChurchActivityNameClicked(activity: LocalUnitActivity) {
        openLocalUnitActivityUrl(activity)
    }

    fun onChurchActivityViewFullDescriptionClicked(activity: LocalUnitActivity) {
        openLocalUnitActivityUrl(activity)
    }

    /**
     * Items without a url do nothing and post no analytics.
     */
    fun onContentItemClicked(eventType: EventType, info: TeachingItemInfo) {
        info.url?.let { url ->
            Analytics.postEvent(ContentLinkTapAnalyticEvent(eventType, url))
            openLink(url)
        }
    }

    fun onContentItemShareClicked(eventType: EventType, info: TeachingItemInfo) {
        Analytics.postEvent(ContentTapShareIconForContentTeachingItemAnalyticEvent(eventType))
        // Shares just this one item for the item's person.
        navigate(ShareLinkRoute(info.personId, true, arrayListOf(info)))
    }

    /**
     * Tapping the status the event already has does nothing; a different status opens the editor
     * with that status preset.
     */
    fun onEventStatusClicked(status: EventVerifyStatus, info: EventInfo) {
        if (status != info.eventStatus) {
            navigate(EventEditRoute(eventType = info.eventType, eventId = selectedEventIdFlow.value, eventStatus = status))
        }
    }

    /**
     * Opens the editor converting the selected event to a contact attempt, passing the old type
     * and status so the editor can carry them across.
     */
    fun onMenuChangeToContact(eventType: EventType, eventStatus: EventVerifyStatus) {
        Analytics.postEvent(EventTeachingChangedToContactAttemptAnalyticEvent())
        navigate(EventEditRoute(
            eventType = EventType.ATTEMPT,
            eventId = selectedEventIdFlow.value,
            changingEventType = true,
            oldEventType = eventType,
            eventStatus = eventStatus,
        ))
    }

    /**
     * Also marks the change-to-teaching training action as completed before opening the editor.
     */
    fun onMenuChangeToTeaching(eventType: EventType, eventStatus: EventVerifyStatus) {
        Analytics.postEvent(EventChangedToTeachingAnalyticEvent(eventType))
        TrainingItemType.CHANGE_TO_TEACHING_EVENT.actionCompleted(viewModelScope)
        navigate(EventEditRoute(
            eventType = EventType.TEACHING,
            eventId = selectedEventIdFlow.value,
            changingEventType = true,
            oldEventType = eventType,
            eventStatus = eventStatus,
        ))
    }

    /**
     * Events with a known repeating id get a two-choice dialog whose confirm passes the chosen
     * index as an Int; the rest get the plain confirm dialog. An id not yet in repeatingIdMap
     * counts as non-repeating.
     */
    fun onMenuDelete(eventType: EventType?) {
        Analytics.postEvent(EventDeleteAnalyticEvent(eventType))

        dialogStateFlow.value = if (repeatingIdMap[selectedEventIdFlow.value] != null)
            LoadingOnConfirmDialogState(
                title = R.string.delete_event_confirm.toResourceString(),
                confirmButtonText = R.string.delete.toResourceString(),
                onConfirm = { onDeleteRepeatingEventConfirmed(it as Int) },
                singleChoiceItems = listOf(
                    R.string.this_event.toResourceString(),
                    R.string.this_and_following_events.toResourceString(),
                )
            )
        else confirmDeleteDialogState(onConfirm = { onDeleteConfirmed() })
    }

    /**
     * The duplicate opens as a new event seeded from the selected one, not as an edit of it.
     */
    fun onMenuDuplicate(eventType: EventType, eventStatus: EventVerifyStatus) {
        Analytics.postEvent(EventDuplicatedAnalyticEvent(eventType))
        navigate(EventEditRoute(eventType = eventType, duplicatedEventId = selectedEventIdFlow.value, eventStatus = eventStatus))
    }

    fun onMenuEdit(eventType: EventType, eventStatus: EventVerifyStatus) {
        navigate(EventEditRoute(eventType = eventType, eventId = selectedEventIdFlow.value, eventStatus = eventStatus))
    }

    /**
     * Maps a pager index to an event id, falling back to the starting event when there is no
     * ordered list; the id is written only on a real change, so repeated calls for the same page
     * emit nothing new.
     */
    fun onPageChanged(page: Int) {
        val selectedEventId = orderedEventIdsFlow.value?.get(page) ?: eventId
        if (selectedEventId != selectedEventIdFlow.value) {
            selectedEventIdFlow.value = selectedEventId
        }
    }

    fun onPersonClicked(person: PersonFullNameAndStatusContainer) {
        navigate(getTeachingRecordRoute(person))
    }

    /**
     * Removes the person from the selected event, not necessarily the one the screen opened on.
     */
    fun onRemoveFriendClicked(person: PersonInfoAndStatusContainer) {
        viewModelScope.doAsync {
            eventService.removePersonFromEvent(selectedEventIdFlow.value, person.id)
        }.onError { e ->
            Logs.e("Error removing person from event", e)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Events that have not happened are rescheduled, and events that have happened get a next
     * appointment; each branch posts its own analytics event.
     */
    fun onSchedulingButtonClicked(eventType: EventType, eventStatus: EventVerifyStatus) {
        when {
            !eventStatus.happened -> {
                Analytics.postEvent(EventRescheduledAnalyticEvent(eventType))
                navigate(EventEditRoute(
                    eventType = eventType,
                    rescheduledEventId = selectedEventIdFlow.value,
                ))
            }
            eventStatus.happened -> {
                Analytics.postEvent(EventScheduleNextAppointmentAnalyticEvent(eventType))
                navigate(EventEditRoute(
                    eventType = eventType,
                    scheduleNextAppointmentEventId = selectedEventIdFlow.value,
                ))
            }
        }
    }

    fun onShareActivityClicked(localUnitActivityId: String) {
        navigate(ShareLocalUnitActivityRoute(localUnitActivityId))
    }

    /**
     * Persists the choice through the onboarding service, which also backs
     * isHideSwipeEventMessageFlow.
     */
    fun onSwipeEventsMessageDismissed() {
        onboardingService.setHideSwipeEventMessage(true)
    }

    /**
     * Builds the same kind of URL as openLocalUnitActivityUrl, starting from a bare id.
     */
    fun onViewLocalUnitActivityClicked(localUnitActivityId: String) {
        openLink(localUnitActivityService.getLocalUnitActivityUrl(localUnitActivityId, LocalUnitActivityLinkSource.Pmg))
    }

    /**
     * True only for events that are not an "other" type, not a backup, and have a start time
     * before now; for example, a start one minute ago gives true, while a null or future start
     * gives false.
     */
    fun shouldShowEventReportStatus(eventInfo: EventInfo): Boolean {
        return !eventInfo.eventType.isOtherType
            && !eventInfo.isBackup
            && eventInfo.startTime != null
            && eventInfo.startTime!! < Instant.now().toEpochMilli()
    }
}
