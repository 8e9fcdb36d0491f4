/*
 * Declares the calls that drive a privacy notice screen: binding its title, subtitle and send
 * options, enabling and labelling the action button, and showing or hiding the checkboxes and info
 * headers for each send method.
 */
package org.valnoria.areabook.view.dataprivacy.privacynotice

import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.RequiredInfoView

interface PrivacyNoticeView : BaseErrorView, RequiredInfoView {
    fun showSendOptions()

    fun setActionButtonText(text: String)
    fun disableActionButton()
    fun enableActionButton()
    fun confirmSave()
    fun confirmSend()

    /**
     * The nullable return allows for no send option being selected.
     */
    fun getSelectedSendOption(): PrivacyNoticeSendOption?

    fun bindTitle(title: String)
    /**
     * A null subtitle is accepted.
     */
    fun bindSubtitle(subtitle: String?)

    fun bindSendOptions(sendOptions: List<PrivacyNoticeSendOption>)

    fun selectSendOption(sendOption: PrivacyNoticeSendOption)

    fun showActionButton()

    fun showSentToSocialMediaCheckbox()
    fun hideSentToSocialMediaCheckbox()
    fun hideSendBySocialMediaInfoHeader()
    fun showSendBySocialMediaInfoHeader()
    fun showDeliveredInPersonCheckbox()
    fun hideDeliveredInPersonCheckbox()
    fun showSendByTextInfoHeader()
    fun hideSendByTextInfoHeader()

    fun showPendingMessage()
    fun hidePendingMessage()

    /**
     * These two calls clear the checkboxes that isSentToSocialMediaChecked and
     * isNoticeHandDeliveredChecked read back.
     */
    fun uncheckSentToSocialMediaCheckbox()
    fun uncheckDeliveredInPersonCheckbox()

    fun isSentToSocialMediaChecked(): Boolean
    fun isNoticeHandDeliveredChecked(): Boolean
}
