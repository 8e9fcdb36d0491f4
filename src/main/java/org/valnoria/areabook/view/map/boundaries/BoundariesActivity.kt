/*
 * Fills a child drawer screen from ChildDrawerActivity with the boundaries screen. It supplies the
 * screen identity, title and the toolbar and navigation views from its binding, and builds a
 * BoundariesFragment as the content. Callers open it with startForResult, and pressing back
 * reports RESULT_OK to them.
 */
package org.valnoria.areabook.view.map.boundaries

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.drawer.ChildDrawerActivity

class BoundariesActivity : ChildDrawerActivity<ActivityChildDrawerBinding>() {
    override val navigationScreen: NavigationScreen = NavigationScreen.BOUNDARIES

    /**
     * These getters are computed on each access rather than stored, so binding is read only when
     * the base class asks for the view.
     */
    override val navigationDrawerLayout: DrawerLayout get() {
        return binding.navigationDrawerLayout
    }

    override val bottomNavBinding: BottomNavBinding get() {
        return binding.bottomNav
    }

    override val drawerNavigationBinding: DrawerNavigationBinding get() {
        return binding.drawerNavigation
    }

    override val toolbarTitleId: Int = R.string.boundaries

    override val toolbar: Toolbar get() {
        return binding.toolbarChild.childToolbar
    }

    override fun createFragment(): Fragment {
        return BoundariesFragment.newInstance()
    }

    companion object {
        /**
         * The caller gets requestCode.code back in onActivityResult and can match on it to know
         * this screen has closed.
         */
        fun startForResult(activity: Activity, requestCode: RequestCode) {
            val intent = Intent(activity, BoundariesActivity::class.java)
            activity.startActivityForResult(intent, requestCode.code)
        }
    }

    override fun onBackPressed() {
        // The result must be set before super finishes the activity, or the caller would not
        // receive RESULT_OK.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }
}
