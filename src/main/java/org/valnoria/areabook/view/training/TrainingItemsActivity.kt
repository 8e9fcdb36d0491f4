/*
 * Hosts the training items screen as a child drawer activity. It gives the base class its
 * navigation screen, toolbar title and the views taken from the shared child drawer binding, and
 * createFragment returns a new TrainingItemsFragment.
 */
package org.valnoria.areabook.view.training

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

class TrainingItemsActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), TrainingItemsRouter {

    override val navigationScreen = NavigationScreen.TRAINING_ITEMS
    /**
     * These overrides are getters, so binding is read each time they are accessed rather than when
     * the activity is constructed.
     */
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val toolbarTitleId = R.string.tips_and_tricks
    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation

    override fun createFragment(): Fragment {
        return TrainingItemsFragment.newInstance()
    }

    companion object {
        /**
         * Launches with a plain Intent that carries no extras, so the screen takes no arguments.
         */
        fun start(context: Context) {
            val intent = Intent(context, TrainingItemsActivity::class.java)
            context.startActivity(intent)
        }
    }

}
