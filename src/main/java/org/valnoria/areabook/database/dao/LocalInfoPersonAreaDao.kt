/*
 * Room access to localInfoPersonArea rows. It adds one operation to the inherited id-entity
 * operations: deleting every row for one person.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.LocalInfoPersonArea

@Dao
interface LocalInfoPersonAreaDao : BaseAreaBookIdEntityDao<LocalInfoPersonArea> {

    @Query("DELETE FROM localInfoPersonArea WHERE personId = :personId")
    fun deleteLocalInfoPersonAreasByPersonId(personId: String)

}
