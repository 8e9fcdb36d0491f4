/*
 * Room DAO that adds a single-row lookup of a suggestion factor by its string id.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.SuggestionFactor

@Dao
interface SuggestionFactorDao : BaseAreaBookIdEntityDao<SuggestionFactor> {

    /**
     * Returns null when no row has this id.
     */
    @Query("select * from suggestionfactor where id = :id")
    fun findById(id: String): SuggestionFactor?
}
