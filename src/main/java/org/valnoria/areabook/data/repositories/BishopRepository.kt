/*
 * Forwards bishop lookups and deletes to the Room DAO, which is fetched from the shared database
 * on each call.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.Bishop

class BishopRepository
@Inject
constructor(

) : BaseRepository<Bishop>(Bishop::class.java) {

    override fun getDao() = AreaBookDatabaseService.database.bishopDao

    // Removes the bishops of the listed units and also of every unit whose parentId is in the set.
    suspend fun deleteByOrgIds(unitIds: Set<Long>) {
        getDao().deleteByOrgIds(unitIds)
    }

    suspend fun findByOrgId(unitId: Long): Bishop? {
        return getDao().findByOrgId(unitId)
    }

    // Yields an empty list when the person has no org links.
    suspend fun findByLocalInfoPersonId(personId: String): List<Bishop> {
        return getDao().findByLocalInfoPersonId(personId)
    }

}
