/*
 * Hosts the PIN entry screen as a fragment and acts as the router its presenter calls to move on
 * to sync progress, leader area selection, login, or lockout. Lockout and the return to PIN entry
 * swap the hosted fragment in place; the other routes start other activities. The two starters
 * decide what leaving means: `start` makes this screen the root of a fresh task, while
 * `startFromPinTimeout` stacks it on the current screens and marks the intent so leaving can
 * simply finish.
 */
package org.valnoria.areabook.view.pin.enter

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import org.valnoria.areabook.databinding.ActivityBaseBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.BaseViewBindingActivity
import org.valnoria.areabook.view.TopLevelActivity
import org.valnoria.areabook.view.authentication.AuthenticationActivity
import org.valnoria.areabook.view.leader.missionaries.LeaderMissionariesActivity
import org.valnoria.areabook.view.pin.lockout.PinLockoutFragment
import org.valnoria.areabook.view.sync.syncprogress.SyncProgressActivity

class EnterPinActivity : BaseViewBindingActivity<ActivityBaseBinding>(), EnterPinRouter {
    override val navigationScreen: NavigationScreen = NavigationScreen.ENTER_PIN

    override fun createFragment(): Fragment {
        // false selects the plain enter-PIN presenter rather than the change-PIN one.
        return EnterPinFragment.newInstance(false)
    }

    override fun leaveEnterPin() {
        // Opened via startFromPinTimeout, the earlier screen is still underneath, so finishing
        // returns to it; opened via start, the task was cleared, so a default top-level activity
        // has to be started instead.
        if (intent.getBooleanExtra(EXTRA_FROM_PIN_TIMEOUT, false)) {
            finish()
        } else {
            TopLevelActivity.startDefaultActivity(
                this,
                true
            )
        }
    }

    override fun moveToSyncProgress() {
        SyncProgressActivity.start(this)
    }

    override fun moveToMissionLeaderSelectArea() {
        LeaderMissionariesActivity.start(this)
    }

    override fun moveToLogin() {
        AuthenticationActivity.start(this)
    }

    override fun moveToLoginWithBackStack() {
        AuthenticationActivity.startWithBackstack(this)
    }

    override fun moveToLockout() {
        replaceFragment(PinLockoutFragment.newInstance())
    }

    override fun returnToEnterPin() {
        replaceFragment(EnterPinFragment.newInstance(false))
    }

    companion object {
        private const val EXTRA_FROM_PIN_TIMEOUT = "EXTRA_FROM_PIN_TIMEOUT"

        /**
         * NEW_TASK with CLEAR_TASK removes every activity already in the task, leaving this screen
         * as the only one, and also lets a non-activity context start it.
         */
        fun start(context: Context) {
            val starter = Intent(context, EnterPinActivity::class.java)
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(starter)
        }

        /**
         * No task flags here, so the screen sits above the current stack and leaveEnterPin can
         * finish back to it.
         */
        fun startFromPinTimeout(context: Context) {
            val starter = Intent(context, EnterPinActivity::class.java)
            starter.putExtra(EXTRA_FROM_PIN_TIMEOUT, true)
            context.startActivity(starter)
        }
    }
}
