package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.PrincipleSummary

@Dao
interface PrincipleSummaryDao : BaseAreaBookIdEntityDao<PrincipleSummary> {

    /**
     * Archived summaries are skipped. A person with none gets null.
     */
    @Query("SELECT * FROM PrincipleSummary WHERE personId = :personId AND archived = 0")
    fun findByPersonId(personId: String): PrincipleSummary?

    @Query("DELETE FROM PrincipleSummary WHERE personId = :personId")
    fun deleteByPersonId(personId: String)
}
