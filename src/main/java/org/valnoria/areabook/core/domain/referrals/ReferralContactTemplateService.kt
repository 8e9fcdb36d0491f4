/*
 * Looks up one referral contact template by language id and template type, returning null when the
 * DAO finds no match.
 */
package org.valnoria.areabook.core.domain.referrals

import org.valnoria.areabook.core.data.dto.referrals.ReferralContactTemplateType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.dao.ReferralContactTemplateDao
import org.valnoria.areabook.database.entities.ReferralContactTemplate

class ReferralContactTemplateService(private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper) {
    /**
     * Resolved through a getter on each access, so the service never keeps its own DAO reference.
     */
    private val referralContactTemplateDao: ReferralContactTemplateDao
        get() = areaBookDatabaseWrapper.database.referralContactTemplateDao

    suspend fun getReferralContactTemplate(languageId: Long, type: ReferralContactTemplateType): ReferralContactTemplate? {
        return referralContactTemplateDao.findByLanguageIdAndType(languageId, type)
    }
}
