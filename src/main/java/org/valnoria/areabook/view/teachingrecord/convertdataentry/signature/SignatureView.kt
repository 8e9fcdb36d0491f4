/*
 * Screen operations that the signature presenter drives: the language spinner, the disclaimer, the
 * question and signature layouts, and the error prompts.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.signature

import org.valnoria.areabook.view.BaseErrorView

interface SignatureView: BaseErrorView {
    /**
     * Includes the nothing-selected entry at position 0.
     */
    var languageSpinnerPosition: Int

    fun populateAndRefreshLanguagesSpinner(languageNames: List<String>)

    fun showDisclaimer(showNoButton: Boolean)
    fun showNeedToFillInPad()
    fun showSignature()
    fun showQuestionsLayout()

    fun setDisclaimerText(text: String?)
    fun hideDisclaimer()
    fun hideSignature()
    fun hideQuestionsLayout()
}
