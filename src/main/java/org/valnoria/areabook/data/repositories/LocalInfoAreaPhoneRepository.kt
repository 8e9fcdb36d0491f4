/*
 * Adds lookup by area id and an orphan cleanup for LocalInfoAreaPhone rows to the
 * BaseAreaBookIdEntityRepository operations.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.LocalInfoAreaPhone

class LocalInfoAreaPhoneRepository @Inject constructor() :
    BaseAreaBookIdEntityRepository<LocalInfoAreaPhone>(LocalInfoAreaPhone::class.java) {

    override fun getDao(): LocalInfoAreaPhoneDao =
        AreaBookDatabaseService.database.localInfoAreaPhoneDao

    /**
     * An area with no phones gives an empty list.
     */
    suspend fun findAreaPhonesByAreaId(areaId: Long): List<LocalInfoAreaPhone> =
        getDao().findAreaPhonesByAreaId(areaId)

    /**
     * Removes the phones of every area that lacks a LocalInfoAreaDetail row, not only those of one
     * area.
     */
    suspend fun deleteOrphans() {
        getDao().deleteWhereNoLocalInfoAreaDetail()
    }

}
