/*
 * Room access to the per-person update record in localInfoPersonToDateUpdated. It offers a lookup
 * and a delete, both keyed by person id, and keeps their SQL in top-level constants.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.LocalInfoPersonToDateUpdated

@Dao
interface LocalInfoPersonToDateUpdatedDao : BaseDao<LocalInfoPersonToDateUpdated> {

    /**
     * Returns null when the person has no row. If several rows share the id, Room hands back the
     * first row the query yields.
     */
    @Query(FIND_UPDATE_INFO_BY_PERSON_ID)
    fun findUpdateInfoByPersonId(
        personId: String,
    ): LocalInfoPersonToDateUpdated?

    @Query(DELETE_LOCAL_INFO_PERSON_TO_DATE_UPDATED_BY_PERSON_ID)
    fun deleteLocalInfoPersonToDateUpdatedByPersonId(personId: String)

}

const val FIND_UPDATE_INFO_BY_PERSON_ID = """
    SELECT * FROM localInfoPersonToDateUpdated
     WHERE personId = :personId
"""
const val DELETE_LOCAL_INFO_PERSON_TO_DATE_UPDATED_BY_PERSON_ID = """
    DELETE FROM localInfoPersonToDateUpdated WHERE personId = :personId
"""
