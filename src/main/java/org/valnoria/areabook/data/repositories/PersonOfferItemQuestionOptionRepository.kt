/*
 * Repository that forwards question-option lookups to the DAO of the shared database, adding
 * suspend signatures. The two finders differ only in whether results are narrowed to a single
 * question.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonOfferItemQuestionOption

class PersonOfferItemQuestionOptionRepository @Inject constructor() : BaseAreaBookIdEntityRepository<PersonOfferItemQuestionOption>(PersonOfferItemQuestionOption::class.java) {

    override fun getDao() = AreaBookDatabaseService.database.personOfferItemQuestionOptionDao

    suspend fun findPersonOfferItemQuestionOptionsByPersonOfferItemId(personOfferItemId: String) = getDao().findPersonOfferItemQuestionOptionsByPersonOfferItemId(personOfferItemId)

    /**
     * Takes the question id first, then the offer item id, matching the DAO. Both are plain
     * strings, so swapping them still compiles but matches different rows.
     */
    suspend fun findPersonOfferItemQuestionOptionsByPersonOfferItemQuestionIdAndPersonOfferItemId(personOfferItemQuestionId: String, personOfferItemId: String) = getDao().findPersonOfferItemQuestionOptionsByPersonOfferItemQuestionIdAndPersonOfferItemId(personOfferItemQuestionId, personOfferItemId)
}
