package org.valnoria.areabook.feature.baptismforms.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService
import org.valnoria.areabook.core.domain.churchunit.ChurchUnitService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.SignatureRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.DialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.database.entities.ConvertDataEntryChild
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.baptismforms.R

@HiltViewModel
class BaptismFormEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    personService: PersonService,
    churchUnitService: ChurchUnitService,
    private val baptismFormService: BaptismFormService,
    private val networkUtil: NetworkUtil,
    private val userService: UserService
) : AppViewModel(), EditViewModel {
    override var dialogStateFlow = MutableStateFlow<DialogState<*>?>(null)
    /**
     * Starts enabled; `onAttemptSave` sets it back to true when validation fails.
     */
    override val saveButtonEnabledFlow = MutableStateFlow(true)

    /* Fields */
    private val personId: String = savedStateHandle["personId"]!!
    /**
     * Defaults to false when the saved state has no `cmisRecord` entry.
     */
    val cmisRecord: Boolean = savedStateHandle["cmisRecord"] ?: false

    val childrenFlow = MutableStateFlow<ArrayList<ConvertDataEntryChild>>(arrayListOf())

    val firstNameFlow = MutableStateFlow<String?>(null)
    val lastNameFlow = MutableStateFlow<String?>(null)
    val genders = getGenders()
    val selectedGenderFlow = MutableStateFlow<PersonGender?>(null)
    val maidenFirstNameFlow = MutableStateFlow<String?>(null)
    val maidenLastNameFlow = MutableStateFlow<String?>(null)
    val birthDateFlow = MutableStateFlow<Long?>(null)
    val birthPlaceFlow = MutableStateFlow<String?>(null)
    val phoneFlow = MutableStateFlow<String?>(null)
    val emailFlow = MutableStateFlow<String?>(null)

    val countriesFlow = flowOf(Locales.getCountryKeyValuePairList())
        .stateInDefault(viewModelScope, emptyList())

    val birthCountryFlow = MutableStateFlow<CountryKeyValuePair?>(null)
    val churchUnitFlow = MutableStateFlow<KeyValuePair<String?>?>(null)
    val churchUnitsFlow = flowOf(churchUnitService.getUnitKeyValuePairList())
        .stateInDefault(viewModelScope, emptyList())

    val isHeadOfHouseholdFlow = MutableStateFlow<Boolean?>(null)
    val headOfHouseholdInLocalUnitFlow = MutableStateFlow<Boolean?>(null)
    val headOfHouseholdPersonIdFlow = MutableStateFlow<String?>(null)
    /**
     * `flatMapLatest` drops the lookup for the previous id when a new one is set, so this flow
     * reflects only the latest selection. It starts as null.
     */
    val headOfHouseholdPersonFlow: StateFlow<Person?> =
        headOfHouseholdPersonIdFlow.flatMapLatest { recordId ->
            flowOfNullable { personService.getFlowOfPersonFromPersonIdOrNull(recordId) }
        }.stateInDefault(viewModelScope, null)

    val haveRecordNumberOfHeadOfHouseholdFlow = MutableStateFlow<Boolean?>(null)
    val headOfHouseholdRecordNumberFlow = MutableStateFlow<String?>(null)
    val headOfHouseholdFirstNameFlow = MutableStateFlow<String?>(null)
    val headOfHouseholdLastNameFlow = MutableStateFlow<String?>(null)
    val headOfHouseholdDateOfBirthFlow = MutableStateFlow<LocalDate?>(null)

    val dateBaptizedFlow = MutableStateFlow<Long?>(null)
    val haveRecordNumberOfBaptismOfficiatorFlow = MutableStateFlow<Boolean?>(null)
    val dateConfirmedFlow = MutableStateFlow<Long?>(null)
    val confirmationOfficiatorInLocalUnitFlow = MutableStateFlow<Boolean?>(null)
    val confirmationOfficiatorPersonIdFlow = MutableStateFlow<String?>(null)
    /**
     * This works the same as the head-of-household lookup: only the most recently set officiator
     * id is observed.
     */
    val confirmationOfficiatorPersonFlow: StateFlow<Person?> =
        confirmationOfficiatorPersonIdFlow.flatMapLatest { recordId ->
            flowOfNullable { personService.getFlowOfPersonFromPersonIdOrNull(recordId) }
        }.stateInDefault(viewModelScope, null)

    val haveRecordNumberOfConfirmationOfficiatorFlow = MutableStateFlow<Boolean?>(null)
    val confirmationOfficiatorRecordNumberFlow = MutableStateFlow<String?>(null)
    val confirmationOfficiatorFirstNameFlow = MutableStateFlow<String?>(null)
    val confirmationOfficiatorLastNameFlow = MutableStateFlow<String?>(null)
    val confirmationOfficiatorDateOfBirthFlow = MutableStateFlow<LocalDate?>(null)

    val currentlyMarriedFlow = MutableStateFlow<Boolean?>(null)
    val spouseIsMemberFlow = MutableStateFlow<Boolean?>(null)
    val haveRecordNumberOfSpouseFlow = MutableStateFlow<Boolean?>(null)
    val spouseRecordNumberFlow = MutableStateFlow<String?>(null)
    val spouseFirstNameFlow = MutableStateFlow<String?>(null)
    val spouseLastNameFlow = MutableStateFlow<String?>(null)
    val spouseDateOfBirthFlow = MutableStateFlow<LocalDate?>(null)
    val marriageDateFlow = MutableStateFlow<Long?>(null)
    val marriagePlaceFlow = MutableStateFlow<String?>(null)
    val marriageCountryFlow = MutableStateFlow<CountryKeyValuePair?>(null)

    val previouslyMarriedFlow = MutableStateFlow<Boolean?>(null)
    val previousSpouseIsMemberFlow = MutableStateFlow<Boolean?>(null)
    val haveRecordNumberOfPreviousSpouseFlow = MutableStateFlow<Boolean?>(null)
    val previousSpouseRecordNumberFlow = MutableStateFlow<String?>(null)
    val previousSpouseFirstNameFlow = MutableStateFlow<String?>(null)
    val previousSpouseLastNameFlow = MutableStateFlow<String?>(null)
    val previousSpouseDateOfBirthFlow = MutableStateFlow<LocalDate?>(null)
    val previousMarriageDateFlow = MutableStateFlow<Long?>(null)
    val previousMarriagePlaceFlow = MutableStateFlow<String?>(null)
    val previousMarriageCountryFlow = MutableStateFlow<CountryKeyValuePair?>(null)
    val previousMarriageTerminationDateFlow = MutableStateFlow<Long?>(null)

    val fatherIsMemberFlow = MutableStateFlow<Boolean?>(null)
    val haveRecordNumberOfFatherFlow = MutableStateFlow<Boolean?>(null)
    val fatherRecordNumberFlow = MutableStateFlow<String?>(null)
    val fatherFirstNameFlow = MutableStateFlow<String?>(null)
    val fatherLastNameFlow = MutableStateFlow<String?>(null)
    val fatherDateOfBirthFlow = MutableStateFlow<LocalDate?>(null)

    val motherIsMemberFlow = MutableStateFlow<Boolean?>(null)
    val haveRecordNumberOfMotherFlow = MutableStateFlow<Boolean?>(null)
    val motherRecordNumberFlow = MutableStateFlow<String?>(null)
    val motherFirstNameFlow = MutableStateFlow<String?>(null)
    val motherLastNameFlow = MutableStateFlow<String?>(null)
    val motherMaidenNameFlow = MutableStateFlow<String?>(null)
    val motherDateOfBirthFlow = MutableStateFlow<LocalDate?>(null)

    val hasSignatureFlow = MutableStateFlow<Boolean?>(null)
    val hasContactInformationConsentFlow = MutableStateFlow<Boolean?>(null)

    /**
     * True unless both the signature and the contact-information consent are exactly true; null
     * counts as missing. For example, a signature of true with consent still null gives true. It
     * reads false until the combined flow first emits.
     */
    val needsSignatureFlow = combine(
        hasSignatureFlow,
        hasContactInformationConsentFlow,
        ::Pair,
    ).map { (hasSignature, hasContactInformationConsent) ->
        hasSignature != true || hasContactInformationConsent != true
    }.stateInDefault(viewModelScope, false)

    /* Navigation */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        // Result types other than people selection and signature are ignored.
        when (result) {
            is NavigationResult.SelectPeopleResult -> onSelectPeopleResult(result.personIds)
            is NavigationResult.SignatureResult -> onSignatureResult(result.hasSignature, result.hasContactInformationConsent)
            else -> Unit
        }
    }

    /* Actions */

    fun onAddChildClicked() {
        // A new list is assigned instead of adding to the current one. The StateFlow compares
        // values by equality, so re-assigning the same mutated instance would not emit.
        childrenFlow.value = (childrenFlow.value.toList() + ConvertDataEntryChild()).toArrayList()
    }

    fun onAddSignatureClicked() {
        navigate(SignatureRoute(personId))
    }

    override fun onAttemptLeaveEditScreen() {
        // The discard-changes dialog is given `saveAndLeave`, so that dialog can save and leave
        // instead of only discarding.
        dialogStateFlow.value = confirmDiscardChangesDialogState(::saveAndLeave)
    }

    /**
     * The checks run in order: local validation, then the mentor shortcut, then the connectivity
     * gate, then the officiator and household check, and only then the save.
     */
    override fun onAttemptSave() {
        // The entry is built once here, and this same object is passed to every later save path
        // below, including the dialog callbacks.
        val convertData = getConvertDataEntry()
        val saveProblemList = getSaveProblemList()
        if (saveProblemList.isNotEmpty()) {
            // The button is re-enabled so the user can fix the listed problems and try again.
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(
                saveProblemList,
                org.valnoria.areabook.core.ui.R.string.invalid_data.toResourceString(),
                org.valnoria.areabook.core.ui.R.string.verify_and_fix_before_submitting.toResourceString(),
            )
            // Returning here means no user, network or service call is made while local problems
            // remain.
            return
        }

        // For a mentor, `leave()` runs without any save call or officiator check in this method.
        if (userService.isUserMtcMentor()) {
            leave()
        } else {
            // Being offline blocks the save only when the user is not synced into their own area;
            // otherwise the flow goes on without checking the network.
            if (!userService.isUserSyncedIntoOwnArea()) {
                if (!networkUtil.isOnline()) {
                    dialogStateFlow.value = getNotConnectedErrorDialogState()
                    // Nothing is saved on this path, and the edits stay in the flows for a later
                    // attempt.
                    return
                }
                showToast(R.string.syncing_area_book_planner.toResourceString())
            }

            // Both outcomes that report problems show the same dialog: a non-empty error list, or
            // a failed check whose message becomes its single entry. In either case the user can
            // save and leave, or dismiss, which saves without leaving.
            doAsync(viewModelScope) {
                baptismFormService.getOfficiatorAndHeadOfHouseholdErrors(convertData)
            }.onSuccess { officiatorAndHeadOfHouseholdErrors ->
                if (officiatorAndHeadOfHouseholdErrors.isNotEmpty()) {
                    dialogStateFlow.value = RequiredInfoDialogState(
                        officiatorAndHeadOfHouseholdErrors,
                        R.string.edit_baptism_form_invalid_officiator_and_household_errors.toResourceString(),
                        R.string.edit_baptism_form_need_to_resolve_area_book_errors.toResourceString(),
                        leaveWithoutSaving = ::saveAndLeave,
                        onDismissRequest = { doAsync { saveForm(convertData) } },
                    )
                } else {
                    // The form is saved only when the check returned no errors. `leave()` follows
                    // only if that save succeeds.
                    doAsync(viewModelScope) {
                        saveForm(convertData)
                    }.successMessage {
                        R.string.edit_changes_saved_success
                    }.onSuccess {
                        leave()
                    }
                }
            }.onError { errorMessage ->
                dialogStateFlow.value = RequiredInfoDialogState(
                    listOf(errorMessage),
                    R.string.edit_baptism_form_invalid_officiator_and_household_errors.toResourceString(),
                    R.string.edit_baptism_form_need_to_resolve_area_book_errors.toResourceString(),
                    leaveWithoutSaving = ::saveAndLeave,
                    onDismissRequest = { doAsync { saveForm(convertData) } },
                )
            }
        }
    }

}
