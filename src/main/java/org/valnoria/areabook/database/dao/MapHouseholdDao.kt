package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow

/**
 * The Flow re-emits only when household, person or card rows change.
 */
@Dao
interface MapHouseholdDao {

    // The query is built by the caller
    @RawQuery(observedEntities = [Household::class, Person::class, Card::class])
    fun findMapHouseholdsFlow(query: SupportSQLiteQuery): Flow<List<MapHousehold>>
}
