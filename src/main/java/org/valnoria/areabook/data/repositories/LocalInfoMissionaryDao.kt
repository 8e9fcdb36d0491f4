package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.LocalInfoMissionary

@Dao
interface LocalInfoMissionaryDao : BaseDao<LocalInfoMissionary> {

    /**
     * Missionaries of the person's areas; a missionary appears once per area link of the person
     * that matches the missionary's area.
     */
    @Query("""
        SELECT m.*
        FROM LocalInfoMissionary m
        JOIN LocalInfoPersonArea pa ON pa.areaId = m.areaId
        WHERE pa.personId = :personId
    """)
    fun findMissionariesByPersonId(personId: String): List<LocalInfoMissionary>

    /**
     * Missionary rows carry no person id: a row goes once no person's area link names its area.
     */
    @Query("""
        DELETE
        FROM LocalInfoMissionary
        WHERE areaId NOT IN (SELECT areaId FROM LocalInfoPersonArea)
    """)
    fun deleteLocalInfoMissionariesByPersonId()

}
