/*
 * Backs the home screen: it turns service flows into StateFlows the screen observes, and turns
 * taps into analytics events, filter or settings writes, navigation or dialogs. A first batch of
 * key indicator, progressing people, unit request and notice flows starts at null, and
 * initialFlowsLoadedFlow turns true only once every one of them holds a non-null value. The badge
 * counts and groups are built with flowWhenReady on that flag. Errors and prompts are shown by
 * assigning dialogStateFlow, inherited from AppViewModel. onViewStarted refreshes the sync banner
 * and runs the device time and notification checks each time it is called, while the referral
 * dialog collector starts once, from init.
 */
package org.valnoria.areabook.feature.home

import android.Manifest
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.analytics.navigation.NavLocation
import org.valnoria.areabook.core.analytics.navigation.NavType
import org.valnoria.areabook.core.analytics.navigation.NavigationAnalyticEvent
import org.valnoria.areabook.core.analytics.sacramentInvitations.ChurchInviteOnboardingVideoReplayAnalyticEvent
import org.valnoria.areabook.core.analytics.sacramentInvitations.FollowingUpOnChurchInvitesOnboardingVideoPlayedAnalyticEvent
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.filter.person.StandardFilterType
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.nurture.KnownNurtureMessageCategory
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.data.dto.people.TeachingRecordTab
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.MessageService
import org.valnoria.areabook.core.domain.QuickNoteService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.SyncModeService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.group.GroupService
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService
import org.valnoria.areabook.core.domain.onboarding.OnboardingService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.person.UnitRequestService
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.task.TaskService
import org.valnoria.areabook.core.domain.training.TrainingItemService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabledFlow
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.AddPersonRoute
import org.valnoria.areabook.core.navigation.routes.AreaNoteListRoute
import org.valnoria.areabook.core.navigation.routes.BaptismFormActionListRoute
import org.valnoria.areabook.core.navigation.routes.CalendarRoute
import org.valnoria.areabook.core.navigation.routes.ChurchActivitiesListRoute
import org.valnoria.areabook.core.navigation.routes.ChurchInvitationListRoute
import org.valnoria.areabook.core.navigation.routes.ChurchUnitListRoute
import org.valnoria.areabook.core.navigation.routes.ChurchUnitRoute
import org.valnoria.areabook.core.navigation.routes.DeviceDateAndTimeSettingsExternalRoute
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.FollowupRoute
import org.valnoria.areabook.core.navigation.routes.GroupEditRoute
import org.valnoria.areabook.core.navigation.routes.GroupReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.InsightsRoute
import org.valnoria.areabook.core.navigation.routes.InteractionListRoute
import org.valnoria.areabook.core.navigation.routes.MessageListRoute
import org.valnoria.areabook.core.navigation.routes.MissionariesRoute
import org.valnoria.areabook.core.navigation.routes.NurtureListRoute
import org.valnoria.areabook.core.navigation.routes.NurtureRoute
import org.valnoria.areabook.core.navigation.routes.PeopleTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.PreachMyGospelExternalRoute
import org.valnoria.areabook.core.navigation.routes.PrivacyNoticeListRoute
import org.valnoria.areabook.core.navigation.routes.QuickNotesListRoute
import org.valnoria.areabook.core.navigation.routes.ReferralListRoute
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceEditRoute
import org.valnoria.areabook.core.navigation.routes.SyncProgressRoute
import org.valnoria.areabook.core.navigation.routes.TaskEditRoute
import org.valnoria.areabook.core.navigation.routes.TaskListRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.navigation.routes.TrainingItemsRoute
import org.valnoria.areabook.core.navigation.routes.UnreportedRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningKeyIndicatorGoalRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.extensions.flowWhenReady
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.multifab.ExplodingFabItem
import org.valnoria.areabook.core.ui.multifab.analyticDescription
import org.valnoria.areabook.feature.home.analytics.ChurchActivityTileTapAnalyticEvent
import org.valnoria.areabook.feature.home.analytics.ChurchInviteTileTapAnalyticEvent
import org.valnoria.areabook.feature.home.analytics.DeviceTimeOffDialogShownAnalyticEvent
import org.valnoria.areabook.feature.home.analytics.HomeFabItemTappedAnalyticEvent
import org.valnoria.areabook.feature.home.analytics.HomeReorderGroupAnalyticEvent
import org.valnoria.areabook.feature.home.analytics.OpenDateAndTimeSettingsAnalyticEvent
import org.valnoria.areabook.feature.home.analytics.OpenTeachingRecordFromProgressingPeopleAnalyticEvent
import org.valnoria.areabook.feature.home.analytics.TapOnHomeAddGroupAnalyticEvent
import org.valnoria.areabook.feature.home.analytics.TapOnHomeKeyIndicatorWidgetAnalyticEvent
import org.valnoria.areabook.feature.home.analytics.TapOnHomeProgressingPeopleViewAllAnalyticEvent
import org.valnoria.areabook.feature.home.analytics.TapOnWeeklyPlanningAnalyticEvent

/**
 * Constructor parameters without val, such as personService or eventService, can only be used in
 * the property initializers below, so those services feed flows and are never called from the
 * click handlers. The private vals are the services that the handlers call later. Implementing
 * CustomGroupListener is what routes group reorder and group tap callbacks into onItemReordered
 * and onCustomGroupClicked.
 */
class HomeViewModel constructor(
    personService: PersonService,
    unitRequestService: UnitRequestService,
    taskService: TaskService,
    eventService: EventService,
    commitmentService: CommitmentService,
    quickNoteService: QuickNoteService,
    trainingItemService: TrainingItemService,
    messageService: MessageService,
    localUnitActivityService: LocalUnitActivityService,
    private val keyIndicatorService: KeyIndicatorService,
    private val groupService: GroupService,
    private val churchUnitService: ChurchUnitService,
    private val networkUtil: NetworkUtil,
    private val filterSettingsService: PersonFilterSettingsService,
    private val userService: UserService,
    private val syncModeService: SyncModeService,
    private val preferences: Preferences,
    private val settingsService: SettingsService,
    internal val referralRemovedFromListService: ReferralRemovedFromListService,
    private val onboardingService: OnboardingService,
    syncPreferencesService: SyncPreferencesService,
): AppViewModel(), CustomGroupListener {

    // Header
    val isUserLeader: Boolean = userService.isUserLeader
    /**
     * The unread count becomes a yes/no badge: a count of 0 gives false, and 3 gives true. The
     * badge starts hidden (false) until the first count arrives.
     */
    val showMessagesBadgeFlow = messageService.getUnreadMessagesCountFlow()
        .map { it > 0 }
        .stateInDefault(viewModelScope, false)

    // Weekly Planning
    val dailyKeyIndicatorsFlow = keyIndicatorService.getSummariesForDayOfFlow(LocalDate.now())
        .stateInDefault(viewModelScope, null)
    /**
     * LocalDate.now() is evaluated once, when the view model is built, so these three queries stay
     * tied to that day, week and month even if the screen is still open after midnight. The null
     * initial value means "not loaded yet", and initialFlowsLoadedFlow depends on that.
     */
    val weeklyKeyIndicatorsFlow = keyIndicatorService.getSummariesForWeekOfFlow(LocalDate.now())
        .stateInDefault(viewModelScope, null)
    /**
     * Same as the daily and weekly flows: the month is fixed at construction, and null marks the
     * flow as still loading.
     */
    val monthlyKeyIndicatorsFlow = keyIndicatorService.getSummariesForMonthOfFlow(LocalDate.now())
        .stateInDefault(viewModelScope, null)

    // Progressing People
    val progressingPeopleFlow = personService.getPeopleSortedByStatusFlow(
        SearchPeopleParams(null, true, false, false, false, false, false, false, true, false, false, false, false, false, true),
        3
    )
        .map { it }
        .stateInDefault(viewModelScope, null)

    // Unit Requests
    val unitRequestCountFlow = unitRequestService.unitRequestCountFlow.stateInDefault(viewModelScope, null)
    /**
     * Starts at null like the other flows in the initial batch, so it holds up
     * initialFlowsLoadedFlow until the service emits.
     */
    val upcomingBaptismsCountFlow = unitRequestService.upcomingBaptismsInNextWeekCountFlow.stateInDefault(viewModelScope, null)
    /**
     * Also part of the initial batch; a null value here keeps the loaded flag false.
     */
    val overdueBaptismsCountFlow = unitRequestService.overdueBaptismsSinceDateCountFlow.stateInDefault(viewModelScope, null)

    // Notices
    val notSentNoticesCountFlow = personService.getNotSentNoticesCountFlow().stateInDefault(viewModelScope, null)
    /**
     * This is the last flow in the initial batch. Both notice counts must be non-null before the
     * loaded flag can turn true.
     */
    val pendingNoticesCountFlow = personService.getPendingNoticesCountFlow().stateInDefault(viewModelScope, null)

    // Add new streams here to be loaded during initial view creation
    private val initialFlowsToLoad = listOf(
        dailyKeyIndicatorsFlow,
        weeklyKeyIndicatorsFlow,
        monthlyKeyIndicatorsFlow,
        progressingPeopleFlow,
        unitRequestCountFlow,
        upcomingBaptismsCountFlow,
        overdueBaptismsCountFlow,
        notSentNoticesCountFlow,
        pendingNoticesCountFlow,
    )

    /**
     * combine needs a value from every listed flow, and StateFlows supply their current value at
     * once, so this re-evaluates on each change. For example, if eight flows have data but
     * pendingNoticesCountFlow is still null, the result is false. It starts at false before any
     * evaluation.
     */
    val initialFlowsLoadedFlow: StateFlow<Boolean> =
        combine(initialFlowsToLoad) { values -> values.all { it != null } }
            .stateInDefault(viewModelScope, false)

    /**
     * Each badge below passes initialFlowsLoadedFlow and a fallback value (0 for counts) to
     * flowWhenReady. They are not in initialFlowsToLoad, so their values never affect when the
     * loaded flag turns true.
     */
    val unreadReferralsCountFlow = flowWhenReady(initialFlowsLoadedFlow, 0) { personService.getUnreadReferralsCountFlow() }
    /**
     * Uses the same gate and 0 fallback as the other badge counts.
     */
    val overdueIncompleteTasksCountFlow = flowWhenReady(initialFlowsLoadedFlow, 0) { taskService.getAllOverdueIncompleteTasksCountFlow() }
    /**
     * This count and the next two are the three numbers the screen passes back into
     * onUnreportedActionItemClicked to pick a starting tab.
     */
    val unreportedLessonsCountFlow = flowWhenReady(initialFlowsLoadedFlow, 0) { eventService.getCountOfAllUnreportedLessonsForPastSixWeeksFlow() }
    val unreportedContactsCountFlow = flowWhenReady(initialFlowsLoadedFlow, 0) { eventService.getCountOfAllUnreportedContactsForPastSixWeeksFlow() }
    val unreportedCommitmentsCountFlow = flowWhenReady(initialFlowsLoadedFlow, 0) { commitmentService.getUnreportedCommitmentsCountFlow() }
    /**
     * The service exposes this as a property rather than a function, but it goes through the same
     * gate and 0 fallback as the other badge counts.
     */
    val quickNoteBadgeCountFlow = flowWhenReady(initialFlowsLoadedFlow, 0) { quickNoteService.unusedQuickNotesNotPastKeepDateCountFlow }
    val uncontactedFollowupsCountFlow = flowWhenReady(initialFlowsLoadedFlow, 0) { personService.getAllUncontactedFollowupsCountFlow() }
    /**
     * Also a service property, gated on the loaded flag like the other badges.
     */
    val uncompletedTrainingItemsCountFlow = flowWhenReady(initialFlowsLoadedFlow, 0) { trainingItemService.uncompletedTrainingItemsCountFlow }
    /**
     * Groups fall back to null instead of 0, which lets the screen tell "not loaded" apart from an
     * empty list of groups.
     */
    val groupsFlow = flowWhenReady(initialFlowsLoadedFlow, null) { groupService.getAllGroupSortedFlow() }

    /**
     * Feature toggles are exposed as flows, so the screen can show or hide the matching tiles as
     * their state changes.
     */
    val isBaptismFormsEnabledFlow = Feature.BAPTISM_FORM.isEnabledFlow()
    val isMissionaryDirectoryEnabledFlow = Feature.MISSIONARY_DIRECTORY.isEnabledFlow()
    val isInteractionsEnabledFlow = Feature.INTERACTIONS.isEnabledFlow()
    val isKeyIndicatorsEnabledFlow = Feature.KEY_INDICATORS.isEnabledFlow()

    /**
     * syncNotAllowed() reads plain service getters, not flows. This value therefore only changes
     * when it is recomputed here, in onViewStarted or in onSyncNotAllowedBannerDismissed.
     */
    val isSyncNotAllowedFlow = MutableStateFlow(syncNotAllowed())
    /**
     * Holds the service's flow object as it was returned at construction, and exposes it to the
     * screen unchanged.
     */
    val localUnitActivitiesEnabledFlow: MutableStateFlow<Boolean> =
        localUnitActivityService.localUnitActivitiesEnabledFlow

    /**
     * This is read with .value in onFabItemClicked. The setting is therefore taken at the moment
     * of the tap, not tracked by a collector.
     */
    private val scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow = settingsService.scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow
    /**
     * This is read synchronously by checkIfTimeDialogHasBeenShown. The flag is set to true from
     * both buttons of the device time dialog.
     */
    private val deviceTimeOffDialogShownFlow = settingsService.deviceTimeOffDialogShownFlow

    /**
     * The screen observes these tip flags, and they change after
     * hideChurchInvitationsHomeScreenTip or hideLiveSyncHomeScreenTip writes through
     * onboardingService.
     */
    val hideChurchInvitationsHomeScreenTipFlow = onboardingService.isHideChurchInvitationsHomeScreenTipFlow
    val hideLiveSyncHomeScreenTipFlow = onboardingService.isHideLiveSyncHomeScreenTipFlow

    /**
     * Drawer state is held here and is only updated through onDrawerMenuStateChanged.
     */
    val isDrawerOpenFlow = MutableStateFlow(false)
    /**
     * Both video dialog flags start hidden and are public mutable state that the screen can set.
     */
    val showInvitingPeopleToChurchVideoDialogFlow = MutableStateFlow(false)
    val showFollowingUpOnChurchInvitesVideoDialogFlow = MutableStateFlow(false)

    /**
     * Exposed as it stands; onTransferClicked is the handler that acts on a pending transfer.
     */
    val pendingTransferFlow = syncPreferencesService.pendingTransferFlow

    /**
     * Starts the referral dialog collector as soon as the view model exists, before any view
     * callback runs.
     */
    init {
        handleReferralDialog()
    }

    /**
     * The dialog appears only when it has not been acknowledged and the AUTO_TIME global setting
     * reads 0, meaning automatic time is off. The stored flag is checked first, so the system
     * setting is not read once the dialog has been acknowledged.
     */
    private fun checkForCurrentTimeSet() {
        if (!checkIfTimeDialogHasBeenShown()
            && Settings.Global.getInt(applicationContext.contentResolver, Settings.Global.AUTO_TIME) == 0
        ) {
            // Both buttons set deviceTimeOffDialogShown to true. If the dialog closes without
            // either button, the flag stays false, and the next onViewStarted shows it again.
            dialogStateFlow.value = ConfirmationDialogState(
                subtitle = R.string.device_time_incorrect_message.toResourceString(),
                confirmButtonText = R.string.settings.toResourceString(),
                onConfirm = {
                    Analytics.postEvent(OpenDateAndTimeSettingsAnalyticEvent())
                    navigateToExternalRoute(DeviceDateAndTimeSettingsExternalRoute)
                    settingsService.deviceTimeOffDialogShown = true
                },
                cancelButtonText = R.string.dismiss.toResourceString(),
                onCancel = { settingsService.deviceTimeOffDialogShown = true }
            )
            // Posted when the dialog state is assigned, right after the dialog is queued.
            Analytics.postEvent(DeviceTimeOffDialogShownAnalyticEvent())
        }
    }

    private fun checkDeviceRequiresUpdateAcknowledge() {
    }

    /**
     * Returns the current value of the settings flow, with no suspension or collection.
     */
    private fun checkIfTimeDialogHasBeenShown(): Boolean = deviceTimeOffDialogShownFlow.value

    /**
     * Runtime notification permission only exists from API 33 (TIRAMISU) onward, so older devices
     * skip the request entirely.
     */
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The stored flag may be null as well as false. Both cases pass the != true check and
            // trigger the request.
            val notificationPermissionRequested = preferences.notificationPermissionRequested
            if (notificationPermissionRequested != true) {
                requestPermission(Manifest.permission.POST_NOTIFICATIONS)
                // The flag is saved right after the request is issued, whatever the user answers.
                // The prompt is therefore asked at most once per stored preference.
                preferences.notificationPermissionRequested = true
            }
        }
    }

    private fun handleReferralDialog() {
        // Collection happens on Dispatchers.IO inside viewModelScope, so it stops when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest runs on IO for the life of viewModelScope. Each non-null name shows the
            // assigned-to-teaching dialog (closing it clears the name); null closes that dialog.
            referralRemovedFromListService.referralNameAssignedToTeachingFlow.collectLatest(HomeViewModelReferralDialogHandler(this@HomeViewModel))
        }
    }

    /**
     * Returns true only when all three hold: the banner was not hidden, no transfer check is
     * needed, and the sync mode is not MTC. For example, once the banner is hidden, the result is
     * false whatever the other two say.
     */
    private fun syncNotAllowed() = !userService.isHideSyncNotAllowedBanner && !syncModeService.isCheckForTransferNeeded() && !syncModeService.isMtcSyncMode()

    /**
     * First persists the hide choice, then recomputes. The published value then matches what
     * userService now reports.
     */
    fun onSyncNotAllowedBannerDismissed() {
        userService.setHideSyncNotAllowedBanner(true)
        isSyncNotAllowedFlow.value = syncNotAllowed()
    }

    /**
     * Order matters here. The banner is refreshed first, then the time check may assign
     * dialogStateFlow, and then the notification permission may be requested.
     */
    fun onViewStarted() {
        isSyncNotAllowedFlow.value = syncNotAllowed()

        checkForCurrentTimeSet()
        checkDeviceRequiresUpdateAcknowledge()
        checkNotificationPermission()
    }

    /**
     * Opens the group editor with no id, as a new group.
     */
    fun onAddGroupClicked() {
        Analytics.postEvent(TapOnHomeAddGroupAnalyticEvent())
        navigate(GroupEditRoute())
    }

    /**
     * The standard filter is stored before navigating, so the People screen opens with it already
     * selected. The next three quick filters follow the same order.
     */
    fun onProgressRecordQuickFilterClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.PROGRESS_RECORD, NavLocation.ActionItem))
        filterSettingsService.selectStandardFilter(StandardFilterType.ProgressRecord)
        navigateTopLevel(PeopleTopLevelRoute)
    }

    fun onRecentReferralsQuickFilterClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.RECENT_REFERRALS, NavLocation.ActionItem))
        filterSettingsService.selectStandardFilter(StandardFilterType.RecentReferrals)
        navigateTopLevel(PeopleTopLevelRoute)
    }

    /**
     * This quick filter also reports the view-reassigned-records training action as completed, on
     * viewModelScope, before navigating.
     */
    fun onReassignedRecordsQuickFilterClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.REASSIGNED_RECORDS, NavLocation.ActionItem))
        filterSettingsService.selectStandardFilter(StandardFilterType.RecentReassigned)
        TrainingItemType.VIEW_REASSIGNED_RECORDS.actionCompleted(viewModelScope)
        navigateTopLevel(PeopleTopLevelRoute)
    }

    fun onNewMembersQuickFilterClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.NEW_MEMBERS, NavLocation.ActionItem))
        filterSettingsService.selectStandardFilter(StandardFilterType.RecentConverts)
        navigateTopLevel(PeopleTopLevelRoute)
    }

    /**
     * The analytic event is posted before the connectivity check, so taps while offline are still
     * recorded. Offline taps show the not-connected dialog and stop there.
     */
    fun onInteractionsResourceClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.INTERACTIONS, NavLocation.ActionItem))
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }
        navigate(InteractionListRoute)
    }

    fun onMissionariesResourceClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.MISSIONARIES, NavLocation.ActionItem))
        navigate(MissionariesRoute)
    }

    fun onPreachMyGospelResourceClicked() {
        navigateToExternalRoute(PreachMyGospelExternalRoute)
    }

    fun onAreaNotesResourceClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.AREA_NOTES, NavLocation.ActionItem))
        navigate(AreaNoteListRoute)
    }

    fun onInsightsResourceClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.INSIGHTS, NavLocation.ActionItem))
        navigate(InsightsRoute())
    }

    fun onTipsActionItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.TRAINING_ITEMS, NavLocation.ActionItem))
        navigate(TrainingItemsRoute)
    }

    /**
     * The starting tab is chosen from the three badge counts the screen passes in.
     */
    fun onUnreportedActionItemClicked(
        unreportedLessonsCount: Int,
        unreportedContactsCount: Int,
        unreportedCommitmentsCount: Int
    ) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.UNREPORTED, NavLocation.ActionItem))
        val noUnreportedLessons = unreportedLessonsCount == 0
        val noUnreportedContacts = unreportedContactsCount == 0
        val noUnreportedCommitments = unreportedCommitmentsCount == 0
        // For example, with lessons 0, commitments 0 and contacts 4, the screen starts on
        // contacts. With lessons 0 and commitments 2, it starts on commitments whatever the
        // contacts count. If there are any lessons, or all three counts are 0, it opens on the
        // default tab.
        if (noUnreportedLessons && noUnreportedCommitments && !noUnreportedContacts) {
            navigate(UnreportedRoute(startOnContactsTab = true))
        } else if (noUnreportedLessons && !noUnreportedCommitments) {
            navigate(UnreportedRoute(startOnCommitmentsTab = true))
        } else {
            navigate(UnreportedRoute())
        }
    }

    fun onFollowUpActionItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.FOLLOW_UP, NavLocation.ActionItem))
        navigate(FollowupRoute)
    }

    fun onUnitRequestsActionItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.UNIT_REQUESTS, NavLocation.ActionItem))
        navigate(BaptismFormActionListRoute)
    }

    fun onReferralsActionItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.UNCONTACTED, NavLocation.ActionItem))
        navigate(ReferralListRoute())
    }

    fun onNoticesActionItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.NOTICES, NavLocation.ActionItem))
        navigate(PrivacyNoticeListRoute)
    }

    /**
     * Marks the send-inspiration training action as completed, then opens nurture messages with
     * the Inspire category already selected.
     */
    fun onSendInspirationResourceClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.SEND_INSPIRATION, NavLocation.ActionItem))
        TrainingItemType.SEND_INSPIRATION_HOME.actionCompleted(viewModelScope)
        navigate(NurtureRoute(
            initialCategoryId = KnownNurtureMessageCategory.Inspire.categoryId,
        ))
    }

    fun onUnitsResourceClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.UNITS, NavLocation.ActionItem))
        // doAsync runs the lookup off the click path. Exactly one id opens that unit directly, for
        // example [42] opens ChurchUnitRoute(42). An empty list, or more than one id, opens the
        // unit list.
        viewModelScope.doAsync {
            churchUnitService.getAllIds()
        }.onSuccess { unitIds ->
            if (unitIds.size == 1) {
                navigate(ChurchUnitRoute(unitIds.first()))
            } else {
                navigate(ChurchUnitListRoute)
            }
        }.onError {
            // A failed lookup is logged and shown as the generic complete-action error dialog, and
            // no navigation happens.
            Logs.e("Error getting unit ids", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    fun onNurtureActionItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.NURTURE, NavLocation.ActionItem))
        navigate(NurtureListRoute)
    }

    fun onQuickNotesActionItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.QUICK_NOTES, NavLocation.ActionItem))
        navigate(QuickNotesListRoute)
    }

    fun onTasksActionItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.TASKS, NavLocation.ActionItem))
        navigate(TaskListRoute)
    }

    /**
     * The person's status goes into the analytic event, and the teaching record opens on its
     * Progress tab.
     */
    fun onProgressingPersonClicked(person: ListPerson) {
        Analytics.postEvent(OpenTeachingRecordFromProgressingPeopleAnalyticEvent(person.status))
        navigate(getTeachingRecordRoute(person, TeachingRecordTab.Progress))
    }

    /**
     * Uses the Status standard filter, stored before the top-level People navigation like the
     * quick filters.
     */
    fun onViewAllProgressingPeopleClicked() {
        Analytics.postEvent(TapOnHomeProgressingPeopleViewAllAnalyticEvent())
        filterSettingsService.selectStandardFilter(StandardFilterType.Status)
        navigateTopLevel(PeopleTopLevelRoute)
    }

    fun onMessagesMenuItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.MESSAGES, NavLocation.Toolbar))
        navigate(MessageListRoute)
    }

    /**
     * isStarting only affects the analytic event; the route is built the same way either way.
     */
    fun onWeeklyPlanningClicked(isStarting: Boolean = false) {
        Analytics.postEvent(TapOnWeeklyPlanningAnalyticEvent(isStarting))
        navigate(WeeklyPlanningRoute())
    }

    /**
     * Opens weekly planning with true as its first argument, and posts no analytic event.
     */
    fun onViewAllKeyIndicatorsClicked() {
        navigate(WeeklyPlanningRoute(true))
    }

    /**
     * LocalDate.now() is taken at tap time here, unlike the key indicator flows, which fixed their
     * date at construction.
     */
    fun onKeyIndicatorClicked(keyIndicatorId: Long, keyIndicatorFrequency: KeyIndicatorFrequency) {
        Analytics.postEvent(TapOnHomeKeyIndicatorWidgetAnalyticEvent(keyIndicatorId, keyIndicatorFrequency))
        navigate(WeeklyPlanningKeyIndicatorGoalRoute(keyIndicatorId, LocalDate.now(), keyIndicatorFrequency))
    }

    /**
     * A summary without a date or a key indicator id returns silently, with no request and no
     * dialog. Failures show the error dialog but are not logged.
     */
    fun onGoalIncrementClicked(keyIndicatorSummary: KeyIndicatorSummary) {
        val date = keyIndicatorSummary.date ?: return
        val keyIndicatorId = keyIndicatorSummary.keyIndicatorId ?: return
        viewModelScope.doAsync {
            keyIndicatorService.incrementGoal(
                keyIndicatorId,
                date,
                keyIndicatorSummary.keyIndicatorFrequency,
                false,
            )
        }.onError {
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Has the same null guards as increment. The service call gets three arguments here, where
     * incrementGoal also gets false as a fourth.
     */
    fun onGoalDecrementClicked(keyIndicatorSummary: KeyIndicatorSummary) {
        val date = keyIndicatorSummary.date ?: return
        val keyIndicatorId = keyIndicatorSummary.keyIndicatorId ?: return
        viewModelScope.doAsync {
            keyIndicatorService.decrementGoal(
                keyIndicatorId,
                date,
                keyIndicatorSummary.keyIndicatorFrequency,
            )
        }.onError {
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * The raw positions from the list callback are passed straight to the service. A failure is
     * logged and shows the error dialog.
     */
    override fun onItemReordered(originalPosition: Int, newPosition: Int) {
        Analytics.postEvent(HomeReorderGroupAnalyticEvent())
        viewModelScope.doAsync {
            groupService.reorderCustomGroupSortOrder(originalPosition, newPosition)
        }.onError {
            Logs.e("Error reordering group", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Only records the analytic event for the church invite video; playback errors come back
     * through onVideoPlayerError.
     */
    fun onViewChurchInviteOnboardingVideoClickedAnalyticEvent() {
        Analytics.postEvent(ChurchInviteOnboardingVideoReplayAnalyticEvent())
    }

    fun onViewFollowingUpOnChurchInviteVideoClickedAnalyticEvent() {
        Analytics.postEvent(FollowingUpOnChurchInvitesOnboardingVideoPlayedAnalyticEvent())
    }

    fun onLocalUnitActivitiesResourceClicked() {
        Analytics.postEvent(ChurchActivityTileTapAnalyticEvent())
        navigate(ChurchActivitiesListRoute)
    }

    /**
     * Online starts a sync progress screen with delta sync enabled. Offline only shows the
     * not-connected dialog, and no event is posted on either path.
     */
    fun onTransferClicked() {
        if (networkUtil.isOnline()) {
            navigate(SyncProgressRoute(shouldDeltaSync = true))
        } else {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
        }
    }

    /**
     * Opens the tapped custom group by its id in read-only mode.
     */
    override fun onCustomGroupClicked(id: String) {
        navigate(GroupReadOnlyRoute(id))
    }

    fun onDrawerMenuStateChanged(hasOpened: Boolean) {
        isDrawerOpenFlow.value = hasOpened
    }

    /**
     * Playback failures are logged and surfaced as the loading error dialog.
     */
    fun onVideoPlayerError(e: Throwable) {
        Logs.e("Error playing video", e)
        dialogStateFlow.value = getLoadingErrorDialogState()
    }

    /**
     * Examples: on a Wednesday the list starts on NotInvited, and on a Saturday it starts on
     * Invited. The date is read separately for each comparison.
     */
    fun onChurchInvitationsActionItemClicked() {
        Analytics.postEvent(ChurchInviteTileTapAnalyticEvent())
        // From Friday through Sunday the invited list is shown first
        val tab = if (LocalDate.now().dayOfWeek != DayOfWeek.FRIDAY
            && LocalDate.now().dayOfWeek != DayOfWeek.SATURDAY
            && LocalDate.now().dayOfWeek != DayOfWeek.SUNDAY
        ) {
            ChurchInvitationListTab.NotInvited
        } else {
            ChurchInvitationListTab.Invited
        }
        navigate(ChurchInvitationListRoute(startingTab = tab))
    }

    /**
     * Persists the choice through onboardingService; hideChurchInvitationsHomeScreenTipFlow then
     * reflects it.
     */
    fun hideChurchInvitationsHomeScreenTip() {
        onboardingService.setHideChurchInvitationsHomeScreenTip(true)
    }

    fun hideLiveSyncHomeScreenTip() {
        onboardingService.setHideLiveSyncHomeScreenTip(true)
    }

    /**
     * The analytic event is posted for every item, including items the when leaves to the empty
     * else branch. Those items do nothing beyond the event.
     */
    fun onFabItemClicked(item: ExplodingFabItem) {
        Analytics.postEvent(HomeFabItemTappedAnalyticEvent(item.analyticDescription))
        when (item) {
            ExplodingFabItem.PERSON -> navigate(AddPersonRoute())
            ExplodingFabItem.TEACHING_REPORT -> {
                // When the setting is true, the calendar opens ready to create a teaching event at
                // the current time. When it is false, the event editor opens directly.
                val scheduleFromCalendar = scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value
                if (scheduleFromCalendar) {
                    navigate(CalendarRoute(createEventStartTime = System.currentTimeMillis(), createEventType = EventType.TEACHING))
                } else {
                    navigate(EventEditRoute(eventType = EventType.TEACHING, initialStartTime = System.currentTimeMillis()))
                }
            }
            ExplodingFabItem.CONTACT_ATTEMPT -> {
                // Contact attempts pass the current time as the start time on both paths too.
                val scheduleFromCalendar = scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value
                if (scheduleFromCalendar) {
                    navigate(CalendarRoute(createEventStartTime = System.currentTimeMillis(), createEventType = EventType.ATTEMPT))
                } else {
                    navigate(EventEditRoute(eventType = EventType.ATTEMPT, initialStartTime = System.currentTimeMillis()))
                }
            }
            // Sacrament attendance and tasks open their editors with default arguments.
            ExplodingFabItem.SACRAMENT -> navigate(SacramentAttendanceEditRoute())
            ExplodingFabItem.TASK -> navigate(TaskEditRoute())
            else -> {}
        }
    }
}
