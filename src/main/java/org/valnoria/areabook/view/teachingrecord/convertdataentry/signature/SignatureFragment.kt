/*
 * Renders the signature screen, with a signature pad and its clear and save buttons, a disclaimer
 * with yes and no buttons, and a language dropdown. The presenter drives what is visible through
 * the SignatureView calls, and the click listeners forward user actions back to it.
 * onSetViewAndRouterOnPresenter registers this fragment as the view and the host activity as the
 * router, so the host must implement SignatureRouter. onStart notifies the presenter each time the
 * fragment becomes visible. languageSpinnerPosition is written and read by the generated state
 * saver so the dropdown selection survives recreation.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.signature

import org.valnoria.areabook.view.custom.component.DropdownItemSelectedListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.FragmentSignatureBinding
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class SignatureFragment : Hilt_SignatureFragment(), SignatureView {

    /**
     * The state saver writes and reads this value, and populateAndRefreshLanguagesSpinner uses it
     * to reselect the language after the list is set.
     */
    override var languageSpinnerPosition: Int = 0

    @Inject
    lateinit var signaturePresenter: SignaturePresenter

    override val presenter: SignaturePresenter
        get() = signaturePresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSignatureBinding {
        val binding = FragmentSignatureBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing only resets the pad and makes no presenter call; the empty state is reported
        // later, on save.
        binding.signatureClearButtonTextView.setOnClickListener { binding.signaturePad.clear() }

        binding.signatureSaveButtonTextView.setOnClickListener {
            // Passes both the empty flag and the bitmap, and showNeedToFillInPad is the alert
            // available for an empty pad.
            presenter.onSave(binding.signaturePad.isEmpty, binding.signaturePad.signatureBitmap)
        }

        binding.yesButton.setOnClickListener { presenter.onYesClicked() }
        binding.noButton.setOnClickListener { presenter.onNoClicked() }
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun showNeedToFillInPad() {
        showAlert(AlertBuilder(R.string.error, R.string.signature_required))
    }

    /**
     * Does nothing when the fragment has no activity. The adapter is set, the stored position is
     * reselected, and then the listener is installed. After that, each pick stores the index and
     * sends it to the presenter.
     */
    override fun populateAndRefreshLanguagesSpinner(languages: List<String>) {
        activity?.let {
            binding.languageDropdown?.setAdapter(it, languages)
            binding.languageDropdown.setSelection(languageSpinnerPosition)
            binding.languageDropdown.itemSelectedListener = object : DropdownItemSelectedListener { override fun onItemSelected(index: Int) {
                languageSpinnerPosition = index
                signaturePresenter.onLanguageChanged(languageSpinnerPosition)
            } }
        }
    }

    override fun setDisclaimerText(text: String?) {
        binding.disclaimerTextView.text = text
    }

    /**
     * With showNoButton false, only the text and the yes button are shown.
     */
    override fun showDisclaimer(showNoButton: Boolean) {
        binding.disclaimerTextView.show()
        binding.yesButton.show()
        if (showNoButton) {
            binding.noButton.show()
        } else {
            binding.noButton.hide()
        }
    }

    override fun hideDisclaimer() {
        binding.disclaimerTextView.hide()
        binding.yesButton.hide()
        binding.noButton.hide()
    }

    /**
     * Hides the whole disclaimer container, while hideDisclaimer hides only the text and the two
     * buttons inside it.
     */
    override fun hideQuestionsLayout() {
        binding.disclaimerLayout.hide()
    }

    override fun showQuestionsLayout() {
        binding.disclaimerLayout.show()
    }

    override fun showSignature() {
        binding.signatureLayout.show()
    }

    override fun hideSignature() {
        binding.signatureLayout.hide()
    }

    /**
     * The cast throws ClassCastException if the host activity does not implement SignatureRouter.
     */
    override fun onSetViewAndRouterOnPresenter() {
        signaturePresenter.setView(this)
        signaturePresenter.setRouter(activity as SignatureRouter)
    }

    /**
     * Takes no arguments; the person id is supplied by the host activity's personId.
     */
    companion object {
        fun newInstance(): SignatureFragment = SignatureFragment()
    }
}
