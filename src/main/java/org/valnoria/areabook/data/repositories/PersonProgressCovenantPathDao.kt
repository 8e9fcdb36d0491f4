package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.data.entities.PersonProgressCovenantPath

@Dao
interface PersonProgressCovenantPathDao : BaseAreaBookIdEntityDao<PersonProgressCovenantPath> {

    /**
     * If several rows match the person, only the first row of an unordered result comes back.
     */
    @Transaction
    @Query("SELECT * FROM PersonProgressCovenantPath WHERE personId = :personId")
    fun findByPersonId(personId: String): PersonProgressCovenantPath?

}
