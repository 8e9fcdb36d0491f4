/*
 * Stores a person's answers to referral feedback questions on the device and later uploads every
 * stored feedback to the server. saveFeedbackAsync runs in a background coroutine inside one
 * database transaction. It writes a feedback row tied to the person's latest referral and one
 * answer row per question, marks that referral as completed, and then asks WorkManager to queue a
 * sync. The worker then calls syncReferralFeedbackToServer, which reads all feedback and answer
 * rows, joins them and posts them. The rows are deleted only after a successful response, so the
 * local tables hold unsent feedback until the server takes it.
 */
package org.valnoria.areabook.domain.referrals

import androidx.work.WorkManager
import java.time.Duration
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.ReferralFeedback
import org.valnoria.areabook.data.entities.ReferralFeedbackAnswer
import org.valnoria.areabook.data.repositories.PersonReferralRepository
import org.valnoria.areabook.data.repositories.ReferralFeedbackAnswerRepository
import org.valnoria.areabook.data.repositories.ReferralFeedbackRepository
import org.valnoria.areabook.domain.PersonReferralService
import org.valnoria.areabook.util.Logs

class ReferralFeedbackService @Inject constructor(
    private val workManager: WorkManager,
    private val referralFeedbackRepository: ReferralFeedbackRepository,
    private val referralFeedbackAnswerRepository: ReferralFeedbackAnswerRepository,
    private val apiService: ApiService,
    private val personReferralService: PersonReferralService,
    private val personReferralRepository: PersonReferralRepository
) {
    fun saveFeedbackAsync(
        personId: String,
        timeStartedFeedback: LocalDateTime,
        comments: String?,
        questionAnswers: List<Pair<Long, Boolean>>
    ) {
        // The end time is taken before the coroutine launches, so the duration stops at this call
        // and does not include any delay in scheduling.
        val timeCompletedFeedback = LocalDateTime.now()

        GlobalScope.launch {
            AreaBookDatabaseService.runInTransaction {
                // The !! throws if the person has no referral, before any row is written.
                val personReferral = personReferralService.getLatestPersonReferralWithPersonOfferItemsLoadedByPersonId(personId)!!

                val referralFeedback = ReferralFeedback()
                    .also {
                        it.personReferralId = personReferral.id
                        it.comments = comments
                        // Duration.seconds drops the fraction, so a start at 10:00:00 and an end
                        // at 10:01:30.7 store 90.
                        it.timeInSeconds = Duration.between(timeStartedFeedback, timeCompletedFeedback).seconds
                        // The id returned by insert is written back so each answer row below can
                        // point at this feedback.
                        it.id = referralFeedbackRepository.insert(it)
                    }

                questionAnswers.forEach {
                    referralFeedbackAnswerRepository.insert(
                        ReferralFeedbackAnswer()
                            .also { feedbackAnswer ->
                                feedbackAnswer.referralFeedbackId = referralFeedback.id
                                // In each pair, the first value is the question id and the second
                                // is the yes/no answer.
                                feedbackAnswer.questionId = it.first
                                feedbackAnswer.isYes = it.second
                            }
                    )
                }

                personReferral.referralFeedbackCompleted = true
                personReferralRepository.update(personReferral)

                // This runs inside the transaction, and because the enqueue uses REPLACE, several
                // saves made close together leave only one pending sync request.
                trySyncingFeedbackAsync()
            }
        }
    }

    fun trySyncingFeedbackAsync() {
        workManager.requestReferralFeedbackSyncWork()
    }

    fun syncReferralFeedbackToServer() {
        GlobalScope.launch {
            val referralFeedbacks = referralFeedbackRepository.findAll()
            val referralFeedbackAnswers = referralFeedbackAnswerRepository.findAll()

            // The key is nullable because an answer's feedback id may be null; such answers gather
            // under the null key.
            val referralFeedbackAnswerMap = mutableMapOf<Long?, MutableList<ReferralFeedbackAnswer>>()
            for (answer in referralFeedbackAnswers) {
                referralFeedbackAnswerMap.getOrPut(answer.referralFeedbackId) { mutableListOf() }
                    .add(answer)
            }

            for (referralFeedback in referralFeedbacks) {
                // A feedback with no matching answers gets null here, so the filter below drops
                // it.
                referralFeedback.loadedReferralFeedbackAnswers = referralFeedbackAnswerMap[referralFeedback.id]
            }
            val referralFeedbacksWithLoadedAnswers = referralFeedbacks
                .filter { !it.loadedReferralFeedbackAnswers.isNullOrEmpty() }

            // Nothing to send unless at least one feedback has answers
            if (referralFeedbacksWithLoadedAnswers.isEmpty()) {
                return@launch
            }

            try {
                // await suspends until the call finishes; a network error or an exception from
                // this call lands in the catch below.
                val response = apiService.postReferralFeedbackAsync(referralFeedbacks).await()
                if (response.isSuccessful) {
                    // Only the rows read above are deleted, so feedback saved meanwhile is kept.
                    referralFeedbacks.forEach { referralFeedbackRepository.delete(it) }
                    referralFeedbackAnswers.forEach { referralFeedbackAnswerRepository.delete(it) }
                }
            } catch (e: Throwable) {
                // After a failure nothing is deleted, so the same rows are sent again on the next
                // sync.
                Logs.e("problem trying to send referral feedback to server", e)
            }
        }
    }
}
