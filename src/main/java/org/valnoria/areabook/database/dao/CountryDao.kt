/*
 * Room DAO for looking up countries by numeric id, either once or as a Flow that follows changes.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.Country

@Dao
interface CountryDao : BaseAreaBookIdEntityDao<Country> {

    @Query("SELECT * FROM country WHERE id = :id")
    fun findById(id: Long): Country?

    @Query("SELECT * FROM country WHERE id = :id")
    fun findByIdFlow(id: Long): Flow<Country?>

    /**
     * Leaves out the row with id 0. It emits a freshly sorted list each time the country table
     * changes.
     */
    @Query("SELECT * FROM country WHERE id != 0 ORDER BY sortOrder")
    fun findCountriesOrderBySortOrderFlow(): Flow<List<Country?>>

}
