package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.LocalInfoAreaPhone

@Dao
interface LocalInfoAreaPhoneDao : BaseAreaBookIdEntityDao<LocalInfoAreaPhone> {

    @Query("""
        SELECT * FROM LocalInfoAreaPhone
        WHERE areaId = :areaId
    """)
    fun findAreaPhonesByAreaId(areaId: Long): List<LocalInfoAreaPhone>

    /**
     * Only phones whose area detail is already gone are removed; a null areaId makes NOT IN
     * unknown, so that row stays.
     */
    @Query("""
        DELETE FROM LocalInfoAreaPhone
        WHERE areaId NOT IN (
	        SELECT areaId FROM LocalInfoAreaDetail
        )
    """)
    fun deleteWhereNoLocalInfoAreaDetail()

}
