package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PrincipleSummary

class PrincipleSummaryRepository @Inject constructor() : BaseAreaBookIdEntityRepository<PrincipleSummary>(PrincipleSummary::class.java) {

    /**
     * Fetched from the database each time it is read.
     */
    override fun getDao(): PrincipleSummaryDao =
        AreaBookDatabaseService.database.principleSummaryDao

    suspend fun findByPersonId(personId: String): PrincipleSummary? =
        getDao().findByPersonId(personId)

    /**
     * Deletes the person's summary, the one whose id is the person's id, as findByPersonId finds it.
     */
    suspend fun deleteByPersonId(personId: String) =
        getDao().deleteByPersonId(personId)

}
