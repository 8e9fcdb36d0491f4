/*
 * Renders the PIN entry screen and forwards keypad taps to a PinPresenter, which calls back
 * through PinView to add, remove or clear dots and to show or hide an error line. The fragment
 * keeps no digits itself: the presenter owns the entered PIN, and the dots view only mirrors how
 * many digits there are. The last error text shown is kept in error so that the state saver can
 * write it out and restore it when the fragment is recreated.
 */
package org.valnoria.areabook.view.pin

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.valnoria.areabook.databinding.FragmentPinBinding
import org.valnoria.areabook.view.BaseViewBindingFragment
import org.valnoria.areabook.view.util.isPhone
import org.valnoria.areabook.view.util.lockPortrait
import org.valnoria.areabook.view.util.makeInvisible
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.unlockOrientation

abstract class PinFragment : BaseViewBindingFragment<FragmentPinBinding>(), PinView {

    /**
     * Text of the error most recently passed to showError, reset to null when a new digit is
     * added; the state saver reads and writes this field.
     */
    var error: String? = null

    override fun setTitleAndSubtitle(title: String, subtitle: String?) {
        binding.pinTitleTextView.text = title

        if (subtitle.isNullOrEmpty()) {
            binding.pinSubtitleTextView.makeInvisible()
        } else {
            binding.pinSubtitleTextView.show()
            binding.pinSubtitleTextView.text = subtitle
        }
    }

    override fun onAttach(context: Context) {
        // Assumes the host context is an Activity, otherwise this cast throws; orientation is set
        // before super.onAttach, holding phones in portrait while other devices may rotate.
        val activity = context as Activity
        if (activity.isPhone) activity.lockPortrait() else activity.unlockOrientation()

        super.onAttach(context)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentPinBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Subclasses must supply a presenter that is a PinPresenter, or this cast throws; each key
        // below passes its own digit, 0 to 9, which is exactly the range onPinKeySelected accepts
        // without throwing.
        val presenter = presenter as PinPresenter

        binding.pinEntryView.binding.pinKey0.setOnClickListener { presenter.onPinKeySelected(0) }
        binding.pinEntryView.binding.pinKey1.setOnClickListener { presenter.onPinKeySelected(1) }
        binding.pinEntryView.binding.pinKey2.setOnClickListener { presenter.onPinKeySelected(2) }
        binding.pinEntryView.binding.pinKey3.setOnClickListener { presenter.onPinKeySelected(3) }
        binding.pinEntryView.binding.pinKey4.setOnClickListener { presenter.onPinKeySelected(4) }
        binding.pinEntryView.binding.pinKey5.setOnClickListener { presenter.onPinKeySelected(5) }
        binding.pinEntryView.binding.pinKey6.setOnClickListener { presenter.onPinKeySelected(6) }
        binding.pinEntryView.binding.pinKey7.setOnClickListener { presenter.onPinKeySelected(7) }
        binding.pinEntryView.binding.pinKey8.setOnClickListener { presenter.onPinKeySelected(8) }
        binding.pinEntryView.binding.pinKey9.setOnClickListener { presenter.onPinKeySelected(9) }
        // Delete goes straight to the presenter, which removes a dot and trims the last stored
        // digit when there is one.
        binding.pinEntryView.binding.pinKeyDelete.setOnClickListener { presenter.onDeletePinKeySelected() }
    }

    override fun removePinDigit() {
        binding.pinDotsView.removeDigit()
    }

    override fun clearPinDigits() {
        binding.pinDotsView.clearDigits()
    }

    override fun showError(error: String) {
        this.error = error
        binding.pinError.show()
        binding.pinError.text = error
    }

    override fun addPinDigit() {
        error = null
        binding.pinDotsView.addDigit()
    }

    override fun hideError() {
        binding.pinError.text = null
        binding.pinError.makeInvisible()
    }

}
