/*
 * Hosts the auto-update settings screen inside the child drawer layout. Each property
 * ChildDrawerActivity asks for is answered from the ActivityChildDrawerBinding, and createFragment
 * supplies an AutoUpdateFragment as the content. The activity also implements AutoUpdateRouter,
 * which the fragment relies on when it casts its host activity to hand the presenter a router.
 */
package org.valnoria.areabook.view.sync.autoupdate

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

class AutoUpdateActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), AutoUpdateRouter {

    override val toolbarTitleId: Int
        get() = R.string.auto_update_changes

    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar

    /**
     * Reports MEMBER_LIST, not a sync-specific screen, as this activity's navigation screen.
     */
    override val navigationScreen: NavigationScreen
        get() = NavigationScreen.MEMBER_LIST

    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout

    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation

    /**
     * Called by ChildDrawerActivity to obtain the content; a new fragment instance is built on
     * each call.
     */
    override fun createFragment(): Fragment {
        return AutoUpdateFragment.newInstance()
    }

    companion object {
        /**
         * Starts the activity with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, AutoUpdateActivity::class.java)
            context.startActivity(intent)
        }
    }
}
