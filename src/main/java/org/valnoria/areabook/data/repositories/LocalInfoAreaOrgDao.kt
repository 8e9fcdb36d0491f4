package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.LocalInfoAreaOrg

@Dao
interface LocalInfoAreaOrgDao : BaseDao<LocalInfoAreaOrg> {

    /**
     * The area-org links of the person's areas; a link appears once per area link of the person
     * that matches its area.
     */
    @Query("""
        SELECT ao.*
        FROM LocalInfoAreaOrg ao
        JOIN LocalInfoPersonArea pa ON pa.areaId = ao.areaId
        WHERE pa.personId = :personId
    """)
    fun findAreaOrgsByPersonId(personId: String): List<LocalInfoAreaOrg>

    /**
     * Area-org rows carry no person id: a row goes once its area has no area detail.
     */
    @Query("""
        DELETE
        FROM LocalInfoAreaOrg
        WHERE areaId NOT IN (SELECT areaId FROM LocalInfoAreaDetail)
    """)
    fun deleteLocalInfoAreaOrgsByPersonId()

}
