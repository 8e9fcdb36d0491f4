package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.LocalInfoAreaOrg

@Dao
interface LocalInfoAreaOrgDao : BaseDao<LocalInfoAreaOrg> {

    /**
     * Returns only LocalInfoOrgModel columns; links whose orgId matches no org are dropped by the
     * inner join.
     */
    @Query("""
        SELECT o.* FROM LocalInfoAreaOrgModel ao
        INNER JOIN LocalInfoOrgModel o ON ao.orgId = o.id
        WHERE ao.personId = :personId
    """)
    fun findAreaOrgsByPersonId(personId: String): List<LocalInfoAreaOrg>

    @Query("""
        DELETE FROM LocalInfoAreaOrgModel
        WHERE personId = ''
    """)
    fun deleteLocalInfoAreaOrgsByPersonId()

}
