/*
 * Runs the change-PIN flow. It opens on an EnterPinFragment, moves to a CreatePinFragment for the
 * new PIN, and then pushes a second CreatePinFragment that carries the first entry for
 * confirmation. The activity implements both router interfaces, so the presenters drive every
 * screen change through it. Once the new PIN is confirmed, the activity simply finishes.
 */
package org.valnoria.areabook.view.pin.change

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityBaseBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.BaseViewBindingActivity
import org.valnoria.areabook.view.authentication.AuthenticationActivity
import org.valnoria.areabook.view.pin.create.CreatePinFragment
import org.valnoria.areabook.view.pin.create.CreatePinRouter
import org.valnoria.areabook.view.pin.enter.EnterPinFragment

class ChangePinActivity : BaseViewBindingActivity<ActivityBaseBinding>(), CreatePinRouter, ChangePinRouter {

    override val navigationScreen = NavigationScreen.CHANGE_PIN

    /**
     * Adds the replacement to the back stack, so pressing back from the confirmation screen
     * returns to the first new-PIN entry.
     */
    override fun moveToConfirmPin(pin: String) {
        val fragment = CreatePinFragment.newInstance(pin)
        supportFragmentManager.beginTransaction()
                .replace(R.id.frameContainer, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
    }

    override fun moveToMissionLeaderSelectArea() {}

    override fun moveFromFinishedPin() {
        finish()
    }

    override fun moveToSyncProgress() {}

    override fun moveBackToCreatePin() {
        // Pops the confirmation entry first, so the failed confirmation screen does not stay on
        // the back stack under the fresh entry screen.
        supportFragmentManager.popBackStack()
        replaceFragment(CreatePinFragment.newInstanceWithPinMismatch())
    }

    override fun moveToCreatePin() {
        // A null PIN to confirm makes this fragment the first step of new-PIN entry.
        replaceFragment(CreatePinFragment.newInstance(null))
    }

    override fun moveToLogin() {
        AuthenticationActivity.startWithBackstack(this)
    }

    override fun createFragment(): Fragment {
        return EnterPinFragment.newInstance(true)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ChangePinActivity::class.java)
            context.startActivity(intent)
        }
    }
}
