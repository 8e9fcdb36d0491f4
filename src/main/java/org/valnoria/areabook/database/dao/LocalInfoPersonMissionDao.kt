/*
 * Room access to localInfoPersonMission rows. It adds one operation to the inherited id-entity
 * operations: deleting every row for one person.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.LocalInfoPersonMission

@Dao
interface LocalInfoPersonMissionDao : BaseAreaBookIdEntityDao<LocalInfoPersonMission> {

    @Query("DELETE FROM localInfoPersonMission WHERE personId = :personId")
    fun deleteLocalInfoPersonMissionsByPersonId(personId: String)

}
