package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.event.TeachingItemType
import org.valnoria.areabook.data.entities.PersonProgressPrinciple

class PersonProgressPrincipleRepository @Inject constructor()
    : BaseAreaBookIdEntityRepository<PersonProgressPrinciple>(PersonProgressPrinciple::class.java) {

    /**
     * Read from the shared database on every access, not cached in this repository.
     */
    override val dao: PersonProgressPrincipleDao
        get() = AreaBookDatabaseService.database.personProgressPrincipleDao

    suspend fun findByPersonId(personId: String) = dao.findByPersonId(personId)

    /**
     * Fixes the teaching item type to PRINCIPLE, so callers pass only the person.
     */
    suspend fun findAllPersonProgressPrinciplesWithEmptyByPersonId(personId: String) =
        dao.findAllPersonProgressPrinciplesWithEmptyByPersonId(personId, TeachingItemType.PRINCIPLE)
}
