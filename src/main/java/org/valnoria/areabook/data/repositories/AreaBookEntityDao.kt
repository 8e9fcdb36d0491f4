/*
 * Room DAO whose two raw-query methods run caller-built SQL for table-wide deletes and id
 * rewrites.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface AreaBookEntityDao {
    @RawQuery
    fun deleteAll(query: SupportSQLiteQuery?): Int

    @RawQuery
    fun overwriteIds(query: SupportSQLiteQuery?): Int
}
