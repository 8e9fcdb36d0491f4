/*
 * Exposes the form's answers to the presenter, and each question returns null while unanswered.
 */
package org.valnoria.areabook.view.feedback

import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.RequiredInfoView

interface ReferralFeedbackView : BaseErrorView, RequiredInfoView {
    /**
     * The presenter requires this to be non-null in order to save.
     */
    val personId: String?
    val comments: String
    fun isQuestion1Yes(): Boolean?
    fun isQuestion2Yes(): Boolean?
    fun isQuestion3Yes(): Boolean?
    fun isQuestion4Yes(): Boolean?
    fun isQuestion5Yes(): Boolean?
}
