/*
 * Repository that forwards the lookup of an offer item's non-deleted questions to the DAO of the
 * shared database. Other persistence comes from BaseAreaBookIdEntityRepository.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonOfferItemQuestion

class PersonOfferItemQuestionRepository @Inject constructor() : BaseAreaBookIdEntityRepository<PersonOfferItemQuestion>(PersonOfferItemQuestion::class.java) {

    override fun getDao() = AreaBookDatabaseService.database.personOfferItemQuestionDao

    suspend fun findPersonOfferItemQuestionsByPersonOfferItemId(personOfferItemId: String) = getDao().findPersonOfferItemQuestionsByPersonOfferItemId(personOfferItemId)

}
