/*
 * Room DAO for LocalInfoMission that reads a person's missions through LocalInfoPersonMission
 * links and removes missions that no link names.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.LocalInfoMission

@Dao
interface LocalInfoMissionDao : BaseDao<LocalInfoMission> {

    /**
     * A mission appears once for each link from the person to it.
     */
    @Query("""
        SELECT m.* FROM LocalInfoMission m
        INNER JOIN LocalInfoPersonMission pm ON m.missionId = pm.missionId
        WHERE pm.personId = :personId
    """)
    fun findMissionsByPersonId(personId: String): List<LocalInfoMission>

    /**
     * A mission stays as long as any person's link names it.
     */
    @Query("""
        DELETE FROM LocalInfoMission
        WHERE missionId NOT IN (
            SELECT missionId FROM LocalInfoPersonMission
        )
    """)
    fun deleteWhereNotInLocalinfoPersonMission()

}
