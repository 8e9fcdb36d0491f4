/*
 * Room DAO for the person-to-area link rows, with an added delete by person.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.LocalInfoPersonArea

@Dao
interface LocalInfoPersonAreaDao : BaseAreaBookIdEntityDao<LocalInfoPersonArea> {

    /**
     * An unknown person id deletes nothing.
     */
    @Query("""
        DELETE FROM LocalInfoPersonArea
        WHERE personId = :personId
    """)
    fun deleteLocalInfoPersonAreasByPersonId(personId: String)

}
