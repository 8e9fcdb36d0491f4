/*
 * Base screen for the app's top-level sections: every subclass shares one top-level layout and the
 * navigation drawer it inherits. On create it fetches SyncModeService from the Hilt entry point,
 * then picks the toolbar menu icon from it. Each resume re-colours the subclass's
 * bottom-navigation entry. The companion starts any top-level screen with Home underneath it in
 * the back stack.
 */
package org.valnoria.areabook.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import dagger.hilt.EntryPoints

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityTopLevelBinding
import org.valnoria.areabook.domain.SyncModeService
import org.valnoria.areabook.view.calendar.CalendarActivity
import org.valnoria.areabook.view.drawer.DrawerActivity
import org.valnoria.areabook.view.home.HomeActivity
import org.valnoria.areabook.view.map.MapActivity
import org.valnoria.areabook.view.people.PeopleActivity
import org.valnoria.areabook.view.sync.SyncActivity
import org.valnoria.areabook.view.util.setCompoundDrawableColor
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toDrawable

abstract class TopLevelActivity<VB : ViewBinding> : DrawerActivity<VB>() {
    interface Injector {
        fun getSyncModeService(): SyncModeService
    }

    lateinit var syncModeService: SyncModeService

    /**
     * The cast to VB is unchecked, so each subclass's VB must be ActivityTopLevelBinding or a
     * supertype of it.
     */
    override fun createViewBinding(): VB {
        return ActivityTopLevelBinding.inflate(layoutInflater) as VB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The service must be assigned before handleNavigationIcon, which reads the lateinit field
        // and would throw if it were still unset.
        syncModeService = EntryPoints.get(applicationContext, Injector::class.java).getSyncModeService()
        handleNavigationIcon()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume rather than once, so the highlight is reapplied each time the
        // screen comes back to the front.
        highlightBottomNavIcon()
    }

    private fun highlightBottomNavIcon() {
        if (getBottomNavTextView() != null) {
            // With no separate icon view, the icon is taken to be the text view's compound
            // drawable, so that drawable is tinted instead.
            if (getBottomNavIconImageView() == null) {
                getBottomNavTextView()?.setCompoundDrawableColor(R.color.primary_component, this)
            }

            getBottomNavTextView()?.setTextColor(R.color.primary_component.toColorInt(this))
        }

        getBottomNavIconImageView()?.tint(R.color.primary_component)
    }

    private fun handleNavigationIcon() {
        // The dotted menu icon marks that leave mode is available; the choice is made once in
        // onCreate and is not refreshed on resume.
        if (syncModeService.isLeaveModeAvailable()) {
            toolbar.navigationIcon = R.drawable.navigation_menu_with_dot.toDrawable(this)
        } else {
            toolbar.navigationIcon = R.drawable.ic_navigation_menu.toDrawable(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's navigation button, which opens the drawer here
        // instead of navigating up.
        return if (item.itemId == android.R.id.home) {
            handleUpArrowSelected()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    protected open fun handleUpArrowSelected() {
        openNavigationDrawer()
    }

    abstract fun getBottomNavTextView(): TextView?
    abstract fun getBottomNavIconImageView(): ImageView?


    companion object {
        // startDefaultActivity uses this screen, Home.
        val defaultActivityAfterSync: TopLevelActivityEnum = TopLevelActivityEnum.HOME

        fun startDefaultActivity(context: Context, clearTask: Boolean) {
            startTopLevelActivity(context, defaultActivityAfterSync, clearTask)
        }

        fun startTopLevelActivity(context: Context, topLevelActivity: TopLevelActivityEnum, clearTask: Boolean) {
            // The Home intent is always built because Home sits at the bottom of every stack this
            // method creates.
            val homeIntent = Intent(context, HomeActivity::class.java)

            if (clearTask) {
                // NEW_TASK plus CLEAR_TASK discards the whole existing task. The other branch only
                // pops activities above an existing Home and reuses that instance.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            } else {
                homeIntent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

            if (topLevelActivity == TopLevelActivityEnum.HOME) {
                context.startActivity(homeIntent)
                return
            }

            val activityClass: Class<*> = when (topLevelActivity) {
                TopLevelActivityEnum.SYNC -> SyncActivity::class.java
                TopLevelActivityEnum.MAPS -> MapActivity::class.java
                TopLevelActivityEnum.CALENDAR -> CalendarActivity::class.java
                TopLevelActivityEnum.PEOPLE -> PeopleActivity::class.java
                // Home has already returned above; this branch only keeps the when exhaustive.
                TopLevelActivityEnum.HOME -> HomeActivity::class.java
            }

            // For example, PEOPLE starts Home and then People on top of it, so Back from People
            // lands on Home.
            context.startActivities(arrayOf(homeIntent, Intent(context, activityClass)))
        }
    }
}
