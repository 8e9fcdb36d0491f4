/*
 * Downloads the questions attached to a person's offer from the remote API, mirrors them into
 * local question and option tables, and reads them back as view models. A download starts in one
 * of three ways: a WorkManager request, a direct fetch for one offer, or a batched sweep over
 * un-contacted referrals. The direct fetch and the sweep both end in processOfferQuestions, which
 * first deletes the offer's stored questions and options and then inserts fresh ones, all inside
 * runInTransaction. Options are stored only for single-select and multi-select questions.
 */
package org.valnoria.areabook.domain.offerquestions

import androidx.work.WorkManager
import java.time.Clock
import java.util.UUID
import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.OfferQuestionDetailsFromService
import org.valnoria.areabook.data.dto.OfferQuestionFromService
import org.valnoria.areabook.data.dto.OfferQuestionType
import org.valnoria.areabook.core.data.dto.PersonOfferId
import org.valnoria.areabook.data.entities.PersonOfferItemQuestion
import org.valnoria.areabook.data.entities.PersonOfferItemQuestionOption
import org.valnoria.areabook.data.repositories.PersonOfferItemQuestionOptionRepository
import org.valnoria.areabook.data.repositories.PersonOfferItemQuestionRepository
import org.valnoria.areabook.data.repositories.PersonOfferItemRepository
import org.valnoria.areabook.domain.analytics.offer.FetchingUnContactedReferralOfferQuestionsAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.people.offerdetails.PersonOfferItemQuestionInfo

class OfferQuestionsService @Inject constructor(
    private val apiService: ApiService,
    private val workManager: WorkManager,
    private val personOfferItemQuestionRepository: PersonOfferItemQuestionRepository,
    private val personOfferItemQuestionOptionRepository: PersonOfferItemQuestionOptionRepository,
    private val personOfferItemRepository: PersonOfferItemRepository,
    private val clock: Clock,
) {

    fun tryDownloadOfferQuestionsAsync(personId: String, personOfferItemId: String) {
        with (workManager) {
            // The with block makes workManager the receiver of requestOfferQuestionsWork, and
            // nothing here waits for that request to finish.
            requestOfferQuestionsWork(personId, personOfferItemId)
        }
    }

    /**
     * Makes one options query per question. Options are looked up by both question id and offer
     * id, so options belonging to the same question id under a different offer are left out.
     * Results keep the repository's order; sortOrder is copied across but not used for sorting.
     */
    suspend fun getOfferQuestionsForPersonOfferItemId(personOfferItemId: String): List<PersonOfferItemQuestionInfo> {
        val questions = personOfferItemQuestionRepository.findPersonOfferItemQuestionsByPersonOfferItemId(personOfferItemId)
        return questions.map {
            val options = personOfferItemQuestionOptionRepository.findPersonOfferItemQuestionOptionsByPersonOfferItemQuestionIdAndPersonOfferItemId(it.id, personOfferItemId)
            PersonOfferItemQuestionInfo(
                label = it.label,
                type = it.type,
                value = it.value,
                sortOrder = it.sortOrder,
                options = options
            )
        }
    }

    /**
     * A negative lastSync means there has been no previous sync. For example, if today is day 30,
     * earlyCutoff becomes day 16 and lateCutoff becomes day 2, both converted at date level by
     * toLocalDate.
     */
    suspend fun fetchAndProcessOfferQuestionsForRecentUnContactedReferrals(lastSync: Long) {
        var earlyCutoff = lastSync
        // Without a previous sync, start two weeks before now
        if (earlyCutoff < 0) {
            earlyCutoff = clock.millis().toLocalDate().minusWeeks(2).toMilliseconds()
        }
        // lateCutoff always falls two weeks before earlyCutoff, whether earlyCutoff came from
        // lastSync or from the clock.
        val lateCutoff = earlyCutoff.toLocalDate().minusWeeks(2).toMilliseconds()

        val personOfferItems = personOfferItemRepository.findForUnContactedReferralsMissingOfferQuestionsWithOffersAsOf(earlyCutoff, lateCutoff)

        if (personOfferItems.isEmpty()) return

        Analytics.postEvent(FetchingUnContactedReferralOfferQuestionsAnalyticEvent(personOfferItems.size))

        // The ids are sent in groups of BATCH_SIZE, so 45 offers give three requests of 20, 20 and
        // 5. A failed request is logged and the next group still runs.
        personOfferItems.map { PersonOfferId().apply { personId = it.personId; personOfferId = it.id } }
            .chunked(BATCH_SIZE)
            .forEach { personOfferItemsChunk ->
                try {
                    apiService.postToGetOfferQuestions(personOfferItemsChunk)
                        ?.forEach {
                            // Each offer in a response is processed in its own guard, so one bad
                            // entry does not stop the rest of the chunk.
                            tryQuietly("Problem processing questions for person offer of un-contacted referrals") {
                                processOfferQuestions(it)
                            }
                        }
                } catch (e: Throwable) {
                    Logs.e("problem fetching and processing offer questions for un-contacted referrals", e)
                }
            }
    }

    /**
     * Being inline, the block can call suspend functions such as processOfferQuestions from the
     * suspending caller.
     */
    private inline fun tryQuietly(errorMessageForLogging: String, block: () -> Unit) {
        try {
            block()
        } catch (t: Throwable) {
            Logs.e(errorMessageForLogging, t)
        }
    }

    suspend fun fetchAndProcessOfferQuestions(personId: String, personOfferItemId: String) {
        // A new random message id is generated on every call.
        val messageId = UUID.randomUUID().toString()

        processOfferQuestions(apiService.getOfferQuestions(messageId, personId, personOfferItemId))
    }

    internal suspend fun processOfferQuestions(questionsFromService: List<OfferQuestionFromService>?) {
        // The check is true for both a null list and an empty list, so both return without
        // touching the database.
        if (questionsFromService?.isEmpty() != false)
            return
        // Only the first element's details and personOfferItemId are used, and any later elements
        // are ignored. A missing offer id returns before anything is deleted.
        val detailsFromService = questionsFromService.first().details
        val personOfferItemId = questionsFromService.first().personOfferItemId ?: return

        AreaBookDatabaseService.runInTransaction {
            personOfferItemQuestionRepository.findPersonOfferItemQuestionsByPersonOfferItemId(personOfferItemId)
                .forEach {
                    personOfferItemQuestionRepository.delete(it)
                }

            personOfferItemQuestionOptionRepository.findPersonOfferItemQuestionOptionsByPersonOfferItemId(personOfferItemId)
                .forEach {
                    personOfferItemQuestionOptionRepository.delete(it)
                }

            // If details is null, the deletes above still run, so the offer ends up with no stored
            // questions.
            detailsFromService?.forEach {
                createAndSavePersonOfferItemQuestion(it, personOfferItemId)
            }
        }
    }

    internal suspend fun createAndSavePersonOfferItemQuestion(
        detailFromService: OfferQuestionDetailsFromService,
        personOfferItemId: String
    ) {
        val question = PersonOfferItemQuestion().apply {
            // A missing id throws here. During the referral sweep, tryQuietly catches and logs it.
            id = detailFromService.id!!
            label = detailFromService.label
            this.personOfferItemId = personOfferItemId
            type = detailFromService.type
            isEditable = detailFromService.isEditable
            sortOrder = detailFromService.sortOrder
            value = detailFromService.response?.value
        }

        if (question.type == OfferQuestionType.TOGGLE) {
            question.apply {
                // TOGGLE questions take the first selected entry instead of the response value; an
                // empty selected list gives null.
                value = detailFromService.response?.selected?.firstOrNull()
            }
        }

        personOfferItemQuestionRepository.insert(question)

        // An option is marked selected only when the response's selected list contains it; a null
        // response or null selected list gives false.
        if (question.type == OfferQuestionType.SINGLE_SELECT
            || question.type == OfferQuestionType.MULTI_SELECT) {
            detailFromService.options.forEach {
                val option = PersonOfferItemQuestionOption().apply {
                    personOfferItemQuestionId = question.id
                    this.option = it
                    isSelected = detailFromService.response?.selected?.contains(it) == true
                    this.personOfferItemId = personOfferItemId
                }

                personOfferItemQuestionOptionRepository.insert(option)
            }
        }
    }
}

/**
 * This is the number of person-offer ids sent in each postToGetOfferQuestions request during the
 * referral sweep.
 */
private const val BATCH_SIZE = 20
