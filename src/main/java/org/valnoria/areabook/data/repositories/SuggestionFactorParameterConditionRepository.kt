/*
 * Repository fetching the parameter conditions belonging to a suggestion factor id through the DAO
 * from the shared AreaBookDatabaseService database.
 */
package org.valnoria.areabook.data.repositories

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.SuggestionFactorParameterCondition
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SuggestionFactorParameterConditionRepository @Inject constructor() :
    BaseRepository<SuggestionFactorParameterCondition>(SuggestionFactorParameterCondition::class.java) {


    override fun getDao() = AreaBookDatabaseService.database.suggestionFactorParameterConditionDao

    suspend fun findSuggestionFactorConditions(factorId: String): List<SuggestionFactorParameterCondition> {
        return getDao().findSuggestionFactorConditions(factorId)
    }
}
