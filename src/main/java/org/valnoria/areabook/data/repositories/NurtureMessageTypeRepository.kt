package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.NurtureMessageType

class NurtureMessageTypeRepository @Inject constructor(): BaseAreaBookIdEntityRepository<NurtureMessageType>(NurtureMessageType::class.java) {
    /**
     * Resolved on each access, so the repository follows the current database instance.
     */
    override val dao: NurtureMessageTypeDao get() = AreaBookDatabaseService.getDatabase().nurtureMessageTypeDao

    suspend fun findNurtureMessageTypesWithActiveTemplates() = dao.findNurtureMessageTypesWithActiveTemplates()

    /**
     * Not suspend, unlike its siblings, so the query runs on the caller's thread.
     */
    fun findByNurtureMessageTemplateId(nurtureMessageTemplateId: Long): NurtureMessageType? =
        dao.findByNurtureMessageTemplateId(nurtureMessageTemplateId)
}
