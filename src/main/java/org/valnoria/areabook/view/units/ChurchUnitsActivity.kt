/*
 * Hosts the church units screen inside the shared child drawer layout. From its binding it hands
 * the base activity the drawer, bottom nav, drawer navigation and toolbar, and it supplies a
 * ChurchUnitsFragment as content. As ChurchUnitsRouter, it opens one unit's screen by id when
 * asked.
 */
package org.valnoria.areabook.view.units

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
import org.valnoria.areabook.view.units.unit.ChurchUnitActivity

class ChurchUnitsActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), ChurchUnitsRouter {

    override val navigationScreen = NavigationScreen.CHURCH_UNITS
    /**
     * These are getters, so binding is read when the base class asks for them, not when the
     * activity is constructed.
     */
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation
    override val toolbarTitleId = R.string.units
    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    override fun createFragment(): Fragment {
        return ChurchUnitsFragment.newInstance()
    }

    /**
     * The unit id is passed unchanged to ChurchUnitActivity, which is started from this activity.
     */
    override fun moveToChurchUnit(unitId: Long) {
        ChurchUnitActivity.start(this, unitId)
    }

    companion object {
        /**
         * Opens the screen with an intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, ChurchUnitsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
