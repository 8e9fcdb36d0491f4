/*
 * A drawer-enabled screen that hosts the goals training fragment: its overrides hand the base
 * activity the drawer layout, bottom navigation, drawer navigation binding, toolbar, title
 * resource and navigation screen, and createFragment supplies the content. The activity is also
 * the fragment's router, since the fragment casts its host to KeyIndicatorGoalsTrainingRouter.
 */
package org.valnoria.areabook.view.keyindicators.training

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity

class KeyIndicatorGoalsTrainingActivity: ChildDrawerActivity<ActivityChildDrawerBinding>(), KeyIndicatorGoalsTrainingRouter {

    override val navigationScreen: NavigationScreen
        get() = NavigationScreen.KEY_INDICATOR_GOALS_TRAINING

    override val navigationDrawerLayout: DrawerLayout get() {
        return binding.navigationDrawerLayout
    }

    override val bottomNavBinding: BottomNavBinding get() {
        return binding.bottomNav
    }

    override val drawerNavigationBinding: DrawerNavigationBinding get() {
        return binding.drawerNavigation
    }

    override val toolbarTitleId: Int get() {
        return R.string.setting_meaningful_goals
    }

    override val toolbar: Toolbar get() {
        return binding.toolbarChild.childToolbar
    }

    /**
     * Each call builds a new fragment; this activity is the host the fragment later casts to its
     * router.
     */
    override fun createFragment() = KeyIndicatorGoalsTrainingFragment.newInstance()

    companion object {
        fun start(
            context: Context,
        ) {
            // Starts the screen with an explicit intent that carries no extras.
            context.startActivity(Intent(context, KeyIndicatorGoalsTrainingActivity::class.java))
        }
    }
}
