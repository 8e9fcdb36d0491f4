/*
 * Hosts the merge-pending screen inside the shared child drawer activity. It points the base class
 * at the drawer, bottom nav, drawer navigation and nested child toolbar from
 * ActivityChildDrawerBinding, and supplies the screen id, title resource and MergePendingFragment
 * as content. It also implements MergePendingRouter, which the fragment depends on when it casts
 * its host.
 */
package org.valnoria.areabook.view.people.mergepending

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

class MergePendingActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), MergePendingRouter {

    override val navigationScreen = NavigationScreen.MERGE_PENDING
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation
    override val toolbarTitleId: Int = R.string.merge_pending
    /**
     * The toolbar comes from the nested child toolbar binding rather than the root binding.
     */
    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    override fun createFragment(): Fragment {
        return MergePendingFragment.newInstance()
    }

    companion object {
        /**
         * The screen takes no arguments, so the Intent carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, MergePendingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
