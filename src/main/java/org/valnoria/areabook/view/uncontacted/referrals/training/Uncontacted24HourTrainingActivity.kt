/*
 * Hosts the uncontacted-referral 24-hour training screen inside the shared child drawer shell. The
 * overridden properties supply the drawer layout, bottom navigation, drawer navigation, toolbar,
 * title resource and navigation screen, all taken from the inflated binding. createFragment
 * supplies the content fragment. The activity also implements Uncontacted24HourTrainingRouter
 * because the fragment casts its host activity to that type.
 */
package org.valnoria.areabook.view.uncontacted.referrals.training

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

class Uncontacted24HourTrainingActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(),
    Uncontacted24HourTrainingRouter {
    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation
    override val toolbarTitleId: Int
        get() = R.string.referred_person
    protected override val navigationScreen: NavigationScreen
        get() = NavigationScreen.UNCONTACTED_24_HOUR_TRAINING

    override val toolbar: Toolbar get() {
        return binding.toolbarChild.childToolbar
    }

    /**
     * Returns a new fragment on every call, so nothing from an earlier instance carries over.
     */
    protected override fun createFragment(): Fragment {
        return Uncontacted24HourTrainingFragment.Companion.newInstance()
    }

    companion object {
        /**
         * Uses an explicit Intent with no extras, so the screen needs nothing from its caller
         * except a Context.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    Uncontacted24HourTrainingActivity::class.java
                )
            )
        }
    }
}
