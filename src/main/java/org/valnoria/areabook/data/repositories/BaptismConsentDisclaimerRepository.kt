/*
 * Resolves baptism consent disclaimers by language and consent type through the shared database's
 * DAO, with id lookup and generic persistence inherited.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.ConsentType
import org.valnoria.areabook.data.entities.BaptismConsentDisclaimer

class BaptismConsentDisclaimerRepository @Inject constructor() : BaseAreaBookIdEntityRepository<BaptismConsentDisclaimer>(BaptismConsentDisclaimer::class.java) {

    suspend fun findByLanguageIdAndConsentType(languageId: Long, consentType: ConsentType): BaptismConsentDisclaimer? {
        return getDao().findByLanguageIdAndConsentType(languageId, consentType)
    }

    /**
     * The narrowed return type lets findByLanguageIdAndConsentType reach the DAO-specific query
     * without a cast.
     */
    override fun getDao() : BaptismConsentDisclaimerDao = AreaBookDatabaseService.database.baptismConsentDisclaimerDao

}
