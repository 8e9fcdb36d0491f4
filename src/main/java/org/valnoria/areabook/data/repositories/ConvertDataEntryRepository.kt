/*
 * Repository for convert data entries that forwards lookups by person, deletes by person and id
 * lookups by baptism form status to the DAO, passing that DAO to the sync base class.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.BaptismFormStatus
import org.valnoria.areabook.data.entities.ConvertDataEntry

class ConvertDataEntryRepository @Inject constructor() :
    BaseSyncEntityRepository<ConvertDataEntry>(ConvertDataEntry::class.java) {

    /**
     * Reads the DAO off the shared database service on every call instead of caching it in a
     * field.
     */
    override fun getDao(): ConvertDataEntryDao =
        AreaBookDatabaseService.database.convertDataEntryDao

    suspend fun findByPersonId(personId: String) =
        getDao().findConvertDataEntryByPersonId(personId)

    suspend fun deleteByPersonId(personId: String) =
        getDao().deleteByPersonId(personId)

    suspend fun findIdsByStatus(status: BaptismFormStatus) =
        getDao().findIdsByStatus(status)

}
