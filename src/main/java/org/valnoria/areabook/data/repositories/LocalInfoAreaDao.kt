package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.dto.LocalInfoArea

@Dao
interface LocalInfoAreaDao {

    /**
     * The left join keeps areas with no phone (phoneNumber null); grouping gives one phone per
     * area, taken from an arbitrary row when several exist.
     */
    @Query("""
        SELECT
        a.*,
        o.areaNumber,
        o.areaName,
        d.phoneNumber
        FROM AreaModel a
        INNER JOIN LocalInfoOrgModel o ON a.orgId = o.id
        LEFT JOIN (
        SELECT p.areaId, d.phoneNumber FROM LocalInfoAreaPhoneModel p
        INNER JOIN LocalInfoAreaDetailModel d ON p.localInfoAreaDetailId = d.id
        GROUP BY p.areaId
        ) d ON a.id = d.areaId
        WHERE a.localInfoPersonId = :personId
    """)
    fun findByLocalInfoPersonId(personId: String): List<LocalInfoArea>

}
