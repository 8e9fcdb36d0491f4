package org.valnoria.areabook.feature.baptismforms.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormValidationErrorType
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService
import org.valnoria.areabook.core.domain.baptismforms.toFormattedMembershipRecordNumber
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.database.entities.ConvertDataEntry
import org.valnoria.areabook.feature.baptismforms.R

/**
 * Opt-in is needed for flatMapLatest.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class BaptismFormEditViewModel @Inject constructor(
    private val baptismFormService: BaptismFormService,
    private val userService: UserService,
    personService: PersonService,
    savedState: SavedStateHandle,
) : AppViewModel(), EditViewModel {
    override val dialogStateFlow = MutableStateFlow<Any?>(null)

    private val personId = savedState.toRoute<BaptismFormEditNav>().personId

    /**
     * This is kept in SavedStateHandle so the pending selection target survives process recreation
     * while the person picker is open.
     */
    private var choosePersonType by savedState.delegate<String?>()

    val addressFlow = MutableStateFlow<String?>(null)
    private val headOfHouseholdPersonIdFlow = MutableStateFlow<String?>(null)

    val baptismOfficiatorInLocalUnitFlow = MutableStateFlow<Boolean?>(null)
    val baptismOfficiatorPersonIdFlow = MutableStateFlow<String?>(null)
    /**
     * flatMapLatest drops the previous person's flow when the id changes. A null id emits null
     * instead of querying.
     */
    val baptismOfficiatorPersonFlow = baptismOfficiatorPersonIdFlow
        .flatMapLatest { personId ->
            when (personId) {
                null -> flowOf(null)
                else -> personService.getPersonFlow(personId)
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val baptismOfficiatorRecordNumberFlow = MutableStateFlow<String?>(null)
    val baptismOfficiatorFirstNameFlow = MutableStateFlow<String?>(null)
    val baptismOfficiatorLastNameFlow = MutableStateFlow<String?>(null)
    val baptismOfficiatorDateOfBirthFlow = MutableStateFlow<LocalDate?>(null)

    private val confirmationOfficiatorPersonIdFlow = MutableStateFlow<String?>(null)
    val baptismOfficiatorAlsoPerformedConfirmationFlow = MutableStateFlow(false)


    private val fatherIsMemberFlow = MutableStateFlow<Boolean?>(null)

    private val haveRecordNumberOfFatherFlow = MutableStateFlow<Boolean?>(null)

    private val fatherRecordNumberFlow = MutableStateFlow<String?>(null)
    private val fatherFirstNameFlow = MutableStateFlow<String?>(null)
    private val fatherLastNameFlow = MutableStateFlow<String?>(null)
    private val fatherDateOfBirthFlow = MutableStateFlow<LocalDate?>(null)
    private val motherIsMemberFlow = MutableStateFlow<Boolean?>(null)
    private val haveRecordNumberOfMotherFlow = MutableStateFlow<Boolean?>(null)
    private val motherRecordNumberFlow = MutableStateFlow<String?>(null)
    private val motherFirstNameFlow = MutableStateFlow<String?>(null)
    private val motherLastNameFlow = MutableStateFlow<String?>(null)
    private val motherMaidenNameFlow = MutableStateFlow<String?>(null)
    private val motherDateOfBirthFlow = MutableStateFlow<LocalDate?>(null)

    private val hasSignatureFlow = MutableStateFlow<Boolean?>(null)
    private val hasContactInformationConsentFlow = MutableStateFlow<Boolean?>(null)

    private fun loadParentFields(entry: ConvertDataEntry) {
        fatherIsMemberFlow.value = entry.fatherAMember
        haveRecordNumberOfFatherFlow.value = entry.haveFatherMRN
        // Missing text values become empty strings for the text fields. Booleans and dates stay
        // null, meaning unanswered.
        fatherRecordNumberFlow.value = entry.fatherMRN ?: ""
        fatherFirstNameFlow.value = entry.fatherFirstName ?: ""
        fatherLastNameFlow.value = entry.fatherLastName ?: ""
        fatherDateOfBirthFlow.value = entry.fatherBirthDate

        motherIsMemberFlow.value = entry.motherAMember
        haveRecordNumberOfMotherFlow.value = entry.haveMotherMRN
        motherRecordNumberFlow.value = entry.motherMRN ?: ""
        motherFirstNameFlow.value = entry.motherFirstName ?: ""
        motherLastNameFlow.value = entry.motherLastName ?: ""
        motherMaidenNameFlow.value = entry.motherMaidenName ?: ""
        motherDateOfBirthFlow.value = entry.motherBirthDate
    }

    private fun loadSignatureFields(entry: ConvertDataEntry) {
        hasSignatureFlow.value = entry.hasSignature
        hasContactInformationConsentFlow.value = entry.hasContactInformationConsent
    }

    private fun onClearSignatureConfirmed() {
        hasSignatureFlow.value = false
        // Consent goes back to null (unanswered) rather than false, so it has to be collected
        // again with a new signature.
        hasContactInformationConsentFlow.value = null
    }

    /**
     * Only the first selected id is used, and an empty list changes nothing. A person type that
     * matches none of the branches is ignored.
     */
    private fun onSelectPeopleResult(personIds: List<String>) {
        val personId = personIds.firstOrNull() ?: return
        val choosePersonType = choosePersonType
        when (choosePersonType) {
            "baptism_officiator" -> updateBaptismOfficiatorPersonId(personId)
            "head_of_household" -> headOfHouseholdPersonIdFlow.value = personId
            "confirmation_officiator" -> confirmationOfficiatorPersonIdFlow.value = personId
        }
    }

    private fun onSignatureResult(hasSignature: Boolean, hasContactInformationConsent: Boolean) {
        hasSignatureFlow.value = hasSignature
        hasContactInformationConsentFlow.value = hasContactInformationConsent
    }

    private fun saveForm(convertDataEntry: ConvertDataEntry) {
        viewModelScope.doAsync {
            // A child row is dropped only when the record number, both names and the birth date
            // are all blank. Any row with at least one filled field is kept, with its record
            // number reformatted before saving.
            val children = childrenFlow.value
                .filterNot { child -> child.mrn.isNullOrBlank() && child.firstName.isNullOrBlank()
                    && child.lastName.isNullOrBlank() && child.birthDate == null }
                .map { child ->
                    child.copy(mrn = child.mrn.toFormattedMembershipRecordNumber())
                }

            baptismFormService.saveConvertDataEntry(convertDataEntry, children, personId)
        }.onSuccess {
            // The toast appears only for users not synced into their own area. In both cases the
            // screen closes after a successful save.
            if (!userService.isUserSyncedIntoOwnArea()) {
                showToast(R.string.form_synced_successfully.toResourceString())
            }
            leave()
        }.onError { err ->
            Logs.e("Error saving baptism form", err)
            // The save button is enabled again so the user can retry after closing the error
            // dialog.
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = getSaveErrorDialogState()
        }
    }

    /**
     * A failed validation call is treated like an unverifiable officiator. The user can still
     * confirm and save the same entry.
     */
    private fun onValidationError(model: BaptismFormEditViewModel, entry: ConvertDataEntry, err: Throwable) {
        Logs.e("Error validating officiators", err)
        model.dialogStateFlow.value = MessageDialogState(
            R.string.unable_to_validate_officiators.toResourceString(),
            R.string.unable_to_verify_baptism_confirmation_officiator_priesthood_status.toResourceString(),
            onConfirmClick = { model.saveForm(entry) },
        )
    }

    /**
     * An empty list saves straight away. Any errors only raise a dialog, and confirming it still
     * saves, so validation never blocks the save.
     */
    private fun onValidationResult(model: BaptismFormEditViewModel, entry: ConvertDataEntry, errors: List<BaptismFormValidationErrorType>) {
        if (errors.isNotEmpty()) {
            val hasBaptismOfficiatorPriestOfficeError = errors.contains(BaptismFormValidationErrorType.BaptismOfficiatorPriesthoodOffice)
            val hasConfirmationOfficiatorPriestOfficeError = errors.contains(BaptismFormValidationErrorType.ConfirmationOfficiatorPriesthoodOffice)

            val hasBaptismOfficiatorVerificationError = errors.contains(BaptismFormValidationErrorType.BaptismOfficiatorNameTimeout)
                || errors.contains(BaptismFormValidationErrorType.BaptismOfficiatorRecordNumber)
                || errors.contains(BaptismFormValidationErrorType.BaptismOfficiatorNameAndBirthDate)

            val hasConfirmationOfficiatorVerificationError = errors.contains(BaptismFormValidationErrorType.ConfirmationOfficiatorNameTimeout)
                || errors.contains(BaptismFormValidationErrorType.ConfirmationOfficiatorRecordNumber)
                || errors.contains(BaptismFormValidationErrorType.ConfirmationOfficiatorNameAndBirthDate)
            val hasHeadOfHouseholdVerificationError = errors.contains(BaptismFormValidationErrorType.HeadOfHouseholdRecordNumber)

            // Priesthood-office errors outrank verification errors, and verification errors
            // outrank the head-of-household error. When both officiators share the same kind of
            // error, the combined message is used. The else branch is reached only when every
            // error in the list is of a type not checked above.
            val messageId = when {
                hasBaptismOfficiatorPriestOfficeError && hasConfirmationOfficiatorPriestOfficeError -> R.string.invalid_baptism_confirmation_officiator_priesthood_office
                hasBaptismOfficiatorPriestOfficeError -> R.string.invalid_baptism_officiator_priesthood_office
                hasConfirmationOfficiatorPriestOfficeError -> R.string.invalid_confirmation_officiator_priesthood_office
                hasBaptismOfficiatorVerificationError && hasConfirmationOfficiatorVerificationError -> R.string.unable_to_verify_baptism_confirmation_officiator_priesthood_status
                hasBaptismOfficiatorVerificationError -> R.string.unable_to_verify_baptism_officiator_priesthood_status
                hasConfirmationOfficiatorVerificationError -> R.string.unable_to_verify_confirmation_officiator_priesthood_status
                hasHeadOfHouseholdVerificationError -> R.string.unable_to_verify_head_of_household
                else -> R.string.unable_to_verify_baptism_confirmation_officiator_priesthood_status
            }.toResourceString()

            // The title depends only on the head-of-household flag. If an officiator error is also
            // present, this title is shown with the officiator message chosen above.
            if (hasHeadOfHouseholdVerificationError) {
                model.dialogStateFlow.value = MessageDialogState(
                    R.string.unable_to_validate_head_of_household.toResourceString(),
                    messageId,
                    onConfirmClick = { model.saveForm(entry) },
                )
            } else {
                model.dialogStateFlow.value = MessageDialogState(
                    R.string.unable_to_validate_officiators.toResourceString(),
                    messageId,
                    onConfirmClick = { model.saveForm(entry) },
                )
            }
        } else {
            model.saveForm(entry)
        }
    }

    /**
     * When the baptism officiator also performed the confirmation, the confirmation officiator
     * follows the new selection. Clearing that flag later does not reset the confirmation
     * officiator.
     */
    private fun updateBaptismOfficiatorPersonId(personId: String) {
        baptismOfficiatorPersonIdFlow.value = personId
        if (baptismOfficiatorAlsoPerformedConfirmationFlow.value) {
            confirmationOfficiatorPersonIdFlow.value = personId
        }
    }
}
