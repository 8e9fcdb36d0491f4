/*
 * Hosts the baptism form training list inside the shared child-drawer shell. The companion start
 * launches it with a plain Intent, and createFragment supplies the list fragment. The overridden
 * properties give the base class its toolbar, drawer and navigation bindings from the common
 * child-drawer layout. As the router, it opens the detail screen for a chosen training type.
 */
package org.valnoria.areabook.view.baptismformtraining

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.BaptismFormTrainingType
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.baptismformtraining.detail.BaptismFormTrainingDetailActivity
import org.valnoria.areabook.view.drawer.ChildDrawerActivity

class BaptismFormTrainingActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), BaptismFormTrainingRouter {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BaptismFormTrainingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override val navigationScreen = NavigationScreen.BAPTISM_FORM
    override val toolbarTitleId: Int = R.string.baptism_form_process
    /**
     * These getters read binding each time they are called, so they work only after the base class
     * has created binding.
     */
    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar
    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation

    override fun createFragment(): Fragment {
        return BaptismFormTrainingFragment.newInstance()
    }

    /**
     * Reached through the router that the fragment sets on its presenter. The selected type is
     * passed straight on to the detail activity's start.
     */
    override fun moveToBaptismFormTrainingDetail(baptismFormTrainingType: BaptismFormTrainingType) {
        BaptismFormTrainingDetailActivity.start(this, baptismFormTrainingType)
    }
}
