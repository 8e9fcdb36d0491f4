/*
 * Drives the weekly planning screen for a single key indicator: its goal, its actuals, its
 * history, and lists of people or lessons that could still count toward it. The route supplies the
 * indicator id, a start date and a frequency. These seed two mutable flows, the selected frequency
 * and the selected date. From them the class derives a date clamped to the recorded range, and
 * that date and frequency then drive the summary, history, events, actuals, sacrament invitation
 * goal and potential-list flows, each restarted through flatMapLatest when its inputs change. User
 * handlers write goals through the services, post analytics, navigate, or set the inherited
 * dialogStateFlow when a call fails.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.analytics.sacramentInvitations.ChurchInviteOnboardingVideoReplayAnalyticEvent
import org.valnoria.areabook.core.data.dto.commitments.CommitmentType
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.invitation.sacrament.SacramentInvitationGoalService
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService
import org.valnoria.areabook.core.domain.onboarding.OnboardingService
import org.valnoria.areabook.core.domain.person.ListPersonSortService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.extensions.endOfMissionaryWeek
import org.valnoria.areabook.core.extensions.startOfMissionaryMonth
import org.valnoria.areabook.core.extensions.startOfMissionaryMonthAdjustByNumMonths
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.keyindicators.KeyIndicatorRecordAlphabeticalComparator
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.FindThroughBeingTaughtRoute
import org.valnoria.areabook.core.navigation.routes.FindThroughMembersRoute
import org.valnoria.areabook.core.navigation.routes.FindThroughPreviouslyTaughtRoute
import org.valnoria.areabook.core.navigation.routes.InsightsPersonProgressRoute
import org.valnoria.areabook.core.navigation.routes.KeyIndicatorHistoryDetailsRoute
import org.valnoria.areabook.core.navigation.routes.OtherFindingActivitiesRoute
import org.valnoria.areabook.core.navigation.routes.TaskReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningKeyIndicatorGoalRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningPeopleWithInterestRoute
import org.valnoria.areabook.core.navigation.routes.getEventRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.CommitmentFollowup
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.KeyIndicatorRecord
import org.valnoria.areabook.feature.weeklyplanning.R
import org.valnoria.areabook.feature.weeklyplanning.analytics.ChurchInviteGoalSetAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTapHistoryAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTapSetKeyIndicatorGoalAnalyticEvent
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTeachingRecordAnalyticEventMonitor
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.churchinvitations.OnboardingStep

/**
 * Implements WeeklyPlanningTeachingRecordAnalyticEventMonitor, which supplies the
 * handleTeachingRecordAnalytic calls used by the person click handlers near the end of the class.
 */
class WeeklyPlanningKeyIndicatorGoalViewModel(
    savedStateHandle: SavedStateHandle,
    private val commitmentService: CommitmentService,
    private val eventService: EventService,
    private val keyIndicatorService: KeyIndicatorService,
    private val listPersonSortService: ListPersonSortService,
    private val personService: PersonService,
    private val sacramentInvitationGoalService: SacramentInvitationGoalService,
    private val onboardingService: OnboardingService,
) : AppViewModel(), WeeklyPlanningTeachingRecordAnalyticEventMonitor {

    /**
     * Wraps the SavedStateHandle so that values such as the list/chip view type survive
     * recreation.
     */
    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Precondition: this ViewModel must be opened with a WeeklyPlanningKeyIndicatorGoalRoute,
     * otherwise the cast throws during construction.
     */
    private val route = savedStateHandle.navRoute as WeeklyPlanningKeyIndicatorGoalRoute

    private val keyIndicatorId = route.keyIndicatorId

    private val keyIndicatorDate = route.keyIndicatorDate

    private val initialKeyIndicatorFrequency = route.initialKeyIndicatorFrequency

    /**
     * The route's id must map to a KeyIndicatorType, otherwise the !! throws during construction;
     * every when over keyIndicatorType below relies on this non-null value.
     */
    private val keyIndicatorType = KeyIndicatorType.from(keyIndicatorId)!!

    /**
     * The tab order matters because onKeyIndicatorTabSelected indexes this list by page number;
     * for NEW_PEOPLE, page 0 is DAILY and page 1 is WEEKLY. The when has no else branch, so a new
     * KeyIndicatorType will not compile until it gets a branch here.
     */
    val keyIndicatorFrequencyTypes: List<KeyIndicatorFrequency> = when (keyIndicatorType) {
        KeyIndicatorType.BAPTIZED_AND_CONFIRMED -> listOf(KeyIndicatorFrequency.WEEKLY, KeyIndicatorFrequency.MONTHLY)
        KeyIndicatorType.WITH_BAPTISMAL_DATE -> listOf(KeyIndicatorFrequency.WEEKLY)
        KeyIndicatorType.SACRAMENT_MEETING -> listOf(KeyIndicatorFrequency.WEEKLY)
        KeyIndicatorType.NEW_PEOPLE -> listOf(KeyIndicatorFrequency.DAILY, KeyIndicatorFrequency.WEEKLY)
        KeyIndicatorType.RECENT_CONVERT_SACRAMENT_MEETING -> listOf(KeyIndicatorFrequency.WEEKLY)
        KeyIndicatorType.LESSON_TAUGHT_WITH_MEMBER_PRESENT -> listOf(KeyIndicatorFrequency.WEEKLY)
    }

    /**
     * The onboarding state runs from VIDEO to TOOLTIP to null, and null means nothing is shown; it
     * starts at null once the onboarding service reports that this onboarding was hidden.
     */
    val invitationsToChurchOnboardingStepFlow = MutableStateFlow(OnboardingStep.VIDEO.takeIf { !onboardingService.isHideInvitationsToChurchOnboarding() })

    /**
     * Auto-saved under the key "viewListType" and defaults to LIST; onVieListTypeClicked cycles
     * it.
     */
    val viewListTypeFlow = stateSaver.getAutoSaveFlow(viewModelScope, "viewListType", PotentialViewListType.LIST)

    /**
     * Raw user selections; the selected date may fall outside the range that has data, so
     * consumers read dateFlow instead.
     */
    val selectedFrequencyFlow = MutableStateFlow(initialKeyIndicatorFrequency)
    val selectedDateFlow = MutableStateFlow(keyIndicatorDate)

    /**
     * flatMapLatest drops the subscription for the previous frequency, so the bounds always match
     * the frequency that is selected now.
     */
    val minDateFlow = selectedFrequencyFlow.flatMapLatest { keyIndicatorFrequency ->
        keyIndicatorService.getMinKeyIndicatorDateFlow(keyIndicatorFrequency)
    }.stateInDefault(viewModelScope, null)

    val maxDateFlow = selectedFrequencyFlow.flatMapLatest { keyIndicatorFrequency ->
        keyIndicatorService.getMaxKeyIndicatorDateFlow(keyIndicatorFrequency)
    }.stateInDefault(viewModelScope, null)

    /**
     * A null bound in coerceIn means no limit on that side, so until min and max load, the
     * selected date passes through unchanged. Once they load, a date before the minimum becomes
     * the minimum and a date after the maximum becomes the maximum.
     */
    val dateFlow = combine(selectedDateFlow, minDateFlow, maxDateFlow) { selectedDate, minDate, maxDate ->
        selectedDate.coerceIn(minDate, maxDate)
    }.stateInDefault(viewModelScope, keyIndicatorDate)

    /**
     * Starts false, so goal editing stays off until the service has judged the current date and
     * frequency.
     */
    val allowGoalChangeFlow = combine(dateFlow, selectedFrequencyFlow) { dateFlow, selectedFrequencyFlow ->
        keyIndicatorService.allowGoalChange(dateFlow, selectedFrequencyFlow)
    }.stateInDefault(viewModelScope, false)

    /**
     * Pairing date and frequency restarts the summary query when either one changes, and the
     * frequency picks the day, week or month lookup for the same id.
     */
    val keyIndicatorFlow = combine(dateFlow, selectedFrequencyFlow) { date, frequency -> date to frequency }
        .flatMapLatest { (date, frequency) ->
            when (frequency) {
                KeyIndicatorFrequency.DAILY -> keyIndicatorService.getSummaryForDayByIdFlow(date, keyIndicatorId)
                KeyIndicatorFrequency.WEEKLY -> keyIndicatorService.getSummaryForWeekByIdFlow(date, keyIndicatorId)
                KeyIndicatorFrequency.MONTHLY -> keyIndicatorService.getSummaryForMonthByIdFlow(date, keyIndicatorId)
            }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * History depends only on the frequency, so changing the date does not reload it.
     */
    val keyIndicatorHistoryFlow = selectedFrequencyFlow
        .flatMapLatest { keyIndicatorService.getHistoryFlow(keyIndicatorId, it) }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * Lessons are loaded for the clamped date; of the potential-list branches, only the
     * LESSON_TAUGHT_WITH_MEMBER_PRESENT branch reads them.
     */
    private val eventsFlow = dateFlow
        .flatMapLatest { eventService.getLessonsInFieldFlow(keyIndicatorType, it) }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * For every type except NEW_PEOPLE and LESSON_TAUGHT_WITH_MEMBER_PRESENT, turns six display
     * fields on and two off; those two types keep the defaults of a new PersonFilterSettings.
     */
    val filterSettings = PersonFilterSettings().apply {
        if (
            keyIndicatorType !in arrayOf(
                KeyIndicatorType.NEW_PEOPLE,
                KeyIndicatorType.LESSON_TAUGHT_WITH_MEMBER_PRESENT,
            )
        ) {
            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.LastSacramentAttendanceDate, true)
            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.RecentConvertBaptismFormStatus, true)
            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.RecentConvertMemberDuration, true)
            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.ScheduledBaptismDate, true)
            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.LastTaughtDate, true)
            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.NextEventDate, true)
            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.ReferralReceivedDate, false)
            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.MembersParticipatingInLessons, false)
        }
    }

    /**
     * Each non-empty branch is allStatuses minus the statuses it names, so those named statuses
     * are the only ones left out of excludedStatuses. For BAPTIZED_AND_CONFIRMED, recent converts,
     * people being taught and interested people are absent from it. NEW_PEOPLE and
     * LESSON_TAUGHT_WITH_MEMBER_PRESENT pass an empty list.
     */
    val searchPeopleParams = SearchPeopleParams(
        filterSettings = filterSettings,
        excludedStatuses = when (keyIndicatorType) {
            KeyIndicatorType.BAPTIZED_AND_CONFIRMED -> PersonStatus.allStatuses - listOf(PersonStatus.RECENT_CONVERT, PersonStatus.BEING_TAUGHT, PersonStatus.INTERESTED)
            KeyIndicatorType.WITH_BAPTISMAL_DATE -> PersonStatus.allStatuses - listOf(PersonStatus.BEING_TAUGHT, PersonStatus.INTERESTED)
            KeyIndicatorType.SACRAMENT_MEETING -> PersonStatus.allStatuses - listOf(PersonStatus.BEING_TAUGHT, PersonStatus.INTERESTED)
            KeyIndicatorType.NEW_PEOPLE -> emptyList()
            KeyIndicatorType.RECENT_CONVERT_SACRAMENT_MEETING -> PersonStatus.allStatuses - listOf(PersonStatus.RECENT_CONVERT)
            KeyIndicatorType.LESSON_TAUGHT_WITH_MEMBER_PRESENT -> listOf()
        }.toArrayList()
    )

    /**
     * A getter, so the type is recomputed on each read: name order for the status-based types,
     * last-happened event date for NEW_PEOPLE and LESSON_TAUGHT_WITH_MEMBER_PRESENT.
     */
    val sortType: PeopleListSortType
        get() = when (keyIndicatorType) {
            KeyIndicatorType.BAPTIZED_AND_CONFIRMED -> PeopleListSortType.Name
            KeyIndicatorType.WITH_BAPTISMAL_DATE -> PeopleListSortType.Name
            KeyIndicatorType.SACRAMENT_MEETING -> PeopleListSortType.Name
            KeyIndicatorType.NEW_PEOPLE -> PeopleListSortType.LastHappenedEventDate
            KeyIndicatorType.RECENT_CONVERT_SACRAMENT_MEETING -> PeopleListSortType.Name
            KeyIndicatorType.LESSON_TAUGHT_WITH_MEMBER_PRESENT -> PeopleListSortType.LastHappenedEventDate
        }

    /**
     * Each new person list is sorted again; mapLatest abandons a sort still in progress when a
     * newer list arrives. The flow holds null until the first list, and the potential branches
     * treat that null as still loading.
     */
    private val peopleFlow = personService.getListPersonsFlow(searchPeopleParams).mapLatest { list ->
        listPersonSortService.getSortedPersons(
            persons = list,
            peopleListSortType = sortType,
        )
    }.stateInDefault(viewModelScope, null)

    // Potential people or events are only offered for the current and future periods
    val potentialKeyIndicatorsFlow = when (keyIndicatorType) {
        // Builds three segments in order; each later candidate list drops the ids of the list
        // before it. The recent-convert condition in the first list and the not-recent-convert
        // conditions in the others keep all three apart.
        KeyIndicatorType.BAPTIZED_AND_CONFIRMED -> combine(
            peopleFlow,
            dateFlow,
            selectedFrequencyFlow,
        ) { peopleFlow, dateFlow, selectedFrequencyFlow ->

            val isMonthly = selectedFrequencyFlow == KeyIndicatorFrequency.MONTHLY
            // The clock is read inside the combine, so the past-or-current decision is only
            // refreshed when one of the three inputs emits.
            val today = LocalDate.now()
            // Start of the period containing today, monthly or weekly to match the selected tab.
            val startOfCurrentTimeFrame = if (isMonthly) today.startOfMissionaryMonth else today.startOfMissionaryWeek

            // A past period yields an empty but non-null People, so the screen shows nothing to
            // offer rather than a loading state.
            if (startOfCurrentTimeFrame > dateFlow) {
                PotentialKeyIndicator.People(emptyMap(), null, keyIndicatorType)
            } else if (peopleFlow == null) {
                null
            } else {
                // The window is half-open, from the start of the date's period up to the start of
                // the next one; for weekly, the end is the week start of the date one week later.
                val startTimeFrame = if (isMonthly) dateFlow.startOfMissionaryMonth else dateFlow.startOfMissionaryWeek
                val endTimeFrame = if (isMonthly) dateFlow.startOfMissionaryMonthAdjustByNumMonths(1) else dateFlow.plusWeeks(1).startOfMissionaryWeek

                // Recent converts with both baptism and confirmation dates but no cmisId and no
                // baptism form status.
                val potentialConfirmedNotRecorded = peopleFlow
                    .filter {
                        it.cmisId == null &&
                            it.status == PersonStatus.RECENT_CONVERT &&
                            it.baptismDate != null &&
                            it.confirmationDate != null &&
                            it.currentBaptismFormStatus == null
                    }
                    .map { it.id }

                // Anyone baptized but not confirmed who is not a recent convert.
                val potentialBaptisedNotConfirmed = peopleFlow
                    .filter { it.id !in potentialConfirmedNotRecorded }
                    .filter {
                        it.status != PersonStatus.RECENT_CONVERT &&
                            it.baptismDate != null &&
                            it.confirmationDate == null
                    }
                    .map { it.id }

                // People not yet baptized whose scheduled baptism falls inside the window: on or
                // after its start and strictly before its end.
                val potentialBaptismThisTimeFrame = peopleFlow
                    .filter { it.id !in potentialBaptisedNotConfirmed }
                    .filter {
                        it.isScheduledBaptismOnDate &&
                            it.status != PersonStatus.RECENT_CONVERT &&
                            it.baptismDate == null &&
                            it.scheduledBaptismDate?.let { scheduledBaptismDate -> scheduledBaptismDate >= startTimeFrame && scheduledBaptismDate < endTimeFrame } == true
                    }
                    .map { it.id }

                // The two maps differ only in the key for the third segment. Each segment filters
                // peopleFlow itself, so people keep the sorted order and appear at most once per
                // segment.
                PotentialKeyIndicator.People(
                    if (selectedFrequencyFlow == KeyIndicatorFrequency.MONTHLY) {
                        mapOf(
                            PotentialSegmentType.CONFIRMED_NOT_SUBMITTED to peopleFlow.filter { it.id in potentialConfirmedNotRecorded },
                            PotentialSegmentType.BAPTIZED_NOT_CONFIRMED to peopleFlow.filter { it.id in potentialBaptisedNotConfirmed },
                            PotentialSegmentType.BAPTISM_THIS_MONTH to peopleFlow.filter { it.id in potentialBaptismThisTimeFrame },
                        )
                    } else {
                        mapOf(
                            PotentialSegmentType.CONFIRMED_NOT_SUBMITTED to peopleFlow.filter { it.id in potentialConfirmedNotRecorded },
                            PotentialSegmentType.BAPTIZED_NOT_CONFIRMED to peopleFlow.filter { it.id in potentialBaptisedNotConfirmed },
                            PotentialSegmentType.BAPTISM_THIS_WEEK to peopleFlow.filter { it.id in potentialBaptismThisTimeFrame },
                        )
                    },
                    keyIndicatorType = keyIndicatorType,
                )
            }
        }

        // Segments people by whether they already have a baptismal date, or by their recent
        // baptism commitments.
        KeyIndicatorType.WITH_BAPTISMAL_DATE -> combine(
            peopleFlow,
            dateFlow,
        ) { peopleFlow, dateFlow ->
            if (LocalDate.now().startOfMissionaryWeek > dateFlow) {
                PotentialKeyIndicator.People(emptyMap(), null, keyIndicatorType)
            } else if (peopleFlow == null) {
                null
            } else {
                // The commitment cutoff is four weeks (28 days) before the clamped date, given in
                // epoch milliseconds.
                val previousFourWeeks = dateFlow.minusWeeks(4).toMilliseconds()
                // Only a scheduled baptism strictly after the end of the date's missionary week
                // counts as having a date. People baptized within that week fall through to the
                // commitment lookup.
                val nextWeekAfterDate = dateFlow.endOfMissionaryWeek

                val hasBaptismalDate = peopleFlow
                    .filter {
                        it.isScheduledBaptismOnDate &&
                            it.scheduledBaptismDate?.let { scheduledBaptismDate -> nextWeekAfterDate < scheduledBaptismDate } == true
                    }
                    .map { it.id }

                // Every person without a qualifying date is a candidate for the commitment lookup.
                val potentialPeople = peopleFlow
                    .filter { it.id !in hasBaptismalDate }
                    .map { it.id }

                // Commitment followups for the baptism teaching item since the cutoff, limited to
                // the candidate ids.
                val commitments = getPeopleWithInvitedOrPlannedCommitmentSinceDate(CommitmentType.BeBaptizedAndConfirmed.teachingItemId, potentialPeople, previousFourWeeks)

                // Any followup with a planned date marks its person as planned to invite.
                val plannedToInviteToBaptismList = commitments
                    .filter { it.plannedDate != null }
                    .map { commitmentFollowup -> commitmentFollowup.personId }

                // Invited but not kept (kept is null or false), and not already counted as
                // planned. A person with several followups can repeat in these id lists, but the
                // id-based segment filters still list each person once.
                val previouslyInvitedToBaptism = commitments
                    .filter { it.personId !in plannedToInviteToBaptismList }
                    .filter { it.invitedDate != null && it.kept != true }
                    .map { commitmentFollowup -> commitmentFollowup.personId }

                PotentialKeyIndicator.People(
                    mapOf(
                        PotentialSegmentType.HAS_BAPTISMAL_DATE to peopleFlow.filter { it.id in hasBaptismalDate },
                        PotentialSegmentType.PLANNING_TO_INVITE to peopleFlow.filter { it.id in plannedToInviteToBaptismList },
                        PotentialSegmentType.PREVIOUSLY_INVITED to peopleFlow.filter { it.id in previouslyInvitedToBaptism },
                    ),
                    keyIndicatorType = keyIndicatorType,
                )
            }
        }

        // Same pattern as the baptismal-date branch, using recent sacrament attendance and the
        // sacrament meeting commitment instead.
        KeyIndicatorType.SACRAMENT_MEETING -> combine(
            peopleFlow,
            dateFlow,
        ) { peopleFlow, dateFlow ->
            if (LocalDate.now().startOfMissionaryWeek > dateFlow) {
                PotentialKeyIndicator.People(emptyMap(), null, keyIndicatorType)
            } else if (peopleFlow == null) {
                null
            } else {
                val previousFourWeeks = dateFlow.minusWeeks(4).toMilliseconds()

                // People who recently attended form their own segment and are left out of the
                // commitment lookup.
                val recentlyAttended = peopleFlow.filter { it.recentlyAttendedSacrament }.map { it.id }
                val potentialPeople = peopleFlow
                    .filter { it.id !in recentlyAttended }
                    .map { it.id }

                // Four-week cutoff and candidate ids as above, for the AttendSacramentMeeting
                // teaching item.
                val commitments = getPeopleWithInvitedOrPlannedCommitmentSinceDate(CommitmentType.AttendSacramentMeeting.teachingItemId, potentialPeople, previousFourWeeks)

                val plannedToInviteToSacrament = commitments
                    .filter { it.plannedDate != null }
                    .map { commitmentFollowup -> commitmentFollowup.personId }

                val previouslyInvitedToSacrament = commitments
                    .filter { it.personId !in plannedToInviteToSacrament }
                    .filter { it.invitedDate != null && it.kept != true }
                    .map { commitmentFollowup -> commitmentFollowup.personId }

                PotentialKeyIndicator.People(
                    mapOf(
                        PotentialSegmentType.RECENTLY_ATTENDED to peopleFlow.filter { it.id in recentlyAttended },
                        PotentialSegmentType.PLANNING_TO_INVITE to peopleFlow.filter { it.id in plannedToInviteToSacrament },
                        PotentialSegmentType.PREVIOUSLY_INVITED to peopleFlow.filter { it.id in previouslyInvitedToSacrament },
                    ),
                    keyIndicatorType = keyIndicatorType,
                )
            }
        }

        // New people always yield a fixed empty People, with no date check and no dependence on
        // the lists.
        KeyIndicatorType.NEW_PEOPLE -> flowOf(
            PotentialKeyIndicator.People(
                mapOf(),
                null,
                keyIndicatorType,
            ),
        )

        // Recent-convert attendance has only two segments. Any returned commitment, planned or
        // only invited, counts as planning to invite.
        KeyIndicatorType.RECENT_CONVERT_SACRAMENT_MEETING -> combine(
            peopleFlow,
            dateFlow,
        ) { peopleFlow, dateFlow ->
            if (LocalDate.now().startOfMissionaryWeek > dateFlow) {
                PotentialKeyIndicator.People(emptyMap(), null, keyIndicatorType)
            } else if (peopleFlow == null) {
                null
            } else {
                val previousFourWeeks = dateFlow.minusWeeks(4).toMilliseconds()

                val recentlyAttended = peopleFlow.filter { it.recentlyAttendedSacrament }.map { it.id }
                val potentialPeople = peopleFlow
                    .filter { it.id !in recentlyAttended }
                    .map { it.id }

                val plannedToInviteToSacrament = getPeopleWithInvitedOrPlannedCommitmentSinceDate(CommitmentType.AttendSacramentMeeting.teachingItemId, potentialPeople, previousFourWeeks)
                    .map { commitmentFollowup -> commitmentFollowup.personId }

                PotentialKeyIndicator.People(
                    mapOf(
                        PotentialSegmentType.RECENTLY_ATTENDED to peopleFlow.filter { it.id in recentlyAttended },
                        PotentialSegmentType.PLANNING_TO_INVITE to peopleFlow.filter { it.id in plannedToInviteToSacrament },
                    ),
                    keyIndicatorType = keyIndicatorType,
                )
            }
        }

        // Lessons are split into a true entry for lessons with at least one member present and a
        // false entry for the rest. A past period yields an empty Events; events not yet loaded
        // yield null.
        KeyIndicatorType.LESSON_TAUGHT_WITH_MEMBER_PRESENT -> combine(
            eventsFlow,
            dateFlow,
        ) { eventsFlow, dateFlow ->
            if (LocalDate.now().startOfMissionaryWeek > dateFlow) {
                PotentialKeyIndicator.Events(emptyMap(), keyIndicatorType = keyIndicatorType)
            } else if (eventsFlow == null) {
                null
            } else {
                PotentialKeyIndicator.Events(
                    mapOf(
                        true to eventsFlow.filter { it.members.isNotEmpty() },
                        false to eventsFlow.filter { it.members.isEmpty() },
                    ),
                    keyIndicatorType = keyIndicatorType,
                )
            }
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    private val compareAlphabetically = KeyIndicatorRecordAlphabeticalComparator()

    /**
     * With no summary loaded there are no actuals, so null is emitted instead of querying.
     */
    val keyIndicatorActualsFlow = keyIndicatorFlow.flatMapLatest { keyIndicatorFlow ->
        keyIndicatorFlow?.let { keyIndicatorService.getActualsFlow(it) }
            ?: flowOf(null)
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * A plain field, not kept in the state saver, so a recreated ViewModel may post the goal-set
     * event once more.
     */
    private var loggedGoalSetAnalyticEvent = false

    /**
     * Not tied to the selected date or frequency.
     */
    val futureInterestedEventsCountFlow = eventService.getFutureEventsCountForInterestedPeopleFlow()
        .stateInDefault(viewModelScope, null)

    /**
     * Follows the clamped date, so the invitation goal shown always matches the period on screen.
     */
    val sacramentInvitationGoalFlow = dateFlow.flatMapLatest {
        sacramentInvitationGoalService.getSacramentInvitationGoalByDateFlow(it)
    }.stateInDefault(viewModelScope, null)

    /**
     * The date is an epoch-millisecond cutoff; this only forwards to the commitment service.
     */
    private suspend fun getPeopleWithInvitedOrPlannedCommitmentSinceDate(teachingItemId: String, potentialPeople: List<String>, date: Long): List<CommitmentFollowup> {
        return commitmentService.getCommitmentsByIdAndPersonIdsSinceDate(teachingItemId, potentialPeople, date)
    }

    /**
     * On success, the once-only goal-set analytic is posted; on failure, the error is logged and
     * the generic action-error dialog is shown.
     */
    fun onChurchInvitationGoalDecrement(date: LocalDate) {
        viewModelScope.doAsync {
            sacramentInvitationGoalService.decrementSacramentInvitationGoal(date)
        }
            .onSuccess { logGoalSetAnalyticEvent() }
            .onError {
                Logs.e("Error decreasing sacrament invitation goal for date $date", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    /**
     * Mirrors the decrement handler, with the same success and failure handling.
     */
    fun onChurchInvitationGoalIncrement(date: LocalDate) {
        viewModelScope.doAsync {
            sacramentInvitationGoalService.incrementSacramentInvitationGoal(date)
        }
            .onSuccess { logGoalSetAnalyticEvent() }
            .onError {
                Logs.e("Error increasing sacrament invitation goal for date $date", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    fun onChurchInvitationGoalTextChanged(
        goal: Long?,
        date: LocalDate,
        goalText: String,
    ) {
        // Typed text is clamped to 0..99, so "150" is saved as 99 and "-3" as 0, while non-numeric
        // text parses to null.
        val parsedValue = goalText.toLongOrNull()?.coerceIn(0L, 99L)

        // Skips the write when the clamped value equals the current goal, so text that clamps back
        // to the stored value triggers no save.
        if (goal == parsedValue) {
            return
        }

        // Unparseable text is ignored and leaves the stored goal as it was.
        if (parsedValue == null) {
            return
        }

        viewModelScope.doAsync {
            sacramentInvitationGoalService.saveSacramentInvitationGoal(
                date,
                parsedValue,
            )
        }
            .onSuccess { logGoalSetAnalyticEvent() }
            .onError {
                Logs.e("Error setting sacrament invitation goal for date $date", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    fun onEventClicked(event: Event) {
        navigate(getEventRoute(event))
    }

    /**
     * The keyIndicatorId parameter shadows the property and decides both the analytic and the goal
     * that is written. Unlike the church invitation handlers, this one logs no goal-set event on
     * success.
     */
    fun onGoalTextChanged(
        keyIndicatorId: Long,
        goal: Long?,
        date: LocalDate,
        goalText: String,
    ) {
        // Same 0..99 clamp and skip rules as onChurchInvitationGoalTextChanged.
        val parsedValue = goalText.toLongOrNull()?.coerceIn(0L, 99L)

        if (goal == parsedValue) {
            return
        }

        if (parsedValue == null) {
            return
        }

        // The frequency is read once, so the analytic and the write use the same value even if the
        // tab changes while the write is running.
        val selectedFrequency = selectedFrequencyFlow.value

        // The analytic is posted before the write starts, so it is sent even when the save later
        // fails.
        KeyIndicatorType.from(keyIndicatorId)?.let {
            Analytics.postEvent(
                WeeklyPlanningTapSetKeyIndicatorGoalAnalyticEvent(
                    keyIndicatorType = it,
                    keyIndicatorFrequency = selectedFrequency,
                ),
            )
        }

        viewModelScope.doAsync {
            keyIndicatorService.setGoal(
                keyIndicatorId = keyIndicatorId,
                date = date,
                keyIndicatorFrequency = selectedFrequency,
                value = parsedValue,
            )
        }
            .onError {
                Logs.e("Error setting goal for keyIndicatorId $keyIndicatorId for date $date", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    /**
     * The tap analytic is sent before the service call, which uses the frequency read at the start
     * of the method.
     */
    fun onGoalValueDecrement(keyIndicatorId: Long, date: LocalDate) {
        val selectedFrequency = selectedFrequencyFlow.value

        KeyIndicatorType.from(keyIndicatorId)?.let {
            Analytics.postEvent(
                WeeklyPlanningTapSetKeyIndicatorGoalAnalyticEvent(
                    keyIndicatorType = it,
                    keyIndicatorFrequency = selectedFrequency,
                ),
            )
        }

        viewModelScope.doAsync {
            keyIndicatorService.decrementGoal(
                keyIndicatorId = keyIndicatorId,
                date = date,
                keyIndicatorFrequency = selectedFrequency,
            )
        }
            .onError {
                Logs.e("Error decreasing potential for keyIndicatorId $keyIndicatorId for date $date", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    /**
     * Same order as the decrement handler: read the frequency, post the analytic, then run the
     * service call with incrementNullToZero set.
     */
    fun onGoalValueIncrement(keyIndicatorId: Long, date: LocalDate) {
        val selectedFrequency = selectedFrequencyFlow.value

        KeyIndicatorType.from(keyIndicatorId)?.let {
            Analytics.postEvent(
                WeeklyPlanningTapSetKeyIndicatorGoalAnalyticEvent(
                    keyIndicatorType = it,
                    keyIndicatorFrequency = selectedFrequency,
                ),
            )
        }

        viewModelScope.doAsync {
            keyIndicatorService.incrementGoal(
                keyIndicatorId = keyIndicatorId,
                date = date,
                keyIndicatorFrequency = selectedFrequency,
                incrementNullToZero = true,
            )
        }
            .onError {
                Logs.e("Error increasing potential for keyIndicatorId $keyIndicatorId for date $date", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    fun moveToMembersPlans() {
        navigate(FindThroughMembersRoute)
    }

    fun moveToNewPeoplePlans() {
        navigate(OtherFindingActivitiesRoute)
    }

    fun moveToPeopleBeingTaughtPlans() {
        navigate(FindThroughBeingTaughtRoute)
    }

    fun moveToPeopleWithInterest() {
        navigate(WeeklyPlanningPeopleWithInterestRoute)
    }

    fun moveToPreviouslyTaughtPlans() {
        navigate(FindThroughPreviouslyTaughtRoute)
    }

    /**
     * The analytic uses this ViewModel's indicator type, while navigation uses the id from the
     * tapped summary, held in the local keyIndicatorId that shadows the property.
     */
    fun onHistoryChartValueSelected(
        indexOfSelectedChartItem: Int,
        keyIndicatorSummary: KeyIndicatorSummary,
        numHistoryEntries: Int,
    ) {
        KeyIndicatorType.from(keyIndicatorId)?.let {
            Analytics.postEvent(
                WeeklyPlanningTapHistoryAnalyticEvent(
                    keyIndicatorType = it,
                    keyIndicatorFrequency = selectedFrequencyFlow.value,
                ),
            )
        }

        val keyIndicatorId = keyIndicatorSummary.keyIndicatorId

        // Navigation happens only when there is history and the summary has an id.
        // timePeriodsInPast counts back from the end of the chart: with 8 entries, index 7 gives 1
        // and index 0 gives 8.
        if (numHistoryEntries != 0 && keyIndicatorId != null) {
            navigate(
                KeyIndicatorHistoryDetailsRoute(
                    missionFilterInfo = MissionFilterInfo(),
                    keyIndicatorId = keyIndicatorId,
                    keyIndicatorFrequency = keyIndicatorSummary.keyIndicatorFrequency,
                    timePeriodsInPast = numHistoryEntries - indexOfSelectedChartItem,
                    currentAreaKeyIndicator = true,
                ),
            )
        }
    }

    /**
     * The second and third paragraphs are format strings, each filled with another string
     * resource.
     */
    fun onInvitationsToChurchInfoClicked() {
        // Message is three paragraphs, each separated by a blank line.
        dialogStateFlow.value = MessageDialogState(
            R.string.invitations_to_church.toResourceString(),
            R.string.invitations_to_church_message.toResourceString() +
                "\n\n" +
                R.string.people_who_attend_church_message.toResourceString(R.string.people_who_attend_church_message_more_likely.toResourceString()) +
                "\n\n" +
                R.string.note_with_message.toResourceString(R.string.invitations_to_church_note.toResourceString()),
        )
    }

    /**
     * Ends the onboarding and stores the hide flag, so the next ViewModel starts with no
     * onboarding step.
     */
    fun onInvitingToChurchTooltipOnboardingDismissed() {
        invitationsToChurchOnboardingStepFlow.value = null
        onboardingService.setHideInvitationsToChurchOnboarding(true)
    }

    /**
     * Only the in-memory step changes here, so leaving before the tooltip is dismissed shows the
     * video again next time.
     */
    fun onInvitingToChurchVideoOnboardingDismissed() {
        invitationsToChurchOnboardingStepFlow.value = OnboardingStep.TOOLTIP
    }

    fun onKeyIndicatorActualClicked(keyIndicatorRecord: KeyIndicatorRecord) {
        // With no loaded person, the progress route is built from the record's own fields, and a
        // missing name becomes an empty string; otherwise it opens the loaded person's teaching
        // record.
        when (keyIndicatorRecord.loadedPerson) {
            null ->
                navigate(
                    InsightsPersonProgressRoute(
                        personId = keyIndicatorRecord.personId,
                        personStatus = PersonStatus.fromStatusId(keyIndicatorRecord.personStatus),
                        personFullName = keyIndicatorRecord.personName.orEmpty(),
                        prosAreaId = keyIndicatorRecord.prosAreaId,
                    ),
                )

            else -> navigate(getTeachingRecordRoute(keyIndicatorRecord.loadedPerson!!))
        }
    }

    /**
     * Does nothing when the summary has no id. The dialog appears only when both shortName and
     * description are present, and a lookup failure is only logged, with no dialog.
     */
    fun onKeyIndicatorInfoClicked(keyIndicator: KeyIndicatorSummary) {
        keyIndicator.keyIndicatorId?.let { id ->
            viewModelScope.doAsync {
                keyIndicatorService.getKeyIndicator(id, keyIndicator.keyIndicatorFrequency)
            }.onSuccess { result ->
                result?.shortName?.let { shortName ->
                    result.description?.let { description ->
                        dialogStateFlow.value =
                            MessageDialogState(
                                shortName,
                                "$description\n\n${R.string.ki_changes_on_sync.toResourceString()}",
                            )
                    }
                }
            }.onError {
                Logs.e("Error retrieving keyIndicator $id")
            }
        }
    }

    fun onKeyIndicatorTabSelected(page: Int) {
        // The page must be a valid index into keyIndicatorFrequencyTypes or this throws. A new
        // frequency restarts the bounds, summary, history and potential flows.
        selectedFrequencyFlow.value = keyIndicatorFrequencyTypes[page]
    }

    fun onPersonChipClicked(person: PersonFullNameAndStatusContainer) {
        // The chip view type is recorded before navigating, so the analytic reflects how the
        // person was reached.
        handleTeachingRecordAnalytic(person, null, PotentialViewListType.CHIPS)

        navigate(getTeachingRecordRoute(person))
    }

    fun onPersonClicked(person: ListPerson) {
        // Same as the chip handler, but the analytic records the list view type.
        handleTeachingRecordAnalytic(person, null, PotentialViewListType.LIST)

        navigate(getTeachingRecordRoute(person))
    }

    fun onTaskClicked(taskId: String) {
        navigate(TaskReadOnlyRoute(taskId))
    }

    fun onVideoPlayerError(e: PlaybackException) {
        // Playback failures are logged and shown with the loading-error dialog instead of the
        // action-error one.
        Logs.e("Error playing video", e)
        dialogStateFlow.value = getLoadingErrorDialogState()
    }

    fun onVieListTypeClicked() {
        // Writes back through the auto-save flow, so the new view type persists.
        viewListTypeFlow.value = viewListTypeFlow.value.nextViewListType()
    }

    fun onViewChurchInvitationVideoClickedAnalyticEvent() {
        Analytics.postEvent(ChurchInviteOnboardingVideoReplayAnalyticEvent())
    }

    // The goal-set event is posted at most once per screen
    fun logGoalSetAnalyticEvent() {
        // The flag is set before posting; in the shown code, only the three church invitation goal
        // handlers call this method, so changes to other goals never post the event.
        if (loggedGoalSetAnalyticEvent) {
            return
        }
        loggedGoalSetAnalyticEvent = true
        Analytics.postEvent(ChurchInviteGoalSetAnalyticEvent())
    }
}
