/*
 * Backs the navigation drawer and bottom navigation. It exposes user, area and sync values that
 * are read once at construction, and it handles each menu tap. Most taps post a
 * NavigationAnalyticEvent tagged Drawer or BottomNav, then navigate either plainly or top-level,
 * and drawer taps then run the caller's closeDrawer callback. The sync badge is an OR of several
 * failure and pending flags from syncPreferencesService plus whether sync action messages exist.
 * It is recomputed when the message count flow emits, in onViewStarted, and on SyncFinishEvent
 * while subscribed to EventBus between onViewStarted and onViewStopped. Area-, mission- and
 * help-related actions run through doAsync, and each ends in a navigation, an opened link, an
 * error dialog, or an email fallback.
 */
package org.valnoria.areabook.core.ui.drawer

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.analytics.navigation.NavLocation.BottomNav
import org.valnoria.areabook.core.analytics.navigation.NavLocation.Drawer
import org.valnoria.areabook.core.analytics.navigation.NavType
import org.valnoria.areabook.core.analytics.navigation.NavigationAnalyticEvent
import org.valnoria.areabook.core.data.dto.filter.person.StandardFilterType
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.data.dto.nurture.KnownNurtureMessageCategory
import org.valnoria.areabook.core.data.dto.people.PersonNameAndGenderContainer
import org.valnoria.areabook.core.domain.AreaMissionariesService
import org.valnoria.areabook.core.domain.EraseService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.SyncModeService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.eventbus.EventBus
import org.valnoria.areabook.core.domain.eventbus.EventBusSubscriber
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.help.HelpService
import org.valnoria.areabook.core.domain.sync.SyncActionMessageService
import org.valnoria.areabook.core.domain.sync.SyncFinishEvent
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.AreaNoteListRoute
import org.valnoria.areabook.core.navigation.routes.BaptismFormActionListRoute
import org.valnoria.areabook.core.navigation.routes.CalendarTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.ChurchUnitListRoute
import org.valnoria.areabook.core.navigation.routes.FollowupRoute
import org.valnoria.areabook.core.navigation.routes.HomeTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.InsightsRoute
import org.valnoria.areabook.core.navigation.routes.InteractionListRoute
import org.valnoria.areabook.core.navigation.routes.MapTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.MessageListRoute
import org.valnoria.areabook.core.navigation.routes.MissionAreaRoute
import org.valnoria.areabook.core.navigation.routes.MissionSearchRoute
import org.valnoria.areabook.core.navigation.routes.MissionariesRoute
import org.valnoria.areabook.core.navigation.routes.NurtureRoute
import org.valnoria.areabook.core.navigation.routes.PeopleTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.PrivacyNoticeListRoute
import org.valnoria.areabook.core.navigation.routes.QuickNotesListRoute
import org.valnoria.areabook.core.navigation.routes.ReferralListRoute
import org.valnoria.areabook.core.navigation.routes.SettingsRoute
import org.valnoria.areabook.core.navigation.routes.SyncProgressRoute
import org.valnoria.areabook.core.navigation.routes.SyncTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.TaskListRoute
import org.valnoria.areabook.core.navigation.routes.TrainingModeInfoRoute
import org.valnoria.areabook.core.navigation.routes.UnreportedRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.analytics.leader.LeaderLeaveAreaTappedAnalyticEvent
import org.valnoria.areabook.core.ui.analytics.leader.LeaderLeaveTrainingModeTappedAnalyticEvent
import org.valnoria.areabook.core.ui.analytics.leader.LeaderReturnToMyAreaTappedAnalyticEvent
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.extensions.getNameAndTitle
import org.valnoria.areabook.core.data.dto.people.NameAndTitle

/**
 * settingsService, preferences and syncActionMessageService are plain constructor parameters
 * rather than properties, so they are used only while the properties and init blocks run.
 */
class DrawerViewModel(
    private val userService: UserService,
    settingsService: SettingsService,
    preferences: Preferences,
    syncActionMessageService: SyncActionMessageService,
    private val eraseService: EraseService,
    private val syncModeService: SyncModeService,
    private val syncService: SyncService,
    private val syncPreferencesService: SyncPreferencesService,
    private val networkUtil: NetworkUtil,
    private val areaMissionariesService: AreaMissionariesService,
    private val helpService: HelpService,
    private val filterSettingsService: PersonFilterSettingsService,
): AppViewModel(), EventBusSubscriber {

    /**
     * Non-support users get null here, and the same rule applies to missionName; both values are
     * read once and never refreshed.
     */
    val username = if (userService.isSupportUser) preferences.uk else null
    val userDetails = userService.userDetails
    /**
     * Taken from the userDetails snapshot captured at construction, so later changes to the user's
     * area are not reflected while this view model lives.
     */
    val areaName = userDetails.prosAreaName
    val missionName = if (userService.isSupportUser) preferences.mission else null
    val syncMode = syncModeService.getSyncMode()
    /**
     * True only for support users who have not turned on the hide-debug-data setting.
     */
    val isShowBuildInfo = userService.isSupportUser && !settingsService.isHideDebugData
    val lane = settingsService.laneTypeDisplay
    /**
     * Stays null until the first init coroutine finishes, which lets the UI tell "not loaded yet"
     * apart from an empty list of missionaries.
     */
    val namesWithTitlesFlow: MutableStateFlow<List<NameAndTitle>?> = MutableStateFlow(null)
    val isUserLeader = userService.isUserLeader
    val userCanChooseMission = userService.userCanChooseMission
    val isUserMtcMentor = userService.isUserMtcMentor
    /**
     * prosAreaId, missionId and the flags around them are plain snapshots; unlike the flows, they
     * do not update if the user service changes later.
     */
    val prosAreaId = userService.prosAreaId
    val missionId = userService.missionId
    val isUserSyncedIntoOwnArea = userService.isUserSyncedIntoOwnArea
    val isLeaveModeAvailable = syncModeService.isLeaveModeAvailable()

    /**
     * Set to true while a report-problem request is in flight. onReportProblemClicked uses it to
     * ignore repeat taps.
     */
    val loadingReportProblemFlow = MutableStateFlow(false)

    /**
     * Whatever standard filter filterSettingsService currently holds; the new-members,
     * progress-record, reassigned and referrals handlers change it before opening People.
     */
    val selectedStandardFilterType = filterSettingsService.selectedStandardFilterType

    /**
     * Starts false and only changes when updateShowSyncBadge runs.
     */
    val showSyncBadgeFlow = MutableStateFlow(false)
    val isSyncingFlow = syncService.syncingFlow
    val postingRealTimeSyncCommandsFlow = syncService.postingRealTimeSyncCommandsFlow

    val pushAppInstanceId = preferences.pushAppInstanceId
    val firebaseToken = preferences.firebaseToken

    /**
     * Caches whether the latest sync action message count was above zero. This lets
     * updateShowSyncBadge be called from the event bus and onViewStarted without reading the count
     * flow again.
     */
    private var syncActionMessagesExist = false

    init {
        // Area missionaries are always fetched, but when the user is synced into their own area
        // the list shown is just the user's own details, a single entry. Each entry is then mapped
        // to a NameAndTitle and published.
        viewModelScope.launch(Dispatchers.Default) {
            val areaMissionaries: List<PersonNameAndGenderContainer> = areaMissionariesService.getAreaMissionaries()
            val missionaries = if (userService.isUserSyncedIntoOwnArea) listOf(userDetails) else areaMissionaries
            namesWithTitlesFlow.value = missionaries.map { it.getNameAndTitle() }
        }

        // map is used only for its side effects, and the argument-less collect() keeps the flow
        // running until viewModelScope is cancelled. For example, an emitted count of 0 sets the
        // cache to false, and a count of 3 sets it to true; the badge is recomputed either way.
        viewModelScope.launch(Dispatchers.Default) {
            syncActionMessageService.syncActionMessageCountFlow
                .map {
                    syncActionMessagesExist = it > 0
                    updateShowSyncBadge()
                }
                .collect()
        }
    }

    /**
     * The badge shows if any of the nine preference checks or the cached message flag is true, and
     * it hides only when all of them are false. Because || short-circuits, the remaining getters
     * are skipped once one returns true.
     */
    private fun updateShowSyncBadge() {
        showSyncBadgeFlow.value =
            syncPreferencesService.isLatestAutoSyncFailed() ||
                    syncPreferencesService.isLatestSyncFailed() ||
                    syncPreferencesService.isLatestMemberSyncFailed() ||
                    syncPreferencesService.isLatestKeyIndicatorSyncFailed() ||
                    syncPreferencesService.isLatestPlacesSyncFailed() ||
                    syncPreferencesService.isLatestMessagesSyncFailed() ||
                    syncPreferencesService.getPendingTransfer() ||
                    syncPreferencesService.isUpgradeNeeded() ||
                    syncPreferencesService.isAuthenticationNeeded() ||
                    syncActionMessagesExist
    }

    /**
     * Only SyncFinishEvent is accepted, so onEvent needs just that one branch; other event types
     * are ignored.
     */
    override fun isEventApplicable(event: Any) = event is SyncFinishEvent
    override fun onEvent(event: Any) {
        when (event) {
            is SyncFinishEvent -> {
                // When a sync finishes, the failure and pending flags in syncPreferencesService
                // may have changed, so the badge is recalculated.
                updateShowSyncBadge()
            }
        }
    }

    /**
     * Drawer handlers follow one order: post analytics, navigate, then close the drawer through
     * the caller-supplied callback.
     */
    fun onAreaNotesClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.AREA_NOTES, Drawer))
        navigate(AreaNoteListRoute)
        closeDrawer()
    }

    fun onBaptismFormsClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.UNIT_REQUESTS, Drawer))
        navigate(BaptismFormActionListRoute)
        closeDrawer()
    }

    /**
     * Bottom-nav handlers take no closeDrawer callback. Calendar, home, map, people and sync use
     * navigateTopLevel, while insights, missionaries and training mode use plain navigate.
     */
    fun onCalendarBottomNavButtonClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.CALENDAR, BottomNav))
        navigateTopLevel(CalendarTopLevelRoute)
    }

    fun onFollowupClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.FOLLOW_UP, Drawer))
        navigate(FollowupRoute)
        closeDrawer()
    }

    fun onHomeBottomNavButtonClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.HOME, BottomNav))
        navigateTopLevel(HomeTopLevelRoute)
    }

    fun onInsightsBottomNavButtonClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.INSIGHTS, BottomNav))
        navigate(InsightsRoute())
    }

    fun onInsightsClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.INSIGHTS, Drawer))
        navigate(InsightsRoute())
        closeDrawer()
    }

    /**
     * The analytic event is posted before the connectivity check, so offline taps are still
     * recorded. When offline, a not-connected dialog is shown and the drawer stays open.
     */
    fun onInteractionsClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.INTERACTIONS, Drawer))

        val isOnline = networkUtil.isOnline()

        if (!isOnline) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        navigate(InteractionListRoute)
        closeDrawer()
    }

    /**
     * When the erase succeeds, the user is sent to the missionaries list. A failure is logged and
     * a generic error dialog is shown. This handler takes no closeDrawer callback.
     */
    fun onLeaveAreaClicked() {
        Analytics.postEvent(LeaderLeaveAreaTappedAnalyticEvent())
        viewModelScope.doAsync { eraseService.eraseForMissionLeader() }
            .onSuccess {
                navigate(MissionariesRoute)
            }
            .onError { e ->
                Logs.e("Error leaving area", e)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    /**
     * Unlike the other leave actions, this one posts no analytic event.
     */
    fun onLeaveMissionClicked() {
        viewModelScope.doAsync { syncModeService.leaveMissionForAreaMissionPresidency() }
            .onSuccess {
                navigate(MissionSearchRoute)
            }
            .onError { e ->
                Logs.e("Error leaving mission", e)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    fun onLeaveTrainingModeClicked() {
        Analytics.postEvent(LeaderLeaveTrainingModeTappedAnalyticEvent())
        // Both steps run in one async block, so the sync starts only after leaving training mode
        // returns normally; an exception from either step goes to onError.
        viewModelScope.doAsync {
            syncModeService.leaveMissionLeaderTrainingMode()
            syncService.sync()
        }
            .onSuccess {
                navigate(MissionariesRoute)
            }
            .onError { e ->
                Logs.e("Error leaving training mode", e)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    fun onMapBottomNavButtonClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.MAP, BottomNav))
        navigateTopLevel(MapTopLevelRoute)
    }

    fun onMessagesClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.MESSAGES, Drawer))
        navigate(MessageListRoute)
        closeDrawer()
    }

    fun onMissionariesBottomNavButtonClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.MISSIONARIES, BottomNav))
        navigate(MissionariesRoute)
    }

    fun onMissionariesClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.MISSIONARIES, Drawer))
        navigate(MissionariesRoute)
        closeDrawer()
    }

    fun onMyAreaInsightsClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.AREA_INSIGHTS, Drawer))
        // A leader with both an area id and an area name gets insights filtered to that area; any
        // missing piece falls back to the unfiltered route. For example, a leader whose prosAreaId
        // is null gets InsightsRoute().
        if (isUserLeader && (prosAreaId != null) && (areaName != null)) {
            navigate(InsightsRoute(MissionFilterInfo(prosAreaId, areaName)))
        } else {
            navigate(InsightsRoute())
        }
        closeDrawer()
    }

    fun onMyAreaMissionariesClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.AREA_MISSIONARIES, Drawer))
        // Requires userDetails.prosAreaId to be non-null, because the !! throws otherwise.
        navigate(MissionAreaRoute(userDetails.prosAreaId!!))
        closeDrawer()
    }

    fun onNewMembersClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.NEW_MEMBERS, Drawer))
        // The filter is selected before navigating, so it is already set when the People top-level
        // screen opens. The three handlers below do the same with their own filter type.
        filterSettingsService.selectStandardFilter(StandardFilterType.RecentConverts)
        navigateTopLevel(PeopleTopLevelRoute)
        closeDrawer()
    }

    fun onNoticesClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.NOTICES, Drawer))
        navigate(PrivacyNoticeListRoute)
        closeDrawer()
    }

    fun onPeopleBottomNavButtonClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.PEOPLE, BottomNav))
        navigateTopLevel(PeopleTopLevelRoute)
    }

    fun onProgressRecordClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.PROGRESS_RECORD, Drawer))
        filterSettingsService.selectStandardFilter(StandardFilterType.ProgressRecord)
        navigateTopLevel(PeopleTopLevelRoute)
        closeDrawer()
    }

    fun onQuickNotesClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.QUICK_NOTES, Drawer))
        navigate(QuickNotesListRoute)
        closeDrawer()
    }

    fun onReassignedRecordsClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.REASSIGNED_RECORDS, Drawer))
        filterSettingsService.selectStandardFilter(StandardFilterType.RecentReassigned)
        navigateTopLevel(PeopleTopLevelRoute)
        closeDrawer()
    }

    fun onRecentReferralsClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.RECENT_REFERRALS, Drawer))
        filterSettingsService.selectStandardFilter(StandardFilterType.RecentReferrals)
        navigateTopLevel(PeopleTopLevelRoute)
        closeDrawer()
    }

    fun onReportProblemClicked(closeDrawer: () -> Unit) {
        // Returns silently while an earlier request is still loading, with no analytics and no
        // dialog.
        if (loadingReportProblemFlow.value) return

        Analytics.postEvent(NavigationAnalyticEvent(NavType.REPORT_PROBLEM, Drawer))

        // Connectivity is read here but only checked after the permission test. When the action is
        // not allowed, the method returns silently, even when offline.
        val isOnline = networkUtil.isOnline()

        if (syncModeService.isReportProblemAndSuggestFeatureAllowed().not()) return

        if (!isOnline) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        viewModelScope.doAsync {
            // The loading flag is raised when the async work starts, and it is cleared in both the
            // success and error branches so later taps get past the guard.
            loadingReportProblemFlow.value = true
            helpService.reportProblem()
        }
            .onSuccess {
                loadingReportProblemFlow.value = false
                // The value returned by reportProblem is opened as a link, and the drawer closes
                // only on this success path.
                openLink(it)
                closeDrawer()
            }
            .onError { e ->
                loadingReportProblemFlow.value = false
                Logs.e("Error create ServiceNow incident", e)
                // If the request fails, the handler falls back to composing an email from
                // helpService's report info and the localized body text. The drawer stays open in
                // this branch.
                sendEmail(helpService.getReportAProblemEmailInfo(R.string.report_email_body_text.toResourceString()))
            }
    }

    fun onReturnToAreaClicked() {
        Analytics.postEvent(LeaderReturnToMyAreaTappedAnalyticEvent())

        // When offline, this handler shows a specific message about needing a connection to return
        // to the area, rather than the shared not-connected dialog.
        val isOnline = networkUtil.isOnline()

        if (!isOnline) {
            dialogStateFlow.value = MessageDialogState(
                title = R.string.connection_error_title.toResourceString(),
                message = R.string.to_return_to_area_must_be_connected.toResourceString()
            )
            return
        }

        viewModelScope.doAsync { syncModeService.returnToArea() }
            .onSuccess {
                // On success, the user goes to the sync progress screen with default route
                // arguments.
                navigate(SyncProgressRoute())
            }
            .onError { e ->
                Logs.e("Error returning to my area", e)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    fun onSendInspirationClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.SEND_INSPIRATION, Drawer))
        // Opens the nurture screen with the Inspire category preselected by its category id.
        navigate(NurtureRoute(initialCategoryId = KnownNurtureMessageCategory.Inspire.categoryId))
        closeDrawer()
    }

    fun onSettingsClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.SETTINGS, Drawer))
        navigate(SettingsRoute)
        closeDrawer()
    }

    fun onSuggestFeatureClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.SUGGEST_FEATURE, Drawer))
        val isOnline = networkUtil.isOnline()

        // The checks run in the same order as report problem: a disallowed action returns
        // silently, and an offline device gets a dialog. Otherwise the URL opens synchronously,
        // with no loading state.
        if (syncModeService.isReportProblemAndSuggestFeatureAllowed().not()) return

        if (!isOnline) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        openLink(helpService.getSuggestFeatureUrl())
        closeDrawer()
    }

    fun onSyncBottomNavButtonClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.SYNC, BottomNav))
        navigateTopLevel(SyncTopLevelRoute)
    }

    /**
     * Uses the same top-level destination as the bottom-nav sync button, but also closes the
     * drawer.
     */
    fun onSyncClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.SYNC, Drawer))
        navigateTopLevel(SyncTopLevelRoute)
        closeDrawer()
    }

    fun onTasksClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.TASKS, Drawer))
        navigate(TaskListRoute)
        closeDrawer()
    }

    fun onTrainingModeBottomNavButtonClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.TRAINING_MODE, BottomNav))
        navigate(TrainingModeInfoRoute)
    }

    fun onUncontactedReferralsClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.UNCONTACTED, Drawer))
        // ReferralListRoute and UnreportedRoute below are built with their default arguments.
        navigate(ReferralListRoute())
        closeDrawer()
    }

    fun onUnitsClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.UNITS, Drawer))
        navigate(ChurchUnitListRoute)
        closeDrawer()
    }

    fun onUnreportedClicked(closeDrawer: () -> Unit) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.UNREPORTED, Drawer))
        navigate(UnreportedRoute())
        closeDrawer()
    }

    /**
     * The badge is recomputed first to pick up failures recorded while unsubscribed, and then the
     * view model subscribes for SyncFinishEvent. Each call should be paired with onViewStopped.
     */
    fun onViewStarted() {
        updateShowSyncBadge()
        EventBus.subscribe(this)
    }

    fun onViewStopped() {
        // After unsubscribing, finished syncs no longer refresh the badge until the next
        // onViewStarted.
        EventBus.unsubscribe(this)
    }
}
