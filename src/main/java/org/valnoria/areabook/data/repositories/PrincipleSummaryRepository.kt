package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PrincipleSummary

class PrincipleSummaryRepository @Inject constructor() : BaseAreaBookIdEntityRepository<PrincipleSummary>(PrincipleSummary::class.java) {

    /**
     * Fetched from the database each time it is read.
     */
    override val dao: PrincipleSummaryDao
        get() = AreaBookDatabaseService.getDatabase().getPrincipleSummaryDao()

    suspend fun findByPersonId(personId: String): PrincipleSummary? =
        dao.findByPersonId(personId)

    /**
     * Deletes every summary for the person, archived ones included, unlike findByPersonId.
     */
    suspend fun deleteByPersonId(personId: String) =
        dao.deleteByPersonId(personId)

}
