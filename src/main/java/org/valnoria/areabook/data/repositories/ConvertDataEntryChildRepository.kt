/*
 * Passes person lookup and bulk deletes through to ConvertDataEntryChildDao, and inherits the
 * generic sync repository for this entity class. The DAO comes from the shared database on each
 * call.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.ConvertDataEntryChild

class ConvertDataEntryChildRepository @Inject constructor() : BaseSyncEntityRepository<ConvertDataEntryChild>(ConvertDataEntryChild::class.java) {

    override fun getDao(): ConvertDataEntryChildDao =
        AreaBookDatabaseService.database.convertDataEntryChildDao

    suspend fun findAllByPersonId(personId: String) = getDao().findConvertDataEntryChildsByPersonId(personId)

    /**
     * Deleting by parent entry and deleting by person are independent, so removing an entry's
     * children leaves other rows for the same person in place.
     */
    suspend fun deleteAllByConvertDataEntryId(convertDataEntryId: String) =
            getDao().deleteAllByConvertDataEntryId(convertDataEntryId)

    suspend fun deleteByPersonId(personId: String) = getDao().deleteByPersonId(personId)
}
