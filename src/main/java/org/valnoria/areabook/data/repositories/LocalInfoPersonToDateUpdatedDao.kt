/*
 * Room DAO for the per-person LocalInfoPersonToDateUpdated record, which is read and cleared by
 * person id.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.LocalInfoPersonToDateUpdated

@Dao
interface LocalInfoPersonToDateUpdatedDao : BaseDao<LocalInfoPersonToDateUpdated> {

    /**
     * Returns null when the person has no row. If there are several rows, Room returns the first
     * one.
     */
    @Query("""
        SELECT * FROM LocalInfoPersonToDateUpdated
        WHERE personId = :personId
    """)
    fun findUpdateInfoByPersonId(personId: String): LocalInfoPersonToDateUpdated?

    @Query("""
        DELETE FROM LocalInfoPersonToDateUpdated
        WHERE personId = :personId
    """)
    fun deleteLocalInfoPersonToDateUpdatedByPersonId(personId: String)

}
