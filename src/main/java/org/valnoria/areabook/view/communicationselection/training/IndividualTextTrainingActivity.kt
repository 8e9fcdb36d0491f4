/*
 * Hosts the individual text training screen. The drawer-enabled base activity reads the drawer,
 * bottom navigation and toolbar from the inflated child-drawer binding, and places the fragment
 * from createFragment inside it. The activity also serves as the screen's router, which the
 * fragment passes to its presenter.
 */
package org.valnoria.areabook.view.communicationselection.training

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity

class IndividualTextTrainingActivity: ChildDrawerActivity<ActivityChildDrawerBinding>(),
    IndividualTextTrainingRouter {
    override val navigationScreen = NavigationScreen.INDIVIDUAL_TEXT_TRAINING

    /**
     * These custom getters read the binding on every access, so they only work after the binding
     * has been inflated.
     */
    override val navigationDrawerLayout get() = binding.navigationDrawerLayout

    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation

    override val toolbarTitleId get() = R.string.individual_texts

    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    override fun createFragment(): Fragment {
        return IndividualTextTrainingFragment.newInstance()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, IndividualTextTrainingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
