/*
 * Plain child screen without a drawer that hosts the lane picker fragment and acts as its
 * LaneSelectRouter; its overrides give the base activity the toolbar, title, navigation screen and
 * fragment.
 */
package org.valnoria.areabook.view.laneselect

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.ChildActivity

class LaneSelectActivity: ChildActivity<ActivityChildBinding>(), LaneSelectRouter {

    override val toolbar: Toolbar get() {
        return binding.toolbarChild.childToolbar
    }

    override val navigationScreen = NavigationScreen.SELECT_LANE

    override fun createFragment() = LaneSelectFragment.newInstance()

    override val toolbarTitleId get() = R.string.select_lane

    companion object {
        fun start(
            context: Context,
        ) {
            // Launched with no extras; the presenter reads the current lane from settings itself.
            context.startActivity(Intent(context, LaneSelectActivity::class.java))
        }
    }
}
