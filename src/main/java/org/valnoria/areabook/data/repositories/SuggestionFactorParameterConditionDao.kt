/*
 * Room query listing the parameter conditions of one suggestion factor.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.SuggestionFactorParameterCondition

@Dao
interface SuggestionFactorParameterConditionDao : BaseDao<SuggestionFactorParameterCondition> {

    /**
     * Empty list when the factor has none; no ORDER BY, so row order is unspecified.
     */
    @Query("SELECT * FROM SuggestionFactorParameterCondition WHERE suggestionFactorId = :factorId")
    fun findSuggestionFactorConditions(factorId: String): List<SuggestionFactorParameterCondition>
}
