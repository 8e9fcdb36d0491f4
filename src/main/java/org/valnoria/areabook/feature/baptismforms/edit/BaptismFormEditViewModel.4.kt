package org.valnoria.areabook.feature.baptismforms.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.loadingErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.email.EmailValidationRule
import org.valnoria.areabook.core.ui.extensions.isValidUnicodeAddress
import org.valnoria.areabook.core.ui.extensions.isValidUnicodeName
import org.valnoria.areabook.database.entities.ConvertDataEntryChild
import org.valnoria.areabook.feature.baptismforms.R

@HiltViewModel
class BaptismFormEditViewModel @Inject constructor(
    private val baptismFormService: BaptismFormService,
    savedStateHandle: SavedStateHandle,
) : AppViewModel(), EditViewModel {

    /**
     * Set to true only after a successful load, so a failed load leaves it false and a later
     * loadData call tries again.
     */
    private val dataLoadedFlow = MutableStateFlow(false)

    /**
     * Fails fast when the destination omits the person id, because every load and save is keyed by
     * it.
     */
    private val personId: String = savedStateHandle[BaptismFormEditDestination.PersonIdKey]
        ?: throw IllegalArgumentException("PersonId is required")

    // Individual
    val childrenFlow = MutableStateFlow(arrayListOf<ConvertDataEntryChild>())
    val firstNameFlow = MutableStateFlow("")
    val lastNameFlow = MutableStateFlow("")
    val addressFlow = MutableStateFlow("")
    val emailFlow = MutableStateFlow("")
    /**
     * Nullable because the stored entry may leave consent unanswered; getSaveProblemList treats
     * null like true.
     */
    val hasContactInformationConsentFlow = MutableStateFlow<Boolean?>(false)
    val haveRecordNumberOfHeadOfHouseholdFlow = MutableStateFlow(false)
    val headOfHouseholdRecordNumberFlow = MutableStateFlow("")
    val headOfHouseholdFirstNameFlow = MutableStateFlow("")
    val headOfHouseholdLastNameFlow = MutableStateFlow("")

    // Baptismal
    val baptismOfficiatorInLocalUnitFlow = MutableStateFlow<Boolean?>(false)
    val haveRecordNumberOfBaptismOfficiatorFlow = MutableStateFlow(false)
    val baptismOfficiatorRecordNumberFlow = MutableStateFlow("")

    // Confirmation
    val confirmationOfficiatorInLocalUnitFlow = MutableStateFlow<Boolean?>(false)
    val haveRecordNumberOfConfirmationOfficiatorFlow = MutableStateFlow(false)
    val confirmationOfficiatorRecordNumberFlow = MutableStateFlow("")
    val confirmationOfficiatorFirstNameFlow = MutableStateFlow("")
    val confirmationOfficiatorLastNameFlow = MutableStateFlow("")

    // Marriage
    val haveRecordNumberOfSpouseFlow = MutableStateFlow(false)
    val spouseRecordNumberFlow = MutableStateFlow("")
    val spouseFirstNameFlow = MutableStateFlow("")
    val spouseLastNameFlow = MutableStateFlow("")
    val haveRecordNumberOfPreviousSpouseFlow = MutableStateFlow(false)
    val previousSpouseRecordNumberFlow = MutableStateFlow("")
    val previousSpouseFirstNameFlow = MutableStateFlow("")
    val previousSpouseLastNameFlow = MutableStateFlow("")

    // Parents
    val haveRecordNumberOfFatherFlow = MutableStateFlow(false)
    val fatherRecordNumberFlow = MutableStateFlow("")
    val fatherFirstNameFlow = MutableStateFlow("")
    val fatherLastNameFlow = MutableStateFlow("")
    val haveRecordNumberOfMotherFlow = MutableStateFlow(false)
    val motherRecordNumberFlow = MutableStateFlow("")
    val motherFirstNameFlow = MutableStateFlow("")
    val motherLastNameFlow = MutableStateFlow("")
    val motherMaidenNameFlow = MutableStateFlow("")

    /**
     * Each message embeds the offending text. Two fields holding the same bad value give two
     * identical entries, and an empty result means every field passed.
     */
    private fun getInvalidUnicodeFields(): List<String> {
        val invalidUnicode = mutableListOf<String>()
        if (!firstNameFlow.value.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(firstNameFlow.value)
        if (!lastNameFlow.value.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(lastNameFlow.value)
        if (!addressFlow.value.isValidUnicodeAddress()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(addressFlow.value)

        if (!confirmationOfficiatorFirstNameFlow.value.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(confirmationOfficiatorFirstNameFlow.value)
        if (!confirmationOfficiatorLastNameFlow.value.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(confirmationOfficiatorLastNameFlow.value)

        if (!headOfHouseholdFirstNameFlow.value.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(headOfHouseholdFirstNameFlow.value)
        if (!headOfHouseholdLastNameFlow.value.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(headOfHouseholdLastNameFlow.value)

        if (!spouseFirstNameFlow.value.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(spouseFirstNameFlow.value)
        if (!spouseLastNameFlow.value.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(spouseLastNameFlow.value)
        if (!previousSpouseFirstNameFlow.value.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(previousSpouseFirstNameFlow.value)
        if (!previousSpouseLastNameFlow.value.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(previousSpouseLastNameFlow.value)

        if (!fatherFirstNameFlow.value.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(fatherFirstNameFlow.value)
        if (!fatherLastNameFlow.value.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(fatherLastNameFlow.value)
        if (!motherFirstNameFlow.value.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(motherFirstNameFlow.value)
        if (!motherLastNameFlow.value.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(motherLastNameFlow.value)
        if (!motherMaidenNameFlow.value.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(motherMaidenNameFlow.value)

        // Null child names are skipped, and only non-null names are validated.
        childrenFlow.value.forEach { child ->
            child.firstName?.let { if (!it.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(child.firstName) }
            child.lastName?.let { if (!it.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(child.lastName) }
        }

        return invalidUnicode
    }

    /**
     * Returns user-facing messages in a fixed order: email first, then at most one record-number
     * message, then one entry per field with invalid characters. An empty list means nothing
     * blocked the save.
     */
    private fun getSaveProblemList(): List<String> {
        val saveProblems = mutableListOf<String>()

        // A null consent counts as consent here; only an explicit false skips the email check, and
        // then the email is treated as absent.
        val email = if (hasContactInformationConsentFlow.value != false) emailFlow.value.trim() else null
        val emailValidationRule = EmailValidationRule()
        // A blank or empty email is allowed; only a non-empty value that fails the rule is
        // reported.
        if (!email.isNullOrEmpty() && !emailValidationRule.isValid(email)) {
            saveProblems += R.string.valid_email.toResourceString()
        }

        // Each pair holds whether a record number is expected and the entered record number
        val recordNumbers = mutableListOf(
            Pair(haveRecordNumberOfHeadOfHouseholdFlow.value, headOfHouseholdRecordNumberFlow.value),
            Pair(
                baptismOfficiatorInLocalUnitFlow.value != true && haveRecordNumberOfBaptismOfficiatorFlow.value,
                baptismOfficiatorRecordNumberFlow.value
            ),
            Pair(
                confirmationOfficiatorInLocalUnitFlow.value != true && haveRecordNumberOfConfirmationOfficiatorFlow.value,
                confirmationOfficiatorRecordNumberFlow.value
            ),
            Pair(haveRecordNumberOfSpouseFlow.value, spouseRecordNumberFlow.value),
            Pair(haveRecordNumberOfPreviousSpouseFlow.value, previousSpouseRecordNumberFlow.value),
            Pair(haveRecordNumberOfFatherFlow.value, fatherRecordNumberFlow.value),
            Pair(haveRecordNumberOfMotherFlow.value, motherRecordNumberFlow.value),
        )

        // A child with haveMrn null is treated as expecting a record number. A null mrn becomes
        // "", which invalidMrn skips as blank.
        childrenFlow.value.forEach { child ->
            recordNumbers += Pair(child.haveMrn != false, child.mrn ?: "")
        }

        // One shared message is added however many record numbers fail.
        if (recordNumbers.any { (haveRecordNumber, recordNumber) -> invalidMrn(haveRecordNumber, recordNumber) }) {
            saveProblems += R.string.invalid_mrn_message.toResourceString()
        }

        saveProblems += getInvalidUnicodeFields()

        return saveProblems
    }

    private fun invalidMrn(haveRecordNumber: Boolean, recordNumber: String?): Boolean {
        // A record number is only checked when one is expected and something was entered, so a
        // blank number is never reported here. Officiators marked as in the local unit (true) are
        // passed in as not expected; null or false still checks the number.
        return if (haveRecordNumber && !recordNumber.isNullOrBlank()) !baptismFormService.isValidMemberRecordNumber(recordNumber) else false
    }

    private suspend fun loadConvertDataEntry() {
        baptismFormService.getConvertDataEntryOrCreateNew(personId)
            .let { entry ->
                loadSignatureFields(entry)
                loadIndividualFields(entry)
                loadHeadOfHouseholdFields(entry)
                loadOrdinationFields(entry)
                loadOfficiatorAlsoPerformedConfirmation(entry)
                loadMarriageFields(entry)
                loadParentFields(entry)
            }

        // Children are fetched separately from the entry and replace the whole list, dropping any
        // unsaved child edits.
        childrenFlow.value = baptismFormService.getConvertDataEntryChildren(personId).toArrayList()
    }

    private fun loadData() {
        // Skips reloading once data is in, so re-entering does not overwrite fields the user has
        // already edited.
        if (dataLoadedFlow.value) return

        viewModelScope.doAsync {
            loadConvertDataEntry()
        }
            .onSuccess {
                dataLoadedFlow.value = true
            }
            .onError {
                Logs.e("Error loading baptism form", it)
                // On failure the flag stays false and the user sees the loading error dialog
                // instead of a half-filled form.
                dialogStateFlow.value = loadingErrorDialogState
            }
    }
}
