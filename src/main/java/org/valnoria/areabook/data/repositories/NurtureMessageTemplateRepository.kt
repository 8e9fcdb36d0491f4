/*
 * Wraps the shared database's nurture message template DAO and exposes its language-filtered
 * lookup as a suspend function, passing languageId through unchanged and returning the DAO's list
 * as is.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.NurtureMessageTemplate

class NurtureMessageTemplateRepository @Inject constructor(): BaseAreaBookIdEntityRepository<NurtureMessageTemplate>(NurtureMessageTemplate::class.java) {
    override fun getDao(): NurtureMessageTemplateDao = AreaBookDatabaseService.database.nurtureMessageTemplateDao

    suspend fun findActiveByLanguageId(languageId: Long) = getDao().findActiveByLanguageId(languageId)
}
