package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.CDESignature

@Dao
interface CDESignatureDao: BaseSyncEntityDao<CDESignature> {

    /**
     * Removes every signature of the person; no rows is not an error.
     */
    @Query("DELETE FROM CDESignature WHERE personId = :personId")
    fun deleteByPersonId(personId: String)

}
