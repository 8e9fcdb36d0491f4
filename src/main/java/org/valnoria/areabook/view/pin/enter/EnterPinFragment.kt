/*
 * Shows the PIN entry screen, driven by one of two injected presenters chosen by `changePin`: the
 * change-PIN presenter or the plain enter-PIN presenter. onCreate captures the chosen presenter,
 * and onSetViewAndRouterOnPresenter attaches this fragment as its view and the host activity as
 * its router. onViewCreated then wires the sign-in link and initializes the presenter, and pause
 * and resume are forwarded to it. The presenter pushes attempt state back through
 * bindEntrySession, which turns the remaining attempts into plural warning messages.
 */
package org.valnoria.areabook.view.pin.enter

import android.os.Bundle
import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.FragmentPinBinding
import org.valnoria.areabook.domain.pin.PinEntrySession
import org.valnoria.areabook.view.pin.AbstractEnterPinPresenter
import org.valnoria.areabook.view.pin.PinFragment
import org.valnoria.areabook.view.pin.change.ChangePinPresenter
import org.valnoria.areabook.view.pin.change.ChangePinRouter
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toQuantityString

@AndroidEntryPoint
class EnterPinFragment : Hilt_EnterPinFragment(), EnterPinView {
    @Inject
    lateinit var enterPinPresenter: EnterPinPresenter

    @Inject
    lateinit var changePinPresenter: ChangePinPresenter

    private lateinit var pinPresenter: AbstractEnterPinPresenter

    /**
     * Must be set before onCreate, because onCreate picks the presenter from it; newInstance sets
     * it and the state saver stores and restores it.
     */
    var changePin: Boolean = false
    /**
     * Re-evaluated on every read, whereas pinPresenter keeps the choice made in onCreate or
     * onSetViewAndRouterOnPresenter.
     */
    override val presenter: AbstractEnterPinPresenter
        get() = if (changePin) changePinPresenter else enterPinPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pinPresenter = presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pinSignInTextView.setOnClickListener { v: View? -> pinPresenter.onSignInSelected() }
        binding.pinSignInTextView.show()

        pinPresenter.initialize()

        // Only the change-PIN flow re-shows a nonblank error inherited from the base fragment once
        // the view exists.
        if (changePin) {
            if (!error.isNullOrBlank()) {
                showError(error!!)
            }
        }
    }

    /**
     * The presenter is paused before super.onPause and resumed after super.onResume, so it always
     * runs inside the fragment's resumed window.
     */
    override fun onPause() {
        pinPresenter.onPause()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        pinPresenter.onResume()
    }

    override val isViewResumed: Boolean
        get() = isResumed

    override fun bindEntrySession(pinEntrySession: PinEntrySession, fingerprintAvailable: Boolean) {
        // Only FIRST_SET and SECOND_SET change the display; every other state leaves it as it is.
        when (pinEntrySession.state) {
            PinEntrySession.PinEntryState.FIRST_SET -> handlePinEntryFirstSet(
                pinEntrySession,
                fingerprintAvailable
            )

            PinEntrySession.PinEntryState.SECOND_SET -> handlePinEntrySecondSet(
                pinEntrySession,
                fingerprintAvailable
            )

            else -> {}
        }
    }

    override fun postDelayed(runnable: Runnable, delay: Long) {
        // If the view has already been destroyed, view is null and the runnable is dropped without
        // running.
        view?.postDelayed(runnable, delay)
    }

    override fun showError(errorTextResourceId: Int) {
        showError(getString(errorTextResourceId))
    }


    override fun disableFingerprint() {
        binding.pinSubtitleTextView.setText(R.string.pin_enter_to_proceed)
    }

    override fun enableFingerprint() {
        binding.pinSubtitleTextView.setText(R.string.pin_fingerprint_enter_to_proceed)
    }

    override fun onSetViewAndRouterOnPresenter() {
        this.pinPresenter = if (changePin) {
            // The cast throws if the host activity does not implement the matching router
            // interface; EnterPinActivity implements EnterPinRouter only.
            changePinPresenter.setRouter(activity as ChangePinRouter)
            changePinPresenter.setView(this)
            changePinPresenter
        } else {
            enterPinPresenter.setRouter(activity as EnterPinRouter)
            enterPinPresenter.setView(this)
            enterPinPresenter
        }
    }

    private fun handlePinEntryFirstSet(
        pinEntrySession: PinEntrySession,
        isFingerprintAvailable: Boolean
    ) {
        // Only warn once at least one attempt in the first set has been used
        if (pinEntrySession.attemptsInSetRemaining < 5) {
            // For example, with 3 attempts left the plural is chosen for quantity 3 and 3 is also
            // its format argument; with 5 left nothing is shown and the entry view is not touched.
            showError(
                (if (isFingerprintAvailable) R.plurals.pin_error_chances_left_first_set_with_fingerprint else R.plurals.pin_error_chances_left_first_set).toQuantityString(
                    pinEntrySession.attemptsInSetRemaining,
                    pinEntrySession.attemptsInSetRemaining
                )
            )
            binding.pinEntryView.show()

            this.binding.pinEntryView.isEnabled = true
        }
    }

    private fun handlePinEntrySecondSet(
        pinEntrySession: PinEntrySession,
        fingerprintAvailable: Boolean
    ) {
        // Unlike the first set, the warning is shown on every bind of the second set, whatever the
        // remaining count.
        showError(
            (if (fingerprintAvailable) R.plurals.pin_error_chances_left_second_set_with_fingerprint else R.plurals.pin_error_chances_left_second_set).toQuantityString(
                pinEntrySession.attemptsInSetRemaining,
                pinEntrySession.attemptsInSetRemaining
            )
        )
        binding.pinEntryView.show()

        this.binding.pinEntryView.isEnabled = true
    }

    companion object {
        /**
         * The flag is set as a property rather than through fragment arguments; it survives
         * recreation because the state saver writes it under "ChangePin".
         */
        fun newInstance(isChangePin: Boolean): EnterPinFragment {
            val fragment = EnterPinFragment()
            fragment.changePin = isChangePin
            return fragment
        }
    }
}
