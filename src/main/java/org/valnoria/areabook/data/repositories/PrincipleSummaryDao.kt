package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.PrincipleSummary

@Dao
interface PrincipleSummaryDao : BaseAreaBookIdEntityDao<PrincipleSummary> {

    /**
     * A summary's id is its person's id. A person with none gets null.
     */
    @Query("SELECT * FROM PrincipleSummary WHERE id = :personId")
    fun findByPersonId(personId: String): PrincipleSummary?

    @Query("DELETE FROM PrincipleSummary WHERE id = :personId")
    fun deleteByPersonId(personId: String)
}
