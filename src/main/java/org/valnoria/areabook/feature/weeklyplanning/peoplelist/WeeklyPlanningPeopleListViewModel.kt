/*
 * Backs the weekly-planning people list screen: it loads per-person card data on demand, exposes
 * state flows for search and for a detail bottom sheet, and turns user actions into analytics
 * events, navigation and service writes. Search text and the search toggle are kept in the
 * SavedStateHandle so they can be restored with it. A single selectedBottomSheetInfoFlow holds
 * which sheet is open and for whom, and each sheet's data flow switches its source from it with
 * flatMapLatest. The chip click handlers set that flow, and hiding the sheet or moving the person
 * clears it. Background writes run through doAsync in viewModelScope, and most failures put an
 * error dialog on dialogStateFlow.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.material3.ExperimentalMaterial3Api
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.feature.weeklyplanning.sortTime
import androidx.compose.material3.SheetValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.WeeklyPlanningPrincipleInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.PersonEventService
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.domain.group.GroupService
import org.valnoria.areabook.core.domain.principles.PrincipleService
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService
import org.valnoria.areabook.core.domain.task.TaskService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.CalendarRoute
import org.valnoria.areabook.core.navigation.routes.CommitmentEditRoute
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.PersonSacramentAttendanceRoute
import org.valnoria.areabook.core.navigation.routes.PlannedCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.TaskEditRoute
import org.valnoria.areabook.core.navigation.routes.TaskReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.getCommitmentListOrPrinciplesAndCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.getEventRoute
import org.valnoria.areabook.core.navigation.routes.getPrinciplesOrPrinciplesAndCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.notification.scheduler.TaskNotificationScheduler
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Task
import org.valnoria.areabook.feature.weeklyplanning.PlanItem
import org.valnoria.areabook.feature.weeklyplanning.R
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleListCategoryType
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningEventTypeSelectedAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningExpandCardAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningRecordSacramentAttendanceAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTapAddCommitmentAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTapAddPlansAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTapCommitmentsAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTapEventInfoAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTapEventsAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTapFriendsAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTapPrinciplesAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTapSacramentAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTapShowMoreCommitmentsAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTeachingRecordAnalyticEventMonitor
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningViewLessonPlansAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.PotentialViewListType

@HiltViewModel
class WeeklyPlanningPeopleListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val eventService: EventService,
    private val taskService: TaskService,
    private val commitmentService: CommitmentService,
    private val principleService: PrincipleService,
    private val sacramentAttendanceService: SacramentAttendanceService,
    private val personEventService: PersonEventService,
    private val taskNotificationScheduler: TaskNotificationScheduler,
    private val groupService: GroupService,
    private val dataPrivacyService: DataPrivacyService,
    settingsService: SettingsService,
    internal val referralRemovedFromListService: ReferralRemovedFromListService,
) : AppViewModel(), WeeklyPlanningTeachingRecordAnalyticEventMonitor {

    /**
     * Keeps the search flows below in the SavedStateHandle under the keys "searchText" and
     * "searchEnabled".
     */
    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Starts as an empty string. Only onSearchTextChanged and onSearchTextCleared write it.
     */
    val searchTextFlow = stateSaver.getAutoSaveFlow(viewModelScope, "searchText", "")
    /**
     * Starts as false. onSearchEnabled sets it to true, and nothing in this class sets it back to
     * false.
     */
    val searchEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "searchEnabled", false)
    /**
     * Read through .value in addNewEventForPerson at the moment of the tap, so the current setting
     * picks the route without any collection here.
     */
    private val scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow = settingsService.scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow
    /**
     * The initial value is null, so the UI can tell "not loaded yet" apart from a real count of
     * zero. The same holds for the next two counts.
     */
    val requiredForBaptismCommitmentCountFlow = commitmentService.commitmentsRequiredForBaptismCountFlow.stateInDefault(viewModelScope, null)
    val postBaptismCommitmentCountFlow = commitmentService.commitmentsPostBaptismCountFlow.stateInDefault(viewModelScope, null)
    val totalPrinciplesCountFlow = principleService.totalCorePrinciplesCountFlow.stateInDefault(viewModelScope, null)
    /**
     * The single source of which bottom sheet is open, for which person, and with what chip count;
     * null means no sheet. The five flows below each react only to their own subtype and emit null
     * for every other value.
     */
    val selectedBottomSheetInfoFlow = MutableStateFlow<SelectedPersonBottomSheetInfo?>(null)

    /**
     * flatMapLatest cancels the previous person's query whenever the selection changes. The 3 is
     * passed to the service as the number of past weeks to load.
     */
    val sacramentAttendancesFlow = selectedBottomSheetInfoFlow
        .flatMapLatest {
            when (it) {
                is SacramentBottomSheetInfo -> sacramentAttendanceService.getSacramentAttendanceInfosForPastWeeksFlow(it.personId, 3)
                else -> flowOf(null as? List<SacramentAttendanceInfo>)
            }
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Emits the total attendance count while a SacramentBottomSheetInfo is selected, and null for
     * any other sheet or none.
     */
    val sacramentAttendanceCountFlow = selectedBottomSheetInfoFlow
        .flatMapLatest {
            when (it) {
                is SacramentBottomSheetInfo -> sacramentAttendanceService.getCountOfSacramentAttendancesFlow(it.personId)
                else -> flowOf(null as? Int?)
            }
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Emits the person's last attendance date for the sacrament sheet, and null otherwise.
     */
    val lastSacramentAttendanceDateFlow = selectedBottomSheetInfoFlow
        .flatMapLatest {
            when (it) {
                is SacramentBottomSheetInfo -> sacramentAttendanceService.getLastSacramentAttendanceDateFlow(it.personId)
                else -> flowOf(null as? LocalDate?)
            }
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Active only for MemberFriendsBottomSheetInfo. Any other selection emits null, so the members
     * list clears when the sheet changes.
     */
    val membersAtLessonsFlow = selectedBottomSheetInfoFlow
        .flatMapLatest {
            when (it) {
                is MemberFriendsBottomSheetInfo -> personEventService.getMembersParticipatingInLessonsForPersonFlow(it.personId)
                else -> flowOf(null)
            }
        }
        .stateInDefault(viewModelScope, null)

    /**
     * combine re-emits whenever either the task flow or the event flow emits, once both have
     * emitted. Tasks are placed before events and are not re-sorted here, unlike
     * getUncompletedAndFuturePlanItems.
     */
    val futurePlanItemsFlow = selectedBottomSheetInfoFlow
        .flatMapLatest {
            when (it) {
                is EventsBottomSheetInfo -> combine(
                    taskService.getFutureUncompletedTasksForPersonFlow(it.personId),
                    eventService.getFutureEventsForPersonFlow(it.personId),
                ) { tasks, events ->
                    tasks.map { task -> PlanItem.TaskItem(task) } + events.map { event -> PlanItem.EventItem(event) }
                }
                else -> flowOf(null as? List<PlanItem>?)
            }
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Passed into most analytics events and to handleTeachingRecordAnalytic. It stays null until
     * it is assigned from outside this class, and while null it is reported as null.
     */
    var weeklyPlanningListType: WeeklyPlanningPeopleListCategoryType? = null

    /**
     * Starts collecting referral updates as soon as the ViewModel is created, before any screen
     * interaction.
     */
    init {
        handleReferralDialog()
    }

    suspend fun getCommitmentCountForEventAndPerson(eventId: String, personId: String) = commitmentService.getCommitmentCountForEventAndPerson(eventId, personId)

    /**
     * Builds a card's plan list in which each repeating series shows at most one upcoming
     * occurrence. Example: a one-off lesson, plus series R with a past unstatused occurrence at
     * now-1d and occurrences at now+1d and now+8d, gives the lesson, R(now-1d) and R(now+1d). Past
     * repeating occurrences that already have a status are dropped, as are repeating events with
     * no startTime.
     */
    suspend fun getUncompletedAndFuturePlanItems(person: ListPerson): List<PlanItem> {
        val taskPlanItems = taskService.getUncompletedTasksForPerson(person.id).map { PlanItem.TaskItem(it) }
        // Sort events first, so we get the repeating events in date order
        val sortedEvents = eventService.getUnreportedAndFutureEventsForPerson(person.id).sortedBy { it.startTime }
        // Get the events that aren't repeating
        val nonRepeatingEvents = sortedEvents.filter { it.repeatingId == null }
        // Get the events that are repeating, have already started and have no status yet
        val uniqueRepeatingPastEvents = sortedEvents.filter { it.repeatingId != null && it.eventStatus == null && it.startTime != null && it.startTime!! < Instant.now().toEpochMilli() }
        // Get the events that are repeating and upcoming, we only want to show one per repeating series
        val uniqueRepeatingUpcomingEvents = sortedEvents
            .filter { it.repeatingId != null && it.startTime != null && it.startTime!! >= Instant.now().toEpochMilli() }
            .distinctBy { it.repeatingId }
        // The order of concatenation only matters for ties, because the list is sorted by sortTime
        // at the end.
        val truncatedEvents = nonRepeatingEvents + uniqueRepeatingPastEvents + uniqueRepeatingUpcomingEvents
        val eventPlanItems = truncatedEvents.map { PlanItem.EventItem(it) }
        // Tasks come first, so with the stable sortedBy a task keeps its place ahead of an event
        // with the same sortTime.
        val allPlanItems = (taskPlanItems + eventPlanItems)
        return allPlanItems.sortedBy { it.sortTime }
    }

    /**
     * Takes one snapshot of each flow with first(). It counts every future event without
     * collapsing repeating series, so it can be larger than the event count shown by
     * getUncompletedAndFuturePlanItems.
     */
    suspend fun getFuturePlansCount(personId: String): Int =
        taskService.getFutureUncompletedTasksForPersonFlow(personId).first().size + eventService.getFutureEventsForPersonFlow(personId).first().size

    suspend fun getNextLesson(person: ListPerson): Event? = eventService.getNextLesson(person.id)

    suspend fun getSacramentAttendanceCount(personId: String): Int {
        return sacramentAttendanceService.getCountOfSacramentAttendances(personId = personId)
    }

    suspend fun getMemberFriendCount(personId: String): Int {
        return personEventService.getCountOfMembersParticipatingInLessonsForPerson(personId)
    }

    suspend fun getWeeklyPlanningPrinciples(person: ListPerson): List<WeeklyPlanningPrincipleInfo> {
        return principleService.getWeeklyPlanningPrincipleInfosForPerson(person.id)
    }

    suspend fun getWeeklyPlanningCommitments(person: ListPerson): List<CommitmentInfo> {
        // Reads a single emission of the flow instead of observing it, so later changes are not
        // reflected until this is called again.
        return commitmentService.getCommitmentInfosWithLoadedDataForPersonFlow(person.id).first()
    }

    /**
     * Sorts on kept in descending order. For a Boolean flag that puts kept commitments first, and
     * sortedByDescending keeps the service's order among equal values.
     */
    suspend fun getCommitments(person: ListPerson): List<CommitmentInfo> {
        val commitments = commitmentService.getWeeklyPlanningCommitments(person.id)

        return commitments.sortedByDescending { it.kept }
    }

    /**
     * Only people-picker results are handled. The result's type carries the predefined group id
     * that onFloatingActionButtonClicked put there as a string. A null or non-numeric type is
     * ignored without any feedback.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.SelectPeopleResult -> {
                result.type?.toLongOrNull()?.let {
                    handleChoosePeopleResult(result.personIds, it)
                }
            }
            else -> {}
        }
    }

    /**
     * The setting chooses between opening the calendar with today's date in milliseconds and
     * opening the event editor directly at the current instant. In both cases the person and event
     * type are passed on so they come prefilled.
     */
    private fun addNewEventForPerson(personId: String, eventType: EventType) {
        if (scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value) {
            navigate(CalendarRoute(createEventPersonId = personId, createEventStartDate = LocalDate.now().toMilliseconds(), createEventType = eventType))
        } else {
            val dateTime = Instant.now().toEpochMilli()

            navigate(EventEditRoute(eventType = eventType, initialStartTime = dateTime, initialPersonId = personId))
        }
    }

    /**
     * The group id comes from the picker round trip. On failure the error is logged and the
     * generic error dialog is shown. On success nothing is set here.
     */
    private fun handleChoosePeopleResult(personIds: List<String>, predefinedGroupId: Long) {
        viewModelScope.doAsync {
            groupService.addPeopleToPredefinedGroup(personIds, predefinedGroupId)
        }.onError {
            Logs.e("Error adding person to predefined group", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    override fun handleTeachingRecordAnalytic(
        person: PersonFullNameAndStatusContainer,
        listType: WeeklyPlanningPeopleListCategoryType?,
        viewListType: PotentialViewListType?,
    ) {
        super.handleTeachingRecordAnalytic(person, listType, viewListType)
    }

    /**
     * Posts the analytics event before navigating, so the event is sent even if navigation does
     * nothing.
     */
    fun onAddCommitmentsClicked(person: ListPerson) {
        Analytics.postEvent(WeeklyPlanningTapAddCommitmentAnalyticEvent(person))
        navigate(PlannedCommitmentsRoute(person.id))
    }

    fun onAddPlansClicked(targetPersonId: String) {
        Analytics.postEvent(WeeklyPlanningTapAddPlansAnalyticEvent(targetPersonId))
    }

    fun onCardExpanded() {
        Analytics.postEvent(WeeklyPlanningExpandCardAnalyticEvent())
    }

    /**
     * The !! throws if teachingItemId is null, so only pass commitments that have a
     * teachingItemId.
     */
    fun onCommitmentClicked(personId: String, commitment: CommitmentInfo) {
        navigate(
            CommitmentEditRoute(
                personId = personId,
                teachingItemId = commitment.teachingItemId!!,
                customCommitment = commitment.isCustom(),
            )
        )
    }

    /**
     * TASK goes straight to the task editor. Every other event type goes through
     * addNewEventForPerson and so follows the calendar setting.
     */
    fun onCreateEvent(eventType: EventType, personId: String) {
        Analytics.postEvent(WeeklyPlanningEventTypeSelectedAnalyticEvent(eventType, personId))

        if (eventType == EventType.TASK) {
            navigate(TaskEditRoute(personId = personId))
        } else {
            addNewEventForPerson(personId, eventType)
        }
    }

    fun onEventClicked(event: Event) {
        Analytics.postEvent(WeeklyPlanningViewLessonPlansAnalyticEvent(weeklyPlanningListType))
        navigate(getEventRoute(event))
    }

    /**
     * Stores the person id together with the count shown on the chip. Setting this value opens the
     * events sheet and switches futurePlanItemsFlow to this person.
     */
    fun onEventsChipClicked(person: ListPerson, futurePlansCount: Int) {
        Analytics.postEvent(WeeklyPlanningTapEventsAnalyticEvent(futurePlansCount, weeklyPlanningListType))
        selectedBottomSheetInfoFlow.value = EventsBottomSheetInfo(person.id, futurePlansCount)
    }

    /**
     * The ids 11, 21, 23 and 24 all open the same multi-select people picker, with the id passed
     * as the result type. Any other id does nothing. The chosen people arrive later through
     * handleSuccessfulNavigationResult.
     */
    fun onFloatingActionButtonClicked(predefinedGroupId: Long) {
        when (predefinedGroupId) {
            11L -> {
                navigate(
                    getSelectPeopleRoute(
                        emptyList(),
                        R.string.add_people.toResourceString(),
                        false,
                        predefinedGroupId.toString(),
                    )
                )
            }
            21L -> {
                navigate(
                    getSelectPeopleRoute(
                        emptyList(),
                        R.string.add_people.toResourceString(),
                        false,
                        predefinedGroupId.toString(),
                    )
                )
            }
            23L, 24L -> {
                navigate(
                    getSelectPeopleRoute(
                        emptyList(),
                        R.string.add_people.toResourceString(),
                        false,
                        predefinedGroupId.toString(),
                    )
                )
            }
        }
    }

    /**
     * Opening the friends sheet switches membersAtLessonsFlow to this person's members.
     */
    fun onFriendsChipClicked(person: ListPerson, friendsCount: Int) {
        Analytics.postEvent(WeeklyPlanningTapFriendsAnalyticEvent(friendsCount, weeklyPlanningListType))
        selectedBottomSheetInfoFlow.value = MemberFriendsBottomSheetInfo(person.id, friendsCount)
    }

    /**
     * Posts one shared analytics event, then routes by item kind. An event item also posts the
     * lesson-plans event in onEventClicked.
     */
    fun onItemClicked(item: PlanItem) {
        Analytics.postEvent(WeeklyPlanningTapEventInfoAnalyticEvent())

        when (item) {
            is PlanItem.TaskItem -> onTaskClicked(item.task.id)
            is PlanItem.EventItem -> onEventClicked(item.event)
        }
    }

    /**
     * Always creates a TEACHING event, following the same calendar-or-editor choice as
     * onCreateEvent.
     */
    fun onNoLessonAddPlansClicked(personId: String) {
        Analytics.postEvent(WeeklyPlanningTapAddPlansAnalyticEvent(personId))
        addNewEventForPerson(personId, EventType.TEACHING)
    }

    /**
     * Posts the analytic first, passing only the person and the current list type, then opens the
     * teaching record.
     */
    fun onPersonClicked(person: ViewItemPerson) {
        handleTeachingRecordAnalytic(person, weeklyPlanningListType)
        navigate(getTeachingRecordRoute(person))
    }

    fun onPersonCommitmentsClicked(person: ListPerson) {
        Analytics.postEvent(WeeklyPlanningTapCommitmentsAnalyticEvent(person, weeklyPlanningListType))
        navigate(getCommitmentListOrPrinciplesAndCommitmentsRoute(person))
    }

    /**
     * Clearing the selection closes the sheet and resets every sheet data flow to null.
     */
    fun onPersonMovedToAnotherList() {
        dialogStateFlow.value = MessageDialogState(message = R.string.person_was_moved_to_another_list.toResourceString())
        selectedBottomSheetInfoFlow.value = null
    }

    /**
     * The privacy level is looked up first because the destination route depends on it. Analytics
     * and navigation happen only on success. A null ownerStatus is treated as PRIMARY.
     */
    fun onPersonPrinciplesClicked(person: ListPerson) {
        viewModelScope.doAsync {
            dataPrivacyService.getPrivacyLevelForPerson(person.id)
        }.onSuccess {
            Analytics.postEvent(WeeklyPlanningTapPrinciplesAnalyticEvent(person, weeklyPlanningListType))
            navigate(getPrinciplesOrPrinciplesAndCommitmentsRoute(person.id, person.confirmationDate, person.ownerStatus ?: PersonOwnerStatus.PRIMARY, it))
        }.onError {
            Logs.e("Error getting privacy level for person", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }
    
    /**
     * Saves a copy with isAttended flipped. The analytics event receives the value from before the
     * toggle and is posted only after the save returns without throwing.
     */
    fun onSacramentAttendanceClicked(info: SacramentAttendanceInfo) {
        viewModelScope.doAsync {
            val newInfo = info.copy(isAttended = !info.isAttended)

            sacramentAttendanceService.saveSacramentAttendance(newInfo)
            Analytics.postEvent(
                WeeklyPlanningRecordSacramentAttendanceAnalyticEvent(
                    info.isAttended,
                    weeklyPlanningListType,
                )
            )
        }.onError {
            Logs.e("Error updating sacrament attendance", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }
    
    /**
     * Selecting this sheet switches all three sacrament flows to this person at once.
     */
    fun onSacramentChipClicked(person: ListPerson, sacramentCount: Int) {
        Analytics.postEvent(WeeklyPlanningTapSacramentAnalyticEvent(sacramentCount, weeklyPlanningListType))
        selectedBottomSheetInfoFlow.value = SacramentBottomSheetInfo(person.id, sacramentCount)
    }

    fun onSearchEnabled() {
        searchEnabledFlow.value = true
    }

    fun onSearchTextChanged(searchText: String) {
        searchTextFlow.value = searchText
    }

    fun onSearchTextCleared() {
        searchTextFlow.value = ""
    }

    fun onShowMoreClicked(person: ListPerson) {
        Analytics.postEvent(WeeklyPlanningTapShowMoreCommitmentsAnalyticEvent(person))
    }

    /**
     * Calls completeTask with checked, so unchecking passes false. Task notifications are then
     * rescheduled. Errors here are only logged, and no dialog is shown.
     */
    fun onTaskCheckboxChanged(
        task: Task,
        checked: Boolean,
    ) {
        viewModelScope.doAsync {
            taskService.completeTask(task.id, checked)
            taskNotificationScheduler.scheduleNotification(true)
        }.onError {
            Logs.e("Error marking planned task as completed", it)
        }
    }

    /**
     * Opens the task read-only view by id; it posts no analytics event itself.
     */
    fun onTaskClicked(taskId: String) {
        navigate(TaskReadOnlyRoute(taskId = taskId))
    }

    /**
     * Nothing is removed until the user confirms. The confirm lambda captures the person and group
     * id, so it acts on the values from the time of the tap.
     */
    fun onRemovePersonFromListClicked(person: ListPerson, predefinedGroupId: Long) {
        dialogStateFlow.value = ConfirmationDialogState(
            title = R.string.remove_confirm.toResourceString(),
            confirmButtonText = R.string.remove.toResourceString(),
            onConfirm = {
                viewModelScope.doAsync {
                    groupService.removePersonFromPredefinedGroup(person, predefinedGroupId)
                }.onError {
                    Logs.e("Error removing person from predefined group", it)
                    dialogStateFlow.value = getCompleteActionErrorDialogState()
                }
            },
            confirmButtonUsesErrorColor = true,
        )
    }

    fun onViewAllSacramentAttendance(personId: String) {
        navigate(PersonSacramentAttendanceRoute(personId))
    }

    /**
     * Accepts every sheet state change by returning true. A change to Hidden also clears the
     * selection, so the sheet data flows stop their queries.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun confirmBottomSheetStateChange(sheetValue: SheetValue): Boolean {
        if (sheetValue == SheetValue.Hidden) {
            selectedBottomSheetInfoFlow.value = null
        }
        return true
    }

    /**
     * Runs on Dispatchers.IO for the life of viewModelScope. collectLatest cancels an unfinished
     * handler call when a new value arrives, so only the newest value is fully handled.
     */
    private fun handleReferralDialog() {
        viewModelScope.launch(Dispatchers.IO) {
            referralRemovedFromListService.referralNameAssignedToTeachingFlow
                .collectLatest { handleReferralDialog(it) }
        }
    }
}
