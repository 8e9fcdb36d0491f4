/*
 * Gives callers baptism consent disclaimers and stored signatures by delegating to two
 * repositories. Only the save path adds anything, by running the repository write inside
 * AreaBookDatabaseService.runInTransaction.
 */
package org.valnoria.areabook.domain

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.ConsentType
import org.valnoria.areabook.data.entities.CDESignature
import org.valnoria.areabook.data.repositories.BaptismConsentDisclaimerRepository
import org.valnoria.areabook.data.repositories.CDESignatureRepository

class SignatureService @Inject constructor(
    private val cdeSignatureRepository: CDESignatureRepository,
    private val baptismConsentDisclaimerRepository: BaptismConsentDisclaimerRepository,
) {

    /**
     * The lookup needs both the language and the consent type. What comes back when nothing
     * matches is up to the repository.
     */
    suspend fun getBaptismConsentDisclaimer(
        languageId: Long,
        consentType: ConsentType,
    ) = baptismConsentDisclaimerRepository.findByLanguageIdAndConsentType(languageId, consentType)

    suspend fun saveTempSignature(cdeSignature: CDESignature) {
        AreaBookDatabaseService.runInTransaction {
            cdeSignatureRepository.save(cdeSignature)
        }
    }

    /**
     * Looks up by the signature's string id.
     */
    suspend fun getSignature(signatureId: String) =
        cdeSignatureRepository.findById(signatureId)

}
