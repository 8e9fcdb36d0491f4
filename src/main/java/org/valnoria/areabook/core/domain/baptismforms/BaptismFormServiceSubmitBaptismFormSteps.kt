/*
 * Submits a baptism form to the API. When a signature is required by birth date, marriage and the
 * household's country, or the form already has one, the stored signature is saved and its image
 * verified before sending. A failed response throws ApiException and leaves the form and person
 * unchanged; on success both are marked PENDING and the form's queued sync actions are deleted.
 */
package org.valnoria.areabook.core.domain.baptismforms

import java.time.Instant
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.database.entities.ConvertDataEntry
import org.valnoria.areabook.database.entities.Person

internal suspend fun BaptismFormService.submitBaptismFormSteps(
    form: ConvertDataEntry,
    person: Person,
    personId: String
) {

    // A null marriage value counts as not married.
    val isMarried = form.currentMarried == true
    val needsSignature =
        needsSignature(form.birthDate, isMarried, person.loadedHousehold?.loadedCountry)

    if (needsSignature || form.hasSignature) {

        val signature = signatureService.getSignature(personId)
        signature?.let {
            saveSignature(personId, it)
        }
        verifySignatureImageExists(personId, signature, form)
    }

    val response = apiService.submitBaptismForm(form)
    if (!response.isSuccessful) {
        throw retrofitUtil.createApiExceptionFromResponse(response)
    }

    form.status = BaptismFormStatus.PENDING
    convertDataEntryDao.save(form)
    syncActionDao.deleteByEntityId(form.id, ConvertDataEntry::class.java)

    // Only the first submission sets this date; later ones keep it.
    if (person.firstBaptismFormSubmissionDate == null) {
        person.firstBaptismFormSubmissionDate = Instant.now().toEpochMilli()
    }

    person.currentBaptismFormStatus = BaptismFormStatus.PENDING
    personService.savePerson(person)
}
