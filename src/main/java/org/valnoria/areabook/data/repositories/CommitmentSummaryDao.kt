package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.CommitmentSummary

@Dao
interface CommitmentSummaryDao: BaseAreaBookIdEntityDao<CommitmentSummary> {

    /**
     * Expects at most one summary per person.
     */
    @Query("SELECT * FROM CommitmentSummary WHERE personId = :personId")
    fun findByPersonId(personId: String): CommitmentSummary

    /**
     * Removes every summary row for the person; this does nothing when none exist.
     */
    @Query("DELETE FROM CommitmentSummary WHERE personId = :personId")
    fun deleteByPersonId(personId: String)
}
