/*
 * Repository that forwards the per-person covenant-path lookup to the DAO of the shared database.
 * The result is null when the person has no row.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonProgressCovenantPath

class PersonProgressCovenantPathRepository @Inject constructor() : BaseAreaBookIdEntityRepository<PersonProgressCovenantPath>(PersonProgressCovenantPath::class.java) {

    override fun getDao() = AreaBookDatabaseService.database.personProgressCovenantPathDao

    suspend fun findByPersonId(personId: String) = getDao().findByPersonId(personId)

}
