/*
 * Hosts FeatureSettingsFragment in the shared child drawer layout, under
 * NavigationScreen.FEATURE_SETTINGS. Unlike the other settings screens, its title does not come
 * from a string resource. toolbarTitleId is 0, and the toolbarTitle override supplies fixed text
 * instead.
 */
package org.valnoria.areabook.view.settings.features

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity

class FeatureSettingsActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), FeatureSettingsRouter {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FeatureSettingsActivity::class.java))
        }
    }

    override val navigationScreen = NavigationScreen.FEATURE_SETTINGS

    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout

    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation

    override val toolbarTitleId = 0

    /**
     * The getter always returns the fixed text. A title passed to the setter is forwarded to the
     * base class, but reading this property never returns it.
     */
    override var toolbarTitle: String
        get() = "Feature Settings"
        set(title) { super.toolbarTitle = title }

    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    override fun createFragment(): Fragment = FeatureSettingsFragment.newInstance()

}
