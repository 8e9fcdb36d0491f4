/*
 * Room access to localInfoPersonOrg rows. It adds one operation to the inherited operations:
 * deleting every row for one person id.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.LocalInfoPersonOrg

@Dao
interface LocalInfoPersonOrgDao : BaseAreaBookIdEntityDao<LocalInfoPersonOrg> {

    @Query("DELETE FROM localInfoPersonOrg WHERE personId = :personId")
    fun deleteLocalInfoPersonOrgsByPersonId(personId: String)

}
