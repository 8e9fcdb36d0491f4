/*
 * Place queries: a label search built at runtime and run as a raw query, plus a live list ordered
 * by label.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.Place

@Dao
interface PlaceDao: BaseSyncEntityDao<Place> {
    suspend fun findAllBySearch(searchFragments: List<String>): List<Place> {
        val builder = select("*")
            .from("Place")

        // Adds one label condition per fragment; an empty list adds no label condition.
        searchFragments.forEach {
            builder.whereLike("label", it)
        }

        return findPlaces(builder.query)
    }

    @Query("select * from Place order by label ASC")
    fun findAllFlow(): Flow<List<Place>>

    @RawQuery
    fun findPlaces(query: SupportSQLiteQuery?): List<Place>
}
