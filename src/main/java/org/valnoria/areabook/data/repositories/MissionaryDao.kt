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
     * One row per missionary whose areaId is the given pros area. Photo data is not selected, so
     * photo is null.
     */
    @Query("""
        SELECT missionary.id as id, 
                missionary.firstName as firstName, 
                missionary.lastName as lastName, 
                missionary.gender as gender, 
                missionary.role as role, 
                null as photo 
        FROM Missionary missionary 
        WHERE missionary.areaId = :prosAreaId 
        ORDER BY missionary.lastName, missionary.firstName
    """)
    fun findMissionariesByProsAreaIdWithoutPhotos(prosAreaId: Long): List<ProsAreaMissionaryInfo>

    /**
     * Returns only the columns MissionaryInfo needs, sorted by last then first name. The left join
     * keeps a missionary without a matching ProsArea, with a null areaName; missionaryFullName is
     * always null.
     */
    @Query("""
        SELECT m.id as id, m.cmisId as cmisId, m.firstName as firstName, null as missionaryFullName, m.lastName as lastName, m.gender as gender, pa.name as areaName 
        FROM Missionary m 
            LEFT JOIN ProsArea pa ON pa.id = m.areaId
        ORDER BY m.lastName, m.firstName
    """)
    fun findAllMissionaries(): List<MissionaryInfo>

}
