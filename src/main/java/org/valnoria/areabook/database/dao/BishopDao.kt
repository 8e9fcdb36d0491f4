/*
 * Room queries over the Bishop table by organisation id or person id, plus the generic BaseDao
 * operations. An empty id set deletes nothing.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.Bishop

@Dao
interface BishopDao : BaseDao<Bishop> {
    @Query("DELETE FROM Bishop WHERE bishopOrgId IN (:ids)")
    fun deleteByOrgIds(ids: Set<Long>)

    @Query("SELECT * FROM Bishop WHERE bishopPersonId = :personId")
    fun findByLocalInfoPersonId(personId: String): List<Bishop>

    @Query("SELECT * FROM Bishop WHERE bishopOrgId = :unitId")
    fun findByOrgId(unitId: Long): Bishop?
}
