/*
 * Validates, saves, submits and cleans up baptism forms (ConvertDataEntry rows and their
 * ConvertDataEntryChild rows) together with their consent signatures. Validation resolves
 * officiators and the head of household against CMIS lookups on apiService, and may write resolved
 * record numbers back into the form before returning a list of error types. Saving prunes
 * conflicting fields with cleanupData, then runs handleSignature and handleSave inside one
 * database transaction. Both steps push to the server first when the user is not synced into their
 * own area, and then record local changes through syncActionService. A record-number formatter at
 * the end of the file normalises membership record numbers used throughout.
 */
package org.valnoria.areabook.core.domain.baptismforms

import androidx.work.WorkManager
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.valnoria.areabook.core.data.dto.OrgType
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatusResponse
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormTrainingType
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormValidationErrorType
import org.valnoria.areabook.core.data.dto.cmis.CmisOfficiator
import org.valnoria.areabook.core.data.dto.cmis.CmisPriesthoodOfficeType
import org.valnoria.areabook.core.data.dto.cmis.CmisRecordNumber
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.BaptismFormTrainingPreferences
import org.valnoria.areabook.core.domain.SignatureService
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.api.RetrofitUtil
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.isEqualOrBefore
import org.valnoria.areabook.core.extensions.removeNonAlphaNumericCharacters
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.database.dao.CDESignatureDao
import org.valnoria.areabook.database.dao.ChurchUnitDao
import org.valnoria.areabook.database.dao.ConvertDataEntryChildDao
import org.valnoria.areabook.database.dao.ConvertDataEntryDao
import org.valnoria.areabook.database.dao.SyncActionDao
import org.valnoria.areabook.database.entities.CDESignature
import org.valnoria.areabook.database.entities.ConvertDataEntry
import org.valnoria.areabook.database.entities.ConvertDataEntryChild
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.StoreCovenantPath

/**
 * Most state lives in the database and the injected services; the class itself keeps no mutable
 * fields, so methods can be called in any order except where a method documents its own sequence.
 */
class BaptismFormService(
    private val personDataLoadService: PersonDataLoadService,
    private val syncActionService: SyncActionService,
    internal val signatureService: SignatureService,
    internal val personService: PersonService,
    internal val apiService: ApiService,
    private val workManager: WorkManager,
    private val baptismFormTrainingPreferences: BaptismFormTrainingPreferences,
    internal val retrofitUtil: RetrofitUtil,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val userService: UserService,
    private val networkUtil: NetworkUtil,
) {

    /**
     * These DAO properties are getters, so every use reads areaBookDatabaseWrapper.database again
     * instead of holding a DAO fetched once at construction.
     */
    private val cdeSignatureDao: CDESignatureDao get() = areaBookDatabaseWrapper.database.cdeSignatureDao
    private val churchUnitDao: ChurchUnitDao get() = areaBookDatabaseWrapper.database.churchUnitDao
    private val convertDataEntryChildDao: ConvertDataEntryChildDao get() = areaBookDatabaseWrapper.database.convertDataEntryChildDao
    internal val convertDataEntryDao: ConvertDataEntryDao get() = areaBookDatabaseWrapper.database.convertDataEntryDao
    internal val syncActionDao: SyncActionDao get() = areaBookDatabaseWrapper.database.syncActionDao

    /**
     * officiatorToUpdate is filled only on the local-unit path of processOfficiator, and callers
     * write its record number into the form; error is null when the officiator passed every check.
     */
    class ProcessOfficiatorResult(val officiatorToUpdate: CmisOfficiator?, val error: BaptismFormValidationErrorType?)

    /**
     * Returns true when the officiator cannot perform the ordinance: the officiator or its
     * currentPriesthood is null, or its office is in the list below. For example, a PRIEST passes
     * for a baptism (baptismOfficiator true, PRIEST not in the list) but fails for a confirmation,
     * because PRIEST is added to the list.
     */
    private fun hasOfficiatorError(officiator: CmisOfficiator?, baptismOfficiator: Boolean): Boolean {
        val acceptablePriesthoods = mutableListOf(
            CmisPriesthoodOfficeType.NONE,
            CmisPriesthoodOfficeType.DEACON,
            CmisPriesthoodOfficeType.TEACHER
        )
        if (!baptismOfficiator) acceptablePriesthoods.add(CmisPriesthoodOfficeType.PRIEST)
        return officiator?.currentPriesthood == null || acceptablePriesthoods.contains(officiator.currentPriesthood?.priesthoodOfficeType)
    }

    /**
     * Uses all, so the list counts as an error only when every entry fails; an empty list also
     * returns true, which makes processOfficiator retry an empty name search.
     */
    private fun hasOfficiatorError(officiators: List<CmisOfficiator?>, baptismOfficiator: Boolean): Boolean {
        return officiators.all { officiator: CmisOfficiator? ->
            hasOfficiatorError(
                officiator,
                baptismOfficiator
            )
        }
    }

    /**
     * Feeds the baptism fields and baptism-specific error types into processOfficiator; the
     * confirmation variant below differs only in its fields, error types and baptismOfficiator
     * false.
     */
    private suspend fun getBaptismOfficiatorResult(form: ConvertDataEntry): ProcessOfficiatorResult {
        return processOfficiator(
            ordinanceDate = form.baptismDate,
            officiatorInLocalUnit = form.baptismOfficiatorInLocalUnit,
            officiatorPersonId = form.baptismOfficiatorPersonId,
            baptismOfficiator = true,
            havePerformedByMrn = form.haveBaptismPerformedByMRN == true,
            performedByMrn = form.baptismPerformedByMRN,
            performedByFirstName = form.baptismPerformedByFirstName,
            performedByLastName = form.baptismPerformedByLastName,
            performedByBirthDate = form.baptismPerformedByBirthDate,
            recordNumberErrorType = BaptismFormValidationErrorType.BaptismOfficiatorRecordNumber,
            nameErrorType = BaptismFormValidationErrorType.BaptismOfficiatorNameAndBirthDate,
            timeoutErrorType = BaptismFormValidationErrorType.BaptismOfficiatorNameTimeout,
            priesthoodOfficeErrorType = BaptismFormValidationErrorType.BaptismOfficiatorPriesthoodOffice
        )
    }

    private suspend fun getConfirmationOfficiatorResult(form: ConvertDataEntry): ProcessOfficiatorResult {
        return processOfficiator(
            ordinanceDate = form.confirmationDate,
            officiatorInLocalUnit = form.confirmationOfficiatorInLocalUnit,
            officiatorPersonId = form.confirmationOfficiatorPersonId,
            baptismOfficiator = false,
            havePerformedByMrn = form.haveConfirmationPerformedByMRN == true,
            performedByMrn = form.confirmationPerformedByMRN,
            performedByFirstName = form.confirmationPerformedByFirstName,
            performedByLastName = form.confirmationPerformedByLastName,
            performedByBirthDate = form.confirmationPerformedByBirthDate,
            recordNumberErrorType = BaptismFormValidationErrorType.ConfirmationOfficiatorRecordNumber,
            nameErrorType = BaptismFormValidationErrorType.ConfirmationOfficiatorNameAndBirthDate,
            timeoutErrorType = BaptismFormValidationErrorType.ConfirmationOfficiatorNameTimeout,
            priesthoodOfficeErrorType = BaptismFormValidationErrorType.ConfirmationOfficiatorPriesthoodOffice
        )
    }

    /**
     * MTC mentors skip all date handling. Other users not synced into their own area push the
     * dates to the server (a store covenant path, plus the person record when loaded) before the
     * local save, so a server failure stops the local save too.
     */
    private suspend fun handleBaptismDates(personId: String, person: Person?, convertDataEntry: ConvertDataEntry) {
        if (userService.isUserMtcMentor) {
            return
        }

        if (!userService.isUserSyncedIntoOwnArea) {
            // store dates to store covenant
            val storeCovenantPath = StoreCovenantPath().apply {
                this.personId = personId
                scheduledBaptismDate = person?.scheduledBaptismDate
                baptismDate = convertDataEntry.baptismDate
                confirmationDate = convertDataEntry.confirmationDate
            }
            apiService.saveStoreCovenantPath(storeCovenantPath)

            if (person != null) {
                // store dates to baptism form server
                apiService.saveBaptismFormPerson(person)
            }
        }

        // Runs for every non-mentor user, whichever branch above was taken, so the local person
        // always carries the form's baptism and confirmation dates.
        personService.saveBaptismDates(
            personId = personId,
            scheduledBaptismDate = person?.scheduledBaptismDate,
            baptismDate = convertDataEntry.baptismDate,
            confirmationDate = convertDataEntry.confirmationDate
        )
    }

    /**
     * The form is saved only when an officiator was returned, which happens only for a local-unit
     * officiator; that officiator is written as its MRN even when the result also carries a
     * priesthood-office error.
     */
    private suspend fun processAndSaveBaptismOfficiator(form: ConvertDataEntry, errors: MutableList<BaptismFormValidationErrorType>) {
        val result = getBaptismOfficiatorResult(form)
        val officiatorToUpdate = result.officiatorToUpdate

        // Update the officiator in the database if needed
        if (officiatorToUpdate != null) {
            form.haveBaptismPerformedByMRN = true
            form.baptismPerformedByMRN = officiatorToUpdate.recordNumber.toFormattedMembershipRecordNumber()
            convertDataEntryDao.save(form)
        }

        // At most one error per officiator is added, keeping the errors list in the order of the
        // calls.
        result.error?.let { errors.add(it) }
    }

    private suspend fun processAndSaveConfirmationOfficiator(form: ConvertDataEntry, errors: MutableList<BaptismFormValidationErrorType>) {
        val result = getConfirmationOfficiatorResult(form)
        val officiatorToUpdate = result.officiatorToUpdate

        if (officiatorToUpdate != null) {
            form.haveConfirmationPerformedByMRN = true
            form.confirmationPerformedByMRN = officiatorToUpdate.recordNumber.toFormattedMembershipRecordNumber()
            convertDataEntryDao.save(form)
        }

        result.error?.let { errors.add(it) }
    }

    /**
     * Read-only counterpart of getBaptismFormValidationErrors: it runs the same lookups but never
     * writes to the form, and it checks the head of household even when the person is their own
     * head of household.
     */
    suspend fun getOfficiatorAndHeadOfHouseholdErrors(form: ConvertDataEntry): List<BaptismFormValidationErrorType> {
        val errors = mutableListOf<BaptismFormValidationErrorType>()

        getBaptismOfficiatorResult(form).error?.let { errors.add(it) }
        getConfirmationOfficiatorResult(form).error?.let { errors.add(it) }
        processHeadOfHousehold(form.headOfHouseholdPersonId).error?.let { errors.add(it) }

        return errors
    }

    /**
     * Checks follow a fixed priority and the first that applies returns: local-unit person, then
     * entered MRN, then first name plus last name plus birth date. A form with none of these gets
     * no error. Every lookup uses the ordinance date as ISO-8601 local-date text, or today's date
     * when the ordinance date is null.
     */
    private suspend fun processOfficiator(
        ordinanceDate: LocalDate?,
        officiatorInLocalUnit: Boolean?,
        officiatorPersonId: String?,
        baptismOfficiator: Boolean,
        havePerformedByMrn: Boolean,
        performedByMrn: String?,
        performedByFirstName: String?,
        performedByLastName: String?,
        performedByBirthDate: LocalDate?,
        recordNumberErrorType: BaptismFormValidationErrorType,
        nameErrorType: BaptismFormValidationErrorType,
        timeoutErrorType: BaptismFormValidationErrorType,
        priesthoodOfficeErrorType: BaptismFormValidationErrorType
    ): ProcessOfficiatorResult {
        // Both the flag and a person id are needed; a local-unit flag with a null person id falls
        // through to the MRN and name checks.
        if (officiatorInLocalUnit == true && officiatorPersonId != null) {
            // A missing person, a person without a cmisId or any exception from the lookup all end
            // in null, which is reported as a record-number error rather than thrown.
            val officiatorToUpdate = personService.getPersonById(officiatorPersonId)?.cmisId?.let { cmisId ->
                try {
                    apiService.getCmisOfficiatorByCmisId(
                        cmisId,
                        ordinanceDate?.format(DateTimeFormatter.ISO_LOCAL_DATE)
                            ?: LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
                    )
                } catch (e: Exception) {
                    null
                }
            }

            return when {
                officiatorToUpdate == null -> {
                    ProcessOfficiatorResult(null, recordNumberErrorType)
                }

                hasOfficiatorError(officiatorToUpdate, baptismOfficiator) -> {
                    ProcessOfficiatorResult(officiatorToUpdate, priesthoodOfficeErrorType)
                }

                else -> {
                    ProcessOfficiatorResult(officiatorToUpdate, null)
                }
            }
        }

        // The typed MRN is stripped of non-alphanumeric characters before lookup, and any lookup
        // failure becomes a record-number error. No officiator is returned on this path, so the
        // caller never rewrites an MRN the user entered.
        if (havePerformedByMrn && !performedByMrn.isNullOrBlank()) {
            val officiatorByRecordNumber = try {
                apiService.getCmisOfficiatorByRecordNumber(
                    recordNumber = performedByMrn.removeNonAlphaNumericCharacters(),
                    asOfDate = ordinanceDate?.format(DateTimeFormatter.ISO_LOCAL_DATE)
                        ?: LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
                )
            } catch (e: Exception) {
                null
            }

            return when {
                officiatorByRecordNumber == null -> {
                    ProcessOfficiatorResult(null, recordNumberErrorType)
                }

                hasOfficiatorError(officiatorByRecordNumber, baptismOfficiator) -> {
                    ProcessOfficiatorResult(null, priesthoodOfficeErrorType)
                }

                else -> {
                    ProcessOfficiatorResult(null, null)
                }
            }

        } else if (!performedByFirstName.isNullOrBlank()
            && !performedByLastName.isNullOrBlank()
            && performedByBirthDate != null
        ) {
            // This first name search sits outside any try, so its exceptions, including timeouts,
            // reach the caller.
            val cmisOfficiators = apiService.getCmisOfficiatorsByNameAndBirthDate(
                name = "$performedByFirstName $performedByLastName",
                birthDate = performedByBirthDate.format(DateTimeFormatter.ISO_LOCAL_DATE),
                asOfDate = ordinanceDate?.format(DateTimeFormatter.ISO_LOCAL_DATE)
                    ?: LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
            )

            // A full-name search where no result passes (or that returns nothing) is retried with
            // the last name alone, with the same birth date and as-of date.
            if (hasOfficiatorError(cmisOfficiators, baptismOfficiator)) {
                try {
                    val otherCmisOfficiators = apiService.getCmisOfficiatorsByNameAndBirthDate(
                        name = performedByLastName,
                        birthDate = performedByBirthDate.format(DateTimeFormatter.ISO_LOCAL_DATE),
                        asOfDate = ordinanceDate?.format(DateTimeFormatter.ISO_LOCAL_DATE)
                            ?: LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
                    )

                    return when {
                        otherCmisOfficiators.isEmpty() -> {
                            ProcessOfficiatorResult(null, nameErrorType)
                        }

                        hasOfficiatorError(otherCmisOfficiators, baptismOfficiator) -> {
                            ProcessOfficiatorResult(null, priesthoodOfficeErrorType)
                        }

                        else -> {
                            ProcessOfficiatorResult(null, null)
                        }
                    }

                } catch (e: Exception) {
                    Logs.e("Error getting CMIS officiator", e)
                    // Only exceptions whose message contains "timeout" become the timeout error
                    // type; every other failure is rethrown after logging.
                    if (e.message?.contains("timeout") == true) {
                        return ProcessOfficiatorResult(null, timeoutErrorType)
                    } else {
                        throw e
                    }
                }

            } else {
                return ProcessOfficiatorResult(null, null)
            }
        } else {
            return ProcessOfficiatorResult(null, null)
        }
    }

    /**
     * recordNumber is the CMIS record number as returned, unformatted; callers format it before
     * storing.
     */
    class ProcessHeadOfHouseholdResult(val recordNumber: String?, val error: BaptismFormValidationErrorType?)

    /**
     * No head-of-household person id means nothing to check and no error. A person id whose person
     * is missing or has no cmisId, or whose cmisId has no MRN, yields HeadOfHouseholdRecordNumber.
     */
    private suspend fun processHeadOfHousehold(headOfHouseholdPersonId: String?): ProcessHeadOfHouseholdResult {
        if (headOfHouseholdPersonId == null) {
            return ProcessHeadOfHouseholdResult(null, null)
        }

        val headOfHouseholdCmisId = personService.getPersonById(headOfHouseholdPersonId)?.cmisId
        if (headOfHouseholdCmisId == null) {
            return ProcessHeadOfHouseholdResult(null, BaptismFormValidationErrorType.HeadOfHouseholdRecordNumber)
        } else {
            val headOfHouseholdMrn: CmisRecordNumber? = apiService.getMrnByCmisId(headOfHouseholdCmisId)
            if (headOfHouseholdMrn == null) {
                return ProcessHeadOfHouseholdResult(null, BaptismFormValidationErrorType.HeadOfHouseholdRecordNumber)
            } else {
                return ProcessHeadOfHouseholdResult(headOfHouseholdMrn.recordNumber, null)
            }
        }
    }

    /**
     * Skipped when the form's person is their own head of household; otherwise a found MRN is
     * stored formatted and the flag set, so later saves keep it.
     */
    private suspend fun processAndSaveHeadOfHousehold(form: ConvertDataEntry, errors: MutableList<BaptismFormValidationErrorType>) {
        if (form.headOfHousehold == true) {
            return
        }

        val result = processHeadOfHousehold(form.headOfHouseholdPersonId)
        val recordNumber = result.recordNumber
        if (recordNumber != null) {
            form.haveHeadOfHouseholdMRN = true
            form.headOfHouseholdMRN = recordNumber.toFormattedMembershipRecordNumber()
            convertDataEntryDao.save(form)
        }

        result.error?.let { errors.add(it) }
    }

    private suspend fun processAndSaveOfficiators(form: ConvertDataEntry, errors: MutableList<BaptismFormValidationErrorType>) {
        processAndSaveBaptismOfficiator(form, errors)
        processAndSaveConfirmationOfficiator(form, errors)
    }

    /**
     * Checks the person's names, the related people's names and every loaded child's first and
     * last name, ignoring null and blank values.
     */
    private fun addSpecialCharactersErrors(
        form: ConvertDataEntry,
        errors: MutableList<BaptismFormValidationErrorType>,
    ) {
        val specialCharactersPattern = Pattern.compile("[　]") // Full-width space character

        val stringFieldValues = listOf(
            form.firstName,
            form.lastName,

            form.headOfHouseholdFirstName,
            form.headOfHouseholdLastName,
            form.baptismPerformedByFirstName,
            form.baptismPerformedByLastName,
            form.confirmationPerformedByFirstName,
            form.confirmationPerformedByLastName,

            form.fatherFirstName,
            form.fatherLastName,
            form.motherFirstName,
            form.motherLastName,
            form.motherMaidenName,
            form.currentSpouseFirstName,
            form.currentSpouseSecondName,
            form.previousSpouseFirstName,
            form.previousSpouseSecondName,
            form.maidenFirstName,
            form.maidenLastName,
        ) + form.loadedChildren.flatMap { listOf(it.firstName, it.lastName) }

        val nonBlankStringFieldValues = stringFieldValues
            .filterNotNull()
            .filter { it.isNotBlank() }

        // each error is added once, in the order the offending fields appear
        var hasSpecialCharacters = false
        var hasCommas = false
        for (value in nonBlankStringFieldValues) {
            if (hasSpecialCharacters && hasCommas) break

            if (!hasSpecialCharacters && specialCharactersPattern.matcher(value).find()) {
                errors.add(BaptismFormValidationErrorType.SpecialCharactersInNameFieldsNotAllowed)
                hasSpecialCharacters = true
            }

            // check for commas in string fields
            if (!hasCommas && value.contains(",")) {
                errors.add(BaptismFormValidationErrorType.CommasInNameFieldsNotAllowed)
                hasCommas = true
            }
        }
    }

    /**
     * A null unit number, an unknown unit or any type other than branch or ward all produce
     * InvalidUnit.
     */
    private fun addUnitTypeErrors(
        form: ConvertDataEntry,
        errors: MutableList<BaptismFormValidationErrorType>,
    ) {
        val orgType = form.unitNumber?.let { unitNumber ->
            churchUnitDao.findOrgTypeByUnitNumber(unitNumber)
        }

        // check for branch or ward
        if (orgType != OrgType.BRANCH && orgType != OrgType.WARD) {
            errors.add(BaptismFormValidationErrorType.InvalidUnit)
        }
    }

    private fun addDateOfBirthErrors(
        form: ConvertDataEntry,
        errors: MutableList<BaptismFormValidationErrorType>,
    ) {
        // check all dates of birth
        val datesOfBirth = listOfNotNull(
            form.birthDate,
            form.headOfHouseholdBirthDate,
            form.baptismPerformedByBirthDate,
            form.confirmationPerformedByBirthDate,
            form.currentSpouseBirthDate,
            form.previousSpouseBirthDate
        )

        // Every non-null birth date is compared with MIN_DATE_OF_BIRTH through isEqualOrBefore;
        // one match is enough for a single InvalidDateOfBirth error.
        val anyDateOfBirthIsInvalid = datesOfBirth.any { birthDate ->
            birthDate.isEqualOrBefore(MIN_DATE_OF_BIRTH)
        }

        if (anyDateOfBirthIsInvalid) {
            errors.add(BaptismFormValidationErrorType.InvalidDateOfBirth)
        }
    }

    /**
     * Compares the form's birth date with CMIS. A null cmisId skips the check, a CMIS person
     * without a birth date adds UnableToValidateBirthDate, and exceptions from the lookup are not
     * caught.
     */
    private suspend fun processCmisBirthDate(
        form: ConvertDataEntry,
        errors: MutableList<BaptismFormValidationErrorType>,
        cmisId: Long?,
        personId: String?
    ) {
        if (cmisId == null) {
            return
        }

        val apiBirthDate = apiService.getCmisPerson(cmisId)?.birthDate
        if (apiBirthDate == null) {
            errors.add(BaptismFormValidationErrorType.UnableToValidateBirthDate)
            return
        }

        val person = personId?.let { personService.getPersonById(it) }

        // On a mismatch the CMIS date replaces the form's date and is saved immediately, and the
        // signature rule is then judged on that CMIS date. When the dates already match, no
        // signature error is added here.
        if (apiBirthDate != form.birthDate) {
            form.birthDate = apiBirthDate
            convertDataEntryDao.save(form)

            if (needsSignature(apiBirthDate, form.currentMarried == true, person?.loadedHousehold?.loadedCountry) && form.hasSignature != true) {
                errors.add(BaptismFormValidationErrorType.SignatureRequired)
            }
        }
    }

    /**
     * A signature is needed when the country's consent date, compared as epoch milliseconds, is
     * already past, or when the person is unmarried and under 18. For example, a birth date 17
     * years ago is after the date 18 years ago, so it needs one; a birth date exactly 18 years ago
     * is not after it and does not. A null country or date gives no consent requirement.
     */
    fun needsSignature(ageDate: LocalDate?, married: Boolean, country: Country?): Boolean {
        // is signature required due to a date in the past
        val consentRequired = country?.baptismConsentRequiredDate?.let { it < Instant.now().toEpochMilli() } ?: false

        // is signature required due to age
        val adultRequired = ageDate != null && ageDate.isAfter(LocalDate.now().minusYears(18)) && !married

        // is signature required
        return consentRequired || adultRequired
    }

    /**
     * Mutates the form and children in place so only one way of identifying each related person
     * survives. The form is cleaned before both the server and the local save.
     */
    private fun cleanupData(convertDataEntry: ConvertDataEntry, loadedChildren: List<ConvertDataEntryChild>) {
        // an MRN is only kept for members and spouses
        convertDataEntry.haveFatherMRN = if (convertDataEntry.fatherAMember == true && convertDataEntry.haveFatherMRN == true) true else false
        convertDataEntry.haveMotherMRN = if (convertDataEntry.motherAMember == true && convertDataEntry.haveMotherMRN == true) true else false
        convertDataEntry.haveCurrentSpouseMRN = if (convertDataEntry.currentSpouseAMember == true && convertDataEntry.haveCurrentSpouseMRN == true) true else false
        convertDataEntry.havePreviousSpouseMRN = if (convertDataEntry.previousSpouseAMember == true && convertDataEntry.havePreviousSpouseMRN == true) true else false
        convertDataEntry.haveCurrentSpouseMRN = if (convertDataEntry.currentMarried == true && convertDataEntry.haveCurrentSpouseMRN == true) true else false
        convertDataEntry.havePreviousSpouseMRN = if (convertDataEntry.previousMarried == true && convertDataEntry.havePreviousSpouseMRN == true) true else false

        // keep either the MRN or the name and birth date of each person
        convertDataEntry.fatherMRN = if (convertDataEntry.haveFatherMRN ?: false) convertDataEntry.fatherMRN else null
        if (convertDataEntry.haveFatherMRN == true) {
            convertDataEntry.fatherFirstName = null
            convertDataEntry.fatherLastName = null
            convertDataEntry.fatherBirthDate = null
        }

        convertDataEntry.motherMRN = if (convertDataEntry.haveMotherMRN ?: false) convertDataEntry.motherMRN else null
        if (convertDataEntry.haveMotherMRN == true) {
            convertDataEntry.motherFirstName = null
            convertDataEntry.motherLastName = null
            convertDataEntry.motherBirthDate = null
        }

        convertDataEntry.currentSpouseMRN = if (convertDataEntry.haveCurrentSpouseMRN ?: false) convertDataEntry.currentSpouseMRN else null
        if (convertDataEntry.haveCurrentSpouseMRN == true) {
            convertDataEntry.currentSpouseFirstName = null
            convertDataEntry.currentSpouseSecondName = null
            convertDataEntry.currentSpouseBirthDate = null
        }

        convertDataEntry.previousSpouseMRN = if (convertDataEntry.havePreviousSpouseMRN ?: false) convertDataEntry.previousSpouseMRN else null
        if (convertDataEntry.havePreviousSpouseMRN == true) {
            convertDataEntry.previousSpouseFirstName = null
            convertDataEntry.previousSpouseSecondName = null
            convertDataEntry.previousSpouseBirthDate = null
        }

        // An officiator from the local unit keeps neither MRN nor typed name, since
        // processOfficiator looks that officiator up by person id.
        convertDataEntry.baptismPerformedByMRN = if (convertDataEntry.haveBaptismPerformedByMRN ?: false && convertDataEntry.baptismOfficiatorInLocalUnit != true) convertDataEntry.baptismPerformedByMRN else null
        if (convertDataEntry.haveBaptismPerformedByMRN == true || convertDataEntry.baptismOfficiatorInLocalUnit == true) {
            convertDataEntry.baptismPerformedByFirstName = null
            convertDataEntry.baptismPerformedByLastName = null
            convertDataEntry.baptismPerformedByBirthDate = null
        }

        convertDataEntry.confirmationPerformedByMRN = if (convertDataEntry.haveConfirmationPerformedByMRN ?: false && convertDataEntry.confirmationOfficiatorInLocalUnit != true) convertDataEntry.confirmationPerformedByMRN else null
        if (convertDataEntry.haveConfirmationPerformedByMRN == true || convertDataEntry.confirmationOfficiatorInLocalUnit == true) {
            convertDataEntry.confirmationPerformedByFirstName = null
            convertDataEntry.confirmationPerformedByLastName = null
            convertDataEntry.confirmationPerformedByBirthDate = null
        }

        // When the person is their own head of household, the link to another person and the MRN
        // are dropped along with the typed fields.
        convertDataEntry.headOfHouseholdMRN = if (convertDataEntry.haveHeadOfHouseholdMRN ?: false && convertDataEntry.headOfHouseholdInLocalUnit != true && convertDataEntry.headOfHousehold != true) convertDataEntry.headOfHouseholdMRN else null
        if (convertDataEntry.headOfHousehold == true) {
            convertDataEntry.headOfHouseholdInLocalUnit = null
            convertDataEntry.headOfHouseholdPersonId = null
        }
        if (convertDataEntry.haveHeadOfHouseholdMRN == true || convertDataEntry.headOfHouseholdInLocalUnit == true || convertDataEntry.headOfHousehold == true) {
            convertDataEntry.headOfHouseholdFirstName = null
            convertDataEntry.headOfHouseholdLastName = null
            convertDataEntry.headOfHouseholdBirthDate = null
        }

        for (child in loadedChildren) {
            // A child keeps an MRN only when both member and haveMrn are true; null in either
            // counts as false.
            child.haveMrn = if (child.member ?: false && child.haveMrn ?: false) true else false
            child.mrn = if (child.haveMrn ?: false) child.mrn else null
            if (child.haveMrn == true) {
                child.firstName = null
                child.lastName = null
                child.birthDate = null
            }
        }
    }

    /**
     * Returns the stored form, or builds an unsaved one from the person record. For a stored form
     * whose in-local-unit flag is still null, any entered MRN, first name, last name or birth date
     * sets the flag to false; with none of these the flag stays null.
     */
    suspend fun getConvertDataEntryOrCreateNew(personId: String): ConvertDataEntry {
        val convertDataEntry: ConvertDataEntry? = convertDataEntryDao.findByPersonId(personId)

        // if baptism form exists
        if (convertDataEntry != null) {
            if (convertDataEntry.baptismOfficiatorInLocalUnit == null) {
                if (!convertDataEntry.baptismPerformedByMRN.isNullOrBlank()) {
                    convertDataEntry.baptismOfficiatorInLocalUnit = false
                } else if (convertDataEntry.baptismPerformedByFirstName?.isNotBlank() == true) {
                    convertDataEntry.baptismOfficiatorInLocalUnit = false
                } else if (convertDataEntry.baptismPerformedByLastName?.isNotBlank() == true
                    || convertDataEntry.baptismPerformedByBirthDate != null
                ) {
                    convertDataEntry.baptismOfficiatorInLocalUnit = false
                }
            }
            if (convertDataEntry.confirmationOfficiatorInLocalUnit == null) {
                if (!convertDataEntry.confirmationPerformedByMRN.isNullOrBlank()) {
                    convertDataEntry.confirmationOfficiatorInLocalUnit = false
                } else if (convertDataEntry.confirmationPerformedByFirstName?.isNotBlank() == true) {
                    convertDataEntry.confirmationOfficiatorInLocalUnit = false
                } else if (convertDataEntry.confirmationPerformedByLastName?.isNotBlank() == true
                    || convertDataEntry.confirmationPerformedByBirthDate != null
                ) {
                    convertDataEntry.confirmationOfficiatorInLocalUnit = false
                }
            }

            if (convertDataEntry.headOfHouseholdInLocalUnit == null) {
                if (!convertDataEntry.headOfHouseholdMRN.isNullOrBlank()) {
                    convertDataEntry.headOfHouseholdInLocalUnit = false
                } else if (convertDataEntry.headOfHouseholdFirstName?.isNotBlank() == true) {
                    convertDataEntry.headOfHouseholdInLocalUnit = false
                } else if (convertDataEntry.headOfHouseholdLastName?.isNotBlank() == true
                    || convertDataEntry.headOfHouseholdBirthDate != null
                ) {
                    convertDataEntry.headOfHouseholdInLocalUnit = false
                }
            }

            return convertDataEntry
        }

        // if baptism form does not exist
        else {
            val form = ConvertDataEntry()
            // The builder loads the household and unit so the address and unit number can be
            // copied; a missing person leaves every copied field null.
            val person: Person? = personDataLoadService.createPersonLoadBuilder(personId)
                .withHousehold()
                .withUnit()
                .load()

            form.firstName = person?.firstName
            form.lastName = person?.lastName
            form.gender = person?.gender
            // The CMIS birth date is used only when the person has none stored locally, and that
            // lookup itself needs the device to be online.
            form.birthDate = person?.birthDate ?: getCmisBirthDate(person)
            form.address = person?.loadedHousehold?.address
            form.phone = person?.phoneNumber
            form.email = person?.emailAddress
            form.unitNumber = person?.loadedHousehold?.loadedChurchUnit?.unitNumber
            form.baptismDate = person?.baptismDate
            form.confirmationDate = person?.confirmationDate

            return form
        }
    }

    /**
     * Returns null when offline, when the person or cmisId is missing, or when the lookup throws,
     * so creating a form never fails on this step.
     */
    private suspend fun getCmisBirthDate(person: Person?): LocalDate? {
        if (!networkUtil.isOnline()) return null

        return try {
            person?.cmisId?.let { cmisId ->
                val cmisPerson = apiService.getCmisPerson(cmisId)
                cmisPerson?.birthDate
            }
        } catch (e: Exception) {
            Logs.e("Error getting person CMIS birth date", e)
            null
        }
    }

    /**
     * Valid means the formatter produced a record number: for example "123-4567-8901" passes,
     * while a 10-character input returns null and fails.
     */
    fun isValidMemberRecordNumber(mrn: String): Boolean {
        val formattedMrn = mrn.toFormattedMembershipRecordNumber()
        return !formattedMrn.isNullOrEmpty()
    }

    /**
     * Steps before the transaction load the person, push dates and compute what to remove, so
     * server date calls happen even if the later transaction fails. The consent date is copied
     * from the stored form rather than taken from the caller's form.
     */
    suspend fun saveConvertDataEntry(
        convertDataEntry: ConvertDataEntry,
        children: List<ConvertDataEntryChild>,
        personId: String
    ) {
        // Children are matched by id: every stored child whose id is not among the incoming
        // children is deleted, so an empty list deletes them all.
        val person = personDataLoadService.createPersonLoadBuilder(personId).load()
        handleBaptismDates(personId, person, convertDataEntry)

        // set ids
        convertDataEntry.id = personId

        // determine children to remove
        val childrenToRemove = getConvertDataEntryChildren(personId)
            .filter { existingChild ->
                !children
                    .map { it.id }
                    .contains(existingChild.id)
            }

        // get existing consent date
        val oldConvertDataEntry = convertDataEntryDao.findByPersonId(personId)
        convertDataEntry.consentDateTime = oldConvertDataEntry?.consentDateTime

        // update children with person id
        children.forEach { child ->
            child.personId = personId
        }

        // get new signature
        val signature = signatureService.getSignature(personId)
        // Marked saved before handleSignature runs; a null signature leaves the consent date as
        // copied from the stored form.
        signature?.saved = true

        // cleanup data
        cleanupData(convertDataEntry, children)

        // save to database
        areaBookDatabaseWrapper.runInTransaction {
            // The form and children reaching here were already passed through cleanupData, so the
            // server copy and the local copy get the same data. The signature step runs first: it
            // sets or clears the consent date that the save then stores.
            handleSignature(signature, convertDataEntry, oldConvertDataEntry)
            handleSave(convertDataEntry, children, childrenToRemove)
        }
    }

    /**
     * The server save runs before any local write, so an API exception leaves the local rows
     * untouched. Deletions are recorded before the saves of the remaining children.
     */
    internal suspend fun handleSave(
        convertDataEntry: ConvertDataEntry,
        loadedChildren: List<ConvertDataEntryChild>,
        childrenToRemove: List<ConvertDataEntryChild>
    ) {
        // save to server
        if (!userService.isUserSyncedIntoOwnArea) {
            // The children are attached to the form only for the server call; the local save
            // writes them as separate rows below.
            convertDataEntry.loadedChildren = loadedChildren
            apiService.saveBaptismForm(convertDataEntry)
        }

        // save to local database
        syncActionService.saveEntityWithAction(convertDataEntry, convertDataEntryDao)

        // remove children
        childrenToRemove.forEach { child ->
            syncActionService.deleteEntityWithAction(child, convertDataEntryChildDao)
        }

        // save children
        loadedChildren.forEach { child ->
            syncActionService.saveEntityWithAction(child, convertDataEntryChildDao)
        }
    }

    /**
     * With a signature and hasSignature true, the first consent date ever stored is kept, and only
     * a form with none gets the current time. With hasSignature not true, the consent date is
     * cleared and the signature is written and then deleted with a sync action.
     */
    internal suspend fun handleSignature(
        signature: CDESignature?,
        convertDataEntry: ConvertDataEntry,
        oldConvertDataEntry: ConvertDataEntry?
    ) {
        if (signature == null) return

        if (convertDataEntry.hasSignature == true) {
            // set the consent date once. never change it.
            if (oldConvertDataEntry?.consentDateTime != null) {
                convertDataEntry.consentDateTime = oldConvertDataEntry.consentDateTime
            } else {
                convertDataEntry.consentDateTime = LocalDateTime.now().toMilliseconds()
            }

            if (!userService.isUserSyncedIntoOwnArea) {
                // save to server
                saveSignature(convertDataEntry.id, signature)
            }

            // save to local database
            syncActionService.saveEntityWithAction(signature, cdeSignatureDao)
        } else {
            convertDataEntry.consentDateTime = null
            cdeSignatureDao.save(signature)
            syncActionService.deleteEntityWithAction(signature, cdeSignatureDao)
        }
    }

    /**
     * Sends the signature bytes as a multipart "file" part; signature must not be null, because
     * the non-null assertion throws otherwise.
     */
    suspend fun saveSignature(personId: String, signature: CDESignature) {
        val requestFile = signature.signature!!.toRequestBody("image/bitmap".toMediaTypeOrNull())
        val serverRequest = MultipartBody.Part.createFormData("file", "filename", requestFile)
        val imageType = "image-type".toRequestBody("text/plain".toMediaTypeOrNull())

        val response = apiService.saveBaptismFormConsentImage(
            file = serverRequest,
            requestBody = imageType,
            personId = personId
        )

        // A failed response throws before the local delete, so the signature row and its pending
        // actions stay for a later attempt.
        if (!response.isSuccessful) {
            throw retrofitUtil.createApiExceptionFromResponse(response)
        }

        // delete from local database
        syncActionService.deleteEntityAndActions(signature, cdeSignatureDao)
    }

    suspend fun getConvertDataEntryChildren(personId: String): List<ConvertDataEntryChild> {
        return convertDataEntryChildDao.findAllByPersonId(personId)
    }

    /**
     * A null list does nothing; each form's children are loaded by the form's id, which
     * saveConvertDataEntry sets to the person id.
     */
    suspend fun loadConvertDataEntryChildren(baptismForms: List<ConvertDataEntry>?) {
        baptismForms?.forEach {
            it.loadedChildren = convertDataEntryChildDao.findAllByPersonId(it.id)
        }
    }

    suspend fun fetchBaptismFormStatusResponse(personId: String): BaptismFormStatusResponse? =
        apiService.getBaptismFormProgress(personId)

    /**
     * Pairs every training type with its trained flag, treating a null preference as not trained.
     */
    fun getBaptismFormTrainingStatuses() = BaptismFormTrainingType.allTypes
        .map { baptismFormTrainingType ->
            baptismFormTrainingType to (baptismFormTrainingPreferences.isBaptismFormTrainingTrained(baptismFormTrainingType) ?: false)
        }

    fun setBaptismFormTrainingAsTrained(baptismFormTrainingType: BaptismFormTrainingType) {
        baptismFormTrainingPreferences.setBaptismFormTrainingTrained(baptismFormTrainingType, true)
    }

    /**
     * The form and children are read before the not-null check and the person is loaded even when
     * the form is missing; the check then throws IllegalStateException with the message below.
     */
    suspend fun submitBaptismForm(personId: String): ConvertDataEntry {
        val convertDataEntry = convertDataEntryDao.findByPersonId(personId)
        val children = convertDataEntryChildDao.findAllByPersonId(personId)
        convertDataEntry?.loadedChildren = children

        val person = personService.getPersonWithHouseholdAndCountry(personId)

        checkNotNull(convertDataEntry) {
            // This should never happen, so this code should never be reached
            "We tried to submit a form, but it doesn't exist"
        }

        // save to server
        areaBookDatabaseWrapper.runInTransaction {
            handleBaptismDates(personId, person, convertDataEntry)
            handleSave(convertDataEntry, convertDataEntry.loadedChildren, emptyList())
            submitBaptismFormSteps(convertDataEntry, person, personId)
        }

        return convertDataEntry
    }

    suspend fun clearHasSignature(personId: String) {
        val convertDataEntry = convertDataEntryDao.findByPersonId(personId)
        if (convertDataEntry != null) {
            convertDataEntry.hasSignature = false
            convertDataEntryDao.save(convertDataEntry)
        }
    }

    /**
     * A size above zero means the server has the image. Zero, an unknown length of -1, or any
     * exception counts as missing. Whenever the image is missing this method throws
     * ConsentSignatureMissingException; hasSignature is cleared first only when no local signature
     * exists.
     */
    internal suspend fun verifySignatureImageExists(personId: String, signature: CDESignature?, convertDataEntry: ConvertDataEntry) {
        val signatureImageSize = try {
            apiService.getBaptismFormConsentImage(personId).contentLength()
        } catch (e: Exception) {
            Logs.e("Error getting baptism form consent image", e)
            -1L
        }

        if (signatureImageSize > 0) {
            return
        }

        if (signature == null) {
            // clear out the status of hasSignature
            convertDataEntry.hasSignature = false
            convertDataEntryDao.save(convertDataEntry)
        }

        throw ConsentSignatureMissingException("Unable to find signature image")
    }

    /**
     * Steps run in a fixed order, and the first two and the last may save changes to the form, so
     * the form passed in is updated as a side effect. Errors appear in the same order as the
     * steps.
     */
    suspend fun getBaptismFormValidationErrors(
        form: ConvertDataEntry,
        cmisId: Long?,
        personId: String?,
    ): List<BaptismFormValidationErrorType> {
        val errors = mutableListOf<BaptismFormValidationErrorType>()

        processAndSaveHeadOfHousehold(form, errors)
        processAndSaveOfficiators(form, errors)
        addSpecialCharactersErrors(form, errors)
        addDateOfBirthErrors(form, errors)
        addUnitTypeErrors(form, errors)
        processCmisBirthDate(form, errors, cmisId, personId)

        return errors
    }

    /**
     * Deletes every row tied to each SUCCESS form, then removes orphaned sync actions for all
     * three entity types except delete actions, all in one transaction.
     */
    suspend fun cleanSuccessful() {
        areaBookDatabaseWrapper.runInTransaction {
            val successfulBaptismFormPersonIds = convertDataEntryDao.findIdsByStatus(BaptismFormStatus.SUCCESS)

            successfulBaptismFormPersonIds.forEach { personId ->
                cdeSignatureDao.deleteByPersonId(personId)
                convertDataEntryChildDao.deleteByPersonId(personId)
                convertDataEntryDao.deleteByPersonId(personId)
            }

            syncActionDao.deleteOrphanedActionsExceptDeleteForEntity(ConvertDataEntry::class.java)
            syncActionDao.deleteOrphanedActionsExceptDeleteForEntity(ConvertDataEntryChild::class.java)
            syncActionDao.deleteOrphanedActionsExceptDeleteForEntity(CDESignature::class.java)
        }
    }

    /**
     * Returns without suspending; the cleanup is requested through the workManager extension
     * rather than run here.
     */
    fun cleanSuccessfulAsync() {
        workManager.requestCleanSuccessfulBaptismFormsWork()
    }

    /**
     * Does nothing when no form exists, and never changes a form whose status is PENDING or
     * SUCCESS; other forms get both dates replaced, even with nulls.
     */
    suspend fun updateOrdinanceDates(personId: String, baptismDate: LocalDate?, confirmationDate: LocalDate?) {
        val convertDataEntry = convertDataEntryDao.findByPersonId(personId) ?: return

        if (convertDataEntry.status != BaptismFormStatus.PENDING && convertDataEntry.status != BaptismFormStatus.SUCCESS) {
            convertDataEntry.baptismDate = baptismDate
            convertDataEntry.confirmationDate = confirmationDate

            syncActionService.saveEntityWithAction(convertDataEntry, convertDataEntryDao)
        }
    }
}

/**
 * Birth dates are compared with this value in addDateOfBirthErrors through isEqualOrBefore.
 */
internal val MIN_DATE_OF_BIRTH = LocalDate.of(1900, 12, 31)

/* Updates a membership record number to match the format "999-0000-0000"
Acceptable input formats include
   * 999-0000-0000
   * 99900000000
   * 9990000-0000
 */
fun String?.toFormattedMembershipRecordNumber() : String? {
    // Null or empty input returns null before any pattern work.
    if (isNullOrEmpty()) return null
    val chars = uppercase()
    val nonDigitPattern = Pattern.compile("[^0-9A-Z]")
    // Lowercase letters are uppercased first, so they survive the strip; every other
    // non-alphanumeric character is removed.
    var mrn = nonDigitPattern.matcher(chars).replaceAll("")

    // For example "123-00-4567-8901" strips to "1230045678901", 13 characters with "00" at
    // positions 3 and 4, and becomes "12345678901".
    if (mrn.length == 13 && mrn.substring(3..4) == "00") {
        // drop the two zeros after the first three characters
        mrn = mrn.substring(0..2) + mrn.substring(5)
    }

    // Any other length than 11 after stripping, including a 13-character value without the zeros,
    // returns null.
    if (mrn.length != 11) return null

    // Splits the 11 characters 3-4-4, so "12345678901" becomes "123-4567-8901".
    return "${mrn.substring(0..2)}-${mrn.substring(3..6)}-${mrn.substring(7..10)}"
}
