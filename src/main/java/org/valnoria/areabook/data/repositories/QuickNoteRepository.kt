/*
 * Repository for quick notes that passes the past-reminder query and the string-id lookup
 * unchanged to the quick note DAO.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.QuickNote

class QuickNoteRepository @Inject constructor()
    : BaseAreaBookIdEntityRepository<QuickNote>
        (QuickNote::class.java) {
    override fun getDao(): QuickNoteDao =
        AreaBookDatabaseService.database.quickNoteDao

    suspend fun findAllPastDate(breakOffPoint: Long): List<QuickNote> = getDao().findAllPastDate(breakOffPoint)

    /**
     * Returns null when no note has the given id.
     */
    suspend fun findById(id: String): QuickNote? = getDao().findById(id)
}
