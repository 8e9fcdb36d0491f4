/*
 * Hosts the home screen: the top-level base class is handed the toolbar, drawer and
 * bottom-navigation views from the inflated binding, and the screen body comes from a new
 * HomeFragment. The activity is also the router that the fragment gives its presenter. It turns
 * each navigation request into the start of another activity. It listens to the home exploding FAB
 * too, posting an analytics event before opening each add or report screen. A back press first
 * closes an open FAB menu before normal back handling applies.
 */
package org.valnoria.areabook.view.home

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.databinding.ActivityHomeBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.analytics.home.HomeAddGoalAnalyticEvent
import org.valnoria.areabook.domain.analytics.home.HomeAddPersonAnalyticEvent
import org.valnoria.areabook.domain.analytics.home.HomeAddTaskAnalyticEvent
import org.valnoria.areabook.domain.analytics.home.HomeReportContactAttemptAnalyticEvent
import org.valnoria.areabook.domain.analytics.home.HomeReportSacramentAttendanceAnalyticEvent
import org.valnoria.areabook.domain.analytics.home.HomeReportTeachingAnalyticEvent
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.TopLevelActivity
import org.valnoria.areabook.view.custom.component.ExplodingFabItem
import org.valnoria.areabook.view.custom.component.ExplodingFabListener
import org.valnoria.areabook.view.goal.typechooser.GoalTypeChooserActivity
import org.valnoria.areabook.view.group.GroupActivity
import org.valnoria.areabook.view.group.readonly.GroupReadOnlyActivity
import org.valnoria.areabook.view.home.keyindicators.HomeKeyIndicatorsRouter
import org.valnoria.areabook.view.keyindicators.KeyIndicatorsActivity
import org.valnoria.areabook.view.people.person.add.AddPersonActivity
import org.valnoria.areabook.view.tasks.TaskActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity
import org.valnoria.areabook.view.unreported.UnreportedActivity
import org.valnoria.areabook.view.util.moveToAddContactAttempt
import org.valnoria.areabook.view.util.moveToAddSacramentAttendance
import org.valnoria.areabook.view.util.moveToAddTeachingEvent

class HomeActivity :
    TopLevelActivity<ActivityHomeBinding>(),
    HomeRouter,
    ExplodingFabListener,
    HomeKeyIndicatorsRouter {

    override val toolbarTitleId: Int
        get() = R.string.home

    override val navigationScreen = NavigationScreen.HOME

    /**
     * These getters read through binding on every access instead of storing the views, so they
     * always reflect the current binding.
     */
    override val toolbar: Toolbar get() = binding.toolbarMain.mainToolbar
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    /**
     * Hands back the home tab's own text and icon views from the shared bottom navigation layout.
     */
    override fun getBottomNavTextView(): TextView? = bottomNavBinding.bottomNavHomeTextView
    override fun getBottomNavIconImageView(): ImageView? = bottomNavBinding.bottomNavHomeImageView
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation

    /**
     * Inflates the layout that every binding-based getter above reads from.
     */
    override fun createViewBinding() = ActivityHomeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupExplodingFab()
    }

    /**
     * Builds the FAB menu from five fixed items in this order and appends GOAL last only when the
     * NEW_GOALS feature is enabled. The activity then registers itself as the item click listener.
     */
    private fun setupExplodingFab() {
        val fabItems = mutableListOf(
            ExplodingFabItem.CONTACT_ATTEMPT,
            ExplodingFabItem.TEACHING_REPORT,
            ExplodingFabItem.PERSON,
            ExplodingFabItem.TASK,
            ExplodingFabItem.SACRAMENT,
        )

        if (Feature.NEW_GOALS.isEnabled()) { fabItems.add(ExplodingFabItem.GOAL) }

        binding.homeExplodingFab.setFabItems(fabItems)
        binding.homeExplodingFab.explodingFabListener = this
    }

    /**
     * With the FAB menu open, a back press only closes the menu; the base back handling runs only
     * when the menu is already closed.
     */
    override fun doBackPressed() {
        if (binding.homeExplodingFab.isOpen()) {
            binding.homeExplodingFab.close()
        } else {
            super.doBackPressed()
        }
    }

    /**
     * Opens key indicators at the given frequency with no key indicator preselected.
     */
    override fun moveToKeyIndicators(frequency: KeyIndicatorFrequency) {
        KeyIndicatorsActivity.start(context = this, keyIndicatorFrequency = frequency, selectedKeyIndicator = null)
    }

    /**
     * Same screen, but preselects the given key indicator id, which may itself be null.
     */
    override fun moveToKeyIndicators(selectedKeyIndicatorId: Long?, frequency: KeyIndicatorFrequency) {
        KeyIndicatorsActivity.start(context = this, keyIndicatorFrequency = frequency, selectedKeyIndicator = selectedKeyIndicatorId)
    }

    /**
     * Each handled item first posts its own analytics event and then opens the matching add or
     * report screen. GOAL passes null as the type chooser's second argument.
     */
    override fun onExplodingFabItemClicked(item: ExplodingFabItem) {
        when (item) {
            ExplodingFabItem.PERSON -> {
                Analytics.postEvent(HomeAddPersonAnalyticEvent())
                AddPersonActivity.start(this@HomeActivity)
            }
            ExplodingFabItem.TEACHING_REPORT -> {
                Analytics.postEvent(HomeReportTeachingAnalyticEvent())
                this@HomeActivity.moveToAddTeachingEvent()
            }
            ExplodingFabItem.CONTACT_ATTEMPT -> {
                Analytics.postEvent(HomeReportContactAttemptAnalyticEvent())
                this@HomeActivity.moveToAddContactAttempt()
            }
            ExplodingFabItem.TASK -> {
                Analytics.postEvent(HomeAddTaskAnalyticEvent())
                TaskActivity.startAddTask(this@HomeActivity)
            }
            ExplodingFabItem.SACRAMENT -> {
                Analytics.postEvent(HomeReportSacramentAttendanceAnalyticEvent())
                this@HomeActivity.moveToAddSacramentAttendance()
            }
            ExplodingFabItem.GOAL -> {
                Analytics.postEvent(HomeAddGoalAnalyticEvent())
                GoalTypeChooserActivity.start(this@HomeActivity, null)
            }
            // The home menu offers no other item.
            else -> Unit
        }
    }

    /**
     * Both unreported routes open the same screen and differ only in which tab is shown first.
     */
    override fun moveToUnreportedCommitments() {
        UnreportedActivity.startOnCommitmentsTab(this)
    }

    override fun moveToUnreportedContacts() {
        UnreportedActivity.startOnContactsTab(this)
    }

    /**
     * Adding a group opens the editable group screen, while moveToGroup shows an existing group
     * read-only.
     */
    override fun moveToAddGroup() {
        GroupActivity.startAddGroup(this)
    }

    override fun moveToGroup(groupId: String) {
        GroupReadOnlyActivity.start(this, groupId)
    }

    /**
     * All four values are forwarded unchanged, and the teaching record opens on its progress tab.
     */
    override fun moveToTeachingRecord(
        personId: String,
        status: PersonStatus,
        throttled: Boolean,
        hideMemberProgress: Boolean,
    ) {
        TeachingRecordActivity.startOnProgressTab(this, personId, status, throttled, hideMemberProgress)
    }

    /**
     * Supplies a fresh HomeFragment each time the base class asks for the body fragment.
     */
    override fun createFragment(): Fragment = HomeFragment.newInstance()
}
