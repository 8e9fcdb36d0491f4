/*
 * Acts as a passive view for PrivacyNoticePresenter. It forwards dropdown selections, action
 * button taps, checkbox changes and lifecycle events to the presenter. The presenter answers by
 * calling the bind, show, hide, select and confirm methods here, and it reads current input back
 * through the checkbox and selection getters. An action button tap leads to confirmSend or
 * confirmSave when the presenter asks for one. The alert's right button then calls
 * onActionConfirmed, and its left button re-enables the button. onSetViewAndRouterOnPresenter must
 * give the presenter this fragment and the host activity before events can be handled.
 */
package org.valnoria.areabook.view.dataprivacy.privacynotice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.FragmentPrivacyNoticeBinding
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.custom.component.DropdownItemSelectedListener
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.setOnClickListenerDisables
import org.valnoria.areabook.view.util.setTextOrHide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class PrivacyNoticeFragment : Hilt_PrivacyNoticeFragment(), PrivacyNoticeView {
    companion object {
        fun newInstance(): PrivacyNoticeFragment {
            return PrivacyNoticeFragment()
        }
    }

    /**
     * Injected by Hilt; the presenter override exposes it to the base fragment class.
     */
    @Inject lateinit var privacyNoticePresenter: PrivacyNoticePresenter
    override val presenter: PrivacyNoticePresenter get() {
        return privacyNoticePresenter
    }

    override fun isNoticeHandDeliveredChecked(): Boolean {
        return binding.privacyNoticeDeliveredInPersonCheckbox.isChecked()
    }

    /**
     * The as? cast yields null when nothing is selected or the selected item is not a
     * PrivacyNoticeSendOption.
     */
    override fun getSelectedSendOption(): PrivacyNoticeSendOption? {
        return binding.privacyNoticeSendOptionDropdown.selectedItem as? PrivacyNoticeSendOption
    }

    override fun isSentToSocialMediaChecked(): Boolean {
        return binding.privacyNoticeSentToSocialMediaCheckbox.isChecked()
    }

    override fun createViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentPrivacyNoticeBinding {
        return FragmentPrivacyNoticeBinding.inflate(inflater, viewGroup, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the event is reported; the presenter reads the actual choice back through
        // getSelectedSendOption, so the position argument is unused.
        binding.privacyNoticeSendOptionDropdown.itemSelectedListener = object : DropdownItemSelectedListener {
            override fun onItemSelected(position: Int) {
                presenter.onSendOptionChanged()
            }
        }

        // Uses the click-disabling listener, so repeat taps are dropped until enableActionButton
        // clears isClickDisabled, which stops double submission while a confirmation is pending.
        binding.privacyNoticeActionButton.setOnClickListenerDisables {
            presenter.onActionButtonClicked()
        }

        binding.privacyNoticeDeliveredInPersonCheckbox.setGvsgCompoundButtonItemSelectedListener { isChecked ->
            presenter.onNoticeDeliveredInPersonCheckboxClicked(isChecked)
        }

        binding.privacyNoticeSentToSocialMediaCheckbox.setGvsgCompoundButtonItemSelectedListener { isChecked ->
            presenter.onSentToSocialMediaCheckboxClicked(isChecked)
        }

        // The presenter is told last, after every listener is in place, so any state it binds is
        // already wired to report back.
        presenter.onViewCreated()
    }

    /**
     * This runs after onViewCreated, once restored widget state such as checkbox values has been
     * applied, so the presenter can re-sync with what the widgets actually show.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        presenter.onViewStateRestored()
    }

    override fun bindTitle(title: String) {
        binding.privacyNoticeTitleTextView.text = title
    }

    override fun bindSubtitle(subtitle: String?) {
        binding.privacyNoticeSubtitleTextView.setTextOrHide(subtitle)
    }

    override fun bindSendOptions(sendOptions: List<PrivacyNoticeSendOption>) {
        // The adapter is set only while the fragment is attached; with a null context the call is
        // skipped.
        context?.let { context -> binding.privacyNoticeSendOptionDropdown?.setAdapter(context, sendOptions) }
    }

    override fun showPendingMessage() {
        binding.privacyNoticeWaitingForSystemToSendInfoHeader.show()
    }

    override fun hidePendingMessage() {
        binding.privacyNoticeWaitingForSystemToSendInfoHeader.hide()
    }

    override fun showSendOptions() {
        binding.privacyNoticeSendOptionDropdown.show()
    }

    override fun selectSendOption(sendOption: PrivacyNoticeSendOption) {
        binding.privacyNoticeSendOptionDropdown?.setSelectionByItem(sendOption)
    }

    override fun showSendByTextInfoHeader() {
        binding.privacyNoticeSendByTextInfoHeader.show()
    }

    override fun hideSendByTextInfoHeader() {
        binding.privacyNoticeSendByTextInfoHeader.hide()
    }

    override fun showDeliveredInPersonCheckbox() {
        binding.privacyNoticeDeliveredInPersonCheckbox.show()
    }

    override fun hideDeliveredInPersonCheckbox() {
        binding.privacyNoticeDeliveredInPersonCheckbox.hide()
    }

    override fun uncheckDeliveredInPersonCheckbox() {
        binding.privacyNoticeDeliveredInPersonCheckbox.setChecked(false)
    }

    override fun showSendBySocialMediaInfoHeader() {
        binding.privacyNoticeSendBySocialMediaInfoHeader.show()
    }

    override fun hideSendBySocialMediaInfoHeader() {
        binding.privacyNoticeSendBySocialMediaInfoHeader.hide()
    }

    override fun showSentToSocialMediaCheckbox() {
        binding.privacyNoticeSentToSocialMediaCheckbox.show()
    }

    override fun hideSentToSocialMediaCheckbox() {
        binding.privacyNoticeSentToSocialMediaCheckbox.hide()
    }

    override fun uncheckSentToSocialMediaCheckbox() {
        binding.privacyNoticeSentToSocialMediaCheckbox.setChecked(false)
    }

    override fun showActionButton() {
        binding.privacyNoticeActionButton.show()
    }

    /**
     * Both the click-disabled flag and isEnabled must be reset, because the tap listener ignores
     * clicks while the flag is set even if the button looks enabled.
     */
    override fun enableActionButton() {
        binding.privacyNoticeActionButton.isClickDisabled = false
        binding.privacyNoticeActionButton.isEnabled = true
    }
    
    /**
     * Only isEnabled changes; the click-disabled flag is left as it is.
     */
    override fun disableActionButton() {
        binding.privacyNoticeActionButton.isEnabled = false
    }

    override fun setActionButtonText(buttonText: String) {
        binding.privacyNoticeActionButton.text = buttonText
    }

    override fun confirmSend() {
        confirmAction(R.string.send_confirm_title, R.string.send_confirm_subtitle, R.string.send)
    }

    override fun confirmSave() {
        confirmAction(R.string.save_confirm_title, R.string.save_confirm_subtitle, R.string.save)
    }

    /**
     * The alert can be neither cancelled nor dismissed by tapping outside, so it closes only
     * through one of its two buttons. That matters because the action button stays click-disabled
     * until a button handler runs.
     */
    private fun confirmAction(@StringRes title: Int, @StringRes subtitle: Int, @StringRes positiveButtonText: Int) {
        AlertBuilder(title, subtitle)
            .rightButtonTextResourceId(positiveButtonText)
            .leftButtonTextResourceId(R.string.cancel)
            .cancelable(false)
            .cancelOnTapOutside(false)
            .type(AlertType.CONFIRM_PRIVACY_NOTICE_ACTION)
            .show(this)
    }

    /**
     * The positive button confirms the pending send or save; every other alert type goes to the
     * base handling.
     */
    override fun handleRightAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            AlertType.CONFIRM_PRIVACY_NOTICE_ACTION -> presenter.onActionConfirmed()
            else -> super.handleRightAlertButtonClicked(alertType)
        }
    }

    /**
     * Cancelling re-enables the action button, which has been click-disabled since the tap that
     * opened the alert.
     */
    override fun handleLeftAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            AlertType.CONFIRM_PRIVACY_NOTICE_ACTION -> enableActionButton()
            else -> super.handleLeftAlertButtonClicked(alertType)
        }
    }

    override fun onSetViewAndRouterOnPresenter() {
        privacyNoticePresenter.setView(this)
        // The cast throws ClassCastException if the host activity does not implement
        // PrivacyNoticeRouter.
        privacyNoticePresenter.setRouter(activity as PrivacyNoticeRouter)
    }
}
