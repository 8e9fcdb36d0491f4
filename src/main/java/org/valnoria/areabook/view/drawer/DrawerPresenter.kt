/*
 * Backs the navigation drawer and bottom navigation. Most selection handlers post a
 * NavigationAnalyticEvent and then ask the router to open a screen. Background work (doAsync and
 * launch) computes the sync badge, notice and unit-request visibility, missionary names and
 * sync-mode buttons, then pushes the results into the view. setView and setRouter must both run
 * before any handler, because the view and router are lateinit and read without checks. Events are
 * delivered only between onViewStarted and onViewStopped, which subscribe to and unsubscribe from
 * the EventBus.
 */
package org.valnoria.areabook.view.drawer

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ProsAreaMissionaryInfo
import org.valnoria.areabook.data.dto.UserDetails
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.filter.StandardFilterType
import org.valnoria.areabook.data.dto.sync.SyncMode
import org.valnoria.areabook.domain.AreaMissionariesService
import org.valnoria.areabook.domain.ChurchUnitService
import org.valnoria.areabook.domain.EraseService
import org.valnoria.areabook.domain.HelpService
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.SyncModeService
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.analytics.leader.LeaderLeaveAreaTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.leader.LeaderLeaveTrainingModeTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.leader.LeaderReturnToMyAreaTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.navigation.NavLocation
import org.valnoria.areabook.domain.analytics.navigation.NavType
import org.valnoria.areabook.domain.analytics.navigation.NavigationAnalyticEvent
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.filter.FilterSettingsService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.sync.RefreshSyncIconEvent
import org.valnoria.areabook.domain.sync.SyncActionMessageService
import org.valnoria.areabook.domain.sync.SyncFinishEvent
import org.valnoria.areabook.domain.sync.SyncStartEvent
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.EventBus
import org.valnoria.areabook.util.EventBusSubscriber
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.preferences.Preferences
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.leader.ReturnToMyAreaClickListener
import org.valnoria.areabook.view.util.LoadDataViewUtil
import org.valnoria.areabook.view.util.nameAndTitle

/**
 * The class implements ReturnToMyAreaClickListener so that loadData can register the presenter
 * itself as the return-to-area button's listener.
 */
class DrawerPresenter @Inject constructor(
    private val userService: UserService,
    private val syncService: SyncService,
    private val syncActionMessageService: SyncActionMessageService,
    private val syncModeService: SyncModeService,
    private val preferences: Preferences,
    private val settingsService: SettingsService,
    private val personService: PersonService,
    private val areaMissionariesService: AreaMissionariesService,
    private val networkUtil: NetworkUtil,
    private val eraseService: EraseService,
    private val churchUnitService: ChurchUnitService,
    private val loadDataViewUtil: LoadDataViewUtil,
    private val helpService: HelpService,
        private val filterSettingsService: FilterSettingsService
) : BasePresenter<DrawerView>(), EventBusSubscriber, ReturnToMyAreaClickListener {

    /**
     * The badge shows when any one of these checks is true. The `||` chain short-circuits, so once
     * a check is true the later suspend checks are not called. Because this is a suspend function,
     * it only runs inside the doAsync block in updateSyncBadge.
     */
    private suspend fun isShowSyncBadge() =
            syncService.isLatestAutoSyncFailed()
                    || syncService.isLatestSyncFailed()
                    || syncService.isLatestMemberSyncFailed()
                    || syncService.isLatestKeyIndicatorSyncFailed()
                    || syncService.isPendingTransfer()
                    || syncService.isUpgradeNeeded
                    || syncService.isAuthenticationNeeded
                    || syncActionMessageService.hasSyncActionMessage()

    /**
     * Set by setRouter. Any navigation handler that runs before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var drawerRouter: DrawerRouter
    /**
     * Set by setView. Every view update here assumes it has been assigned.
     */
    private lateinit var drawerView: DrawerView

    override fun setView(view: DrawerView) {
        drawerView = view
    }

    fun setRouter(drawerRouter: DrawerRouter) {
        this.drawerRouter = drawerRouter
    }

    /**
     * Subscribing comes before the first badge check, so a sync that starts after this point still
     * reaches onEvent. The icon is animated here only when an auto-update sync is already running,
     * because its SyncStartEvent may have been posted before this subscription.
     */
    fun onViewStarted() {

        EventBus.subscribe(this)

        updateSyncBadge()

        if (syncService.isSyncingAsAutoUpdate) {
            drawerView.animateSyncIcon()
        }

        showNoticesIfNeededInDrawer()
    }

    /**
     * Decides whether the notices, unit-requests and goals items are shown, based on counts loaded
     * in the background.
     */
    private fun showNoticesIfNeededInDrawer() {
        launch {
            try {
                val notSentNoticesCount = personService.getNotSentNoticesCount()
                val pendingNoticesCount = personService.getPendingNoticesCount()

                // Only list sizes are used. For example, 2 unset plus 1 rejected gives
                // unitRequestsCount 3.
                val unsetUnitRequestsCount = personService.getAllUnsetUnitRequests().size
                val rejectedUnitRequestsCount = personService.getAllRejectedUnitRequests().size

                val unitRequestsCount = unsetUnitRequestsCount + rejectedUnitRequestsCount

                // The counts are queried off the main thread, and the view is touched only after
                // switching to Main.
                withContext(Dispatchers.Main) {
                    if (notSentNoticesCount > 0 || pendingNoticesCount > 0) {
                        drawerView.showNoticesActionItem()
                    } else {
                        drawerView.hideNoticesActionItem()
                    }
                    // A positive count is not enough on its own; the BAPTISM_FORM feature must
                    // also be enabled. With 3 requests and the feature off, the item is hidden.
                    if (unitRequestsCount > 0 && Feature.BAPTISM_FORM.isEnabled()) {
                        drawerView.showUnitRequestsActionItem()
                    } else {
                        drawerView.hideUnitRequestsActionItem()
                    }
                    // The goals item depends only on the NEW_GOALS feature flag, not on any count.
                    if (Feature.NEW_GOALS.isEnabled()) {
                        drawerView.showGoalsActionItem()
                    } else {
                        drawerView.hideGoalsActionItem()
                    }
                }
            } catch (ignore: CancellationException) {
            } catch (e: Exception) {
                Logs.e("Error loading drawer for notices", e)
            }
        }

    }

    /**
     * Pairs with onViewStarted. After unsubscribing, sync events no longer reach this presenter,
     * so any running icon animation is cleared here rather than by a SyncFinishEvent.
     */
    fun onViewStopped() {
        EventBus.unsubscribe(this)
        drawerView.clearSyncIconAnimation()
    }

    /**
     * Only these three event types are passed to onEvent.
     */
    override fun isEventApplicable(event: Any): Boolean {
        return event is SyncStartEvent || event is SyncFinishEvent || event is RefreshSyncIconEvent
    }

    /**
     * Given the isEventApplicable filter, the else branch handles SyncFinishEvent and
     * RefreshSyncIconEvent. Both stop the animation and recompute the badge.
     */
    override fun onEvent(event: Any) {
        if (event is SyncStartEvent) {
            drawerView.animateSyncIcon()
        } else {
            refreshSyncIcon()
        }
    }

    /**
     * The boolean selects the analytics location. For example, true records BottomNav and false
     * records Drawer. The same pattern is used by onInsightsSelected and onSyncSelected.
     */
    fun onMissionariesSelected(isFromBottomNav: Boolean) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.MISSIONARIES, if (isFromBottomNav) NavLocation.BottomNav else NavLocation.Drawer))
        drawerRouter.moveToMissionaries()
    }

    fun onInsightsSelected(isFromBottomNav: Boolean) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.INSIGHTS, if (isFromBottomNav) NavLocation.BottomNav else NavLocation.Drawer))
        drawerRouter.moveToInsights()
    }

    /**
     * Unlike the handlers that take isFromBottomNav, this one always records BottomNav.
     */
    fun onTrainingModeSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.TRAINING_MODE, NavLocation.BottomNav))
        drawerRouter.moveToTrainingModeInfo()
    }

    fun onPeopleSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.PEOPLE, NavLocation.BottomNav))
        drawerRouter.moveToPeoplePage()
    }

    fun onMapSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.MAP, NavLocation.BottomNav))
        drawerRouter.moveToMapPage()
    }

    fun onSyncSelected(isFromBottomNav: Boolean) {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.SYNC, if (isFromBottomNav) NavLocation.BottomNav else NavLocation.Drawer))
        drawerRouter.moveToSyncPage()
    }

    fun onHomeSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.HOME, NavLocation.BottomNav))
        drawerRouter.moveToHome()
    }

    fun onCalendarSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.CALENDAR, NavLocation.BottomNav))
        drawerRouter.moveToCalendar()
    }

    fun onUnreportedSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.UNREPORTED, NavLocation.Drawer))
        drawerRouter.moveToUnreportedLessons()
    }

    fun onGoalsSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.GOALS, NavLocation.Drawer))
        drawerRouter.moveToGoals()
    }

    fun onTasksSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.TASKS, NavLocation.Drawer))
        drawerRouter.moveToTasks()
    }

    fun onNoticesSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.NOTICES, NavLocation.Drawer))
        drawerRouter.moveToNotices()
    }

    fun onUncontactedSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.UNCONTACTED, NavLocation.Drawer))
        drawerRouter.moveToUncontacted()
    }

    fun onFollowUpSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.FOLLOW_UP, NavLocation.Drawer))
        drawerRouter.moveToFollowUp()
    }

    fun onAreaNotesSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.AREA_NOTES, NavLocation.Drawer))
        drawerRouter.moveToAreaNotes()
    }

    fun onNewMembersSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.NEW_MEMBERS, NavLocation.Drawer))
        drawerRouter.moveToNewMembers()
    }

    fun onRecentReferralsSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.RECENT_REFERRALS, NavLocation.Drawer))
        drawerRouter.moveToRecentReferrals()
    }

    fun onReassignedRecordsSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.REASSIGNED_RECORDS, NavLocation.Drawer))
        drawerRouter.moveToReassignedRecords()
    }

    fun onSendInspirationSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.SEND_INSPIRATION, NavLocation.Drawer))
        drawerRouter.moveToSendInspiration()
    }

    fun onUnitRequestListSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.UNIT_REQUESTS, NavLocation.Drawer))
        drawerRouter.moveToUnitRequestList()
    }

    fun onQuickNoteListSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.QUICK_NOTES, NavLocation.Drawer))
        drawerRouter.moveToQuickNoteList()
    }

    fun onSettingsSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.SETTINGS, NavLocation.Drawer))
        drawerRouter.moveToSettings()
    }

    fun onAnnouncementsSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.ANNOUNCEMENTS, NavLocation.Drawer))
        drawerRouter.moveToAnnouncements()
    }

    /**
     * The analytics event is posted before either check, so it is recorded even when nothing
     * opens. If the sync mode disallows reporting, the method returns silently. If the device is
     * offline, an error is shown instead.
     */
    fun onReportProblemSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.REPORT_PROBLEM, NavLocation.Drawer))
        val online = networkUtil.isOnline()
        if (!syncModeService.isReportProblemAndSuggestFeatureAllowed()) {
            return
        }
        if (!online) {
            drawerView.showNotConnectedError(R.string.connect_then_retry)
            return
        }

        // The report URL is fetched in the background behind a delayed loading indicator. On
        // success the link is opened. On failure the error is logged, and the router launches the
        // report flow with helpService.reportAProblemEmailInfo.
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(drawerView, { helpService.reportProblem() }, { url -> drawerRouter.openLink(url) },
        { e ->
            Logs.e("Error creating service now incident", e)
            drawerRouter.launchReportAProblem(helpService.reportAProblemEmailInfo)
        }, this)
    }

    /**
     * Same gating as onReportProblemSelected, but the URL comes straight from helpService with no
     * background load, so no fallback path exists.
     */
    fun onSuggestFeatureSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.SUGGEST_FEATURE, NavLocation.Drawer))
        val online = networkUtil.isOnline()
        if (!syncModeService.isReportProblemAndSuggestFeatureAllowed()) {
            return
        }
        if (!online) {
            drawerView.showNotConnectedError(R.string.connect_then_retry)
            return
        }
        drawerRouter.openLink(helpService.suggestFeatureUrl)
    }

    /**
     * With exactly one unit id the unit opens directly. For example, [42] calls moveToUnit(42). An
     * empty list or several ids open the units list. A failed lookup shows the complete-action
     * error.
     */
    fun onUnitsSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.UNITS, NavLocation.Drawer))
        doAsync { churchUnitService.getAllIds() }
                .onSuccess { unitIds ->
                    if (unitIds.size == 1) {
                        drawerRouter.moveToUnit(unitIds.first())
                    } else {
                        drawerRouter.moveToUnits()
                    }
                }
                .onError {
                    drawerView.showCompleteActionError()
                }
    }

    fun getUserProsAreaId(): Long? { return userService.prosAreaId }

    /**
     * The router moves to missionaries only after eraseForMissionLeader succeeds. On failure the
     * error is only logged and the user stays on the current screen.
     */
    fun onLeaveAreaClicked() {
        Analytics.postEvent(LeaderLeaveAreaTappedAnalyticEvent())
        doAsync { eraseService.eraseForMissionLeader() }
                .onSuccess {
                    drawerRouter.moveToMissionaries()
                }
                .onError { e -> Logs.e("Error leaving area", e) }
    }

    /**
     * Leaving training mode and syncing run in one background block. The sync page opens only if
     * both succeed, and a failure in either is only logged.
     */
    fun onLeaveTrainingModeClicked() {
        Analytics.postEvent(LeaderLeaveTrainingModeTappedAnalyticEvent())
        doAsync {
            syncModeService.leaveMissionLeaderTrainingMode()
            syncService.sync()
        }
                .onSuccess {
                    drawerRouter.moveToSyncPage()
                }
                .onError { e -> Logs.e("Error leaving training mode", e) }
    }

    /**
     * Binds the teaching area immediately, then loads area missionaries in the background to fill
     * names, leader items, sync-mode buttons and build info.
     */
    fun loadData() {
        val userDetails = userService.userDetails
        // Mission and uk are read from preferences only for support users. Other users pass null
        // for both.
        val mission = if (userService.isSupportUser) preferences.mission else null
        val uk = if (userService.isSupportUser) preferences.uk else null
        val prosAreaName = userDetails.prosAreaName
        drawerView.bindTeachingArea(prosAreaName, mission, uk)
        // The section header takes the area name only when one exists and the user is synced into
        // an area other than their own.
        if (prosAreaName != null && !userService.isUserSyncedIntoOwnArea) {
            drawerView.changeAreaNameSectionHeaderTitle(prosAreaName)
        }
        doAsync { areaMissionariesService.getAreaMissionaries() }
                .onSuccess { missionaries ->
                    bindNames(missionaries, userDetails)
                    if (userService.isUserLeader) {
                        drawerView.showLeadershipMenuGroup()
                    }
                    // Leadership insights need both leader status and a recorded last full sync
                    // app version. A leader with no completed full sync sees the menu group but
                    // not insights.
                    if (userService.isUserLeader && syncService.getLastFullSyncAppVersion() != null) {
                        drawerView.showLeadershipInsights()
                    }
                    // Only these three sync modes add a button. Every other mode leaves the
                    // buttons as they are.
                    when (syncModeService.getSyncMode()) {
                        SyncMode.MISSION_LEADER_TRAINING_MODE -> drawerView.showLeaveTrainingModeButton()
                        SyncMode.MISSION_LEADER_IN_OTHER_AREA -> drawerView.showLeaveAreaButton()
                        SyncMode.YOUNG_MISSION_LEADER_IN_OTHER_AREA -> {
                            drawerView.showReturnToMyAreaButton()
                            drawerView.setReturnToMyAreaButtonClickListener(this)
                        }
                        else -> Unit
                    }
                    // Build info is bound only for support users who have not chosen to hide debug
                    // data. Everyone else gets it hidden.
                    if (userService.isSupportUser && !settingsService.isHideDebugData) {
                        drawerView.bindBuildInfo(settingsService.laneTypeDisplay)
                    } else {
                        drawerView.hideBuildInfo()
                    }
                }
                .onError { e ->
                    Logs.e("Error loading missionaries names and titles", e)
                }
    }

    /**
     * When the user is synced into their own area, the fetched missionaries are ignored and only
     * the user's own name and title are shown. Otherwise one entry is produced per area
     * missionary, in list order.
     */
    private fun bindNames(missionaries: List<ProsAreaMissionaryInfo>, userDetails: UserDetails) {
        val missionaryMap = if (userService.isUserSyncedIntoOwnArea) listOf(userDetails) else missionaries
        val names = missionaryMap.map { missionary -> missionary.nameAndTitle }
        drawerView.bindNames(names)
    }

    /**
     * Runs on SyncFinishEvent and RefreshSyncIconEvent, so the animation stops before the badge is
     * recomputed.
     */
    private fun refreshSyncIcon() {
        drawerView.clearSyncIconAnimation()
        updateSyncBadge()
    }

    /**
     * Shows or hides the badge from isShowSyncBadge. If a check throws, the error is logged and
     * the badge keeps its previous state.
     */
    private fun updateSyncBadge() {
        doAsync { isShowSyncBadge() }
                .onSuccess { isShowSyncBadge ->
                    if (isShowSyncBadge) drawerView.showSyncBadgeImageView() else drawerView.hideSyncBadgeImageView()
                }
                .onError { e -> Logs.e("Problem updating the sync badge on the bottom navigation", e) }
    }

    /**
     * Only reachable through the listener registered in loadData for
     * YOUNG_MISSION_LEADER_IN_OTHER_AREA. Offline, it shows a connection message and does nothing
     * else. Online, sync progress opens only after returnToArea succeeds.
     */
    override fun onReturnToMyAreaClicked() {
        Analytics.postEvent(LeaderReturnToMyAreaTappedAnalyticEvent())
        if (!networkUtil.isOnline()) {
            drawerView.showNotConnectedError(R.string.to_return_to_area_must_be_connected)
        } else {
            doAsync { syncModeService.returnToArea() }
                    .onSuccess { drawerRouter.moveToSyncProgress() }
                    .onError { e ->
                        Logs.e("Error returning to my area", e)
                        drawerView.showCompleteActionError()
                    }
        }
    }

    /**
     * Unlike onNewMembersSelected, this handler and the two after it only select a standard people
     * filter and do not call the router, though they post the same NavType.
     */
    fun onMoveToNewMembersSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.NEW_MEMBERS, NavLocation.Drawer))
        filterSettingsService.selectStandardFilter(StandardFilterType.RecentConverts)
    }

    fun onMoveToRecentReferralsSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.RECENT_REFERRALS, NavLocation.Drawer))
        filterSettingsService.selectStandardFilter(StandardFilterType.RecentReferrals)
    }

    fun onMoveToReassignedRecordsSelected() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.REASSIGNED_RECORDS, NavLocation.Drawer))
        filterSettingsService.selectStandardFilter(StandardFilterType.RecentReassigned)
    }
}
