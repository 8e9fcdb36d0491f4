/*
 * Hosts the sync progress screen and performs the navigation the sync flow requests through
 * SyncProgressRouter. start packs two intent extras, the delta-sync flag and the next top-level
 * activity, and launches into a cleared new task. createFragment and moveToNextActivity read those
 * extras back. The other routes open authentication, the store listing or mission-leader area
 * selection.
 */
package org.valnoria.areabook.view.sync.syncprogress

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivitySyncBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.BaseViewBindingActivity
import org.valnoria.areabook.view.TopLevelActivity
import org.valnoria.areabook.view.TopLevelActivityEnum
import org.valnoria.areabook.view.authentication.AuthenticationActivity
import org.valnoria.areabook.view.leader.missionaries.LeaderMissionariesActivity

/**
 * Extra keys shared by start and the methods that read the intent back.
 */
private const val INTENT_SHOULD_DELTA_SYNC = "should_delta_sync"
private const val INTENT_NEXT_ACTIVITY = "next_activity"

class SyncProgressActivity : BaseViewBindingActivity<ActivitySyncBinding>(), SyncProgressRouter {

    override val navigationScreen: NavigationScreen = NavigationScreen.SYNC_PROGRESS

    override fun createViewBinding(): ActivitySyncBinding {
        return ActivitySyncBinding.inflate(layoutInflater)
    }

    override fun moveToAuthenticate() {
        AuthenticationActivity.start(this)
    }

    /**
     * Finishes after opening sign-in, so Back cannot return here. moveToAuthenticate does not
     * finish and leaves this screen on the stack.
     */
    override fun moveToSignInPageRequestCredentials() {
        AuthenticationActivity.start(this, true)
        finish()
    }

    override fun moveToAreaBookPlayStoreListing() {
        externalIntentUtil.openPreachMyGospelPlayStoreListing(this@SyncProgressActivity)
    }

    override fun moveToNextActivity() {
        // The cast is non-null. It holds when the activity is launched through start, which always
        // stores a value, but a missing extra makes it throw.
        val tlae = intent.getSerializableExtra(INTENT_NEXT_ACTIVITY) as TopLevelActivityEnum
        TopLevelActivity.startTopLevelActivity(this, tlae, true)
    }

    override fun moveToMissionLeaderSelectArea() {
        LeaderMissionariesActivity.start(this@SyncProgressActivity)
    }

    override fun createFragment(): Fragment {
        // Defaults to false when the extra is absent.
        val shouldDeltaSync = intent.getBooleanExtra(INTENT_SHOULD_DELTA_SYNC, false)
        return SyncProgressFragment.newInstance(shouldDeltaSync)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbarTitleOnly.titleOnlyToolbar.title = getString(R.string.sync)
    }

    companion object {

        fun start(
            context: Context,
            shouldDeltaSync: Boolean = false,
            nextActivity: TopLevelActivityEnum? = TopLevelActivity.defaultActivityAfterSync
        ) {
            // nextActivity defaults to defaultActivityAfterSync, which may itself be null. Either
            // way, a null value throws here before anything is launched.
            if (nextActivity == null) {
                throw IllegalStateException("nextActivity must be set")
            }
            val intent = Intent(context, SyncProgressActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK wipes the existing task so this screen becomes
                // its root. NEW_TASK also permits launching from a non-activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra(INTENT_SHOULD_DELTA_SYNC, shouldDeltaSync)
                // Stored as a Serializable enum, matching getSerializableExtra in
                // moveToNextActivity.
                putExtra(INTENT_NEXT_ACTIVITY, nextActivity)
            }
            context.startActivity(intent)
        }
    }
}
