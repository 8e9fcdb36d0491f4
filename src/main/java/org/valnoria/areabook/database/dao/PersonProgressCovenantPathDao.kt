/*
 * Room DAO that fetches the single covenant-path progress row for a person.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.PersonProgressCovenantPath

@Dao
interface PersonProgressCovenantPathDao : BaseAreaBookIdEntityDao<PersonProgressCovenantPath> {

    /**
     * Returns null when no row matches; if several rows match, Room maps only the first.
     */
    @Query("SELECT * FROM person_progress_covenant_path WHERE personAreaBookId = :personId")
    fun findByPersonId(personId: String): PersonProgressCovenantPath?

}
