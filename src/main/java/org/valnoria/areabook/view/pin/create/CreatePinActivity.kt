/*
 * Hosts standalone PIN creation in a fresh task. It starts with a CreatePinFragment that has no
 * PIN to confirm. Each valid entry pushes a confirmation fragment, and a mismatch swaps back to an
 * entry screen that shows the mismatch error. After confirmation, CreatePinPresenter picks one
 * exit: the leader missionaries screen, sync progress, or the default top-level activity.
 */
package org.valnoria.areabook.view.pin.create

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityBaseBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.BaseViewBindingActivity
import org.valnoria.areabook.view.TopLevelActivity
import org.valnoria.areabook.view.leader.missionaries.LeaderMissionariesActivity
import org.valnoria.areabook.view.sync.syncprogress.SyncProgressActivity

class CreatePinActivity : BaseViewBindingActivity<ActivityBaseBinding>(), CreatePinRouter {

    override val navigationScreen = NavigationScreen.CREATE_PIN

    override fun moveToConfirmPin(pin: String) {
        val fragment = CreatePinFragment.newInstance(pin)
        supportFragmentManager.beginTransaction()
                .replace(R.id.frameContainer, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
    }

    override fun moveFromFinishedPin() {
        TopLevelActivity.startDefaultActivity(this, true)
    }

    override fun moveToSyncProgress() {
        SyncProgressActivity.start(this)
    }

    override fun moveToMissionLeaderSelectArea() {
        LeaderMissionariesActivity.start(this)
    }

    override fun moveBackToCreatePin() {
        // Drops the confirmation fragment before replacing, so back does not return to the
        // rejected confirmation.
        supportFragmentManager.popBackStack()
        replaceFragment(CreatePinFragment.newInstanceWithPinMismatch())
    }

    override fun createFragment(): Fragment {
        return CreatePinFragment.newInstance(null)
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, CreatePinActivity::class.java)
            // Clearing the task leaves this activity as the only one in the task, so back cannot
            // return to the screens that launched it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
