/*
 * Repository over the progress-commitment DAO of the shared database. Besides the plain lookup by
 * person, it fixes the teaching item type so that callers get only commitment items.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.event.TeachingItemType
import org.valnoria.areabook.data.entities.PersonProgressCommitment

class PersonProgressCommitmentRepository @Inject constructor() : BaseAreaBookIdEntityRepository<PersonProgressCommitment>(PersonProgressCommitment::class.java) {

    override fun getDao() = AreaBookDatabaseService.database.personProgressCommitmentDao

    suspend fun findByPersonId(personId: String) = getDao().findByPersonId(personId)

    /**
     * Passes TeachingItemType.COMMITMENT. The join keeps items that were never taught, and these
     * come back with null event data.
     */
    suspend fun findPersonProgressCommitmentTeachingItemWithEmptyByPersonId(personId: String) = getDao().findPersonProgressCommitmentTeachingItemByPersonId(personId, TeachingItemType.COMMITMENT)
}
