/*
 * Shows the PIN lockout screen and passes its lifecycle events and sign-in taps to an injected
 * presenter. The presenter reports the minutes left, which the fragment displays as a plural
 * message.
 */
package org.valnoria.areabook.view.pin.lockout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.FragmentPinLockoutBinding
import org.valnoria.areabook.view.pin.enter.EnterPinRouter
import org.valnoria.areabook.view.util.toQuantityString

@AndroidEntryPoint
class PinLockoutFragment: Hilt_PinLockoutFragment(), PinLockoutView {

    companion object {
        fun newInstance(): PinLockoutFragment {
            return PinLockoutFragment()
        }
    }

    @Inject
    lateinit var pinLockoutPresenter: PinLockoutPresenter

    /**
     * Returns the injected instance, so it is valid only after injection.
     */
    override val presenter: PinLockoutPresenter get() {
        return pinLockoutPresenter
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPinLockoutBinding {
        return FragmentPinLockoutBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentPinLockoutBinding).pinSignInTextView.setOnClickListener { pinLockoutPresenter.onSignInSelected() }

        // The presenter is told only after the base setup and the click listener are in place.
        pinLockoutPresenter.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        pinLockoutPresenter.onViewResumed()
    }

    override fun onPause() {
        // The presenter pauses before the base pause, the reverse of resume's order.
        pinLockoutPresenter.onViewPaused()
        super.onPause()
    }

    override fun bindMinutesRemaining(minutesRemaining: Int) {
        // The count both picks the plural form and fills in the number, e.g. 1 gives the singular
        // form showing 1.
        val message = R.plurals.pin_error_disabled.toQuantityString(minutesRemaining, minutesRemaining)
        (binding as FragmentPinLockoutBinding).pinLockScreenEmptyState.secondTitle = message
    }

    override fun onSetViewAndRouterOnPresenter() {
        pinLockoutPresenter.setView(this)
        // Throws if the host activity does not implement EnterPinRouter.
        pinLockoutPresenter.setRouter(activity as EnterPinRouter)
    }

}
