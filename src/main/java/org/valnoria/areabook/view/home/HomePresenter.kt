/*
 * Drives the home screen, loading its sections and routing its taps. Before any other call,
 * setView and setRouter must supply homeView and homeRouter; onViewStarted then triggers each
 * section load. Loaded results are bound to homeView in success callbacks. Click handlers mostly
 * post an analytics event and then call a homeRouter move. Some fields are shared between methods:
 * badge-count flags feed the unreported routing choice, the group count feeds the groups header
 * toggle, and the current key indicator frequency feeds the carousel, the header title and the
 * view-all navigation.
 */
package org.valnoria.areabook.view.home

import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.valnoria.areabook.R
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.filter.StandardFilterType
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.CustomGroup
import org.valnoria.areabook.domain.AnnouncementsService
import org.valnoria.areabook.domain.ChurchUnitService
import org.valnoria.areabook.domain.QuickNoteService
import org.valnoria.areabook.domain.SyncModeService
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.TaskService
import org.valnoria.areabook.domain.analytics.home.HomeActionItemBadgeCountsAnalyticEvent
import org.valnoria.areabook.domain.analytics.home.HomeReorderGroupAnalyticEvent
import org.valnoria.areabook.domain.analytics.home.HomeSwipeToViewDailyKeyIndicatorsAnalyticEvent
import org.valnoria.areabook.domain.analytics.home.HomeSwipeToViewMonthlyKeyIndicatorsAnalyticEvent
import org.valnoria.areabook.domain.analytics.home.HomeSwipeToViewWeeklyKeyIndicatorsAnalyticEvent
import org.valnoria.areabook.domain.analytics.home.HomeTapGroupAnalyticEvent
import org.valnoria.areabook.domain.analytics.home.OpenTeachingRecordFromProgressingPeopleAnalyticEvent
import org.valnoria.areabook.domain.analytics.home.TapOnHomeAddGroupAnalyticEvent
import org.valnoria.areabook.domain.analytics.home.TapOnHomeKeyIndicatorViewAllAnalyticEvent
import org.valnoria.areabook.domain.analytics.home.TapOnHomeProgressingPeopleViewAllAnalyticEvent
import org.valnoria.areabook.domain.analytics.navigation.NavLocation
import org.valnoria.areabook.domain.analytics.navigation.NavType
import org.valnoria.areabook.domain.analytics.navigation.NavigationAnalyticEvent
import org.valnoria.areabook.domain.analytics.other.ReadPhoneStatePermissionEvent
import org.valnoria.areabook.domain.callerid.CallerIdService
import org.valnoria.areabook.domain.commitments.CommitmentService
import org.valnoria.areabook.domain.event.EventService
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.filter.FilterSettingsService
import org.valnoria.areabook.domain.goal.GoalService
import org.valnoria.areabook.domain.group.GroupService
import org.valnoria.areabook.domain.nurture.NurtureService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.training.TrainingItemService
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.custom.component.GroupChipClickedListener
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.util.displayName
import org.valnoria.areabook.view.util.toResourceString

class HomePresenter @Inject constructor(
    private val groupService: GroupService,
    internal val eventService: EventService,
    internal val personService: PersonService,
    internal val taskService: TaskService,
    internal val commitmentService: CommitmentService,
    private val callerIdService: CallerIdService,
    internal val quickNoteService: QuickNoteService,
    private val announcementsService: AnnouncementsService,
    internal val userService: UserService,
    internal val syncService: SyncService,
    private val syncModeService: SyncModeService,
    private val churchUnitService: ChurchUnitService,
    internal val trainingItemService: TrainingItemService,
    private val filterSettingsService: FilterSettingsService,
    internal val goalService: GoalService,
    internal val nurtureService: NurtureService,
) : BasePresenter<HomeView>(), GroupChipClickedListener, CustomGroupClickedListener, PersonClickListener {
    /**
     * Guards against opening two teaching records from quick repeated taps. The first tap sets
     * this flag, and it stays set until onViewResumed clears it.
     */
    private var isPersonTapDisabled = false

    /**
     * Assigned only by setRouter. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var homeRouter: HomeRouter

    /**
     * Assigned only by setView. Every load and click that touches the view needs it set first.
     */
    internal lateinit var homeView: HomeView

    /**
     * This flag and the next two are written by loadAllBadgeCounts and read by
     * unreportedActionItemClicked. They stay false until the counts have loaded.
     */
    var noUnreportedCommitments = false

    var noUnreportedContacts = false

    var noUnreportedLessons = false

    /**
     * Cached from the last successful loadGroups so groupsHeaderClicked can pass the count without
     * reloading. It is 0 until that load succeeds.
     */
    private var numberGroups = 0

    /**
     * Toggled by resourcesHeaderClicked. It lives on the presenter, so onViewStarted reapplies the
     * last state.
     */
    var expandResources = true

    /**
     * Toggled by groupsHeaderClicked and applied with numberGroups after the groups load.
     */
    var expandGroups = true

    /**
     * Starts at DAILY and is changed only by keyIndicatorPageSelected.
     */
    var currentKeyIndicatorsFrequency = KeyIndicatorFrequency.DAILY

    /**
     * The calls that touch homeView directly take effect in this order. The sections loaded
     * through doAsync or launch bind only in their callbacks, so the order in which their results
     * arrive is not fixed by the order of these calls.
     */
    fun onViewStarted() {
        loadSyncNotAllowedBanner()
        loadProgressingPeopleSection()
        loadKeyIndicatorsSection()
        homeView.showGroupsLayout()
        homeView.updateResourcesContentVisibility(expandResources)
        loadGroups()

        loadBadgeCounts()

        checkForPermissions()
    }

    /**
     * The banner is shown only when the user has not dismissed it and neither sync mode check
     * holds. This method never hides the banner; only onSyncNotAllowedDismissClicked does.
     */
    private fun loadSyncNotAllowedBanner() {
        if (!userService.isHideSyncNotAllowedBanner &&
            !syncModeService.isCheckForTransferNeeded() &&
            !syncModeService.isMtcSyncMode()
        ) {
            homeView.showSyncNotAllowedBanner()
        }
    }

    /**
     * Public, and also called from loadBadgeCounts. On failure the error is only logged and the
     * badge keeps whatever it showed before.
     */
    fun loadAnnouncementBadgeCount() {
        doAsync {
            announcementsService.getCountOfUnreadAnnouncements()
        }
            .onSuccess { homeView.bindAnnouncementBadgeCount(it) }
            .onError { Logs.e("Error loading announcement badge count", it) }
    }

    /**
     * The request is made only while caller ID is enabled and the permission is missing. The
     * answer comes back through processPermissionResult.
     */
    private fun checkForPermissions() {
        if (callerIdService.isCallerIdEnabled()) {
            //noinspection MissingPermission
            if (!homeView.isReadPhoneStatePermissionGranted()) {
                homeView.requestReadPhoneStatePermission()
            }
        }
    }

    private fun loadProgressingPeopleSection() {
        doAsync {
            // Followed-only people are excluded from the search before the service sorts by
            // status.
            val searchCriteria = SearchPeopleParams().also {
                it.isExcludeFollowedOnly = true
            }
            personService.getPeopleSortedByStatus(searchCriteria, 3)
        }
            .onSuccess(::processProgressingPeople)
            .onError { Logs.e("Error loading progressing people on home page", it) }
    }

    /**
     * Keeps only BEING_TAUGHT and INTERESTED people and shows at most three. For example, with
     * statuses [BEING_TAUGHT, other, INTERESTED, BEING_TAUGHT, INTERESTED], four people match and
     * the first three are bound. With no match, the empty message replaces the list.
     */
    private fun processProgressingPeople(full: List<ListPerson>) {
        val status = listOf(PersonStatus.BEING_TAUGHT, PersonStatus.INTERESTED)
        val progressing = full.filter { status.contains(it.status) }

        val progressingNotEmpty = progressing.isNotEmpty()
        if (progressingNotEmpty) {
            // subList is a view over progressing, which filter built as a new list, so no list
            // outside this method is shared.
            val finalPeopleList = if (progressing.size >= 3) progressing.subList(0, 3) else progressing
            homeView.bindProgressingPeople(finalPeopleList)

            homeView.hideProgressingPeopleEmptyMessage()
            homeView.showProgressingPeopleRecyclerView()
        } else {
            homeView.showProgressingPeopleEmptyMessage()
            homeView.hideProgressingPeopleRecyclerView()
        }
    }

    override fun setView(view: HomeView) {
        homeView = view
    }

    fun setRouter(router: HomeRouter) {
        homeRouter = router
    }

    fun onViewResumed() {
        isPersonTapDisabled = false
    }

    /**
     * The flag is set before the analytics event and navigation, so a second tap arriving during
     * the move is ignored.
     */
    override fun onPersonClick(viewItemPerson: ViewItemPerson) {
        if (!isPersonTapDisabled) {
            isPersonTapDisabled = true
            Analytics.postEvent(OpenTeachingRecordFromProgressingPeopleAnalyticEvent(viewItemPerson.status))
            homeRouter.moveToTeachingRecord(
                viewItemPerson.id,
                viewItemPerson.status,
                viewItemPerson.isThrottled,
                viewItemPerson.isHideMemberProgress
            )
        }
    }

    private fun loadKeyIndicatorsSection() {
        // When the feature is off, the section is hidden and the carousel dot and title are left
        // untouched.
        if (Feature.KEY_INDICATORS.isEnabled()) {
            homeView.updateSelectedKeyIndicatorCarouselDot(currentKeyIndicatorsFrequency)
            updateKeyIndicatorHeaderTitle()
            homeView.showKeyIndicatorsSection()
        } else {
            homeView.hideKeyIndicatorsSection()
        }
    }

    fun keyIndicatorsViewAllClicked() {
        // The current frequency is passed on, so the key indicators page opens on the same
        // frequency the carousel shows.
        Analytics.postEvent(TapOnHomeKeyIndicatorViewAllAnalyticEvent(currentKeyIndicatorsFrequency))
        homeRouter.moveToKeyIndicators(currentKeyIndicatorsFrequency)
    }

    fun progressingPeopleViewAllClicked() {
        Analytics.postEvent(TapOnHomeProgressingPeopleViewAllAnalyticEvent())

        // The Status standard filter is selected before moving, so it is already chosen when the
        // people page opens.
        filterSettingsService.selectStandardFilter(StandardFilterType.Status)
        homeRouter.moveToPeoplePage()
    }

    private fun loadGroups() {
        doAsync {
            groupService.getAllGroupSorted()
        }
            .onSuccess {
                // The count is stored before the visibility update, which takes it as an argument.
                // groupsHeaderClicked reuses it later.
                numberGroups = it.size
                homeView.bindGroups(it)
                homeView.updateGroupsContentVisibility(expandGroups, numberGroups)
            }
            .onError {
                Logs.e("Error loading groups on home page", it)
                homeView.showLoadingError()
            }
    }

    fun addGroupsButtonClicked() {
        Analytics.postEvent(TapOnHomeAddGroupAnalyticEvent())
        homeRouter.moveToAddGroup()
    }

    override fun onGroupChipClicked(customGroup: CustomGroup) {
        Analytics.postEvent(HomeTapGroupAnalyticEvent())
        homeRouter.moveToGroup(customGroup.id)
    }

    private fun loadBadgeCounts() {
        // loadAnnouncementBadgeCount runs its own work with doAsync; the other counts load in this
        // launch, in the presenter's coroutine scope.
        launch {
            loadAnnouncementBadgeCount()
            loadAllBadgeCounts()
        }
    }

    /**
     * The counts are fetched one after another in this coroutine. Any exception other than
     * cancellation stops the rest: nothing is bound and no analytics event is posted. Flags
     * assigned before the failure keep their new values.
     */
    private suspend fun loadAllBadgeCounts() {
        try {
            val uncontactedReferrals  = personService.getAllUncontactedReferralsCount()
            val uncontactedFollowups  = personService.getAllUncontactedFollowupsCount()
            val incompleteTasks  = taskService.getAllOverdueIncompleteTasksCount()
            val quickNotes  = quickNoteService.getQuickNotesNotPastKeepDate(true).size
            val unreportedLessons  = eventService.getCountOfAllUnreportedLessonsForPastSixWeeks()
            // Example: zero lessons sets noUnreportedLessons to true, which lets
            // unreportedActionItemClicked skip the lessons page.
            val noUnreportedLessons  = unreportedLessons == 0
            this.noUnreportedLessons = noUnreportedLessons
            val unreportedContacts  = eventService.getCountOfAllUnreportedContactsForPastSixWeeks()
            val noUnreportedContacts  = unreportedContacts == 0
            this.noUnreportedContacts = noUnreportedContacts
            val unreportedCommitments  = commitmentService.getUnreportedCommitmentsCount()
            noUnreportedCommitments = unreportedCommitments == 0
            // A single badge covers all three kinds. For example, 2 lessons, 0 commitments and 1
            // contact give 3.
            val numberOfUnreportedEvents  = unreportedLessons + unreportedCommitments + unreportedContacts

            val notSentNotices  = personService.getNotSentNoticesCount()
            val pendingNotices  = personService.getPendingNoticesCount()
            // Unset and rejected requests are counted together. For example, 2 unset and 1
            // rejected give a badge of 3.
            val unitRequests  = personService.getAllUnsetUnitRequests().size + personService.getAllRejectedUnitRequests().size
            val trainingItems  = trainingItemService.getUncompletedTrainingItemsCount()
            val overdueGoals  = goalService.getOverdueGoalPlansCount()
            val nurtureCount  = nurtureService.getPersonsToNurtureBadgeCount()

            // Only nine of the counts are sent to analytics. Overdue goals, pending notices, unit
            // requests and nurture are left out.
            Analytics.postEvent(HomeActionItemBadgeCountsAnalyticEvent(
                uncontactedReferrals,
                uncontactedFollowups,
                incompleteTasks,
                unreportedLessons,
                unreportedCommitments,
                unreportedContacts,
                quickNotes,
                trainingItems,
                notSentNotices,
            ))

            // Binding is switched to the main dispatcher because it updates homeView.
            withContext(Dispatchers.Main) {
                bindBadgeCounts(
                    homeView,
                    uncontactedReferrals,
                    uncontactedFollowups,
                    incompleteTasks,
                    numberOfUnreportedEvents,
                    quickNotes,
                    trainingItems,
                    overdueGoals,
                    notSentNotices,
                    pendingNotices,
                    unitRequests,
                    nurtureCount,
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is swallowed without logging
        } catch (e: Exception) {
            Logs.e("Error loading home page badge counts", e)
        }
    }

    fun resourcesHeaderClicked() {
        expandResources = !expandResources
        homeView.updateResourcesContentVisibility(expandResources)
    }

    fun groupsHeaderClicked() {
        expandGroups = !expandGroups
        homeView.updateGroupsContentVisibility(expandGroups, numberGroups)
    }

    /**
     * The first matching case wins. Lessons 0, commitments 0 and contacts 2 go to contacts.
     * Lessons 0 with commitments 3 go to commitments whatever the contacts count. Any lessons, all
     * zeros, or counts not yet loaded (all flags false) fall through to lessons.
     */
    fun unreportedActionItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.UNREPORTED, NavLocation.ActionItem))
        when {
            noUnreportedLessons && noUnreportedCommitments && !noUnreportedContacts -> homeRouter.moveToUnreportedContacts()
            noUnreportedLessons && !noUnreportedCommitments -> homeRouter.moveToUnreportedCommitments()
            else -> homeRouter.moveToUnreportedLessons()
        }
    }

    fun uncontactedActionItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.UNCONTACTED, NavLocation.ActionItem))
        homeRouter.moveToUncontacted()
    }

    fun followUpActionItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.FOLLOW_UP, NavLocation.ActionItem))
        homeRouter.moveToFollowUp()
    }

    fun goalsActionItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.GOALS, NavLocation.ActionItem))
        homeRouter.moveToGoals()
    }

    fun tasksActionItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.TASKS, NavLocation.ActionItem))
        homeRouter.moveToTasks()
    }

    fun quickNoteActionItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.QUICK_NOTES, NavLocation.ActionItem))
        homeRouter.moveToQuickNoteList()
    }

    fun unitRequestsActionItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.UNIT_REQUESTS, NavLocation.ActionItem))
        homeRouter.moveToUnitRequestList()
    }

    fun noticesActionItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.NOTICES, NavLocation.ActionItem))
        homeRouter.moveToNotices()
    }

    fun trainingActionItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.TRAINING_ITEMS, NavLocation.ActionItem))
        homeRouter.moveToTrainingItems()
    }

    fun nurtureActionItemClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.NURTURE, NavLocation.ActionItem))
        homeRouter.moveToNurtureList()
    }

    fun areaNotesResourceClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.AREA_NOTES, NavLocation.ActionItem))
        homeRouter.moveToAreaNotes()
    }

    /**
     * A single unit ID opens that unit directly. Zero or several IDs open the units list. A
     * failure shows the generic action error.
     */
    fun unitsResourceClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.UNITS, NavLocation.ActionItem))

        doAsync {
            churchUnitService.getAllIds()
        }
            .onSuccess {
                if (it.size == 1) {
                    homeRouter.moveToUnit(it.first())
                } else {
                    homeRouter.moveToUnits()
                }
            }
            .onError {
                homeView.showCompleteActionError()
            }
    }

    fun newMembersResourceClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.NEW_MEMBERS, NavLocation.ActionItem))
        homeRouter.moveToNewMembers()
    }

    fun recentReferralsResourceClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.RECENT_REFERRALS, NavLocation.ActionItem))
        homeRouter.moveToRecentReferrals()
    }

    fun reassignedRecordsResourceClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.REASSIGNED_RECORDS, NavLocation.ActionItem))
        // The training item is marked done before navigating. The same happens in
        // sendInspirationResourceClicked.
        TrainingItemType.VIEW_REASSIGNED_RECORDS.actionCompleted(this)
        homeRouter.moveToReassignedRecords()
    }

    fun sendInspirationResourceClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.SEND_INSPIRATION, NavLocation.ActionItem))
        TrainingItemType.SEND_INSPIRATION_HOME.actionCompleted(this)
        homeRouter.moveToSendInspiration()
    }

    fun missionariesResourceClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.MISSIONARIES, NavLocation.ActionItem))
        homeRouter.moveToMissionaries()
    }

    fun insightsResourceClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.INSIGHTS, NavLocation.ActionItem))
        homeRouter.moveToInsights()
    }

    override fun onCustomGroupClicked(id: String) {
        homeRouter.moveToGroup(id)
    }

    /**
     * The positions go straight to the service. On failure an error is shown, but the groups are
     * not rebound here.
     */
    fun reorderItem(
        originalPosition: Int,
        newPosition: Int
    ) {
        Analytics.postEvent(HomeReorderGroupAnalyticEvent())
        doAsync {
            groupService.reorderCustomGroupSortOrder(originalPosition, newPosition)
        }
            .onError {
                homeView.showCompleteActionError()
            }
    }

    /**
     * Position 0 maps to DAILY and 1 to WEEKLY. Every other value, including 2 or a negative, maps
     * to MONTHLY.
     */
    fun keyIndicatorPageSelected(position: Int) {
        val keyIndicatorFrequency = when (position) {
            0 -> {
                Analytics.postEvent(HomeSwipeToViewDailyKeyIndicatorsAnalyticEvent())
                KeyIndicatorFrequency.DAILY
            }

            1 -> {
                Analytics.postEvent(HomeSwipeToViewWeeklyKeyIndicatorsAnalyticEvent())
                KeyIndicatorFrequency.WEEKLY
            }

            else -> {
                Analytics.postEvent(HomeSwipeToViewMonthlyKeyIndicatorsAnalyticEvent())
                KeyIndicatorFrequency.MONTHLY
            }
        }

        currentKeyIndicatorsFrequency = keyIndicatorFrequency
        homeView.updateSelectedKeyIndicatorCarouselDot(currentKeyIndicatorsFrequency)
        updateKeyIndicatorHeaderTitle()
    }

    /**
     * The title is built as the key indicators string, then " | ", then the frequency's display
     * name.
     */
    private fun updateKeyIndicatorHeaderTitle() {
        homeView.updateKeyIndicatorHeaderTitle(
            "${R.string.key_indicators.toResourceString()} | ${currentKeyIndicatorsFrequency.displayName}"
        )
    }

    /**
     * An empty grantResults returns before any analytics event or caller ID change.
     */
    fun processPermissionResult(permissions: Array<out String>, grantResults: IntArray) {
        if (!grantResults.any()) {
            // this means the permission was cancelled
            return
        }

        // The event reports true only when every entry is granted. For example, [GRANTED, DENIED]
        // reports false and then turns caller ID off.
        Analytics.postEvent(ReadPhoneStatePermissionEvent(grantResults.all { it == PERMISSION_GRANTED }))

        if (grantResults.any { it != PERMISSION_GRANTED }) {
            callerIdService.setCallerIdEnabled(false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // only show caller id disabled on versions below 9
                return
            }
            homeView.showCallerIdDisabled()
        }
    }

    fun onAnnouncementsClicked() {
        Analytics.postEvent(NavigationAnalyticEvent(NavType.ANNOUNCEMENTS, NavLocation.Toolbar))
        homeRouter.moveToAnnouncements()
    }

    /**
     * The dismissal is stored on the user service, so loadSyncNotAllowedBanner will not show the
     * banner again.
     */
    fun onSyncNotAllowedDismissClicked() {
        userService.isHideSyncNotAllowedBanner = true
        homeView.hideSyncNotAllowedBanner()
    }

}
