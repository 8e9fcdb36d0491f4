/*
 * Looks up and deletes a person's CommitmentSummary, on top of the generic id-entity repository.
 * The person id is passed as the summary id, and the DAO comes from the shared database on every
 * call.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.CommitmentSummary

class CommitmentSummaryRepository @Inject constructor() : BaseAreaBookIdEntityRepository<CommitmentSummary>(CommitmentSummary::class.java) {

    override fun getDao(): CommitmentSummaryDao =
        AreaBookDatabaseService.database.commitmentSummaryDao

    /**
     * Null when the person has no summary.
     */
    suspend fun findByPersonId(personId: String) = getDao().findByPersonId(personId)

    suspend fun deleteByPersonId(personId: String) = getDao().deleteByPersonId(personId)

}
