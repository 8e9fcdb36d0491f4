/*
 * Hosts the member-list sync-frequency screen inside the child-drawer shell. The overrides below
 * hand the ChildDrawerActivity base its toolbar, drawer, bottom navigation, screen identity and
 * title, and createFragment supplies the MemberListFragment that holds the actual controls.
 */
package org.valnoria.areabook.view.sync.memberlist

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity

class MemberListActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), MemberListRouter {

    companion object {
        /**
         * Launches with a bare intent, with no extras or flags, so it stacks on the caller's task.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MemberListActivity::class.java))
        }
    }

    /**
     * These getters read binding each time they are accessed instead of caching a view reference.
     */
    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar
    override val navigationScreen: NavigationScreen
        get() = NavigationScreen.MEMBER_LIST
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation

    override fun createFragment(): Fragment = MemberListFragment.newInstance()

    override val toolbarTitleId = R.string.member_list
}
