/*
 * Room DAO for LocalInfoSteward rows, which are read and cleared by person id.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.LocalInfoSteward

@Dao
interface LocalInfoStewardDao : BaseAreaBookIdEntityDao<LocalInfoSteward> {

    /**
     * Null when the person has no steward row. If there are several rows, Room returns the first
     * one.
     */
    @Query("""
        SELECT * FROM LocalInfoSteward
        WHERE personId = :personId
    """)
    fun findStewardByPersonId(personId: String): LocalInfoSteward?

    @Query("""
        DELETE FROM LocalInfoSteward
        WHERE personId = :personId
    """)
    fun deleteLocalInfoStewardByPersonId(personId: String)

}
