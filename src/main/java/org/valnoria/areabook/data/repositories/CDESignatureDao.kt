package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.CDESignature

@Dao
interface CDESignatureDao: BaseSyncEntityDao<CDESignature> {

    /**
     * Removes the person's signature, whose id is the person's id; no rows is not an error.
     */
    @Query("DELETE FROM CDESignature WHERE id = :personId")
    fun deleteByPersonId(personId: String)

}
