/*
 * Hosts the principles filter screen inside the shared child-drawer shell, giving the base class
 * this screen's navigation entry, toolbar title and fragment, plus the drawer, bottom navigation,
 * drawer navigation and toolbar views from the common child-drawer binding. Other screens open it
 * through start, which launches it with a plain intent that carries no extras.
 */
package org.valnoria.areabook.view.teachingrecord.progress.principles.filter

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

class PrinciplesFilterActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), PrinciplesFilterRouter {

    override val navigationScreen = NavigationScreen.PRINCIPLES_FILTER
    override val toolbarTitleId = R.string.principles_filter

    override fun createFragment(): Fragment = PrinciplesFilterFragment.newInstance()
    /**
     * These are getters, so binding is read each time one is accessed rather than when the
     * activity is constructed.
     */
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation
    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PrinciplesFilterActivity::class.java)

            context.startActivity(intent)
        }
    }
}
