/*
 * Repository that forwards plan-note lookups by person to the DAO of the shared database,
 * inheriting generic sync-entity behaviour.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonPlanNote

class PersonPlanNoteRepository @Inject constructor() : BaseSyncEntityRepository<PersonPlanNote>(PersonPlanNote::class.java) {

    override fun getDao() = AreaBookDatabaseService.database.personPlanNoteDao

    suspend fun findByPersonId(personId: String) = getDao().findByPersonId(personId)

}
