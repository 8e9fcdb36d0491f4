/*
 * Declares a child screen that hosts TrackingProgressFragment by giving its base class a
 * navigation screen value, a toolbar title resource, the toolbar from the child binding and a
 * factory for the fragment, and callers open it through the companion start method.
 */
package org.valnoria.areabook.view.teachingrecord.trackingprogress

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.ChildActivity

class TrackingProgressActivity : ChildActivity<ActivityChildBinding>() {

    override val navigationScreen = NavigationScreen.TRACKING_PROGRESS
    override val toolbarTitleId: Int = R.string.covenant_path

    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    override fun createFragment(): Fragment = TrackingProgressFragment()

    companion object {
        fun start(context: Context) {
            // Explicit intent with no extras, so the screen takes no arguments.
            context.startActivity(
                Intent(context, TrackingProgressActivity::class.java)
            )
        }
    }
}
