/*
 * Shows or hides a leader bottom navigation bar and a toolbar refresh icon for child drawer
 * activities, depending on whether the drawer presenter returns a pros area id. initBottomNav
 * extends the base setup. When the id is null, it shows the bar and icon and routes their taps to
 * analytics, sync progress or presenter calls. Otherwise it hides them. Subclasses supply both
 * bindings; the toolbar one may be null, and every use of it is null-safe. setSelectedBottomNav
 * highlights one item under the same null-id condition.
 */
package org.valnoria.areabook.view.leader

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.LeaderBottomNavBinding
import org.valnoria.areabook.databinding.ToolbarLeaderMissionariesBinding
import org.valnoria.areabook.domain.analytics.leader.LeaderAccessMissionLeaderRefreshAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.sync.syncprogress.SyncProgressActivity
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.setOnClickListenerDisablesUntilResume
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.setCompoundDrawableColor
import androidx.viewbinding.ViewBinding

abstract class LeaderChildDrawerActivity<VB: ViewBinding> : ChildDrawerActivity<VB>() {

    abstract val leaderBottomNavBinding: LeaderBottomNavBinding
    abstract val toolbarLeaderMissionariesBinding: ToolbarLeaderMissionariesBinding?

    override fun initBottomNav() {
        super.initBottomNav()

        // True only when the presenter returns null for the pros area id; both the visibility and
        // the click wiring below turn on this value.
        val isUserProsArea = drawerPresenter.getUserProsAreaId() == null
        if (isUserProsArea) {
            leaderBottomNavBinding.leaderBottomNavLayout.show()
            toolbarLeaderMissionariesBinding?.leaderMissionariesLeaderRefreshImageView?.show()

            // A tap posts the refresh analytic event first, then opens the sync progress screen
            // with the flag set to true.
            toolbarLeaderMissionariesBinding?.leaderMissionariesLeaderRefreshImageView?.setOnClickListener {
                Analytics.postEvent(LeaderAccessMissionLeaderRefreshAnalyticEvent())
                SyncProgressActivity.start(this, true)
            }

            // The binding carries either image or text items. A non-null missionary image view
            // selects the image set, and each of the three items is wired only if its own view
            // exists.
            if (leaderBottomNavBinding.leaderBottomNavMissionaryImageView != null) {
                leaderBottomNavBinding.leaderBottomNavMissionaryImageView?.apply {
                    setOnClickListenerDisablesUntilResume(this@LeaderChildDrawerActivity) { drawerPresenter.onMissionariesSelected(true) }
                }
                leaderBottomNavBinding.leaderBottomNavInsightsImageView?.apply {
                    setOnClickListenerDisablesUntilResume(this@LeaderChildDrawerActivity) { drawerPresenter.onInsightsSelected(true) }
                }
                leaderBottomNavBinding.leaderBottomNavTrainingModeImageView?.apply {
                    setOnClickListenerDisablesUntilResume(this@LeaderChildDrawerActivity) { drawerPresenter.onTrainingModeSelected() }
                }

            } else {
                // Same three presenter calls as the image branch, bound to the text items instead.
                leaderBottomNavBinding.leaderBottomNavMissionaryTextView?.apply {
                    setOnClickListenerDisablesUntilResume(this@LeaderChildDrawerActivity) { drawerPresenter.onMissionariesSelected(true) }
                }
                leaderBottomNavBinding.leaderBottomNavInsightsTextView?.apply {
                    setOnClickListenerDisablesUntilResume(this@LeaderChildDrawerActivity) { drawerPresenter.onInsightsSelected(true) }
                }
                leaderBottomNavBinding.leaderBottomNavTrainingModeTextView?.apply {
                    setOnClickListenerDisablesUntilResume(this@LeaderChildDrawerActivity) { drawerPresenter.onTrainingModeSelected() }
                }
            }
        } else {
            // With a pros area id, neither the bar nor the refresh icon is shown, and no click
            // listeners are set.
            leaderBottomNavBinding.leaderBottomNavLayout.hide()
            toolbarLeaderMissionariesBinding?.leaderMissionariesLeaderRefreshImageView?.hide()
        }

    }

    /**
     * Does nothing unless the presenter's pros area id is null. Either view may be null. A lone
     * text view also gets its compound drawable tinted, because there is no image view to carry
     * the highlight.
     */
    fun setSelectedBottomNav(imageView: ImageView?, textView: TextView?) {
        val isUserProsArea = drawerPresenter.getUserProsAreaId() == null

        if (isUserProsArea) {
            textView?.apply {
                if (imageView == null) {
                    // No separate image, so tint the text view's own drawable
                    setCompoundDrawableColor(R.color.primary_component, this@LeaderChildDrawerActivity)
                }
                // setTextColor needs a colour value, not a resource id, so the resource is
                // resolved against this activity first.
                setTextColor(R.color.primary_component.toColorInt(this@LeaderChildDrawerActivity))
            }
            imageView?.tint(R.color.primary_component)
        }
    }
}
