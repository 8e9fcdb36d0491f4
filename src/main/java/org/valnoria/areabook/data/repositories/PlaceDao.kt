/*
 * Room DAO for Place that accepts prebuilt SQL through @RawQuery, mapping each result row to a
 * Place.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import org.valnoria.areabook.data.entities.Place

@Dao
interface PlaceDao : BaseSyncEntityDao<Place> {

    @RawQuery
    fun findPlaces(query: SupportSQLiteQuery): List<Place>
}
