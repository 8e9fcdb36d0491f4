package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.LocalInfoAreaPhone

@Dao
interface LocalInfoAreaPhoneDao : BaseAreaBookIdEntityDao<LocalInfoAreaPhone> {

    @Query("""
        SELECT * FROM LocalInfoAreaPhoneModel
        WHERE areaId = :areaId
    """)
    fun findAreaPhonesByAreaId(areaId: Long): List<LocalInfoAreaPhone>

    /**
     * Only phones whose detail is already gone are removed; a null localInfoAreaDetailId makes NOT
     * IN unknown, so that row stays.
     */
    @Query("""
        DELETE FROM LocalInfoAreaPhoneModel
        WHERE localInfoAreaDetailId NOT IN (
	        SELECT id FROM LocalInfoAreaDetailModel
        )
    """)
    fun deleteWhereNoLocalInfoAreaDetail()

}
