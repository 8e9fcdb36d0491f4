/*
 * Shows a single announcement inside the child drawer layout. start puts the announcement id into
 * the launching Intent, and announcementId reads it back, which is how the presenter learns what
 * to load through AnnouncementRouter. The overridden properties hand the base activity its drawer,
 * bottom navigation, drawer navigation and toolbar views from the binding, and createFragment
 * supplies the content fragment.
 */
package org.valnoria.areabook.view.help.announcements.announcement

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

class AnnouncementActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), AnnouncementRouter {
    override val navigationScreen: NavigationScreen
        get() = NavigationScreen.ANNOUNCEMENT

    /**
     * The binding!! accessors throw if read while binding is null.
     */
    override val navigationDrawerLayout: DrawerLayout
        get() = binding!!.navigationDrawerLayout

    override val bottomNavBinding: BottomNavBinding
        get() = binding!!.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding!!.drawerNavigation

    override val toolbarTitleId = R.string.announcement

    override val toolbar: Toolbar get() {
        return binding!!.toolbarChild.childToolbar
    }

    companion object {

        fun start(context: Context, announcementId: Long) {
            val intent = Intent(context, AnnouncementActivity::class.java)
            intent.putExtra(INTENT_ANNOUNCEMENT, announcementId)
            context.startActivity(intent)
        }

        /**
         * Key shared by start and announcementId, so both must keep using this constant.
         */
        const val INTENT_ANNOUNCEMENT = "announcement"
    }

    /**
     * An Intent without this extra yields 0 rather than failing.
     */
    override val announcementId: Long
        get() = intent.getLongExtra(INTENT_ANNOUNCEMENT, 0)

    override fun createFragment(): Fragment {
        return AnnouncementFragment.newInstance()
    }
}
