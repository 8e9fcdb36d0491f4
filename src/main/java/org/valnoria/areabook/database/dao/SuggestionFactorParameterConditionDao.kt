/*
 * Room DAO that reads the parameter conditions stored under one suggestion factor.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.SuggestionFactorParameterCondition

@Dao
interface SuggestionFactorParameterConditionDao : BaseDao<SuggestionFactorParameterCondition> {

    /**
     * The table key is (suggestionFactorId, condition), so each condition string appears at most
     * once for a given factor.
     */
    @Query("select * from suggestionfactorparametercondition where suggestionFactorId = :factorId")
    fun findSuggestionFactorConditions(factorId: String): List<SuggestionFactorParameterCondition>
}
