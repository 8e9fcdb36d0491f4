/*
 * Raw-query DAO: the caller supplies the SQL and its bound values, and Room maps each row onto
 * MapHousehold.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import org.valnoria.areabook.data.dto.map.MapHousehold

@Dao
interface MapHouseholdDao {

    @RawQuery
    fun findMapHouseholds(query: SupportSQLiteQuery?): List<MapHousehold>

}
