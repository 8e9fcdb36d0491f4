/*
 * Generic Room base adding a raw-query findById that returns one row of the entity type from
 * caller-built SQL.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import org.valnoria.areabook.database.entities.AreaBookEntity

@Dao
interface BaseAreaBookIdEntityDao<T : AreaBookEntity> : BaseDao<T> {
    @RawQuery
    fun findById(query: SupportSQLiteQuery): T
}
