/*
 * Gives callers the sorted AreaNote listing through the AreaNoteDao of the shared database
 * service; the rest comes from BaseSyncEntityRepository.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.AreaNote

class AreaNoteRepository @Inject constructor()
    : BaseSyncEntityRepository<AreaNote>(AreaNote::class.java) {

    override fun getDao(): AreaNoteDao = AreaBookDatabaseService.database.areaNoteDao

    suspend fun findAllSorted() = getDao().findAllSorted()

}
