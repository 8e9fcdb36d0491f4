package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.dto.MissionaryInfo
import org.valnoria.areabook.data.dto.ProsAreaMissionaryInfo
import org.valnoria.areabook.data.entities.Missionary

@Dao
interface MissionaryDao : BaseAreaBookIdEntityDao<Missionary> {

    /**
     * Returns null when no row has this cmisId. If several rows share it, one of them is returned.
     */
    @Query("""
        SELECT *
        FROM Missionary 
        WHERE cmisId = :cmisId
    """)
    fun findMissionaryByCmisId(cmisId: Long): Missionary?

    @Query("""
        SELECT *
        FROM Missionary 
        WHERE cmisId IN(:cmisIds)
    """)
    /**
     * Room expands the list into IN placeholders. Ids without a row are simply absent, and an
     * empty list returns no rows.
     */
    fun findMissionariesByCmisId(cmisIds: List<Long>): List<Missionary>

    /**
     * Inner join, so a mission with no missionary in its pros area yields nothing. Each missionary
     * gets a row that repeats the mission columns. Photo data is not selected.
     */
    @Query("""
        SELECT mission.id as missionId, 
                mission.displayName as missionDisplayName, 
                mission.missionaryCount as missionMissionaryCount, 
                missionary.areaBookId as missionaryAreaBookId, 
                missionary.cmisId as missionaryCmisId,
                missionary.jobTitle as missionaryJobTitle,
                missionary.email as missionaryEmail,
                missionary.cellPhone as missionaryCellPhone,
                missionary.homePhone as missionaryHomePhone 
        FROM Mission mission 
            INNER JOIN Missionary missionary ON missionary.prosAreaId = mission.prosAreaId
        WHERE mission.prosAreaId = :prosAreaId 
        ORDER BY missionary.lastName, missionary.firstName
    """)
    fun findMissionariesByProsAreaIdWithoutPhotos(prosAreaId: Long): List<ProsAreaMissionaryInfo>

    /**
     * Returns only the columns MissionaryInfo needs, sorted by last then first name.
     */
    @Query("""
        SELECT id, firstName, lastName, jobTitle, changesPending 
        FROM Missionary 
        ORDER BY lastName, firstName
    """)
    fun findAllMissionaries(): List<MissionaryInfo>

}
