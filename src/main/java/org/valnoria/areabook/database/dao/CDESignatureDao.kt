package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.CDESignature

@Dao
interface CDESignatureDao : BaseSyncEntityDao<CDESignature> {
    /**
     * A signature row's id is its person's id, so this removes that person's signature.
     */
    @Query("DELETE FROM CDESignature WHERE id = :personId")
    fun deleteByPersonId(personId: String)
}
