/*
 * Suspend Room lookup of the single BaptismConsentDisclaimer row whose language id and consent
 * type both match the arguments.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.core.data.dto.ConsentType
import org.valnoria.areabook.database.entities.BaptismConsentDisclaimer

@Dao
interface BaptismConsentDisclaimerDao : BaseDao<BaptismConsentDisclaimer> {
    @Query("SELECT * FROM BaptismConsentDisclaimer WHERE languageId is :languageId AND consentType is :consentType")
    suspend fun findByLanguageIdAndConsentType(languageId: Long, consentType: ConsentType): BaptismConsentDisclaimer
}
