/*
 * Validates and saves the referral feedback form. onAttemptSave reads the five answers from the
 * view and shows a required-info alert if any is unanswered. Otherwise it passes the person id,
 * start time, comments and question-id/answer pairs to ReferralFeedbackService, then asks the
 * router to return a result. setView and setRouter must run before a save or cancel, and
 * onViewStarted must already have set the start time.
 */
package org.valnoria.areabook.view.feedback

import java.time.LocalDateTime
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.domain.referrals.ReferralFeedbackService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.util.toResourceString

/**
 * Each answer is paired with its question's id in the saved list, so question N's answer goes with
 * id N.
 */
const val QUESTION_1_ID = 1L
const val QUESTION_2_ID = 2L
const val QUESTION_3_ID = 3L
const val QUESTION_4_ID = 4L
const val QUESTION_5_ID = 5L

class ReferralFeedbackPresenter @Inject constructor(
    private val referralFeedbackService: ReferralFeedbackService,
) : EditPresenter() {

    private lateinit var referralFeedbackRouter: ReferralFeedbackRouter
    private lateinit var referralFeedbackView: ReferralFeedbackView
    /**
     * Public so the state saver can store and restore it.
     */
    var timeStartedFeedback: LocalDateTime? = null

    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        val question1 = referralFeedbackView.isQuestion1Yes()
        val question2 = referralFeedbackView.isQuestion2Yes()
        val question3 = referralFeedbackView.isQuestion3Yes()
        val question4 = referralFeedbackView.isQuestion4Yes()
        val question5 = referralFeedbackView.isQuestion5Yes()

        // All five questions must be answered; a single null answer blocks the save.
        if (question1 == null || question2 == null || question3 == null || question4 == null || question5 == null) {
            referralFeedbackView.showRequiredInfoAlert(
                listOf(R.string.required_to_save_referred_person.toResourceString()),
                R.string.required_info_to_save
            )
            // The button is re-enabled here because this early return happens before the try, so
            // its finally block never runs.
            enableSaveButton()
            return
        }

        try {
            // The !! operators throw if the person id or start time is null; the catch below then
            // logs it and shows the save error.
            referralFeedbackService.saveFeedbackAsync(
                referralFeedbackView.personId!!,
                timeStartedFeedback!!,
                referralFeedbackView.comments,
                listOf(
                    Pair(QUESTION_1_ID, question1),
                    Pair(QUESTION_2_ID, question2),
                    Pair(QUESTION_3_ID, question3),
                    Pair(QUESTION_4_ID, question4),
                    Pair(QUESTION_5_ID, question5),
                ),
            )

            // Reached only when saveFeedbackAsync returned without throwing.
            referralFeedbackRouter.returnResult(true)

        } catch (e: Throwable) {
            Logs.e("Problem storing referred person feedback", e)
            referralFeedbackView.showSaveError()
        } finally {
            enableSaveButton()
        }
    }

    override fun onCancelConfirmed() {
        referralFeedbackRouter.returnResult(false)
    }

    override fun setView(view: EditView) {
        super.setView(view)
        referralFeedbackView = (view as ReferralFeedbackView)
    }

    fun setRouter(router: ReferralFeedbackRouter) {
        // Also stored as the inherited editRouter, so the base class's edit behaviour uses the
        // same router.
        editRouter = router
        this.referralFeedbackRouter = router
    }

    fun onViewStarted() {
        timeStartedFeedback = LocalDateTime.now()
    }
}
