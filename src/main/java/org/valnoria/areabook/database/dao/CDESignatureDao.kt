package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.CDESignature

@Dao
interface CDESignatureDao : BaseSyncEntityDao<CDESignature> {
    /**
     * Removes every signature row for the person, not just one.
     */
    @Query("DELETE FROM CDESignature WHERE cdeTaskPersonId = :personId")
    fun deleteByPersonId(personId: String)
}
