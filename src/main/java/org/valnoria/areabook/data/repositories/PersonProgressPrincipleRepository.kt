/*
 * Repository for PersonProgressPrinciple rows. It reads its DAO from the shared
 * AreaBookDatabaseService database on each call and forwards person-scoped lookups to it
 * unchanged.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.event.TeachingItemType
import org.valnoria.areabook.data.entities.PersonProgressPrinciple

class PersonProgressPrincipleRepository @Inject constructor()
    : BaseAreaBookIdEntityRepository<PersonProgressPrinciple>(PersonProgressPrinciple::class.java) {

    override fun getDao(): PersonProgressPrincipleDao =
        AreaBookDatabaseService.database.personProgressPrincipleDao

    suspend fun findByPersonId(personId: String) = getDao().findByPersonId(personId)

    /**
     * Passes TeachingItemType.PRINCIPLE as a fixed item type, so callers supply only the person
     * id.
     */
    suspend fun findAllPersonProgressPrinciplesWithEmptyByPersonId(personId: String) =
        getDao().findAllPersonProgressPrinciplesWithEmptyByPersonId(personId, TeachingItemType.PRINCIPLE)
}
