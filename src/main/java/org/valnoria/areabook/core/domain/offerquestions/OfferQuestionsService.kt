/*
 * Fetches offer questions from the API and replaces the locally stored questions and options of a
 * person offer item with them, then exposes the stored questions joined with their options. Both
 * fetch paths feed processOfferQuestions, which deletes an item's existing questions and options
 * inside the wrapper's transaction block and re-inserts each detail through
 * createAndSavePersonOfferItemQuestion. The batch path looks up items for a two-week window, posts
 * their ids in chunks of BATCH_SIZE, and logs and skips failures per chunk and per offer. DAOs are
 * read from the database wrapper on every access, not cached.
 */
package org.valnoria.areabook.core.domain.offerquestions

import java.time.Clock
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.OfferQuestionDetailsFromService
import org.valnoria.areabook.core.data.dto.OfferQuestionFromService
import org.valnoria.areabook.core.data.dto.OfferQuestionType
import org.valnoria.areabook.core.data.dto.PersonOfferId
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.offer.FetchingUnContactedReferralOfferQuestionsAnalyticEvent
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.database.dao.PersonOfferItemDao
import org.valnoria.areabook.database.dao.PersonOfferItemQuestionDao
import org.valnoria.areabook.database.dao.PersonOfferItemQuestionOptionDao
import org.valnoria.areabook.database.entities.PersonOfferItemQuestion
import org.valnoria.areabook.database.entities.PersonOfferItemQuestionInfo
import org.valnoria.areabook.database.entities.PersonOfferItemQuestionOption

//max batch size for Offer Service
private const val BATCH_SIZE = 20

class OfferQuestionsService (
    private val apiService: ApiService,
    private val clock: Clock,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    private val personOfferItemDao: PersonOfferItemDao
        get() = areaBookDatabaseWrapper.getDatabase().personOfferItemDao
    private val personOfferItemQuestionDao: PersonOfferItemQuestionDao
        get() = areaBookDatabaseWrapper.getDatabase().personOfferItemQuestionDao
    private val personOfferItemQuestionOptionDao: PersonOfferItemQuestionOptionDao
        get() = areaBookDatabaseWrapper.getDatabase().personOfferItemQuestionOptionDao

    private suspend fun createAndSavePersonOfferItemQuestion(detailFromService: OfferQuestionDetailsFromService, personOfferItemId: String) {
        // Details without an id are skipped entirely, so neither the question nor its options are
        // stored.
        val id = detailFromService.id ?: return

        val personOfferItemQuestion = PersonOfferItemQuestion().apply {
            this.id = id
            this.label = detailFromService.label
            this.personOfferItemId = personOfferItemId
            this.type = detailFromService.type
            this.isEditable = detailFromService.isEditable
            this.sortOrder = detailFromService.sortOrder
            this.value = detailFromService.response?.value
        }

        // For TOGGLE the value is replaced by the first selected entry, so a null or empty
        // selection gives a null value even when response.value was set.
        if (personOfferItemQuestion.type == OfferQuestionType.TOGGLE) {
            personOfferItemQuestion.value = detailFromService.response?.selected?.firstOrNull()
        }

        personOfferItemQuestionDao.insert(personOfferItemQuestion)

        // Only SINGLE_SELECT and MULTI_SELECT store options; the options of any other type are
        // dropped.
        if (personOfferItemQuestion.type == OfferQuestionType.SINGLE_SELECT || personOfferItemQuestion.type == OfferQuestionType.MULTI_SELECT) {
            detailFromService.options.forEach {
                PersonOfferItemQuestionOption().also { personOfferItemQuestionOption ->
                    personOfferItemQuestionOption.personOfferItemQuestionId = personOfferItemQuestion.id
                    personOfferItemQuestionOption.option = it
                    // Example: options [A, B, C] with selected [B] stores only B as selected; a
                    // missing response or selection marks every option false.
                    personOfferItemQuestionOption.isSelected = detailFromService.response?.selected?.contains(it) ?: false
                    personOfferItemQuestionOption.personOfferItemId = personOfferItemId

                    personOfferItemQuestionOptionDao.insert(personOfferItemQuestionOption)
                }
            }
        }
    }

    private suspend fun processOfferQuestions(questionsFromService: List<OfferQuestionFromService>?) {
        // A null or empty list changes nothing. Only the first element's details and
        // personOfferItemId are used, and a missing item id returns before any deletion.
        if (!questionsFromService.isNullOrEmpty()) {
            val details = questionsFromService[0].details
            val personOfferItemId = questionsFromService[0].personOfferItemId ?: return

            // Replace all stored questions and options for this offer item with the fetched ones
            areaBookDatabaseWrapper.runInTransaction {

                // first() takes one snapshot of the stored questions instead of collecting
                // updates.
                val personOfferItemQuestions = personOfferItemQuestionDao.findPersonOfferItemQuestionsByPersonOfferItemIdFlow(personOfferItemId).first()
                personOfferItemQuestions.forEach {
                    personOfferItemQuestionDao.delete(it)
                }

                val personOfferItemQuestionOptions = personOfferItemQuestionOptionDao.findPersonOfferItemQuestionOptionsByPersonOfferItemId(personOfferItemId)
                personOfferItemQuestionOptions.forEach {
                    personOfferItemQuestionOptionDao.delete(it)
                }

                // Null details leave the item with no questions after the deletions above.
                details?.forEach {
                    createAndSavePersonOfferItemQuestion(it, personOfferItemId)
                }
            }
        }
    }

    // Runs block, logging and swallowing any failure
    private inline fun tryQuietly(errorMessageForLogging: String, block: () -> Unit) {
        // Because the function is inline, block may call suspend functions such as
        // processOfferQuestions.
        try {
            block()
        } catch (e: Throwable) {
            Logs.e(errorMessageForLogging, e)
        }
    }

    suspend fun fetchAndProcessOfferQuestions(personId: String, personOfferItemId: String) {
        // Each request gets a fresh random UUID as its request id.
        val requestId = UUID.randomUUID().toString()
        val questions = apiService.getOfferQuestions(requestId, personId, personOfferItemId)
        // A null or empty response leaves the stored questions untouched.
        processOfferQuestions(questions)
    }

    suspend fun fetchAndProcessOfferQuestionsForRecentUnContactedReferrals(lastSync: Long) {
        // A negative lastSync starts the window two weeks before the current date, converted
        // through a date and back to milliseconds.
        val windowStartMillis = if (lastSync < 0)
            clock.millis().toLocalDate().minusWeeks(2).toMilliseconds()
        else
            lastSync

        // The end lies two more weeks back, so with lastSync = -1 the window spans from two to
        // four weeks before today.
        val windowEndMillis = windowStartMillis.toLocalDate().minusWeeks(2).toMilliseconds()

        val personOfferItemsMissingOfferQuestions = personOfferItemDao.findForUnContactedReferralsMissingOfferQuestionsWithOffersAsOf(windowStartMillis, windowEndMillis)
        // With no matching items, neither the analytics event nor any API call happens.
        if (personOfferItemsMissingOfferQuestions.isEmpty()) {
            return
        }

        Analytics.postEvent(FetchingUnContactedReferralOfferQuestionsAnalyticEvent(personOfferItemsMissingOfferQuestions.size))

        // Each payload entry pairs the item's person id with the item id.
        val apiPayloadPersonOfferIds = personOfferItemsMissingOfferQuestions.map { personOfferItem ->
            PersonOfferId().apply {
                this.personId = personOfferItem.personId
                this.personOfferId = personOfferItem.id
            }
        }

        // Example: 45 ids become batches of 20, 20 and 5, each posted separately.
        apiPayloadPersonOfferIds.chunked(BATCH_SIZE).forEach {
            try {
                // A null response skips the batch; each entry of the response is one offer's
                // question list.
                apiService.postToGetOfferQuestions(it)?.let { questionsPerOffer ->
                    questionsPerOffer.forEach { questions ->
                        tryQuietly("Problem processing questions for person offer of un-contacted referrals") {
                            processOfferQuestions(questions)
                        }
                    }
                }
            } catch (t: Throwable) {
                Logs.e("problem fetching and processing offer questions for un-contacted referrals", t)
            }

        }
    }

    fun getOfferQuestionsForPersonOfferItemFlow(personOfferItemId: String) : Flow<List<PersonOfferItemQuestionInfo>> {
        // mapLatest cancels an in-progress options lookup and restarts it when the question list
        // emits again; flowOn moves the query and mapping onto the IO dispatcher.
        return personOfferItemQuestionDao.findPersonOfferItemQuestionsByPersonOfferItemIdFlow(personOfferItemId).mapLatest { questions ->
            questions.map { question ->
                val options = personOfferItemQuestionOptionDao.findPersonOfferItemQuestionOptionsByPersonOfferItemQuestionIdAndPersonOfferItemId(question.id, personOfferItemId)
                // The question id is not carried into the info object.
                PersonOfferItemQuestionInfo(question.label, question.type, question.value, question.sortOrder, options)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getOfferQuestionsForPersonOfferItemId(personOfferItemId: String) : List<PersonOfferItemQuestionInfo> {
        // Returns the first emitted snapshot and stops collecting.
        return getOfferQuestionsForPersonOfferItemFlow(personOfferItemId).first()
    }

}
