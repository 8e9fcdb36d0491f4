/*
 * Binds the nurture message type DAO from the shared database and forwards both template-based
 * lookups to it without changing arguments or results.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.NurtureMessageType

class NurtureMessageTypeRepository @Inject constructor(): BaseAreaBookIdEntityRepository<NurtureMessageType>(NurtureMessageType::class.java) {
    override fun getDao(): NurtureMessageTypeDao = AreaBookDatabaseService.database.nurtureMessageTypeDao

    suspend fun findNurtureMessageTypesWithActiveTemplates() = getDao().findNurtureMessageTypesWithActiveTemplates()

    /**
     * Unlike its neighbour this is not suspend, so the query blocks the calling thread.
     */
    fun findByNurtureMessageTemplateId(nurtureMessageTemplateId: Long): NurtureMessageType? =
        getDao().findByNurtureMessageTemplateId(nurtureMessageTemplateId)
}
