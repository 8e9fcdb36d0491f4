package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.LocalInfoMissionary

@Dao
interface LocalInfoMissionaryDao : BaseDao<LocalInfoMissionary> {

    /**
     * Only persons with a missionary row are returned; the left joins add no columns but repeat
     * the row per extra area-detail link or steward.
     */
    @Query("""
        SELECT p.* FROM LocalInfoPersonModel p
        INNER JOIN LocalInfoMissionaryModel localInfoMissionaryModel on localInfoMissionaryModel.id = p.id
        LEFT JOIN LocalInfoPersonLocalInfoAreaDetailModel lap ON p.id = lap.personId
            LEFT JOIN LocalInfoAreaDetailModel a ON a.id = lap.areaDetailId
        LEFT JOIN LocalInfoOrgModel o ON o.id = p.missionOrgId    
        LEFT JOIN LocalInfoStewardModel s ON s.personId = p.id
        WHERE p.id = :personId
    """)
    fun findMissionariesByPersonId(personId: String): List<LocalInfoMissionary>

    @Query("""
        DELETE FROM LocalInfoMissionaryModel
        WHERE personId = ''
    """)
    fun deleteLocalInfoMissionariesByPersonId()

}
