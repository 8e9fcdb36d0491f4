/*
 * Room DAO for the person-to-org link rows, with an added delete by person.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.LocalInfoPersonOrg

@Dao
interface LocalInfoPersonOrgDao : BaseAreaBookIdEntityDao<LocalInfoPersonOrg> {
    
    /**
     * Removes all of the person's link rows in one statement.
     */
    @Query("""
        DELETE FROM LocalInfoPersonOrg
        WHERE personId = :personId
    """)
    fun deleteLocalInfoPersonOrgsByPersonId(personId: String)

}
