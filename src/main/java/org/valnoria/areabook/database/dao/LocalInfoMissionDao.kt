/*
 * Finds the missions linked to a person through LocalInfoPersonMission and deletes missions that
 * no link refers to.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.LocalInfoMission

@Dao
interface LocalInfoMissionDao : BaseDao<LocalInfoMission> {

    /**
     * A mission linked to the same person more than once is returned once per link.
     */
    @Query("""
        SELECT m.*
        FROM LocalInfoMission m
        JOIN LocalInfoPersonMission pm ON pm.missionId = m.missionId
        WHERE pm.personId = :personId
    """)
    fun findMissionsByPersonId(personId: String): List<LocalInfoMission>

    /**
     * A mission is removed only once its last LocalInfoPersonMission row is gone, so links must be
     * cleared before this runs.
     */
    @Query("""
        DELETE
        FROM LocalInfoMission
        WHERE missionId NOT IN (select missionId from LocalInfoPersonMission)
    """)
    fun deleteWhereNotInLocalinfoPersonMission()
}
