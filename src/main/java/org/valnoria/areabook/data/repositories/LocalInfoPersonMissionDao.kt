/*
 * Room DAO for the person-to-mission link rows, with an added delete by person.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.LocalInfoPersonMission

@Dao
interface LocalInfoPersonMissionDao : BaseAreaBookIdEntityDao<LocalInfoPersonMission> {

    /**
     * Removes all of the person's mission links in one statement.
     */
    @Query("""
        DELETE FROM LocalInfoPersonMission
        WHERE personId = :personId
    """)
    fun deleteLocalInfoPersonMissionsByPersonId(personId: String)

}
