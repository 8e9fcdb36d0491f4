/*
 * Looks up baptism consent disclaimers by language and consent type, and reads or stores
 * signatures. Each DAO is fetched from the database wrapper on every access.
 */
package org.valnoria.areabook.core.domain

import org.valnoria.areabook.core.data.dto.ConsentType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.dao.BaptismConsentDisclaimerDao
import org.valnoria.areabook.database.dao.CDESignatureDao
import org.valnoria.areabook.database.entities.BaptismConsentDisclaimer
import org.valnoria.areabook.database.entities.CDESignature

class SignatureService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    private val cdeSignatureDao: CDESignatureDao
        get() = areaBookDatabaseWrapper.database.cdeSignatureDao

    private val baptismConsentDisclaimerDao: BaptismConsentDisclaimerDao
        get() = areaBookDatabaseWrapper.database.baptismConsentDisclaimerDao

    suspend fun getBaptismConsentDisclaimer(languageId: Long, consentType: ConsentType): BaptismConsentDisclaimer? =
        baptismConsentDisclaimerDao.findByLanguageIdAndConsentType(languageId, consentType)

    /**
     * A null id returns null without querying the database; otherwise the result is the DAO's
     * lookup by entity class and id.
     */
    suspend fun getSignature(signatureId: String?) =
        signatureId?.let { cdeSignatureDao.findById(CDESignature::class.java, it) }

    /**
     * The save goes through the wrapper's runInTransaction block rather than calling the DAO
     * directly.
     */
    suspend fun saveTempSignature(cdeSignature: CDESignature) {
        areaBookDatabaseWrapper.runInTransaction {
            cdeSignatureDao.save(cdeSignature)
        }
    }
}
