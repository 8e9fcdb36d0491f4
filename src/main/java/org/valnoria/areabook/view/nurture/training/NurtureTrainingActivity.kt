/*
 * Hosts the nurture training screen inside the shared child drawer layout. Each override hands the
 * base activity a view from the common binding, the screen key, the toolbar title or the fragment
 * to show. The activity also serves as the router that the fragment passes to its presenter.
 */
package org.valnoria.areabook.view.nurture.training

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity

class NurtureTrainingActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), NurtureTrainingRouter {

    override val navigationScreen = NavigationScreen.NURTURE_TRAINING
    override val navigationDrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding get() = binding.drawerNavigation
    override val toolbarTitleId = R.string.nurture
    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar
    override fun createFragment(): Fragment = NurtureTrainingFragment.newInstance()

    /**
     * Starts the screen with an explicit intent and no extras, so it takes no arguments.
     */
    companion object { fun start(context: Context) = context.startActivity(Intent(context, NurtureTrainingActivity::class.java)) }

}
