package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.CommitmentSummary

@Dao
interface CommitmentSummaryDao: BaseAreaBookIdEntityDao<CommitmentSummary> {

    /**
     * A summary's id is its person's id, so there is at most one per person; null when none.
     */
    @Query("SELECT * FROM CommitmentSummary WHERE id = :personId")
    fun findByPersonId(personId: String): CommitmentSummary?

    /**
     * Removes the person's summary row; this does nothing when none exists.
     */
    @Query("DELETE FROM CommitmentSummary WHERE id = :personId")
    fun deleteByPersonId(personId: String)
}
