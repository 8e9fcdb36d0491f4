/*
 * Hosts the leader missionaries list, exposing its view-binding sections to the shared drawer and
 * bottom-navigation base and wiring the toolbar title tap to whichever listener is set. Title
 * text, area navigation, filter launching and filter results are handed to the injected view util.
 * When the drawer presenter reports no pros area id, the screen uses a no-animation theme and
 * turns the back button into a sign-out prompt. Confirming that prompt signs out in a background
 * coroutine and then opens authentication, or shows an error on failure.
 */
package org.valnoria.areabook.view.leader.missionaries

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityLeaderMissionariesBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.databinding.LeaderBottomNavBinding
import org.valnoria.areabook.databinding.ToolbarLeaderMissionariesBinding
import org.valnoria.areabook.domain.SecurityService
import org.valnoria.areabook.domain.analytics.leader.LeaderAccessMissionLeaderSignOutCanceledAnalyticEvent
import org.valnoria.areabook.domain.analytics.leader.LeaderAccessMissionLeaderSignOutConfirmAnalyticEvent
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.ShowsAlerts
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.authentication.AuthenticationActivity

@AndroidEntryPoint
class LeaderMissionariesActivity : Hilt_LeaderMissionariesActivity<ActivityLeaderMissionariesBinding>(), LeaderMissionariesRouter {

    @Inject
    lateinit var leaderMissionariesViewUtil: LeaderMissionariesViewUtil

    @Inject
    lateinit var securityService: SecurityService

    /**
     * Starts null, so toolbar taps do nothing until a listener is assigned.
     */
    override var toolbarClickedListener: LeaderMissionariesToolbarClickedListener? = null

    override fun createViewBinding(): ActivityLeaderMissionariesBinding {
        return ActivityLeaderMissionariesBinding.inflate(layoutInflater)
    }

    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation
    override val leaderBottomNavBinding: LeaderBottomNavBinding get() = binding.leaderBottomNav
    override val toolbarLeaderMissionariesBinding: ToolbarLeaderMissionariesBinding get() = binding.toolbarLeaderMissionaries
    override val toolbar: Toolbar get() = binding.toolbarLeaderMissionaries.childToolbar

    override val navigationScreen: NavigationScreen = NavigationScreen.LEADER_MISSIONARIES
    /**
     * The toolbar title is left blank here and filled in later through setToolbarTitle.
     */
    override val toolbarTitleId: Int = R.string.common_blank

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LeaderMissionariesActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be applied before super.onCreate inflates the views, or it would not
        // take effect.
        if (drawerPresenter.getUserProsAreaId() == null) setTheme(R.style.noAnimationTheme)
        super.onCreate(savedInstanceState)
        // The safe call drops the tap while no listener is assigned.
        toolbarLeaderMissionariesBinding.leaderMissionariesToolbarTitleWithCaretTextView.setOnClickListener { toolbarClickedListener?.onLeaderMissionariesToolbarClicked() }
        setSelectedBottomNav(leaderBottomNavBinding.leaderBottomNavMissionaryImageView, leaderBottomNavBinding.leaderBottomNavMissionaryTextView)
    }

    override fun createFragment(): Fragment {
        return LeaderMissionariesFragment.newInstance()
    }

    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?)
    {
        when(requestCode) {
            // Only the filter request is handled here, passing the current fragment so it can
            // apply the result. Every other code goes to the base class.
            RequestCode.LEADER_MISSIONARIES_FILTER -> leaderMissionariesViewUtil.handleMissionariesFilterResult(fragment, resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // With no pros area id, back asks to sign out instead of doing the default back
        // navigation. With an id, back behaves as usual.
        if (drawerPresenter.getUserProsAreaId() == null) showSignoutConfirmation()
        else super.onBackPressed()
    }

    override fun handleRightAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            // The right button is the sign-out button, so only the sign-out confirmation triggers
            // signOut. Other alert types fall through.
            AlertType.CONFIRM_SIGN_OUT -> signOut()
            else -> super.handleRightAlertButtonClicked(alertType)
        }
    }

    override fun handleLeftAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            AlertType.CONFIRM_SIGN_OUT -> {
                // Cancelling is recorded as an analytics event before the base class handles the
                // dismissal.
                Analytics.postEvent(LeaderAccessMissionLeaderSignOutCanceledAnalyticEvent())
                super.handleLeftAlertButtonClicked(alertType)
            }
            else -> super.handleLeftAlertButtonClicked(alertType)
        }
    }

    private fun signOut() {
        Analytics.postEvent(LeaderAccessMissionLeaderSignOutConfirmAnalyticEvent())
        // GlobalScope is not tied to this activity, so the sign-out keeps running after the
        // activity finishes. The catch order matters: cancellation is caught first so it ends
        // quietly, while any other failure is logged and reported.
        GlobalScope.launch {
            try {
                securityService.signOut()
                // securityService.signOut runs off the main thread, so the work switches to Main
                // before starting an activity.
                withContext(Dispatchers.Main) {
                    AuthenticationActivity.start(this@LeaderMissionariesActivity)
                }
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                Logs.e("Error signing out", e)
                // The error UI must also be shown on the main thread.
                withContext(Dispatchers.Main) {
                    showCompleteActionError()
                }
            }
        }
    }

    private fun showSignoutConfirmation() {
        // Tagging the alert with CONFIRM_SIGN_OUT is what routes its buttons to the handlers
        // above.
        AlertBuilder(R.string.sign_out_confirm)
                .rightButtonTextResourceId(R.string.sign_out)
                .leftButtonTextResourceId(android.R.string.cancel)
                .type(AlertType.CONFIRM_SIGN_OUT)
                .show(this as ShowsAlerts)
    }

    override fun setToolbarTitle(title: String?, showCaret: Boolean) {
        // The view util gets both title views and decides from showCaret how to show the title.
        leaderMissionariesViewUtil.setToolbarTitle(
            toolbarLeaderMissionariesBinding.leaderMissionariesToolbarTitleTextView,
            toolbarLeaderMissionariesBinding.leaderMissionariesToolbarTitleWithCaretTextView,
            title, showCaret
        )
    }

    override fun moveToArea(areaId: Long) {
        leaderMissionariesViewUtil.moveToArea(this, areaId)
    }

    override fun moveToLeaderMissionariesFilter(selectedZone: String?, selectedDistrict: String?) {
        // This screen always opens the filter without the area option and outside the insights
        // flow. Only the current zone and district are passed through.
        leaderMissionariesViewUtil.moveToLeaderMissionariesFilter(this, showArea = false, selectedZone = selectedZone, selectedDistrict = selectedDistrict, fromInsights = false)
    }

}
