package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.data.entities.PersonProgressCovenantPath

@Dao
interface PersonProgressCovenantPathDao : BaseAreaBookIdEntityDao<PersonProgressCovenantPath> {

    /**
     * If several live rows match the person, only the first row of an unordered result comes back.
     */
    @Transaction
    @Query("SELECT * FROM a_person_progress_covenant_path WHERE personId = :personId AND isDeleted = 0")
    fun findByPersonId(personId: String): PersonProgressCovenantPath

}
