/*
 * Reads local-info area phones by area and removes phones whose area has no detail row.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.LocalInfoAreaPhone

@Dao
interface LocalInfoAreaPhoneDao : BaseAreaBookIdEntityDao<LocalInfoAreaPhone> {

    /**
     * If any localInfoAreaDetail.areaId is NULL, NOT IN is never true and nothing is deleted.
     */
    @Query("""
        delete from localInfoAreaPhone
        where areaId NOT in (
            SELECT areaId FROM localInfoAreaDetail
        )
    """)
    fun deleteWhereNoLocalInfoAreaDetail()

    @Query("""
        SELECT * FROM localInfoAreaPhone WHERE areaId = :areaId
    """)
    fun findAreaPhonesByAreaId(areaId: Long): List<LocalInfoAreaPhone>
}
