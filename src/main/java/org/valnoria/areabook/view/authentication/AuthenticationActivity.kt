/*
 * Hosts the login fragment and implements LoginRouter, so login can move the user on to lane
 * selection, PIN creation, sync progress, a fresh login, the store listing, or a problem report by
 * email or link. The companion start methods build the launching intent. start records in an extra
 * whether credentials expired during a sync. createFragment reads that flag back and passes it to
 * LoginFragment.
 */
package org.valnoria.areabook.view.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import org.valnoria.areabook.data.dto.EmailInfo
import org.valnoria.areabook.databinding.ActivityAuthenticationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.BaseViewBindingActivity
import org.valnoria.areabook.view.laneselect.LaneSelectActivity
import org.valnoria.areabook.view.pin.create.CreatePinActivity
import org.valnoria.areabook.view.sync.syncprogress.SyncProgressActivity
import org.valnoria.areabook.view.util.lockPortrait

class AuthenticationActivity: BaseViewBindingActivity<ActivityAuthenticationBinding>(), LoginRouter {

    override val navigationScreen = NavigationScreen.LOGIN
    
    override fun moveToLaneSelectPage() {
        LaneSelectActivity.start(this)
    }

    override fun moveToPinPage() {
        CreatePinActivity.start(this)
    }

    override fun moveToSyncPage() {
        // The true argument is passed to SyncProgressActivity as is.
        SyncProgressActivity.start(this, true)
    }

    override fun moveToLoginPage() {
        // Relaunches this activity through start with the default false, so the task is cleared.
        AuthenticationActivity.start(this)
    }

    override fun moveToAreaBookPlayStoreListing() {
        externalIntentUtil.openPreachMyGospelPlayStoreListing(this)
    }

    override fun launchReportAProblem(reportAProblemEmailInfo: EmailInfo) {
        emailIntentUtil.sendEmail(reportAProblemEmailInfo, this)
    }

    override fun openReportProblemLink(link: String) {
        externalIntentUtil.openLink(this, link)
    }
    
    override fun createFragment(): Fragment {
        // Falls back to false when the extra is absent, as with startWithBackstack, which puts no
        // extra.
        val onSyncRequestCredentialsWereExpired = intent.getBooleanExtra(EXTRA_CREDS_EXPIRED, false);
        return LoginFragment.newInstance(onSyncRequestCredentialsWereExpired)
    }

    override fun createViewBinding(): ActivityAuthenticationBinding {
        return ActivityAuthenticationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is locked before super.onCreate runs the base activity setup.
        lockPortrait()
        super.onCreate(savedInstanceState)
    }

    companion object {
        
        private const val EXTRA_CREDS_EXPIRED = "credentials_expired"
        
        /**
         * Gives Java callers a start(context) overload that uses false.
         */
        @JvmOverloads
        fun start(context: Context, onSyncRequestCredentialsWereExpired: Boolean = false) {
            val starter = Intent(context, AuthenticationActivity::class.java)
            // A normal login (false) clears the task and starts a new one, so Back cannot reach
            // earlier screens. An expired-credentials login (true) adds no flags and keeps the
            // current stack.
            if (!onSyncRequestCredentialsWereExpired)
                starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            starter.putExtra(EXTRA_CREDS_EXPIRED, onSyncRequestCredentialsWereExpired)
            context.startActivity(starter)
        }

        /**
         * Adds no flags and no extra, so the current stack is kept and the fragment reads
         * credentials-expired as false.
         */
        fun startWithBackstack(context: Context) {
            val starter = Intent(context, AuthenticationActivity::class.java)
            context.startActivity(starter)
        }
    }
}
