/*
 * Fetches the disclaimer for a language and consent type, besides the id-based DAO methods.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import org.valnoria.areabook.data.dto.ConsentType
import org.valnoria.areabook.data.entities.BaptismConsentDisclaimer

@Dao
interface BaptismConsentDisclaimerDao : BaseAreaBookIdEntityDao<BaptismConsentDisclaimer> {

    /**
     * Declared suspend, so callers must be in a coroutine; yields null when no row matches both
     * values.
     */
    @Query("SELECT * FROM BaptismConsentDisclaimer WHERE languageId = :languageId AND consentType = :consentType")
    suspend fun findByLanguageIdAndConsentType(languageId: Long, consentType: ConsentType): BaptismConsentDisclaimer?

}
