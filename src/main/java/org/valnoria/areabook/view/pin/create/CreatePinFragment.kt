/*
 * PIN entry screen used for both steps of creating a PIN. It is the first step when pinToConfirm
 * is null and the confirmation step otherwise. Its two @State fields survive recreation through
 * the matching state saver. On view creation it hands the PIN to confirm to the presenter and
 * replays any pending error.
 */
package org.valnoria.areabook.view.pin.create

import android.os.Bundle
import android.view.View
import com.evernote.android.state.State
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.view.pin.PinFragment

@AndroidEntryPoint
class CreatePinFragment : Hilt_CreatePinFragment(), CreatePinView {

    @Inject
    lateinit var pinPresenter: CreatePinPresenter

    @State
    var pinToConfirm: String? = null

    @State
    var showPinMismatch = false

    override val presenter get() = pinPresenter

    override fun addPinDigit() {
        // Typing any digit clears the pending mismatch flag, so a later recreation does not show
        // the message again.
        showPinMismatch = false
        super.addPinDigit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinPresenter.initialize()
        // Runs after initialize, so the confirm title it may set comes after the presenter's
        // setup.
        pinPresenter.setPinToConfirm(pinToConfirm)
        if (error != null) {
            showError(error!!)
        } else if (showPinMismatch) {
            // The mismatch text is stored in error and the flag is cleared. After a recreation,
            // the message then comes back through the error branch, not this one.
            error = getString(R.string.pins_did_not_match)
            showError(error!!)
            showPinMismatch = false
        }
    }

    override fun onSetViewAndRouterOnPresenter() {
        pinPresenter.setView(this)
        // The host activity must implement CreatePinRouter; otherwise this cast throws
        // ClassCastException.
        pinPresenter.setRouter((activity as CreatePinRouter))
    }

    companion object {
        fun newInstance(pinToConfirm: String?) : CreatePinFragment {
            val fragment = CreatePinFragment()
            fragment.pinToConfirm = pinToConfirm
            return fragment
        }

        fun newInstanceWithPinMismatch() : CreatePinFragment {
            val fragment = CreatePinFragment()
            fragment.showPinMismatch = true
            return fragment
        }
    }
}
