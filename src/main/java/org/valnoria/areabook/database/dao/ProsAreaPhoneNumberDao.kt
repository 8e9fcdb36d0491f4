/*
 * Room DAO that returns the ProsAreaPhoneNumber rows stored for one area id; an area with none
 * gives an empty list.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.ProsAreaPhoneNumber

@Dao
interface ProsAreaPhoneNumberDao : BaseAreaBookIdEntityDao<ProsAreaPhoneNumber> {

    @Query("""
        SELECT *
        FROM ProsAreaPhoneNumber
        WHERE areaId = :areaId
    """)
    fun findByAreaId(areaId: Long): List<ProsAreaPhoneNumber>

}
