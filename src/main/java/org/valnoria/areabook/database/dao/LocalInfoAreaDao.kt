/*
 * Returns every local-info area row stored for one person id, in no particular order.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.LocalInfoArea

@Dao
interface LocalInfoAreaDao {

    @Query("""
        SELECT * FROM localInfoArea WHERE localInfoPersonId = :personId
    """)
    fun findByLocalInfoPersonId(personId: String): List<LocalInfoArea>
}
