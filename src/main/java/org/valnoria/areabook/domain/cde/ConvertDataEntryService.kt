/*
 * Manages the baptism form for one person: it builds a draft from the person's record, saves the
 * form together with its children and consent signature, submits it to the server, and later
 * purges forms the server marked successful. Local changes to the form, its children and the
 * signature go through SyncActionService inside one database transaction, so each write is paired
 * with a sync action. Submission uploads the signature image first, then sends the form and marks
 * it PENDING. Cleanup deletes the rows of successful forms and then removes leftover non-DELETE
 * sync actions that point at rows that no longer exist.
 */
package org.valnoria.areabook.domain.cde

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.work.WorkManager
import java.time.LocalDateTime
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.BaptismFormStatus
import org.valnoria.areabook.data.dto.BaptismFormStatusResponse
import org.valnoria.areabook.data.dto.BaptismFormTrainingType
import org.valnoria.areabook.data.entities.CDESignature
import org.valnoria.areabook.data.entities.ConvertDataEntry
import org.valnoria.areabook.data.entities.ConvertDataEntryChild
import org.valnoria.areabook.data.entities.SyncActionType
import org.valnoria.areabook.data.entities.getTableName
import org.valnoria.areabook.data.repositories.CDESignatureRepository
import org.valnoria.areabook.data.repositories.ConvertDataEntryChildRepository
import org.valnoria.areabook.data.repositories.ConvertDataEntryRepository
import org.valnoria.areabook.data.repositories.SyncActionRepository
import org.valnoria.areabook.domain.BaptismFormTrainingPreferences
import org.valnoria.areabook.domain.SignatureService
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.toMilliseconds

class ConvertDataEntryService @Inject constructor(
    private val convertDataEntryRepository: ConvertDataEntryRepository,
    private val personDataLoadService: PersonDataLoadService,
    private val syncActionService: SyncActionService,
    private val syncActionRepository: SyncActionRepository,
    private val signatureService: SignatureService,
    private val cdeSignatureRepository: CDESignatureRepository,
    private val personService: PersonService,
    private val convertDataEntryChildRepository: ConvertDataEntryChildRepository,
    private val apiService: ApiService,
    private val workManager: WorkManager,
    private val baptismFormTrainingPreferences: BaptismFormTrainingPreferences,
) {

    /**
     * Lists every training type with its trained flag; a type with no stored preference counts as
     * not trained.
     */
    fun getBaptismFormTrainingStatuses(): List<Pair<BaptismFormTrainingType, Boolean>> {
        return BaptismFormTrainingType.allTypes.map { Pair(it, baptismFormTrainingPreferences.isBaptismFormTrainingTrained(it) ?: false)}
    }

    fun setBaptismFormTrainingAsTrained(baptismFormTrainingType: BaptismFormTrainingType) {
        baptismFormTrainingPreferences.setBaptismFormTrainingTrained(baptismFormTrainingType, true)
    }

    /**
     * Passes the server's progress response straight through and may return null.
     */
    suspend fun fetchBaptismFormStatusResponse(personId: String): BaptismFormStatusResponse? {
        return apiService.getBaptismFormProgress(personId)
    }

    /**
     * Loads the person's stored form and attaches its children before anything is sent. If no form
     * exists, it logs and throws IllegalStateException, so callers must save a form first.
     */
    suspend fun submitBaptismForm(personId: String): ConvertDataEntry {
        val convertDataEntry = convertDataEntryRepository.findByPersonId(personId)
        val children = convertDataEntryChildRepository.findAllByPersonId(personId)
        convertDataEntry?.loadedChildren = children
        if (convertDataEntry != null) {
            // The signature image is uploaded as a multipart part before the form itself, and only
            // when a signature is stored for this person.
            signatureService.getSignature(personId)?.let { personSignature ->
                val mediaType = "image/bitmap".toMediaTypeOrNull()
                val mediaTypeText = "text/plain".toMediaTypeOrNull()

                val requestFile = RequestBody.create(mediaType, personSignature.signature!!)
                val file: MultipartBody.Part = MultipartBody.Part.createFormData("file", "filename", requestFile)
                val name = RequestBody.create(mediaTypeText, "image-type")
                apiService.saveBaptismFormConsentImage(file, name, personId)
                // After the upload call returns, the signature entity and its sync actions are
                // removed through the sync service.
                syncActionService.deleteEntityAndActions(personSignature, cdeSignatureRepository)
            }
            apiService.submitBaptismForm(convertDataEntry)
            // The PENDING status is written with a plain repository save, not through
            // saveEntityWithAction, so it records no sync action.
            convertDataEntry.status = BaptismFormStatus.PENDING
            convertDataEntryRepository.save(convertDataEntry)
        } else {
            Logs.e("We tried to submit a form, but it doesn't exist.")
            throw IllegalStateException()
        }
        return convertDataEntry
    }

    suspend fun getConvertDataEntryChilds(personId: String) = convertDataEntryChildRepository.findAllByPersonId(personId)

    /**
     * Returns the stored form if there is one. Otherwise it returns a new, unsaved form prefilled
     * from the person, household and unit; any field stays null when the person or that part is
     * missing.
     */
    suspend fun getConvertDataEntryOrCreateNew(personId: String): ConvertDataEntry {
        return convertDataEntryRepository.findByPersonId(personId)
            ?: ConvertDataEntry().apply {
                val person = personDataLoadService.createPersonLoadBuilder(personId).withHousehold().withUnit().load()

                firstName = person?.firstName
                lastName = person?.lastName
                gender = person?.gender
                address = person?.loadedHousehold?.address
                phone = person?.phoneNumber
                email = person?.emailAddress
                unitNumber = person?.loadedHousehold?.loadedChurchUnit?.unitNumber
                baptismDate = person?.baptismDate
                confirmationDate = person?.confirmationDate
            }
    }

    suspend fun saveConvertDataEntry(convertDataEntry: ConvertDataEntry, children: ArrayList<ConvertDataEntryChild>, personId: String) {
        val person = personDataLoadService.createPersonLoadBuilder(personId).load()
        // Writes the form's baptism and confirmation dates back to the person and keeps the
        // person's scheduled baptism date as it was.
        personService.saveBaptismDates(personId, person?.scheduledBaptismDate, convertDataEntry.baptismDate, convertDataEntry.confirmationDate)

        // The form's id is the person id, so each person has at most one form.
        convertDataEntry.id = personId

        // Stored children whose ids are missing from the passed list count as deleted. Example:
        // stored a, b, c and passed a, c, d means b is deleted and a, c, d are saved.
        val existingChildIds = children.map { it.id }.toSet()
        val existingChildren = convertDataEntryChildRepository.findAllByPersonId(personId)
        val deletedChildren = existingChildren.filterNot { existingChildIds.contains(it.id) }

        val oldEntry = convertDataEntryRepository.findByPersonId(personId)
        // The consent time always comes from the stored form, whatever the caller set, and the
        // transaction below may change it.
        convertDataEntry.consentDateTime = oldEntry?.consentDateTime

        children.forEach { it.personId = personId }

        // The signature is marked saved before the transaction, whichever branch runs below.
        val signature = signatureService.getSignature(personId)?.apply {
            this.saved = true
        }

        // An MRN flag survives only when the matching member flag is exactly true, so null counts
        // as not a member. Example: fatherAMember = null with haveFatherMRN = true gives false.
        convertDataEntry.haveFatherMRN = convertDataEntry.fatherAMember == true && convertDataEntry.haveFatherMRN
        convertDataEntry.haveMotherMRN = convertDataEntry.motherAMember == true && convertDataEntry.haveMotherMRN
        convertDataEntry.haveCurrentSpouseMRN = convertDataEntry.currentSpouseAMember == true && convertDataEntry.haveCurrentSpouseMRN
        convertDataEntry.havePreviousSpouseMRN = convertDataEntry.previousSpouseAMember == true && convertDataEntry.havePreviousSpouseMRN

        // The spouse MRN flags must also pass a married check. A current spouse who is a member
        // but currentMarried = false ends with false.
        convertDataEntry.haveCurrentSpouseMRN = convertDataEntry.currentMarried == true && convertDataEntry.haveCurrentSpouseMRN
        convertDataEntry.havePreviousSpouseMRN = convertDataEntry.previousMarried == true && convertDataEntry.havePreviousSpouseMRN

        AreaBookDatabaseService.runInTransaction {
            signature?.let {
                // When the form no longer has a signature, the consent time is cleared. The
                // signature is saved and then deleted with a sync action. Otherwise the old
                // consent time is kept, or the current time in milliseconds is stamped on first
                // consent.
                if (convertDataEntry.hasSignature.not()) {
                    convertDataEntry.consentDateTime = null
                    cdeSignatureRepository.save(it)
                    syncActionService.deleteEntityWithAction(it, cdeSignatureRepository)
                } else {
                    convertDataEntry.consentDateTime = oldEntry?.consentDateTime ?: LocalDateTime.now().toMilliseconds()
                    syncActionService.saveEntityWithAction(it, cdeSignatureRepository)
                }
            }

            // The parent form is written before its children. Removed children are deleted before
            // the current children are saved.
            syncActionService.saveEntityWithAction(convertDataEntry, convertDataEntryRepository)
            deletedChildren.forEach { syncActionService.deleteEntityWithAction(it, convertDataEntryChildRepository) }
            children.forEach { syncActionService.saveEntityWithAction(it, convertDataEntryChildRepository) }
        }
    }

    /**
     * A null list does nothing. Each form costs one child query, keyed by its id, which is the
     * person id.
     */
    suspend fun loadConvertDataEntryChildren(baptismForms: List<ConvertDataEntry>?) {
        baptismForms?.forEach { form ->
            val childrenForPerson = convertDataEntryChildRepository.findAllByPersonId(form.id)
            form.loadedChildren = childrenForPerson
        }
    }

    /**
     * Everything runs in one transaction, so the row deletes and the orphan cleanup succeed or
     * fail together.
     */
    suspend fun cleanSuccessful() {
        AreaBookDatabaseService.runInTransaction {
            val personIds = convertDataEntryRepository.findIdsByStatus(BaptismFormStatus.SUCCESS)

            // For each successful form, its signature, children and the form itself are deleted by
            // person id, without recording sync actions.
            personIds.forEach { personId ->
                cdeSignatureRepository.deleteByPersonId(personId)
                convertDataEntryChildRepository.deleteByPersonId(personId)
                convertDataEntryRepository.deleteByPersonId(personId)
            }

            // Remove non-delete sync actions whose entities no longer exist
            var query = """
            DELETE FROM SyncAction
            WHERE tableName = '${ConvertDataEntry::class.java.getTableName()}'
            AND syncActionType != ?
            AND entityId NOT IN (SELECT id FROM ${ConvertDataEntry::class.java.getTableName()})
        """.trimIndent()

            // The DELETE action type is bound as a query argument, while the table name is inlined
            // because SQL cannot bind identifiers. Actions of type DELETE are kept even when their
            // row is gone.
            syncActionRepository.getDao()
                .deleteOrphanedActions(
                    SimpleSQLiteQuery(query, arrayOfNulls<Any>(1).apply {
                        set(0, SyncActionType.DELETE.toString())
                    })
                )

            // The same orphan cleanup, applied to sync actions for form children.
            query = """
            DELETE FROM SyncAction
            WHERE tableName = '${ConvertDataEntryChild::class.java.getTableName()}'
            AND syncActionType != ?
            AND entityId NOT IN (SELECT id FROM ${ConvertDataEntryChild::class.java.getTableName()})
        """.trimIndent()

            syncActionRepository.getDao()
                .deleteOrphanedActions(
                    SimpleSQLiteQuery(query, arrayOfNulls<Any>(1).apply {
                        set(0, SyncActionType.DELETE.toString())
                    })
                )

            // The same orphan cleanup, applied to sync actions for consent signatures.
            query = """
            DELETE FROM SyncAction
            WHERE tableName = '${CDESignature::class.java.getTableName()}'
            AND syncActionType != ?
            AND entityId NOT IN (SELECT id FROM ${CDESignature::class.java.getTableName()})
        """.trimIndent()

            syncActionRepository.getDao()
                .deleteOrphanedActions(
                    SimpleSQLiteQuery(query, arrayOfNulls<Any>(1).apply {
                        set(0, SyncActionType.DELETE.toString())
                    })
                )
        }
    }

    /**
     * Only schedules the cleanup through WorkManager and returns at once; the purge itself is not
     * performed here.
     */
    fun cleanSuccessfulAsync() {
        workManager.requestCleanSuccessfulBaptismFormsWork()
    }
}
