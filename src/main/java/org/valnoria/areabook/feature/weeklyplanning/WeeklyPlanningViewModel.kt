/*
 * Backs the weekly planning screen by turning event, task, person, key indicator and local unit
 * activity service flows into state flows for the UI. Most "people with plans" counts merge the
 * person ids that have future events with those that have future tasks, counting each person once.
 * Two mutable inputs drive the rest: expandedFindingSummaryFlow, toggled by
 * onFindingSummaryClicked, picks whose people are loaded, and weeklySelectedDateFlow, which the UI
 * writes, picks the week for the goal and summary flows. Click handlers post an analytics event
 * where needed and then navigate.
 */
package org.valnoria.areabook.feature.weeklyplanning

import androidx.compose.runtime.Stable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import java.time.Instant
import java.time.LocalDate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.task.TaskService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.CalendarChildRoute
import org.valnoria.areabook.core.navigation.routes.ChurchActivitiesListRoute
import org.valnoria.areabook.core.navigation.routes.FindThroughBeingTaughtRoute
import org.valnoria.areabook.core.navigation.routes.FindThroughMembersRoute
import org.valnoria.areabook.core.navigation.routes.FindThroughPreviouslyTaughtRoute
import org.valnoria.areabook.core.navigation.routes.OtherFindingActivitiesRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningKeyIndicatorGoalRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningNewMembersRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningOtherPeopleBeingTaughtRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningPartMemberHouseholdsRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningPeopleWithInterestRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningProspectiveEldersRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningRecentlyAttendedSacramentRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningReturningMembersRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningWithBaptismalDateRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.weeklyplanning.analytics.ChurchActivityTapWeeklyPlanningBarAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningFindingPlanType
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTapAddFindingPlansAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTapExpandNewPeopleBeingTaughtAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTeachingRecordAnalyticEventMonitor
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTimeframe

/**
 * Hilt supplies the constructor arguments; the services are used only while building the flows
 * below, except those kept as private fields for later calls from handlers or flow lambdas.
 */
@HiltViewModel
@Stable
class WeeklyPlanningViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val keyIndicatorService: KeyIndicatorService,
    eventService: EventService,
    taskService: TaskService,
    personService: PersonService,
    private val personDataLoadService: PersonDataLoadService,
    localUnitActivityService: LocalUnitActivityService,
    private val preferences: Preferences,
) : AppViewModel(), WeeklyPlanningTeachingRecordAnalyticEventMonitor {

    /**
     * The safe cast gives null when the saved navigation route is not a WeeklyPlanningRoute, and
     * startOnKiTab then falls back to false instead of throwing.
     */
    private val route = savedStateHandle.navRoute as? WeeklyPlanningRoute
    val startOnKiTab = route?.startOnKiTab ?: false

    /**
     * Starts as null and stays null until the service emits its first count, so a null value means
     * "not loaded yet" rather than zero.
     */
    val futureFindingEventsCountFlow = eventService
        .getFutureFindingActivitiesCountFlow()
        .stateInDefault(viewModelScope, null)

    private val personIdsWithEventsForStoppedTeachingPersonsFlow = eventService
        .getPersonIdsWithFutureEventsForStoppedTeachingPersonsFlow()

    private val personIdsWithTasksForStoppedTeachingPersonsFlow = taskService
        .getPersonIdsWithFutureTasksForStoppedTeachingPersonsFlow()

    /**
     * combine emits only after both the event and task id lists have each emitted once, then
     * recomputes on every later emission from either side; until then the count stays null.
     */
    val futurePreviouslyTaughtPlansCountFlow = combine(
        personIdsWithEventsForStoppedTeachingPersonsFlow,
        personIdsWithTasksForStoppedTeachingPersonsFlow,
        ::calculateFutureCount
    ).stateInDefault(viewModelScope, null)

    /**
     * Group-based queries here use MEMBERS_TO_FIND_THROUGH_ID for both events and tasks, so both
     * lists describe the same group of people.
     */
    private val personIdsWithEventsForMembersToFindThroughFlow = eventService
        .getPersonIdsWithFutureEventsForGroupFlow(MEMBERS_TO_FIND_THROUGH_ID)

    private val personIdsWithTasksForMembersToFindThroughFlow = taskService
        .getPersonIdsWithFutureTasksForGroupFlow(MEMBERS_TO_FIND_THROUGH_ID)

    val futureMemberPlansCountFlow = combine(
        personIdsWithEventsForMembersToFindThroughFlow,
        personIdsWithTasksForMembersToFindThroughFlow,
        ::calculateFutureCount
    ).stateInDefault(viewModelScope, null)

    val futureBeingTaughtTeachingEventsCountFlow = eventService
        .getFutureTeachingEventsCountFlow()
        .stateInDefault(viewModelScope, null)

    private val personIdsWithFutureEventsForNewMembersFlow = eventService
        .getPersonIdsWithFutureEventsForStatusFlow(PersonStatus.RECENT_CONVERT)

    private val personIdsWithFutureTasksForNewMembersFlow = taskService
        .getPersonIdsWithFutureTasksForStatusFlow(PersonStatus.RECENT_CONVERT)

    /**
     * Recent converts are selected by PersonStatus rather than by group id, matching
     * newMemberPeopleCountFlow below so the "with plans" and total counts cover the same people.
     */
    val futureNewMemberPeopleWithPlansCountFlow = combine(
        personIdsWithFutureEventsForNewMembersFlow,
        personIdsWithFutureTasksForNewMembersFlow,
        ::calculateFutureCount
    ).stateInDefault(viewModelScope, null)

    private val personIdsWithFutureEventsForPeopleWithBaptismalDateFlow = eventService
        .getPersonIdsWithFutureEventsWithBaptismalDateFlow()

    private val personIdsWithFutureTasksForPeopleWithBaptismalDateFlow = taskService
        .getPersonIdsWithFutureTasksWithBaptismalDateFlow()

    val futureWithBaptismalDatePeopleWithPlansCountFlow = combine(
        personIdsWithFutureEventsForPeopleWithBaptismalDateFlow,
        personIdsWithFutureTasksForPeopleWithBaptismalDateFlow,
        ::calculateFutureCount
    ).stateInDefault(viewModelScope, null)

    private val personIdsWithEventsForRecentlyAttendedSacramentFlow = eventService
        .getPersonIdsWithFutureEventsForRecentlyAttendedSacrament()

    private val personIdsWithTasksForRecentlyAttendedSacramentFlow = taskService
        .getPersonIdsWithFutureTasksForRecentlyAttendedSacramentFlow()

    val futureRecentlyAttendedSacramentPeopleWithPlansCountFlow = combine(
        personIdsWithEventsForRecentlyAttendedSacramentFlow,
        personIdsWithTasksForRecentlyAttendedSacramentFlow,
        ::calculateFutureCount
    ).stateInDefault(viewModelScope, null)

    private val futureOtherPeopleBeingTaughtPeopleWithEventsCountFlow = eventService
        .getPersonIdsWithFutureEventsForOtherPeopleBeingTaughtFlow()

    private val futureOtherPeopleBeingTaughtPeopleWithTasksCountFlow = taskService
        .getPersonIdsWithFutureTasksForOtherPeopleBeingTaughtFlow()

    /**
     * Same union count as calculateFutureCount, done with distinct instead of a set; for events
     * ["a", "b"] and tasks ["b"] the result is 2, and two empty lists give 0.
     */
    private fun calculateUniqueNewFutureOtherBeingTaught(
        futureOtherPeopleBeingTaughtPeopleWithEvents: List<String>,
        futureOtherPeopleBeingTaughtPeopleWithTasks: List<String>
    ) =
        (futureOtherPeopleBeingTaughtPeopleWithEvents + futureOtherPeopleBeingTaughtPeopleWithTasks)
            .distinct()
            .count()

    val futureOtherPeopleBeingTaughtPeopleWithPlansCountFlow = combine(
        futureOtherPeopleBeingTaughtPeopleWithEventsCountFlow,
        futureOtherPeopleBeingTaughtPeopleWithTasksCountFlow,
        ::calculateUniqueNewFutureOtherBeingTaught
    ).stateInDefault(viewModelScope, null)

    // People with interest
    private val personIdsWithFutureEventsForInterestedPeopleFlow = eventService
        .getPersonIdsWithFutureEventsForStatusFlow(PersonStatus.INTERESTED)

    private val personIdsWithFutureTasksForInterestedPeopleFlow = taskService
        .getPersonIdsWithFutureTasksForStatusFlow(PersonStatus.INTERESTED)

    val futureInterestedPeopleWithPlansCountFlow = combine(
        personIdsWithFutureEventsForInterestedPeopleFlow,
        personIdsWithFutureTasksForInterestedPeopleFlow,
        ::calculateFutureCount
    ).stateInDefault(viewModelScope, null)

    private val personIdsWithFutureEventsForPartMemberHouseholdsFlow = eventService
        .getPersonIdsWithFutureEventsForGroupFlow(PART_MEMBER_HOUSEHOLDS_ID)

    private val personIdsWithFutureTasksForPartMemberHouseholdsFlow = taskService
        .getPersonIdsWithFutureTasksForGroupFlow(PART_MEMBER_HOUSEHOLDS_ID)

    val futurePartMemberHouseHoldPeopleWithPlansCountFlow = combine(
        personIdsWithFutureEventsForPartMemberHouseholdsFlow,
        personIdsWithFutureTasksForPartMemberHouseholdsFlow,
        ::calculateFutureCount
    ).stateInDefault(viewModelScope, null)

    /**
     * The feature flag is read once when the ViewModel is built, so a later flag change takes
     * effect only for a new ViewModel; status-based and group-based sources select people
     * differently.
     */
    private val personIdsWithFutureEventsForReturningMembersFlow = if (isEnabled(Feature.RETURNING_MEMBERS)) {
        eventService.getPersonIdsWithFutureEventsForStatusFlow(PersonStatus.RETURNING_MEMBER)
    } else {
        eventService.getPersonIdsWithFutureEventsForGroupFlow(RETURNING_MEMBERS_ID)
    }

    /**
     * Must test the same flag as the event flow above, otherwise events and tasks would come from
     * different sets of people and the merged count would mix them.
     */
    private val personIdsWithFutureTasksForReturningMembersFlow = if (isEnabled(Feature.RETURNING_MEMBERS)) {
        taskService.getPersonIdsWithFutureTasksForStatusFlow(PersonStatus.RETURNING_MEMBER)
    } else {
        taskService.getPersonIdsWithFutureTasksForGroupFlow(RETURNING_MEMBERS_ID)
    }

    val futureReturningMemberPeopleWithPlansCountFlow = combine(
        personIdsWithFutureEventsForReturningMembersFlow,
        personIdsWithFutureTasksForReturningMembersFlow,
        ::calculateFutureCount
    ).stateInDefault(viewModelScope, null)

    private val personIdsWithFutureEventsForProspectiveEldersFlow = eventService
        .getPersonIdsWithFutureEventsForGroupFlow(PROSPECTIVE_ELDERS_ID)

    private val personIdsWithFutureTasksForProspectiveEldersFlow = taskService
        .getPersonIdsWithFutureTasksForGroupFlow(PROSPECTIVE_ELDERS_ID)

    val futureProspectiveElderPeopleWithPlansCountFlow = combine(
        personIdsWithFutureEventsForProspectiveEldersFlow,
        personIdsWithFutureTasksForProspectiveEldersFlow,
        ::calculateFutureCount
    ).stateInDefault(viewModelScope, null)

    /**
     * A person with both a future event and a future task is counted once: events ["p1", "p2"] and
     * tasks ["p2", "p3"] give the set {p1, p2, p3} and a count of 3.
     */
    private fun calculateFutureCount(eventIds: List<String>, taskIds: List<String>) =
        (eventIds + taskIds).toSet().count()

    val newMemberPeopleCountFlow = personService
        .getPeopleCountForStatusFlow(PersonStatus.RECENT_CONVERT)
        .stateInDefault(viewModelScope, null)

    val withBaptismalDatePeopleCountFlow = personService
        .getWithBaptismalDatePeopleCountFlow()
        .stateInDefault(viewModelScope, null)

    val recentlyAttendedSacramentPeopleCountFlow = personService
        .getRecentlyAttendedSacramentPeopleCountFlow()
        .stateInDefault(viewModelScope, null)

    val otherPeopleBeingTaughtCountFlow = personService
        .getOtherPeopleBeingTaughtCountFlow()
        .stateInDefault(viewModelScope, null)

    val interestedPeopleCountFlow = personService
        .getPeopleCountForStatusFlow(PersonStatus.INTERESTED)
        .stateInDefault(viewModelScope, null)

    val partMemberHouseholdPeopleCountFlow = personService
        .getPeopleCountForGroupFlow(PART_MEMBER_HOUSEHOLDS_ID)
        .stateInDefault(viewModelScope, null)

    val prospectiveElderPeopleCountFlow = personService
        .getPeopleCountForGroupFlow(PROSPECTIVE_ELDERS_ID)
        .stateInDefault(viewModelScope, null)

    /**
     * Uses the same feature switch as the returning member plan flows, so the total and the "with
     * plans" count describe the same people.
     */
    val returningMemberPeopleCountFlow = if (isEnabled(Feature.RETURNING_MEMBERS)) {
        personService.getPeopleCountForStatusFlow(PersonStatus.RETURNING_MEMBER)
    } else {
        personService.getPeopleCountForGroupFlow(RETURNING_MEMBERS_ID)
    }.stateInDefault(viewModelScope, null)

    /**
     * onPeopleTypeClicked has a branch for every entry, so adding an entry means adding a
     * navigation branch there.
     */
    val peopleTypes = WeeklyPlanningPeopleType.entries

    /**
     * LocalDate.now() is evaluated once at construction, so a ViewModel kept alive past a week
     * boundary keeps showing the week it started in. Only the first summary of the week is kept;
     * an empty list yields null.
     */
    val thisWeekFindingSummaryFlow = keyIndicatorService
        .getSummariesForWeekOfFlow(LocalDate.now())
        .mapLatest { it.firstOrNull() }
        .stateInDefault(viewModelScope, null)

    /**
     * minusWeeks(1) yields a date seven days before today, so the query targets the previous week
     * rather than a fixed start date.
     */
    val lastWeekFindingSummaryFlow = keyIndicatorService
        .getSummariesForWeekOfFlow(LocalDate.now().minusWeeks(1))
        .mapLatest { it.firstOrNull() }
        .stateInDefault(viewModelScope, null)

    /**
     * Two weeks back from today, taken once at construction like the other two summary flows.
     */
    val twoWeeksAgoFindingSummaryFlow = keyIndicatorService
        .getSummariesForWeekOfFlow(LocalDate.now().minusWeeks(2))
        .mapLatest { it.firstOrNull() }
        .stateInDefault(viewModelScope, null)

    val expandedFindingSummaryFlow = MutableStateFlow<KeyIndicatorSummary?>(null)
    /**
     * flatMapLatest stops the people load of a summary that is no longer expanded, so a stale list
     * never replaces the current one. A null selection emits null, which collapses the details.
     * The people are those of the summary's actual records, each with its finding source loaded.
     */
    val expandedFindingSummaryActualsFlow = expandedFindingSummaryFlow
        .flatMapLatest { summary ->
            if (summary == null) {
                flowOf(null)
            } else {
                // Blank person ids are dropped and duplicates removed before loading, so ["p1",
                // "", "p1", "p2"] loads only p1 and p2; ids whose load returns null are left out
                // by mapNotNull.
                keyIndicatorService.getActualsFlow(summary).mapLatest { records ->
                    records.map { it.personId }.filter { it.isNotBlank() }.distinct().mapNotNull { personId ->
                        personDataLoadService.createPersonLoadBuilder(personId).withFindingSource().load()
                    }
                }
            }
        }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * Written by the UI when the user moves between weeks; both the goal-change flag and the
     * weekly summaries re-query from it.
     */
    val weeklySelectedDateFlow = MutableStateFlow<LocalDate>(LocalDate.now())
    /**
     * mapLatest cancels a pending allowGoalChange call when the date changes again, and the
     * initial false keeps goal editing off until the first answer arrives.
     */
    val weeklyKeyIndicatorAllowGoalChangeFlow = weeklySelectedDateFlow
        .mapLatest { keyIndicatorService.allowGoalChange(it, KeyIndicatorFrequency.WEEKLY) }
        .stateInDefault(viewModelScope, false)

    /**
     * Min and max dates come straight from the service for the weekly frequency and stay null
     * until their first emission.
     */
    val weeklyMinDateFlow = keyIndicatorService
        .getMinKeyIndicatorDateFlow(KeyIndicatorFrequency.WEEKLY)
        .stateInDefault(viewModelScope, null)

    val weeklyMaxDateFlow = keyIndicatorService
        .getMaxKeyIndicatorDateFlow(KeyIndicatorFrequency.WEEKLY)
        .stateInDefault(viewModelScope, null)

    /**
     * flatMapLatest drops the subscription to the previous week's summaries as soon as a new date
     * is selected, so only the current week can emit.
     */
    val weeklyKeyIndicatorsFlow = weeklySelectedDateFlow.flatMapLatest {
        keyIndicatorService.getSummariesForWeekOfFlow(it)
    }.stateInDefault(viewModelScope, null)

    /**
     * Starts at 0 rather than null, unlike the other counts, so the UI shows zero until the first
     * real count arrives.
     */
    val localUnitActivityCountFlow = localUnitActivityService
        .getFutureLocalUnitActivityCountFlow()
        .stateInDefault(viewModelScope, 0)

    /**
     * Seeded from preferences once at construction; later changes come only through
     * onInviteToChurchActivitiesTipDismissed.
     */
    val inviteToChurchActivitiesDismissTimeFlow: MutableStateFlow<Long?> =
        MutableStateFlow(preferences.inviteToChurchActivitiesTipDismissTime)

    fun onViewChurchActivitiesClicked() {
        // The analytics event is posted before navigating.
        Analytics.postEvent(ChurchActivityTapWeeklyPlanningBarAnalyticEvent())
        navigate(ChurchActivitiesListRoute)
    }

    /**
     * The current time is stored in preferences first and then read back, so the flow always holds
     * the value that was saved.
     */
    fun onInviteToChurchActivitiesTipDismissed() {
        preferences.inviteToChurchActivitiesTipDismissTime = Instant.now().toEpochMilli()
        inviteToChurchActivitiesDismissTimeFlow.value =
            preferences.inviteToChurchActivitiesTipDismissTime
    }

    fun moveToOtherFindingActivities() {
        navigate(OtherFindingActivitiesRoute)
    }

    /**
     * The calendar opens in schedule-finding-plans mode with an explanatory message instead of its
     * normal view.
     */
    fun onAddContactNewPeoplePlansClicked() {
        Analytics.postEvent(WeeklyPlanningTapAddFindingPlansAnalyticEvent(WeeklyPlanningFindingPlanType.OtherFindingActivities))
        navigate(
            CalendarChildRoute(
                infoMessage = R.string.schedule_finding_plans_message.toResourceString(),
                scheduleFindingPlansMode = true,
            )
        )
    }

    /**
     * Same destination as onAddMembersPlansClicked, but without posting an analytics event.
     */
    fun moveToMembersPlans() {
        navigate(FindThroughMembersRoute)
    }

    fun onAddMembersPlansClicked() {
        Analytics.postEvent(WeeklyPlanningTapAddFindingPlansAnalyticEvent(WeeklyPlanningFindingPlanType.Members))
        navigate(FindThroughMembersRoute)
    }

    fun moveToPeopleBeingTaughtPlans() {
        navigate(FindThroughBeingTaughtRoute)
    }

    /**
     * Same destination as onAddPreviouslyTaughtPlansClicked, without analytics.
     */
    fun moveToPreviouslyTaughtPlans() {
        navigate(FindThroughPreviouslyTaughtRoute)
    }

    fun onAddPreviouslyTaughtPlansClicked() {
        Analytics.postEvent(WeeklyPlanningTapAddFindingPlansAnalyticEvent(WeeklyPlanningFindingPlanType.PeopleTaughtPreviously))
        navigate(FindThroughPreviouslyTaughtRoute)
    }

    /**
     * Acts as a toggle: tapping the expanded summary again (compared with ==) sets null and
     * collapses it, while tapping another summary replaces the selection. The expand event is
     * posted only when the new value is non-null, so collapsing posts nothing.
     */
    fun onFindingSummaryClicked(summary: KeyIndicatorSummary, timeframe: WeeklyPlanningTimeframe) {
        expandedFindingSummaryFlow.value =
            if (expandedFindingSummaryFlow.value == summary) null else summary
        if (expandedFindingSummaryFlow.value != null) {
            Analytics.postEvent(WeeklyPlanningTapExpandNewPeopleBeingTaughtAnalyticEvent(timeframe))
        }
    }

    /**
     * The teaching record analytic is handled before navigating, with null as its second argument.
     */
    fun onFindingSummaryPersonClicked(person: Person) {
        handleTeachingRecordAnalytic(person, null)
        navigate(getTeachingRecordRoute(person))
    }

    /**
     * The when is exhaustive over WeeklyPlanningPeopleType, so each entry maps to exactly one
     * route.
     */
    fun onPeopleTypeClicked(type: WeeklyPlanningPeopleType) {
        when (type) {
            WeeklyPlanningPeopleType.NewMembers -> navigate(WeeklyPlanningNewMembersRoute)
            WeeklyPlanningPeopleType.WithBaptismalDate -> navigate(
                WeeklyPlanningWithBaptismalDateRoute
            )

            WeeklyPlanningPeopleType.RecentlyAttendedSacrament -> navigate(
                WeeklyPlanningRecentlyAttendedSacramentRoute
            )

            WeeklyPlanningPeopleType.OtherBeingTaught -> navigate(
                WeeklyPlanningOtherPeopleBeingTaughtRoute
            )

            WeeklyPlanningPeopleType.PeopleWithInterest -> navigate(
                WeeklyPlanningPeopleWithInterestRoute
            )

            WeeklyPlanningPeopleType.PartMemberHouseHolds -> navigate(
                WeeklyPlanningPartMemberHouseholdsRoute
            )

            WeeklyPlanningPeopleType.ReturningMembers -> navigate(
                WeeklyPlanningReturningMembersRoute
            )

            WeeklyPlanningPeopleType.ProspectiveElders -> navigate(
                WeeklyPlanningProspectiveEldersRoute
            )
        }
    }

    /**
     * Both keyIndicatorId and date are needed to build the goal route; if either is null the error
     * is logged and no navigation happens.
     */
    fun onSetKeyIndicatorClicked(keyIndicatorSummary: KeyIndicatorSummary) {
        val keyIndicatorId = keyIndicatorSummary.keyIndicatorId
        val date = keyIndicatorSummary.date
        if (keyIndicatorId == null || date == null) {
            Logs.e("Unable to open weekly key indicator $keyIndicatorId to set goal on $date")
        } else {
            navigate(
                WeeklyPlanningKeyIndicatorGoalRoute(
                    keyIndicatorId,
                    date,
                    KeyIndicatorFrequency.WEEKLY,
                )
            )
        }
    }
}

/**
 * Group ids passed to the group-based event, task and person queries; PART_MEMBER_HOUSEHOLDS_ID
 * and PROSPECTIVE_ELDERS_ID feed both plan and person counts, so changing one changes both.
 */
private const val MEMBERS_TO_FIND_THROUGH_ID = 24L
private const val PART_MEMBER_HOUSEHOLDS_ID = 11L
private const val PROSPECTIVE_ELDERS_ID = 21L
/**
 * Used only when Feature.RETURNING_MEMBERS is disabled; otherwise returning members are selected
 * by PersonStatus.RETURNING_MEMBER.
 */
private const val RETURNING_MEMBERS_ID = 23L
