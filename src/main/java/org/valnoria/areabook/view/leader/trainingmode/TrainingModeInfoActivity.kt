/*
 * Leader drawer screen that hosts the training mode info fragment and marks the training mode tab
 * as selected in the leader bottom nav. The overridden members give the base class its layout
 * binding, fragment, screen id, title, toolbar, drawer and nav views. The getters read binding, so
 * they work only after it has been inflated.
 */
package org.valnoria.areabook.view.leader.trainingmode

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.databinding.LeaderBottomNavBinding
import org.valnoria.areabook.databinding.ToolbarLeaderMissionariesBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.leader.LeaderChildDrawerActivity

/**
 * Implements TrainingModeInfoRouter because the fragment casts its host activity to that
 * interface. Any other host would throw ClassCastException.
 */
class TrainingModeInfoActivity
    : LeaderChildDrawerActivity<ActivityChildDrawerBinding>(),
    TrainingModeInfoRouter
{

    companion object {
        /**
         * Starts the screen with no extras, so it takes no arguments.
         */
        fun start(context: Context) {
            val intent = Intent(context, TrainingModeInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override var toolbarLeaderMissionariesBinding: ToolbarLeaderMissionariesBinding? = null

    override val navigationScreen = NavigationScreen.TRAINING_MODE_INFO

    override val toolbarTitleId = R.string.training_mode

    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    override fun createFragment(): Fragment = TrainingModeInfoFragment.newInstance()

    override fun createViewBinding() = ActivityChildDrawerBinding.inflate(layoutInflater)

    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation
    override val leaderBottomNavBinding: LeaderBottomNavBinding get() = binding.leaderBottomNav

    // The theme is set before super.onCreate, since Android applies a theme only when it is set
    // before views are inflated. The bottom nav selection runs after super, once the nav binding
    // is available.
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.noAnimationTheme)
        super.onCreate(savedInstanceState)

        setSelectedBottomNav(
            leaderBottomNavBinding.leaderBottomNavTrainingModeImageView,
            leaderBottomNavBinding.leaderBottomNavTrainingModeTextView
        )
    }

}
