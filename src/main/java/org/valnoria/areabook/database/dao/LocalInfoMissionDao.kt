package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.LocalInfoMission

@Dao
interface LocalInfoMissionDao : BaseDao<LocalInfoMission> {

    @Query("select * from localInfoMission where areaBookId in (SELECT localInfoMissionId FROM localInfoPersonMission where localInfoPersonId = :personId)")
    fun findMissionsByPersonId(personId: String): List<LocalInfoMission>

    /**
     * Missions still linked to any person survive. Delete person-mission links first, or orphans
     * stay until the next run.
     */
    @Query("""
        delete from localInfoMission
        where areaBookId NOT in (
            SELECT localInfoMissionId FROM localInfoPersonMission
        )
    """)
    fun deleteWhereNotInLocalinfoPersonMission()
}
