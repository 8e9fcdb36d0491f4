/*
 * Hosts the progress record training screen as a child drawer activity. It hands its base class
 * the drawer, bottom navigation, drawer navigation and toolbar from one inflated binding, plus the
 * toolbar title and navigation screen, and supplies the fragment to show. The start helper
 * launches it with a plain intent that carries no extras.
 */
package org.valnoria.areabook.view.teachingrecord.progress.training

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

class ProgressRecordTrainingActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), ProgressRecordTrainingRouter {

    override val navigationScreen: NavigationScreen = NavigationScreen.PROGRESS_RECORD_TRAINING
    /**
     * Each of these getters reads binding at call time, so they only resolve once the base class
     * has set up the binding.
     */
    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation
    override val toolbarTitleId = R.string.progress_record
    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar

    override fun createFragment(): Fragment {
        return ProgressRecordTrainingFragment.newInstance()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ProgressRecordTrainingActivity::class.java))
        }
    }

}
