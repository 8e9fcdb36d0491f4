/*
 * Shows privacy notices on two tabs, "not sent" and "pending", inside a drawer-and-toolbar screen.
 * onCreate builds a NoticesPagerAdapter, links it to the tab layout and keeps the two fragment
 * instances it returns. The options-menu sort action is forwarded to the not-sent fragment. Tab
 * changes update selectedTab, which controls whether the sort item is visible. onCreate must run
 * before a sort click arrives, because the fragment fields are lateinit.
 */
package org.valnoria.areabook.view.dataprivacy.notices

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.databinding.ActivityNoticesBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.dataprivacy.notices.notsent.NotSentNoticesFragment
import org.valnoria.areabook.view.dataprivacy.notices.notsent.NotSentNoticesRouter
import org.valnoria.areabook.view.dataprivacy.notices.pending.PendingNoticesFragment
import org.valnoria.areabook.view.dataprivacy.notices.pending.PendingNoticesRouter
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity

class NoticesActivity : ChildDrawerActivity<ActivityNoticesBinding>(),
    NotSentNoticesRouter, PendingNoticesRouter,
    TabLayout.OnTabSelectedListener {

    /**
     * Position of the current tab, where 0 is the not-sent tab. NoticesActivity$$StateSaver saves
     * and restores it under "SelectedTab".
     */
    var selectedTab = 0
    override val navigationScreen = NavigationScreen.NOTICES
    override val toolbarTitleId = R.string.notices

    /**
     * Stays null until onCreateOptionsMenu runs, so showCorrectMenuItem does nothing before the
     * menu exists.
     */
    private var sortMenuItem: MenuItem? = null

    /**
     * Set in onCreate; reading either fragment before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notSentNoticesFragment: NotSentNoticesFragment
    private lateinit var pendingNoticesFragment: PendingNoticesFragment

    private val viewPager
        get() = binding.noticesViewPager

    override fun createViewBinding() = ActivityNoticesBinding.inflate(layoutInflater)
    override val navigationDrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding get() = binding.drawerNavigation
    override val toolbar get() = binding.toolbarChild.childToolbar
    override fun isToolbarShadowed() = false

    /**
     * Router callback that opens the teaching record on its profile tab for the person's id,
     * status, throttled flag and member-progress flag.
     */
    override fun moveToTeachingRecordProfileTab(person: ViewItemPerson) {
        TeachingRecordActivity.startOnProfileTab(this, person.id, person.status, person.isThrottled, person.isHideMemberProgress)
    }

    companion object {
        /**
         * Starts this screen with no extras, so selectedTab begins at 0.
         */
        fun start(context: Context) {
            Intent(context, NoticesActivity::class.java).let {
                context.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragmentManager = supportFragmentManager
        val adapter = NoticesPagerAdapter(fragmentManager)
        viewPager.adapter = adapter
        binding.noticesTabLayout.setupWithViewPager(viewPager)
        // Obtain the fragment instances the adapter creates or restores for each tab
        adapter.startUpdate(viewPager)
        // The casts hold because the adapter returns NotSentNoticesFragment for position 0 and
        // PendingNoticesFragment for every other position.
        notSentNoticesFragment = adapter.instantiateItem(viewPager, 0) as NotSentNoticesFragment
        pendingNoticesFragment = adapter.instantiateItem(viewPager, 1) as PendingNoticesFragment
        // Commits the fragment transaction opened by the instantiateItem calls above.
        adapter.finishUpdate(viewPager)
        // Registered in addition to the listeners that setupWithViewPager installs, so the pager
        // keeps driving tab switches.
        binding.noticesTabLayout.addOnTabSelectedListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_notices, menu)

        // If menu is null, sortMenuItem stays null and the visibility toggle is skipped.
        sortMenuItem = menu?.findItem(R.id.notices_menu_sort_item)
        // Applies the current tab right away, because the tab may have changed before the menu was
        // inflated.
        showCorrectMenuItem()

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Only the not-sent fragment sorts, which matches the item being visible only on tab
            // 0.
            R.id.notices_menu_sort_item -> {
                notSentNoticesFragment.onSortMenuItemClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // For example, picking the Pending tab gives position 1, which hides the sort item.
            selectedTab = tab.position
            showCorrectMenuItem()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private fun showCorrectMenuItem() {
        sortMenuItem?.isVisible = selectedTab == 0
    }

    /**
     * Returns no single fragment, because the view pager supplies this screen's fragments.
     */
    override fun createFragment(): Fragment? = null

}
