/*
 * Singleton repository that forwards person-factor lookups by person id to the DAO of the shared
 * database. Because of @Singleton, the injector hands out one shared instance.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonFactor

@Singleton
class PersonFactorRepository @Inject constructor() : BaseSyncEntityRepository<PersonFactor>(PersonFactor::class.java) {

    override fun getDao() = AreaBookDatabaseService.database.personFactorDao

    suspend fun findPersonFactorsByPersonId(personId: String) = getDao().findPersonFactorsByPersonId(personId)

}
