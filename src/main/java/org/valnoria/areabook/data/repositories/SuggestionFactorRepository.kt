/*
 * Repository for SuggestionFactor with only inherited BaseAreaBookIdEntityRepository operations,
 * injected as a singleton and using the shared AreaBookDatabaseService database's DAO.
 */
package org.valnoria.areabook.data.repositories

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.SuggestionFactor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SuggestionFactorRepository @Inject constructor() :
    BaseAreaBookIdEntityRepository<SuggestionFactor>(SuggestionFactor::class.java) {


    override fun getDao() = AreaBookDatabaseService.database.suggestionFactorDao
}
