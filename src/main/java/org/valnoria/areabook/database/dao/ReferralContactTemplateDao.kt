/*
 * Looks up one referral contact template by language and template type. Insert, update and delete
 * come from BaseDao.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.core.data.dto.referrals.ReferralContactTemplateType
import org.valnoria.areabook.database.entities.ReferralContactTemplate

@Dao
interface ReferralContactTemplateDao : BaseDao<ReferralContactTemplate> {

    /**
     * Returns null when no template matches both the language id and the type.
     */
    @Transaction
    @Query("SELECT * FROM ReferralContactTemplate WHERE languageId = :languageId AND type = :type")
    suspend fun findByLanguageIdAndType(languageId: Long, type: ReferralContactTemplateType): ReferralContactTemplate?
}
