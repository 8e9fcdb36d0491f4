/*
 * Shows the referral feedback form and exposes its answers to the presenter through
 * ReferralFeedbackView. Five yes/no questions are read from paired radio buttons, comments from a
 * text field, and the person id from the host activity's intent. onSetViewAndRouterOnPresenter
 * wires this fragment in as the view and the host activity as the router. onStart has the
 * presenter record when the feedback began.
 */
package org.valnoria.areabook.view.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.databinding.FragmentReferralFeedbackBinding

@AndroidEntryPoint
class ReferralFeedbackFragment : Hilt_ReferralFeedbackFragment(),
    ReferralFeedbackView {

    companion object {
        fun newInstance(): ReferralFeedbackFragment {
            return ReferralFeedbackFragment()
        }
    }

    /**
     * Hilt injects this field, and the presenter getter at the bottom returns this same instance.
     */
    @Inject lateinit var referralFeedbackPresenter: ReferralFeedbackPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentReferralFeedbackBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Give initial focus to the focusable layout
        binding.focusableLayout.requestFocus()
    }

    override fun onStart() {
        super.onStart()
        // Each start overwrites the presenter's start time with the current time.
        presenter.onViewStarted()
    }

    override fun onSetViewAndRouterOnPresenter() {
        referralFeedbackPresenter.setView(this)
        // The host activity must implement ReferralFeedbackRouter, as ReferralFeedbackActivity
        // does; any other host makes this cast throw ClassCastException.
        referralFeedbackPresenter.setRouter(activity as ReferralFeedbackRouter)
    }

    override val personId: String?
        get() {
            // Null when the fragment is detached or the launch intent lacks the extra.
            return activity?.intent?.getStringExtra(INTENT_PERSON_ID)
        }

    override val comments: String
        get() {
            return binding.referredPersonCommentsEditText.text.orEmpty()
        }

    override fun isQuestion1Yes(): Boolean? {
        return isQuestionYes(binding.referralFeedbackYesButton1, binding.referralFeedbackNoButton1)
    }

    override fun isQuestion2Yes(): Boolean? {
        return isQuestionYes(binding.referralFeedbackYesButton2, binding.referralFeedbackNoButton2)
    }

    override fun isQuestion3Yes(): Boolean? {
        return isQuestionYes(binding.referralFeedbackYesButton3, binding.referralFeedbackNoButton3)
    }

    override fun isQuestion4Yes(): Boolean? {
        return isQuestionYes(binding.referralFeedbackYesButton4, binding.referralFeedbackNoButton4)
    }

    override fun isQuestion5Yes(): Boolean? {
        return isQuestionYes(binding.referralFeedbackYesButton5, binding.referralFeedbackNoButton5)
    }

    /**
     * Tri-state result: true if yes is checked, false if only no is checked, and null if neither
     * is checked or either button is absent from the layout. The presenter treats null as
     * unanswered. Example: yes unchecked and no checked gives isYes false and isNo true, so the
     * method returns false.
     */
    private fun isQuestionYes(yesRadioButton: RadioButton?, noRadioButton: RadioButton?): Boolean? {
        if (yesRadioButton != null && noRadioButton != null) {
            val isYes = yesRadioButton.isChecked
            val isNo = noRadioButton.isChecked

            return if (isYes || isNo) {
                isYes
            } else {
               null
            }
        }

        return null
    }

    override val presenter: ReferralFeedbackPresenter get() {
        return referralFeedbackPresenter
    }
}
