/*
 * Room DAO for countries that adds one query returning every country row, ordered ascending by the
 * stored sort-order column.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.data.entities.Country

@Dao
interface CountryDao : BaseAreaBookIdEntityDao<Country> {

    @Transaction
    @Query("""SELECT *
            FROM ${DbInfo.COUNTRY_TABLE}
            ORDER BY ${DbInfo.COUNTRY_SORT_ORDER}""")
    fun findCountriesOrderBySortOrder(): List<Country>

}
