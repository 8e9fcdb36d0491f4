/*
 * Stores a person's answers to referral feedback questions on the device and later uploads all
 * stored feedback to the server. saveFeedback runs in one transaction: it writes one feedback row
 * and one answer row per question, then marks the person's latest referral as having completed
 * feedback. syncReferralFeedbackToServer runs in processScope on the IO dispatcher. It reads every
 * feedback and answer row, attaches the answers to their feedback by id, posts them, and deletes
 * exactly those rows when the server reports success. Rows stay in the tables until a successful
 * post removes them.
 */
package org.valnoria.areabook.core.domain.referrals

import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.processScope
import org.valnoria.areabook.database.dao.ReferralFeedbackAnswerDao
import org.valnoria.areabook.database.dao.ReferralFeedbackDao
import org.valnoria.areabook.database.entities.ReferralFeedback
import org.valnoria.areabook.database.entities.ReferralFeedbackAnswer

class ReferralFeedbackService(
    private val apiService: ApiService,
    private val personReferralService: PersonReferralService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    /**
     * Getter is evaluated on every access, so it always uses the wrapper's current database
     * instead of a cached DAO.
     */
    private val referralFeedbackDao: ReferralFeedbackDao
        get() = areaBookDatabaseWrapper.database.referralFeedbackDao

    private val referralFeedbackAnswerDao: ReferralFeedbackAnswerDao
        get() = areaBookDatabaseWrapper.database.referralFeedbackAnswerDao

    suspend fun saveFeedback(
        personId: String,
        timeStartedFeedback: LocalDateTime,
        comments: String?,
        questionAnswers: List<Boolean>
    ) {
        // Duration example: a start of 10:00:00 and an end of 10:02:30.7 give timeInSeconds 150,
        // because Duration.seconds drops the fraction.
        val endTime = LocalDateTime.now()

        areaBookDatabaseWrapper.runInTransaction {
            // A latest referral must exist for personId; if none does, the !! throws before any
            // row is inserted.
            val personReferral = personReferralService.getLatestPersonReferralWithPersonOfferItemsLoadedByPersonId(personId)!!

            val referralFeedback = ReferralFeedback()
            referralFeedback.personReferralId = personReferral.id
            referralFeedback.comments = comments
            referralFeedback.timeInSeconds = Duration.between(timeStartedFeedback, endTime).seconds
            // The id returned by insert is written back so each answer row below can reference
            // this feedback.
            referralFeedback.id = referralFeedbackDao.insert(referralFeedback)

            for (index in questionAnswers.indices) {
                val referralFeedbackAnswer = ReferralFeedbackAnswer()
                referralFeedbackAnswer.referralFeedbackId = referralFeedback.id
                // The question id is the answer's position in the list, so [true, false] stores
                // question 0 as yes and question 1 as no; an empty list stores feedback with no
                // answers.
                referralFeedbackAnswer.questionId = index.toLong()
                referralFeedbackAnswer.isYes = questionAnswers[index]
                referralFeedbackAnswerDao.insert(referralFeedbackAnswer)
            }

            // The flag is set in the same transaction as the inserts, so the referral is marked
            // complete together with its stored feedback.
            personReferral.referralFeedbackCompleted = true
            areaBookDatabaseWrapper.database.personReferralDao.update(personReferral)

            trySyncingFeedbackAsync()
        }
    }

    fun syncReferralFeedbackToServer() {
        processScope.launch(Dispatchers.IO) {
            // Reads every stored row, not only those saved since the last sync.
            val feedbacks = referralFeedbackDao.findAll(ReferralFeedback::class.java)
            val answers = referralFeedbackAnswerDao.findAll(ReferralFeedbackAnswer::class.java)

            val answersByFeedbackId = answers.groupBy { it.referralFeedbackId }
            // Feedback with no stored answers gets null from the map.
            feedbacks.forEach { it.loadedReferralFeedbackAnswers = answersByFeedbackId[it.id] }

            // Only post when at least one feedback has answers
            val validFeedbacks = feedbacks.filter { it.loadedReferralFeedbackAnswers.isNullOrEmpty().not() }
            if (validFeedbacks.isEmpty()) return@launch

            try {
                val response = apiService.postReferralFeedbackAsync(feedbacks).await()
                // A non-2xx status returns early and leaves all rows in place for a later sync.
                if (!response.raw().isSuccessful) return@launch

                // Only the rows read above are deleted, so feedback saved meanwhile is kept for the
                // next sync.
                areaBookDatabaseWrapper.runInTransaction {
                    feedbacks.forEach { referralFeedbackDao.delete(it) }
                    answers.forEach { referralFeedbackAnswerDao.delete(it) }
                }
            } catch (t: Throwable) {
                // Errors from the post or from the delete transaction are only logged here;
                // nothing is rescheduled.
                Logs.e("problem trying to send referral feedback to server", t)
            }
        }
    }

    fun trySyncingFeedbackAsync() {}
}
