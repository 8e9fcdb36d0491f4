/*
 * Base activity that puts a navigation drawer and a bottom navigation bar on any screen and
 * connects both to one DrawerPresenter. The activity is the presenter's view, taking header text,
 * menu visibility, sync animation and the loading dialog from it, and also its router, opening the
 * screen the presenter picks. Clicks on drawer items and bottom-bar icons only call presenter
 * methods; the presenter then calls back into one of the moveTo methods here. onCreate must
 * restore the presenter's state and attach view and router before any click handlers are built,
 * and the later lifecycle callbacks forward start, stop, resume, destroy and save to the same
 * presenter.
 */
package org.valnoria.areabook.view.drawer

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding
import com.evernote.android.state.StateSaver
import com.google.android.material.navigation.NavigationView
import dagger.hilt.EntryPoints
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.EmailInfo
import org.valnoria.areabook.data.dto.people.NameAndTitle
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerHeaderBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.core.applicationContext as injectedContext
import org.valnoria.areabook.view.BaseViewBindingActivity
import org.valnoria.areabook.view.TopLevelActivity
import org.valnoria.areabook.view.TopLevelActivityEnum
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.areanotes.AreaNotesActivity
import org.valnoria.areabook.view.calendar.CalendarActivity
import org.valnoria.areabook.view.dataprivacy.notices.NoticesActivity
import org.valnoria.areabook.view.followup.FollowupActivity
import org.valnoria.areabook.view.goal.list.GoalListActivity
import org.valnoria.areabook.view.help.announcements.AnnouncementsActivity
import org.valnoria.areabook.view.home.HomeActivity
import org.valnoria.areabook.view.leader.ReturnToMyAreaClickListener
import org.valnoria.areabook.view.leader.insights.InsightsActivity
import org.valnoria.areabook.view.leader.missionaries.LeaderMissionariesActivity
import org.valnoria.areabook.view.leader.trainingmode.TrainingModeInfoActivity
import org.valnoria.areabook.view.map.MapActivity
import org.valnoria.areabook.view.nurture.list.NurtureListActivity
import org.valnoria.areabook.view.people.PeopleActivity
import org.valnoria.areabook.view.quicknote.list.QuickNoteListActivity
import org.valnoria.areabook.view.sendinspiration.SendInspirationActivity
import org.valnoria.areabook.view.settings.SettingsActivity
import org.valnoria.areabook.view.sync.SyncActivity
import org.valnoria.areabook.view.sync.syncprogress.SyncProgressActivity
import org.valnoria.areabook.view.tasks.tasks.TasksActivity
import org.valnoria.areabook.view.training.TrainingItemsActivity
import org.valnoria.areabook.view.uncontacted.UncontactedActivity
import org.valnoria.areabook.view.unitrequests.UnitRequestListActivity
import org.valnoria.areabook.view.units.ChurchUnitsActivity
import org.valnoria.areabook.view.units.unit.ChurchUnitActivity
import org.valnoria.areabook.view.unreported.UnreportedActivity
import org.valnoria.areabook.view.util.createProgressDialog
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.setClickDisabledUntilResume
import org.valnoria.areabook.view.util.setOnClickListenerDisablesUntilResume
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

/**
 * Subclasses supply the toolbar, drawer layout, navigation and bottom-bar bindings and a title
 * resource. Everything else about drawer and bottom-bar behaviour is shared here.
 */
@Suppress("LeakingThis")
abstract class DrawerActivity<VB: ViewBinding> : BaseViewBindingActivity<VB>(), DrawerView, DrawerRouter {

    /**
     * Resolved once per activity instance through the Injector entry point declared below, using
     * the application context, so it exists before onCreate runs. It is a var, so it can be
     * reassigned, but onCreate attaches view and router to whatever instance is set at that
     * moment.
     */
    var drawerPresenter: DrawerPresenter = EntryPoints.get(injectedContext, Injector::class.java).drawerPresenter

    /**
     * Stays null until the end of onCreate, so showLoadingData and hideLoadingData do nothing if
     * the presenter calls them earlier.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * These abstract bindings are read from onCreate onward (toolbar, title, drawer and bottom-bar
     * setup), so a subclass must make them readable by then.
     */
    abstract val drawerNavigationBinding: DrawerNavigationBinding
    abstract val navigationDrawerLayout: DrawerLayout
    abstract val toolbarTitleId: Int
    abstract val toolbar: Toolbar
    abstract val bottomNavBinding: BottomNavBinding
    /**
     * When null, no drawer entry is highlighted in onStart. Otherwise it is a view id that is
     * looked up and treated as a DrawerMenuItem.
     */
    open val navigationMenuItemId: Int? = null
    /**
     * The getter always returns the resource string for toolbarTitleId, not the last value given
     * to the setter. The setter only writes to the toolbar.
     */
    open var toolbarTitle: String
        get() = getString(toolbarTitleId)
        set(title) = toolbar.setTitle(title)

    private val navigationMenu: NavigationView
        get() = drawerNavigationBinding.navigationMenu

    private val drawerHeaderBinding: DrawerHeaderBinding
        get() = drawerNavigationBinding.drawerHeader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved presenter state is put back before the presenter gets its view and router, so it
        // is already in place when it first talks to this activity.
        StateSaver.restoreInstanceState(drawerPresenter, savedInstanceState)
        drawerPresenter.setView(this)
        drawerPresenter.setRouter(this)

        // The toolbar's navigation icon goes through onBackPressed, so an open drawer is closed
        // first instead of the screen being left.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // This self-assignment pushes the getter's value (the resource title, or a subclass
        // override) through the setter onto the toolbar before it becomes the support action bar.
        toolbarTitle = toolbarTitle

        setSupportActionBar(toolbar)

        // Both init methods read drawerPresenter.getUserProsAreaId(), so they must run after the
        // presenter is set up above.
        initDrawer()
        initBottomNav()

        // The dialog is built once and reused for every showLoadingData/hideLoadingData pair.
        progressDialog = createProgressDialog()
        progressDialog?.setMessage(R.string.loading.toResourceString())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so header and menu data are reloaded whenever
        // the user returns to this screen.
        drawerPresenter.loadData()
    }

    override fun onStart() {
        super.onStart()

        // If the id does not resolve to a DrawerMenuItem in this layout, the safe call skips
        // highlighting.
        navigationMenuItemId?.let { menuItemId ->
            val item: DrawerMenuItem? = findViewById(menuItemId)
            item?.showAsSelected()
        }

        drawerPresenter.onViewStarted()
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onViewStarted in onStart, so the presenter sees matching start and stop calls
        // for each visible period.
        drawerPresenter.onViewStopped()
    }

    /**
     * The area text is always assigned, so null clears it. Mission and user are set and revealed
     * only when non-null, and a later null leaves the earlier text and visibility untouched.
     */
    override fun bindTeachingArea(teachingAreaName: String?, missionName: String?, user: String?) {
        drawerHeaderBinding.drawerHeaderProsAreaTextView.text = teachingAreaName

        missionName?.let {
            drawerHeaderBinding.drawerHeaderMissionTextView.text = it
            drawerHeaderBinding.drawerHeaderMissionTextView.show()
        }

        user?.let {
            drawerHeaderBinding.drawerHeaderUserTextView.text = it
            drawerHeaderBinding.drawerHeaderUserTextView.show()
        }
    }

    override fun bindNames(names: List<NameAndTitle>) {
        // A new adapter is built on each call, replacing the whole list rather than updating it.
        drawerHeaderBinding.drawerHeaderMissionariesRecyclerView.adapter = DrawerHeaderMissionariesAdapter(names)
    }

    /**
     * Only the lane comes from the caller, and it is formatted as in "Beta" becoming "Beta Lane".
     * The build, commit and branch lines use fixed literals. The container is shown last, after
     * all four lines are filled.
     */
    override fun bindBuildInfo(lane: String) {
        val drawerHeaderLaneTextView = drawerHeaderBinding.drawerHeaderLaneTextView
        drawerHeaderLaneTextView.text = String.format("%s Lane", lane)
        drawerHeaderLaneTextView.show()
        val drawerHeaderBuildNumberTextView = drawerHeaderBinding.drawerHeaderBuildNumberTextView
        drawerHeaderBuildNumberTextView.text = String.format("Build %s", "4")
        drawerHeaderBuildNumberTextView.show()
        val drawerHeaderCommitHashTextView = drawerHeaderBinding.drawerHeaderCommitHashTextView
        drawerHeaderCommitHashTextView.text =
            String.format("Commit: %s", "f37b7645c")
        drawerHeaderCommitHashTextView.show()
        val drawerHeaderBranchTextView = drawerHeaderBinding.drawerHeaderBranchTextView
        drawerHeaderBranchTextView.text = String.format("Branch: %s", "release/5.4.2")
        drawerHeaderBranchTextView.show()
        drawerHeaderBinding.drawerHeaderBuildInfoLayout.show()
    }

    override fun hideBuildInfo() {
        // Hides only the container; the four inner text views keep their text and visibility for
        // the next bindBuildInfo.
        drawerHeaderBinding.drawerHeaderBuildInfoLayout.hide()
    }

    /**
     * Subclasses override this to change what back does once the drawer is closed. Calling super
     * here skips the drawer check in onBackPressed.
     */
    open fun doBackPressed() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        if (navigationDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            navigationDrawerLayout.closeDrawer(GravityCompat.START)
        } else {
            doBackPressed()
        }
    }

    /**
     * Every moveTo method below follows this pattern unless noted. handleDrawerMenuItemClicked
     * marks the navigation menu click-disabled before the presenter runs. If this activity is
     * already the destination, nothing is launched, so the flag is cleared here to keep the menu
     * usable; otherwise the flag is left set while the other screen starts.
     */
    override fun moveToMissionaries() {
        if (this !is LeaderMissionariesActivity) {
            LeaderMissionariesActivity.start(this)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToInsights() {
        if (this !is InsightsActivity) {
            InsightsActivity.start(this)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToTrainingModeInfo() {
        if (this !is TrainingModeInfoActivity) {
            TrainingModeInfoActivity.start(this)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    /**
     * People, Maps, Sync, Home and Calendar open through TopLevelActivity.startTopLevelActivity
     * with their enum entry and false, not through the screen's own start method.
     */
    override fun moveToPeoplePage() {
        if (this !is PeopleActivity) {
            TopLevelActivity.startTopLevelActivity(this, TopLevelActivityEnum.PEOPLE, false)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToMapPage() {
        if (this !is MapActivity) {
            TopLevelActivity.startTopLevelActivity(this, TopLevelActivityEnum.MAPS, false)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToUncontacted() {
        if (this !is UncontactedActivity) {
            UncontactedActivity.start(this)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToFollowUp() {
        if (this !is FollowupActivity) {
            FollowupActivity.start(this)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToGoals() {
        if (this !is GoalListActivity) {
            GoalListActivity.start(this)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToTasks() {
        if (this !is TasksActivity) {
            TasksActivity.start(this)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToUnreportedLessons() {
        if (this !is UnreportedActivity) {
            UnreportedActivity.start(this)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToAreaNotes() {
        if (this !is AreaNotesActivity) {
            AreaNotesActivity.start(this)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToNotices() {
        if (this !is NoticesActivity) {
            NoticesActivity.start(this)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToTrainingItems() {
        if (this !is TrainingItemsActivity) {
            TrainingItemsActivity.start(this)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToSyncPage() {
        if (this !is SyncActivity) {
            TopLevelActivity.startTopLevelActivity(this, TopLevelActivityEnum.SYNC, false)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    /**
     * Unlike the other routes, this one always launches, even from SyncProgressActivity itself,
     * and never touches the menu's click-disabled flag.
     */
    override fun moveToSyncProgress() {
        SyncProgressActivity.start(this)
    }

    override fun moveToSettings() {
        if (this !is SettingsActivity) {
            SettingsActivity.start(this)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToHome() {
        if (this !is HomeActivity) {
            TopLevelActivity.startTopLevelActivity(this, TopLevelActivityEnum.HOME, false)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToCalendar() {
        if (this !is CalendarActivity) {
            TopLevelActivity.startTopLevelActivity(this, TopLevelActivityEnum.CALENDAR, false)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToUnitRequestList() {
        if (this !is UnitRequestListActivity) {
            UnitRequestListActivity.start(this)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToNurtureList() {
        if (this !is NurtureListActivity) {
            NurtureListActivity.start(this)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToQuickNoteList() {
        if (this !is QuickNoteListActivity) {
            QuickNoteListActivity.start(this)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToAnnouncements() {
        if (this !is AnnouncementsActivity) {
            AnnouncementsActivity.start(this)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun moveToUnits() {
        if (this !is ChurchUnitsActivity) {
            ChurchUnitsActivity.start(this)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    /**
     * If this is already a ChurchUnitActivity, unitId is ignored and no launch happens, even when
     * it names a different unit.
     */
    override fun moveToUnit(unitId: Long) {
        if (this !is ChurchUnitActivity) {
            ChurchUnitActivity.start(this, unitId)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    /**
     * From another screen, the presenter is told about the selection before moveToPeoplePage opens
     * People. From People itself, the list switches in place and nothing is launched. The two
     * methods below follow the same shape.
     */
    override fun moveToNewMembers() {
        if (this !is PeopleActivity) {
            drawerPresenter.onMoveToNewMembersSelected()
            moveToPeoplePage()
        } else {
            navigationMenu.isClickDisabled = false
            (this as PeopleActivity).showRecentConvertList()
        }
    }

    override fun moveToRecentReferrals() {
        if (this !is PeopleActivity) {
            drawerPresenter.onMoveToRecentReferralsSelected()
            moveToPeoplePage()
        } else {
            navigationMenu.isClickDisabled = false
            (this as PeopleActivity).showRecentReferralsList()
        }
    }

    override fun moveToReassignedRecords() {
        if (this !is PeopleActivity) {
            drawerPresenter.onMoveToReassignedRecordsSelected()
            moveToPeoplePage()
        } else {
            navigationMenu.isClickDisabled = false
            (this as PeopleActivity).showRecentReassignedList()
        }
    }

    override fun moveToSendInspiration() {
        if (this !is SendInspirationActivity) {
            SendInspirationActivity.start(this)
        } else {
            navigationMenu.isClickDisabled = false
        }
    }

    override fun showLeaveAreaButton() {
        drawerHeaderBinding.drawerHeaderLeaveAreaButton.show()
    }

    override fun showLeaveTrainingModeButton() {
        drawerHeaderBinding.drawerHeaderLeaveTrainingModeButton.show()
    }

    override fun showSyncBadgeImageView() {
        bottomNavBinding.bottomNavSyncBadgeImageView.show()
    }

    override fun hideSyncBadgeImageView() {
        bottomNavBinding.bottomNavSyncBadgeImageView.hide()
    }

    /**
     * Open so subclasses can replace it. Without a teaching area the whole bar is hidden and no
     * listeners are attached.
     */
    open fun initBottomNav() {
        if (drawerPresenter.getUserProsAreaId() == null) {
            bottomNavBinding.bottomNavLayout.hide()
            return
        }

        bottomNavBinding.bottomNavLayout.show()

        // The binding's views are nullable because the bottom bar exists in two layouts. The icon
        // layout is chosen when the home image view is present, and the text layout otherwise.
        // Both sets call the same presenter methods, and sync passes true here while the drawer's
        // sync item passes false.
        if (bottomNavBinding.bottomNavHomeImageView != null) {
            bottomNavBinding.bottomNavHomeImageView?.setOnClickListenerDisablesUntilResume(this) {
                drawerPresenter.onHomeSelected()
            }
            bottomNavBinding.bottomNavPeopleImageView?.setOnClickListenerDisablesUntilResume(this) {
                drawerPresenter.onPeopleSelected()
            }
            bottomNavBinding.bottomNavMapImageView?.setOnClickListenerDisablesUntilResume(this) {
                drawerPresenter.onMapSelected()
            }
            bottomNavBinding.bottomNavSyncNoTextLayout?.setOnClickListenerDisablesUntilResume(this) {
                drawerPresenter.onSyncSelected(true)
            }
            bottomNavBinding.bottomNavCalendarImageView?.setOnClickListenerDisablesUntilResume(this) {
                drawerPresenter.onCalendarSelected()
            }
        } else {
            bottomNavBinding.bottomNavHomeTextView?.setOnClickListenerDisablesUntilResume(this) {
                drawerPresenter.onHomeSelected()
            }
            bottomNavBinding.bottomNavPeopleTextView?.setOnClickListenerDisablesUntilResume(this) {
                drawerPresenter.onPeopleSelected()
            }
            bottomNavBinding.bottomNavMapTextView?.setOnClickListenerDisablesUntilResume(this) {
                drawerPresenter.onMapSelected()
            }
            bottomNavBinding.bottomNavSyncLayout?.setOnClickListenerDisablesUntilResume(this) {
                drawerPresenter.onSyncSelected(true)
            }
            bottomNavBinding.bottomNavCalendarTextView?.setOnClickListenerDisablesUntilResume(this) {
                drawerPresenter.onCalendarSelected()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is terminated after the platform's own teardown, as the last step of this
        // activity's life.
        drawerPresenter.terminate()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after super so the presenter's fields sit in the same bundle that onCreate later
        // passes to restoreInstanceState.
        StateSaver.saveInstanceState(drawerPresenter, outState)
    }

    /**
     * Public entry for subclasses or their views to open the drawer from the start edge, the same
     * side that onBackPressed and closeDrawer act on.
     */
    fun openNavigationDrawer() {
        navigationDrawerLayout.openDrawer(GravityCompat.START)
    }

    override fun hideNoticesActionItem() {
        drawerNavigationBinding.drawerMenuNoticesItem.hide()
    }

    override fun showNoticesActionItem() {
        drawerNavigationBinding.drawerMenuNoticesItem.show()
    }

    override fun showUnitRequestsActionItem() {
        drawerNavigationBinding.drawerMenuUnitRequestsItem.show()
    }

    override fun hideUnitRequestsActionItem() {
        drawerNavigationBinding.drawerMenuUnitRequestsItem.hide()
    }

    override fun showGoalsActionItem() {
        drawerNavigationBinding.drawerMenuGoalsItem.show()
    }

    override fun hideGoalsActionItem() {
        drawerNavigationBinding.drawerMenuGoalsItem.hide()
    }

    override fun showLeadershipMenuGroup() {
        drawerNavigationBinding.drawerLeadershipMenuItems.show()
    }

    override fun showLeadershipInsights() {
        drawerNavigationBinding.drawerMenuInsightsItem.show()
    }

    /**
     * The icon spins around its own centre (0.5, 0.5 relative to itself) one full turn per 3000 ms
     * at constant speed, about 120 degrees a second. It repeats until clearSyncIconAnimation is
     * called.
     */
    override fun animateSyncIcon() {
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 3000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.interpolator = LinearInterpolator()
        bottomNavBinding.bottomNavSyncIconImageView.startAnimation(rotateAnimation)
    }

    override fun clearSyncIconAnimation() {
        bottomNavBinding.bottomNavSyncIconImageView.clearAnimation()
    }

    override fun closeDrawer() {
        navigationDrawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * If the menu is already click-disabled, no drawer listeners are attached at all. Missionaries
     * and Insights are bound before the area check, so they work for a user without a teaching
     * area. All other items, and the leave-area and leave-training buttons, are bound only when an
     * area id exists; without one, the area and tools groups are hidden.
     */
    private fun initDrawer() {
        if (navigationMenu.isClickDisabled) {
            return
        }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuMissionariesItem) { drawerPresenter.onMissionariesSelected(false) }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuInsightsItem) { drawerPresenter.onInsightsSelected(false) }

        if (drawerPresenter.getUserProsAreaId() == null) {
            drawerNavigationBinding.drawerAreaMenuItems.hide()
            drawerNavigationBinding.drawerToolsMenuItems.hide()
            return
        }

        drawerHeaderBinding.drawerHeaderLeaveAreaButton.setOnClickListener {
            drawerPresenter.onLeaveAreaClicked()
        }

        drawerHeaderBinding.drawerHeaderLeaveTrainingModeButton.setOnClickListener {
            drawerPresenter.onLeaveTrainingModeClicked()
        }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuUncontactedItem) { drawerPresenter.onUncontactedSelected() }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuFollowUpItem) { drawerPresenter.onFollowUpSelected() }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuGoalsItem) { drawerPresenter.onGoalsSelected() }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuTasksItem) { drawerPresenter.onTasksSelected() }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuUnreportedItem) { drawerPresenter.onUnreportedSelected() }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuNoticesItem) { drawerPresenter.onNoticesSelected() }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuQuickNotesItem) { drawerPresenter.onQuickNoteListSelected() }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuUnitRequestsItem) { drawerPresenter.onUnitRequestListSelected() }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuAreaNotesItem) { drawerPresenter.onAreaNotesSelected() }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuNewMembersItem) { drawerPresenter.onNewMembersSelected() }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuRecentReferralsItem) { drawerPresenter.onRecentReferralsSelected() }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuReassignedRecordsItem) { drawerPresenter.onReassignedRecordsSelected() }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuSendInspirationItem) { drawerPresenter.onSendInspirationSelected() }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuSettingsItem) { drawerPresenter.onSettingsSelected() }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuSyncItem) { drawerPresenter.onSyncSelected(false) }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuAnnouncementsItem) { drawerPresenter.onAnnouncementsSelected() }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuReportProblemItem) { drawerPresenter.onReportProblemSelected() }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuSuggestFeatureItem) { drawerPresenter.onSuggestFeatureSelected() }

        handleDrawerMenuItemClicked(drawerNavigationBinding.drawerMenuUnitsItem) { drawerPresenter.onUnitsSelected() }
    }

    /**
     * A null item, meaning one absent from this layout, is skipped. On click the menu is marked
     * disabled before the presenter runs, so a moveTo method that finds itself on the destination
     * clears the flag. The drawer is closed after the action in every case.
     */
    private fun handleDrawerMenuItemClicked(drawerMenuItem: DrawerMenuItem?, clickAction: () -> Unit) {
        drawerMenuItem?.setOnClickListener {
            navigationMenu.setClickDisabledUntilResume(this)
            clickAction.invoke()
            closeDrawer()
        }
    }

    /**
     * Hilt entry point that drawerPresenter uses to fetch the presenter from the application
     * context instead of through field injection.
     */
    interface Injector {
        val drawerPresenter: DrawerPresenter
    }

    override fun showReturnToMyAreaButton() {
        drawerHeaderBinding.drawerHeaderReturnToMyAreaButton.show()
    }

    /**
     * A null listener removes any earlier click handler, leaving the button with no click action.
     */
    override fun setReturnToMyAreaButtonClickListener(returnToMyAreaClickListener : ReturnToMyAreaClickListener?) {
        if (returnToMyAreaClickListener != null) {
            drawerHeaderBinding.drawerHeaderReturnToMyAreaButton.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                    returnToMyAreaClickListener.onReturnToMyAreaClicked()
                }
            })
        } else {
            drawerHeaderBinding.drawerHeaderReturnToMyAreaButton.setOnClickListener(null)
        }
    }

    override fun changeAreaNameSectionHeaderTitle(title: String) {
        // Sets the title of the area section header, so the presenter can relabel that section at
        // run time.
        drawerNavigationBinding.drawerMenuAreaSectionHeader.title = title
    }

    override fun showNotConnectedError(errorTextResourceId: Int) {
        // Shows a fixed connection-error title with the caller's message resource through
        // AlertBuilder.
        AlertBuilder(R.string.connection_error_title, errorTextResourceId).show(this)
    }

    override fun openLink(url: String) {
        // Delegates to externalIntentUtil from the base class with this activity as context.
        externalIntentUtil.openLink(this, url)
    }

    /**
     * The info argument is not used. Every load shares the one dialog, so with overlapping loads
     * the first hideLoadingData dismisses it for all of them.
     */
    override fun showLoadingData(info: Any?) {
        progressDialog?.show()
    }

    override fun hideLoadingData(info: Any?) {
        progressDialog?.dismiss()
    }

    override fun launchReportAProblem(emailInfo: EmailInfo) {
        // Hands the prepared EmailInfo to sendEmail from the base class; this method adds nothing
        // of its own.
        sendEmail(emailInfo)
    }
}
