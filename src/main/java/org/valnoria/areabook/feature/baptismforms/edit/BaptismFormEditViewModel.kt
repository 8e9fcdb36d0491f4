/*
 * Backs the screen that edits one person's baptism form. Each form field lives in its own flow
 * made by stateSaver, so entered values are kept in the saved state handle. On creation loadData
 * fills those flows once from the stored entry and its children, and the screen's callbacks then
 * change them, some copying baptism-officiator edits into the confirmation officiator. On save,
 * onAttemptSave runs local checks and then a service check of officiators and head of household,
 * and saveForm writes the entry built by getConvertDataEntry plus the non-empty children before
 * leaving. Picker and signature screens report back through handleSuccessfulNavigationResult, with
 * choosePersonType recording which role the picked person fills.
 */
package org.valnoria.areabook.feature.baptismforms.edit

import org.valnoria.areabook.feature.baptismforms.displayName
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormValidationErrorType
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.CountryService
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService
import org.valnoria.areabook.core.domain.baptismforms.toFormattedMembershipRecordNumber
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.BaptismFormEditRoute
import org.valnoria.areabook.core.navigation.routes.SignatureRoute
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.DialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.email.EmailValidationRule
import org.valnoria.areabook.core.ui.extensions.isValidUnicodeAddress
import org.valnoria.areabook.core.ui.extensions.isValidUnicodeName
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.ConvertDataEntry
import org.valnoria.areabook.database.entities.ConvertDataEntryChild
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.baptismforms.R

/**
 * Holds the form for the person named in the navigation route. Nearly every field is a flow from
 * stateSaver.getAutoSaveFlow, created with a string key and a starting value. Those flows are
 * filled by the load functions, read together by getConvertDataEntry and the check functions, and
 * written by the public handlers near the end. Three person flows turn stored ids into Person
 * objects on the IO dispatcher.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class BaptismFormEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val churchUnitService: ChurchUnitService,
    private val countryService: CountryService,
    private val baptismFormService: BaptismFormService,
    private val personService: PersonService,
    private val networkUtil: NetworkUtil,
    private val userService: UserService,
) : AppViewModel(), EditViewModel {

    /**
     * Wraps the saved state handle. Every getAutoSaveFlow call below takes a distinct string key
     * and the value the field starts with.
     */
    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * Overrides the EditViewModel flag. The local-problem path of onAttemptSave and the error path
     * of saveForm set it back to true, so the user can try again after a failed attempt.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)
    /**
     * Becomes true only after loadConvertDataEntry succeeds. Because it lives in saved state,
     * loadData returns early once it is set, so restored edits are not overwritten by a fresh load
     * from storage.
     */
    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dataLoaded", false)
    /**
     * The `as` cast throws ClassCastException if the route is not a BaptismFormEditRoute, so this
     * view model can only be opened through that route.
     */
    private val route = savedStateHandle.navRoute as BaptismFormEditRoute
    /**
     * Identifies the person for loading, for saving, and for the signature and picker routes.
     */
    private val personId = route.personId
    val cmisRecord = route.cmisRecord

    /**
     * The form's child rows. Every child handler assigns a list rebuilt from the current one, and
     * saveForm drops rows left completely empty.
     */
    val childrenFlow = stateSaver.getAutoSaveFlow(viewModelScope, "children", arrayListOf<ConvertDataEntryChild>())

    // Kept in the saved state handle under the property's own name
    var choosePersonType: String? by object : ReadWriteProperty<Any?, String?> {
        // The value is read back in onSelectPeopleResult after the picker returns. Keeping it in
        // the handle lets the chosen role last if the process is recreated while the picker screen
        // is open.
        override fun getValue(thisRef: Any?, property: KProperty<*>): String? =
            savedStateHandle[property.name]

        // Set to one of three role tags just before each picker navigation and never cleared, so a
        // later picker result is matched against the last role chosen.
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
            savedStateHandle[property.name] = value
        }
    }

    /**
     * Not turned into a state flow. It is collected only through the combine in
     * needsSignatureFlow, where the person's household country feeds the signature rule.
     */
    val personFlow: Flow<Person?> = personService.getPersonWithHouseholdAndCountryAndUnitAndPrivacyLevelFlow(personId)

    val firstNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "firstName", "")
    val lastNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "lastName", "")
    /**
     * All PersonGender values in declaration order, offered as the gender choices.
     */
    val genders = PersonGender.entries
    /**
     * NOT_RECORDED is both the starting value and what loadIndividualFields uses when the stored
     * gender is null.
     */
    val selectedGenderFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedGender", PersonGender.NOT_RECORDED)
    val maidenFirstNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "maidenFirstName", "")
    val maidenLastNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "maidenLastName", "")
    /**
     * Null means no birth date entered. onBirthDateChanged compares it with the baptism date.
     */
    val birthDateFlow = stateSaver.getAutoSaveFlow(viewModelScope, "birthDate", null as LocalDate?)
    val birthPlaceFlow = stateSaver.getAutoSaveFlow(viewModelScope, "birthPlace", "")
    val addressFlow = stateSaver.getAutoSaveFlow(viewModelScope, "address", "")
    val phoneFlow = stateSaver.getAutoSaveFlow(viewModelScope, "phone", "")
    val emailFlow = stateSaver.getAutoSaveFlow(viewModelScope, "email", "")
    /**
     * Countries for the country pickers. Null is passed as the starting value, so until the first
     * list arrives the screen sees null rather than an empty list.
     */
    val countriesFlow = countryService.getSortedCountriesWithUnitCountriesOnTopFlow()
        .stateInDefault(viewModelScope, null as List<Country>?)
    /**
     * Held as the whole Country. getConvertDataEntry stores only its id, and loadIndividualFields
     * looks the country up again by that id.
     */
    val birthCountryFlow = stateSaver.getAutoSaveFlow(viewModelScope, "birthCountry", null as Country?)

    /**
     * Held as the full ChurchUnit but saved as its unitNumber and restored through
     * getChurchUnitByUnitNumber, so a unit that lookup no longer finds comes back as null.
     */
    val churchUnitFlow = stateSaver.getAutoSaveFlow(viewModelScope, "churchUnit", null as ChurchUnit?)
    /**
     * Wards and branches offered for the unit choice. Each unit's country is looked up one at a
     * time on the IO dispatcher. A unit whose country is not found passes the filter, because a
     * null privacy level is not PROHIBITED. mapLatest cancels an unfinished filter when a newer
     * unit list arrives.
     */
    val churchUnitsFlow = churchUnitService.getAllWardsAndBranchesUnitsCachedFlow()
        .mapLatest {
            it.filter { churchUnit ->
                val country = countryService.getCountryById(churchUnit.countryId!!)

                // Leave out units in countries with a prohibited privacy level
                country?.privacyLevel != PrivacyLevel.PROHIBITED
            }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null as List<ChurchUnit>?)

    /**
     * Three states: null means not answered yet. loadHeadOfHouseholdFields turns a stored null
     * into false.
     */
    val isHeadOfHouseholdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "headOfHousehold", null as Boolean?)
    /**
     * True when the head of household is picked from local people. getConvertDataEntry keeps
     * headOfHouseholdPersonId only when this is true.
     */
    val headOfHouseholdInLocalUnitFlow = stateSaver.getAutoSaveFlow(viewModelScope, "headOfHouseHoldLocalMember", null as Boolean?)
    val headOfHouseholdPersonIdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "headOfHouseholdPersonId", null as String?)
    /**
     * Turns the picked id into a Person. A null id gives null without any lookup. If no person
     * matches the id, the block clears both the in-local-unit answer and the id, and that makes
     * the upstream flow emit null again. For example, a saved id whose person was deleted loads as
     * null, with the local answer set to false.
     */
    val headOfHouseholdPersonFlow = headOfHouseholdPersonIdFlow
        .mapLatest { id ->
            id ?: return@mapLatest null
            personService.getPersonById(id) ?: run {
                // The chosen local member no longer exists, so drop the local member choice
                Logs.w("Head of household local member not found")
                headOfHouseholdInLocalUnitFlow.value = false
                headOfHouseholdPersonIdFlow.value = null
                null
            }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null as Person?)
    /**
     * Starts true, so a record number is expected by default. getSaveProblemList checks the number
     * only while this flag is true.
     */
    val haveRecordNumberOfHeadOfHouseholdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "haveRecordNumberOfHeadOfHousehold", true)
    val headOfHouseholdRecordNumberFlow = stateSaver.getAutoSaveFlow(viewModelScope, "headOfHouseholdRecordNumber", "")
    val headOfHouseholdFirstNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "headOfHouseholdFirstName", "")
    val headOfHouseholdLastNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "headOfHouseholdLastName", "")
    val headOfHouseholdDateOfBirthFlow = stateSaver.getAutoSaveFlow(viewModelScope, "headOfHouseholdDateOfBirth", null as LocalDate?)

    val dateBaptizedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dateBaptized", null as LocalDate?)
    val baptismOfficiatorInLocalUnitFlow = stateSaver.getAutoSaveFlow(viewModelScope, "baptismOfficiatorInLocalUnit", null as Boolean?)
    val baptismOfficiatorPersonIdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "baptismOfficiatorPersonId", null as String?)
    /**
     * Same lookup and clean-up as headOfHouseholdPersonFlow, applied to the baptism officiator's
     * id and local answer.
     */
    val baptismOfficiatorPersonFlow = baptismOfficiatorPersonIdFlow
        .mapLatest { id ->
            id ?: return@mapLatest null
            personService.getPersonById(id) ?: run {
                Logs.w("Baptism officiator local member not found")
                baptismOfficiatorInLocalUnitFlow.value = false
                baptismOfficiatorPersonIdFlow.value = null

                null
            }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null as Person?)
    /**
     * Starts true like the head-of-household flag. It is also read for the confirmation whenever
     * the officiator toggle is on.
     */
    val haveRecordNumberOfBaptismOfficiatorFlow = stateSaver.getAutoSaveFlow(viewModelScope, "haveRecordNumberOfBaptismOfficiator", true)
    val baptismOfficiatorRecordNumberFlow = stateSaver.getAutoSaveFlow(viewModelScope, "baptismOfficiatorRecordNumber", "")
    val baptismOfficiatorFirstNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "baptismOfficiatorFirstName", "")
    val baptismOfficiatorLastNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "baptismOfficiatorLastName", "")
    val baptismOfficiatorDateOfBirthFlow = stateSaver.getAutoSaveFlow(viewModelScope, "baptismOfficiatorDateOfBirth", null as LocalDate?)

    val dateConfirmedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dateConfirmed", null as LocalDate?)
    val confirmationOfficiatorInLocalUnitFlow = stateSaver.getAutoSaveFlow(viewModelScope, "confirmationOfficiatorInLocalUnit", null as Boolean?)
    val confirmationOfficiatorPersonIdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "confirmationOfficiatorPersonId", null as String?)
    /**
     * Same lookup and clean-up as the other two person flows, applied to the confirmation
     * officiator.
     */
    val confirmationOfficiatorPersonFlow = confirmationOfficiatorPersonIdFlow
        .mapLatest { id ->
            id ?: return@mapLatest null
            personService.getPersonById(id) ?: run {
                Logs.w("Confirmation officiator local member not found")
                confirmationOfficiatorInLocalUnitFlow.value = false
                confirmationOfficiatorPersonIdFlow.value = null

                null
            }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null as Person?)
    /**
     * When true, getConvertDataEntry takes the confirmation's in-local-unit and has-record-number
     * answers from the baptism officiator, and the baptism-officiator handlers copy each edit into
     * the confirmation fields. loadOfficiatorAlsoPerformedConfirmation sets it from the stored
     * entry.
     */
    val baptismOfficiatorAlsoPerformedConfirmationFlow = stateSaver.getAutoSaveFlow(viewModelScope, "baptismOfficiatorAlsoPerformedConfirmation", false)
    val haveRecordNumberOfConfirmationOfficiatorFlow = stateSaver.getAutoSaveFlow(viewModelScope, "haveRecordNumberOfConfirmationOfficiator", true)
    val confirmationOfficiatorRecordNumberFlow = stateSaver.getAutoSaveFlow(viewModelScope, "confirmationOfficiatorRecordNumber", "")
    val confirmationOfficiatorFirstNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "confirmationOfficiatorFirstName", "")
    val confirmationOfficiatorLastNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "confirmationOfficiatorLastName", "")
    val confirmationOfficiatorDateOfBirthFlow = stateSaver.getAutoSaveFlow(viewModelScope, "confirmationOfficiatorDateOfBirth", null as LocalDate?)

    val currentlyMarriedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "currentlyMarried", null as Boolean?)
    val spouseIsMemberFlow = stateSaver.getAutoSaveFlow(viewModelScope, "spouseIsMember", null as Boolean?)
    /**
     * Unlike the officiator and head-of-household flags, the spouse, previous-spouse and parent
     * record-number flags start false.
     */
    val haveRecordNumberOfSpouseFlow = stateSaver.getAutoSaveFlow(viewModelScope, "haveRecordNumberOfSpouse", false)
    val spouseRecordNumberFlow = stateSaver.getAutoSaveFlow(viewModelScope, "spouseRecordNumber", "")
    val spouseFirstNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "spouseFirstName", "")
    val spouseLastNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "spouseLastName", "")
    val spouseDateOfBirthFlow = stateSaver.getAutoSaveFlow(viewModelScope, "spouseDateOfBirth", null as LocalDate?)
    val marriageDateFlow = stateSaver.getAutoSaveFlow(viewModelScope, "marriageDate", null as LocalDate?)
    val marriagePlaceFlow = stateSaver.getAutoSaveFlow(viewModelScope, "marriagePlace", "")
    val marriageCountryFlow = stateSaver.getAutoSaveFlow(viewModelScope, "marriageCountry", null as Country?)

    val previouslyMarriedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "previouslyMarried", null as Boolean?)
    val previousSpouseIsMemberFlow = stateSaver.getAutoSaveFlow(viewModelScope, "previousSpouseIsMember", null as Boolean?)
    val haveRecordNumberOfPreviousSpouseFlow = stateSaver.getAutoSaveFlow(viewModelScope, "haveRecordNumberOfPreviousSpouse", false)
    val previousSpouseRecordNumberFlow = stateSaver.getAutoSaveFlow(viewModelScope, "previousSpouseRecordNumber", "")
    val previousSpouseFirstNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "previousSpouseFirstName", "")
    val previousSpouseLastNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "previousSpouseLastName", "")
    val previousSpouseDateOfBirthFlow = stateSaver.getAutoSaveFlow(viewModelScope, "previousSpouseDateOfBirth", null as LocalDate?)
    val previousMarriageDateFlow = stateSaver.getAutoSaveFlow(viewModelScope, "previousMarriageDate", null as LocalDate?)
    val previousMarriagePlaceFlow = stateSaver.getAutoSaveFlow(viewModelScope, "previousMarriagePlace", "")
    val previousMarriageCountryFlow = stateSaver.getAutoSaveFlow(viewModelScope, "previousMarriageCountry", null as Country?)
    val previousMarriageTerminationDateFlow =
        stateSaver.getAutoSaveFlow(viewModelScope, "previousMarriageTerminationDate", null as LocalDate?)

    val fatherIsMemberFlow = stateSaver.getAutoSaveFlow(viewModelScope, "fatherIsMember", null as Boolean?)
    val haveRecordNumberOfFatherFlow = stateSaver.getAutoSaveFlow(viewModelScope, "haveRecordNumberOfFather", false)
    val fatherRecordNumberFlow = stateSaver.getAutoSaveFlow(viewModelScope, "fatherRecordNumber", "")
    val fatherFirstNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "fatherFirstName", "")
    val fatherLastNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "fatherLastName", "")
    val fatherDateOfBirthFlow = stateSaver.getAutoSaveFlow(viewModelScope, "fatherDateOfBirth", null as LocalDate?)

    val motherIsMemberFlow = stateSaver.getAutoSaveFlow(viewModelScope, "motherIsMember", null as Boolean?)
    val haveRecordNumberOfMotherFlow = stateSaver.getAutoSaveFlow(viewModelScope, "haveRecordNumberOfMother", false)
    val motherRecordNumberFlow = stateSaver.getAutoSaveFlow(viewModelScope, "motherRecordNumber", "")
    val motherFirstNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "motherFirstName", "")
    val motherLastNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "motherLastName", "")
    val motherMaidenNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "motherMaidenName", "")
    val motherDateOfBirthFlow = stateSaver.getAutoSaveFlow(viewModelScope, "motherDateOfBirth", null as LocalDate?)

    /**
     * Set from the signature screen result and reset to false by clearing the signature.
     */
    val hasSignatureFlow = stateSaver.getAutoSaveFlow(viewModelScope, "hasSignature", false)
    /**
     * Null means no answer. Only false drops phone and email in getConvertDataEntry and skips the
     * email check in getSaveProblemList.
     */
    val hasContactInformationConsentFlow = stateSaver.getAutoSaveFlow(viewModelScope, "hasContactInformationConsent", null as Boolean?)
    /**
     * Recomputed whenever marital status, birth date or the person changes. A null
     * currentlyMarried counts as not married, and a person without a loaded household passes a
     * null country to needsSignature. The value is false until the first combined result.
     */
    val needsSignatureFlow = combine(
        currentlyMarriedFlow,
        birthDateFlow,
        personFlow
    ) { currentlyMarried, birthDate, person ->
        baptismFormService.needsSignature(birthDate, currentlyMarried == true, person?.loadedHousehold?.loadedCountry)
    }
        .stateInDefault(viewModelScope, false)

    /**
     * Starts loading as soon as the view model exists. loadData itself skips the load when a
     * previous instance already finished one into the saved state.
     */
    init {
        loadData()
    }

    // Builds a ConvertDataEntry from the current values of the form fields.
    private fun getConvertDataEntry() = ConvertDataEntry()
        .apply {
            // Some lines below read an unqualified name, such as hasContactInformationConsent or
            // headOfHouseholdInLocalUnit. That name refers to the entry's own property set a few
            // lines earlier, so those assignments must stay above the lines that read them. Text
            // is trimmed, and empty text stays an empty string rather than null.
            hasSignature = hasSignatureFlow.value
            hasContactInformationConsent = hasContactInformationConsentFlow.value
            firstName = firstNameFlow.value.trim()
            lastName = lastNameFlow.value.trim()
            gender = selectedGenderFlow.value
            maidenFirstName = maidenFirstNameFlow.value.trim()
            maidenLastName = maidenLastNameFlow.value.trim()
            birthDate = birthDateFlow.value
            birthPlace = birthPlaceFlow.value.trim()
            birthCountry = birthCountryFlow.value?.id
            address = addressFlow.value.trim()
            // Contact details are kept unless consent was explicitly declined.
            phone = if (hasContactInformationConsent != false) { phoneFlow.value.trim() } else { null }
            email = if (hasContactInformationConsent != false) { emailFlow.value.trim() } else { null }
            // Only the unit number is kept. With no unit chosen it is null.
            unitNumber = churchUnitFlow.value?.unitNumber
            headOfHousehold = isHeadOfHouseholdFlow.value
            headOfHouseholdInLocalUnit = headOfHouseholdInLocalUnitFlow.value
            // Reads the entry property set on the previous line. A picked person id is dropped
            // unless the in-local-unit answer is true; for example, picking a person and then
            // switching to not local saves no id.
            headOfHouseholdPersonId = if (headOfHouseholdInLocalUnit == true) { headOfHouseholdPersonIdFlow.value } else { null }
            haveHeadOfHouseholdMRN = haveRecordNumberOfHeadOfHouseholdFlow.value
            // The formatting is applied to every record number, including those whose
            // have-record-number flag is false.
            headOfHouseholdMRN = headOfHouseholdRecordNumberFlow.value.toFormattedMembershipRecordNumber()
            headOfHouseholdFirstName = headOfHouseholdFirstNameFlow.value.trim()
            headOfHouseholdLastName = headOfHouseholdLastNameFlow.value.trim()
            headOfHouseholdBirthDate = headOfHouseholdDateOfBirthFlow.value
            baptismDate = dateBaptizedFlow.value
            baptismOfficiatorInLocalUnit = baptismOfficiatorInLocalUnitFlow.value
            // As for the head of household: the baptism officiator's person id is kept only when
            // the local answer just assigned is true.
            baptismOfficiatorPersonId = if (baptismOfficiatorInLocalUnit == true) { baptismOfficiatorPersonIdFlow.value } else { null }
            haveBaptismPerformedByMRN = haveRecordNumberOfBaptismOfficiatorFlow.value
            baptismPerformedByMRN = baptismOfficiatorRecordNumberFlow.value.toFormattedMembershipRecordNumber()
            baptismPerformedByFirstName = baptismOfficiatorFirstNameFlow.value.trim()
            baptismPerformedByLastName = baptismOfficiatorLastNameFlow.value.trim()
            baptismPerformedByBirthDate = baptismOfficiatorDateOfBirthFlow.value
            confirmationDate = dateConfirmedFlow.value
            // With the toggle on, the confirmation's in-local-unit answer is the baptism
            // officiator's. The person id two lines down still comes from the confirmation flow,
            // which updateBaptismOfficiatorPersonId and the toggle handler keep equal to the
            // baptism id.
            confirmationOfficiatorInLocalUnit =
                if (baptismOfficiatorAlsoPerformedConfirmationFlow.value) {
                    baptismOfficiatorInLocalUnitFlow
                } else {
                    confirmationOfficiatorInLocalUnitFlow
                }.value
            confirmationOfficiatorPersonId = if (confirmationOfficiatorInLocalUnit == true) { confirmationOfficiatorPersonIdFlow.value } else { null }
            // Also taken from the baptism officiator while the toggle is on, so
            // onBaptismOfficiatorRecordNumberToggleChanged need not copy the flag. The number
            // itself comes from the confirmation flow, which
            // onBaptismOfficiatorRecordNumberChanged keeps in step.
            haveConfirmationPerformedByMRN = if (baptismOfficiatorAlsoPerformedConfirmationFlow.value) {
                haveRecordNumberOfBaptismOfficiatorFlow
            } else {
                haveRecordNumberOfConfirmationOfficiatorFlow
            }.value
            confirmationPerformedByMRN = confirmationOfficiatorRecordNumberFlow.value.toFormattedMembershipRecordNumber()
            confirmationPerformedByFirstName = confirmationOfficiatorFirstNameFlow.value.trim()
            confirmationPerformedByLastName = confirmationOfficiatorLastNameFlow.value.trim()
            confirmationPerformedByBirthDate = confirmationOfficiatorDateOfBirthFlow.value
            currentMarried = currentlyMarriedFlow.value
            currentSpouseAMember = spouseIsMemberFlow.value
            haveCurrentSpouseMRN = haveRecordNumberOfSpouseFlow.value
            currentSpouseMRN = spouseRecordNumberFlow.value.toFormattedMembershipRecordNumber()
            currentSpouseFirstName = spouseFirstNameFlow.value.trim()
            // currentSpouseSecondName receives the last-name field, and loadMarriageFields reads
            // it back into the same field.
            currentSpouseSecondName = spouseLastNameFlow.value.trim()
            currentSpouseBirthDate = spouseDateOfBirthFlow.value
            currentSpouseMarriageDate = marriageDateFlow.value
            currentSpouseMarriagePlace = marriagePlaceFlow.value.trim()
            currentSpouseMarriageCountry = marriageCountryFlow.value?.id
            previousMarried = previouslyMarriedFlow.value
            previousSpouseAMember = previousSpouseIsMemberFlow.value
            havePreviousSpouseMRN = haveRecordNumberOfPreviousSpouseFlow.value
            previousSpouseMRN = previousSpouseRecordNumberFlow.value.toFormattedMembershipRecordNumber()
            previousSpouseFirstName = previousSpouseFirstNameFlow.value.trim()
            previousSpouseSecondName = previousSpouseLastNameFlow.value.trim()
            previousSpouseBirthDate = previousSpouseDateOfBirthFlow.value
            previousSpouseMarriageDate = previousMarriageDateFlow.value
            previousSpouseMarriagePlace = previousMarriagePlaceFlow.value.trim()
            previousSpouseMarriageCountry = previousMarriageCountryFlow.value?.id
            previousSpouseTerminationDate = previousMarriageTerminationDateFlow.value
            fatherAMember = fatherIsMemberFlow.value
            haveFatherMRN = haveRecordNumberOfFatherFlow.value
            fatherMRN = fatherRecordNumberFlow.value.toFormattedMembershipRecordNumber()
            fatherFirstName = fatherFirstNameFlow.value.trim()
            fatherLastName = fatherLastNameFlow.value.trim()
            fatherBirthDate = fatherDateOfBirthFlow.value
            motherAMember = motherIsMemberFlow.value
            haveMotherMRN = haveRecordNumberOfMotherFlow.value
            motherMRN = motherRecordNumberFlow.value.toFormattedMembershipRecordNumber()
            motherFirstName = motherFirstNameFlow.value.trim()
            motherLastName = motherLastNameFlow.value.trim()
            motherMaidenName = motherMaidenNameFlow.value.trim()
            motherBirthDate = motherDateOfBirthFlow.value
        }

    /**
     * Adds one message for each checked name or address field whose current, untrimmed value fails
     * the Unicode check, and each message names the offending text. Two fields holding the same
     * bad text therefore give two identical entries. The person's names and address, the
     * confirmation officiator, head of household, spouses and parents are checked.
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

        // A child's name is checked only when it is not null, so a null name adds nothing.
        childrenFlow.value.forEach { child ->
            child.firstName?.let { if (!it.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(child.firstName) }
            child.lastName?.let { if (!it.isValidUnicodeName()) invalidUnicode += R.string.contains_invalid_characters.toResourceString(child.lastName) }
        }

        // An empty list means every checked field passed.
        return invalidUnicode
    }

    /**
     * Builds the problem list that onAttemptSave shows in the required-info dialog. An empty
     * result lets the save go on to the service check. Email, record-number and Unicode messages
     * are added in that order.
     */
    private fun getSaveProblemList(): List<String> {
        val saveProblems = mutableListOf<String>()

        // Follows getConvertDataEntry: an email that will not be saved is not checked. A blank
        // email is skipped too; for example "  " trims to "" and passes.
        val email = if (hasContactInformationConsentFlow.value != false) emailFlow.value.trim() else null
        val emailValidationRule = EmailValidationRule()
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

        // A child counts as having a record number unless haveMrn is exactly false, so a null flag
        // still gets its number checked. A null number becomes "", which invalidMrn skips.
        childrenFlow.value.forEach { child ->
            recordNumbers += Pair(child.haveMrn != false, child.mrn ?: "")
        }

        // However many record numbers are bad, a single invalid-MRN message is added. An
        // officiator's number is expected only when that officiator is not marked local, so a
        // local officiator's leftover number is ignored.
        if (recordNumbers.any { (haveRecordNumber, recordNumber) -> invalidMrn(haveRecordNumber, recordNumber) }) {
            saveProblems += R.string.invalid_mrn_message.toResourceString()
        }

        // Unicode problems come last, after the email and record-number messages.
        saveProblems += getInvalidUnicodeFields()

        return saveProblems
    }

    /**
     * A number is invalid only when one is expected and something non-blank was entered. For
     * example, (true, "") and (false, any text) both give false, so an empty expected number is
     * not reported here.
     */
    private fun invalidMrn(haveRecordNumber: Boolean, recordNumber: String?): Boolean {
        return if (haveRecordNumber && !recordNumber.isNullOrBlank()) !baptismFormService.isValidMemberRecordNumber(recordNumber) else false
    }

    /**
     * Fills every field flow from the stored entry, or from a new one that
     * getConvertDataEntryOrCreateNew returns, then replaces the children list. Setting the
     * person-id flows also starts the lookups in the three person flows above.
     */
    private suspend fun loadConvertDataEntry() {
        baptismFormService.getConvertDataEntryOrCreateNew(personId)
            .let { entry ->
                loadSignatureFields(entry)
                loadIndividualFields(entry)
                loadHeadOfHouseholdFields(entry)
                loadOrdinationFields(entry)
                // Reads only the entry, not the flows, so its place among these calls does not
                // change its result.
                loadOfficiatorAlsoPerformedConfirmation(entry)
                loadMarriageFields(entry)
                loadParentFields(entry)
            }

        // Children come from a separate service call, assigned as the list type the children flow
        // holds.
        childrenFlow.value = baptismFormService.getConvertDataEntryChildren(personId).toArrayList()
    }

    /**
     * Loads at most once per saved state. Success sets dataLoadedFlow, which is saved, so a
     * recreated view model keeps the user's edits instead of reloading. On failure the flag stays
     * false and a loading-error dialog is shown; nothing in this instance tries again.
     */
    private fun loadData() {
        if (dataLoadedFlow.value) return

        viewModelScope.doAsync {
            loadConvertDataEntry()
        }
            .onSuccess {
                dataLoadedFlow.value = true
            }
            .onError {
                Logs.e("Error loading baptism form", it)
                dialogStateFlow.value = getLoadingErrorDialogState()
            }
    }

    private fun loadHeadOfHouseholdFields(convertDataEntry: ConvertDataEntry) {
        // A stored null loads as false, so this flow is not null after a load.
        isHeadOfHouseholdFlow.value = convertDataEntry.headOfHousehold == true
        headOfHouseholdInLocalUnitFlow.value = convertDataEntry.headOfHouseholdInLocalUnit
        headOfHouseholdPersonIdFlow.value = convertDataEntry.headOfHouseholdPersonId
        haveRecordNumberOfHeadOfHouseholdFlow.value = convertDataEntry.haveHeadOfHouseholdMRN
        headOfHouseholdRecordNumberFlow.value = convertDataEntry.headOfHouseholdMRN ?: ""
        headOfHouseholdFirstNameFlow.value = convertDataEntry.headOfHouseholdFirstName ?: ""
        headOfHouseholdLastNameFlow.value = convertDataEntry.headOfHouseholdLastName ?: ""
        headOfHouseholdDateOfBirthFlow.value = convertDataEntry.headOfHouseholdBirthDate
    }

    /**
     * Suspends for the country and unit lookups. A stored id or unit number that no longer matches
     * loads as null, and the next save stores null in its place.
     */
    private suspend fun loadIndividualFields(convertDataEntry: ConvertDataEntry) {
        firstNameFlow.value = convertDataEntry.firstName ?: ""
        lastNameFlow.value = convertDataEntry.lastName ?: ""
        selectedGenderFlow.value = convertDataEntry.gender ?: PersonGender.NOT_RECORDED
        maidenFirstNameFlow.value = convertDataEntry.maidenFirstName ?: ""
        maidenLastNameFlow.value = convertDataEntry.maidenLastName ?: ""
        birthDateFlow.value = convertDataEntry.birthDate
        birthPlaceFlow.value = convertDataEntry.birthPlace ?: ""
        birthCountryFlow.value = convertDataEntry.birthCountry?.let{ countryService.getCountryById(it) }
        addressFlow.value = convertDataEntry.address ?: ""
        phoneFlow.value = convertDataEntry.phone ?: ""
        emailFlow.value = convertDataEntry.email ?: ""
        churchUnitFlow.value = convertDataEntry.unitNumber?.let { churchUnitService.getChurchUnitByUnitNumber(it) }
    }

    /**
     * Countries are looked up again by their stored ids, as in loadIndividualFields.
     */
    private suspend fun loadMarriageFields(convertDataEntry: ConvertDataEntry) {
        currentlyMarriedFlow.value = convertDataEntry.currentMarried
        spouseIsMemberFlow.value = convertDataEntry.currentSpouseAMember
        haveRecordNumberOfSpouseFlow.value = convertDataEntry.haveCurrentSpouseMRN
        spouseRecordNumberFlow.value = convertDataEntry.currentSpouseMRN ?: ""
        spouseFirstNameFlow.value = convertDataEntry.currentSpouseFirstName ?: ""
        spouseLastNameFlow.value = convertDataEntry.currentSpouseSecondName ?: ""
        spouseDateOfBirthFlow.value = convertDataEntry.currentSpouseBirthDate
        marriageDateFlow.value = convertDataEntry.currentSpouseMarriageDate
        marriagePlaceFlow.value = convertDataEntry.currentSpouseMarriagePlace ?: ""
        marriageCountryFlow.value = convertDataEntry.currentSpouseMarriageCountry?.let { countryId -> countryService.getCountryById(countryId) }
        previouslyMarriedFlow.value = convertDataEntry.previousMarried
        previousSpouseIsMemberFlow.value = convertDataEntry.previousSpouseAMember
        haveRecordNumberOfPreviousSpouseFlow.value = convertDataEntry.havePreviousSpouseMRN
        previousSpouseRecordNumberFlow.value = convertDataEntry.previousSpouseMRN ?: ""
        previousSpouseFirstNameFlow.value = convertDataEntry.previousSpouseFirstName ?: ""
        previousSpouseLastNameFlow.value = convertDataEntry.previousSpouseSecondName ?: ""
        previousSpouseDateOfBirthFlow.value = convertDataEntry.previousSpouseBirthDate
        previousMarriageDateFlow.value = convertDataEntry.previousSpouseMarriageDate
        previousMarriagePlaceFlow.value = convertDataEntry.previousSpouseMarriagePlace ?: ""
        previousMarriageCountryFlow.value = convertDataEntry.previousSpouseMarriageCountry?.let { countryId -> countryService.getCountryById(countryId) }
        previousMarriageTerminationDateFlow.value = convertDataEntry.previousSpouseTerminationDate
    }

    // Determines whether the same person is recorded as both baptism and confirmation officiator.
    private fun loadOfficiatorAlsoPerformedConfirmation(convertDataEntry: ConvertDataEntry) {

        // Case where the baptism officiator is not local, both ordinances expect a record number,
        // and both hold the same non-null number.
        val alreadyConvertedAndConfirmedByExternalMember =
            convertDataEntry.baptismOfficiatorInLocalUnit != true
                    && convertDataEntry.haveBaptismPerformedByMRN
                    && convertDataEntry.haveConfirmationPerformedByMRN
                    && convertDataEntry.baptismPerformedByMRN != null
                    && convertDataEntry.baptismPerformedByMRN == convertDataEntry.confirmationPerformedByMRN

        // Case where neither ordinance has a record number, the baptism officiator's first name is
        // not blank, and first name, last name and birth date all match. Equal names with
        // different birth dates give false.
        val alreadyConvertedAndConfirmedByMemberWithoutMrn =
            convertDataEntry.baptismOfficiatorInLocalUnit != true
                    && !convertDataEntry.haveBaptismPerformedByMRN
                    && !convertDataEntry.haveConfirmationPerformedByMRN
                    && convertDataEntry.baptismPerformedByFirstName.isNullOrBlank().not()
                    && convertDataEntry.baptismPerformedByFirstName == convertDataEntry.confirmationPerformedByFirstName
                    && convertDataEntry.baptismPerformedByLastName == convertDataEntry.confirmationPerformedByLastName
                    && convertDataEntry.baptismPerformedByBirthDate == convertDataEntry.confirmationPerformedByBirthDate

        // Case where both officiators are local and point to the same non-null person id.
        val alreadyConvertedAndConfirmedByLocalUnitMember =
            convertDataEntry.baptismOfficiatorInLocalUnit == true
                    && convertDataEntry.confirmationOfficiatorInLocalUnit == true
                    && convertDataEntry.baptismOfficiatorPersonId != null
                    && convertDataEntry.baptismOfficiatorPersonId == convertDataEntry.confirmationOfficiatorPersonId


        // True only when both dates are set and one of the three cases holds. For example, a local
        // officiator recorded for both ordinances with no confirmation date still leaves the
        // toggle off.
        val baptismIsPastAndConfirmationIsToday =
            convertDataEntry.baptismDate != null && convertDataEntry.confirmationDate != null
                    && (alreadyConvertedAndConfirmedByExternalMember
                    || alreadyConvertedAndConfirmedByMemberWithoutMrn
                    || alreadyConvertedAndConfirmedByLocalUnitMember)

        baptismOfficiatorAlsoPerformedConfirmationFlow.value = baptismIsPastAndConfirmationIsToday
    }

    /**
     * Copies the stored baptism and confirmation officiator answers, one flow per field, with null
     * text loading as empty strings.
     */
    private fun loadOrdinationFields(convertDataEntry: ConvertDataEntry) {
        dateBaptizedFlow.value = convertDataEntry.baptismDate
        baptismOfficiatorInLocalUnitFlow.value = convertDataEntry.baptismOfficiatorInLocalUnit
        baptismOfficiatorPersonIdFlow.value = convertDataEntry.baptismOfficiatorPersonId
        haveRecordNumberOfBaptismOfficiatorFlow.value = convertDataEntry.haveBaptismPerformedByMRN
        baptismOfficiatorRecordNumberFlow.value = convertDataEntry.baptismPerformedByMRN ?: ""
        baptismOfficiatorFirstNameFlow.value = convertDataEntry.baptismPerformedByFirstName ?: ""
        baptismOfficiatorLastNameFlow.value = convertDataEntry.baptismPerformedByLastName ?: ""
        baptismOfficiatorDateOfBirthFlow.value = convertDataEntry.baptismPerformedByBirthDate
        dateConfirmedFlow.value = convertDataEntry.confirmationDate
        confirmationOfficiatorInLocalUnitFlow.value = convertDataEntry.confirmationOfficiatorInLocalUnit
        confirmationOfficiatorPersonIdFlow.value = convertDataEntry.confirmationOfficiatorPersonId
        haveRecordNumberOfConfirmationOfficiatorFlow.value = convertDataEntry.haveConfirmationPerformedByMRN
        confirmationOfficiatorRecordNumberFlow.value = convertDataEntry.confirmationPerformedByMRN ?: ""
        confirmationOfficiatorFirstNameFlow.value = convertDataEntry.confirmationPerformedByFirstName ?: ""
        confirmationOfficiatorLastNameFlow.value = convertDataEntry.confirmationPerformedByLastName ?: ""
        confirmationOfficiatorDateOfBirthFlow.value = convertDataEntry.confirmationPerformedByBirthDate
    }

    /**
     * Father and mother fields load the same way: null text becomes an empty string and null dates
     * stay null.
     */
    private fun loadParentFields(entry: ConvertDataEntry) {
        fatherIsMemberFlow.value = entry.fatherAMember
        haveRecordNumberOfFatherFlow.value = entry.haveFatherMRN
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

    /**
     * Consent goes back to null rather than false, so after clearing, phone and email are still
     * saved and the email is still checked.
     */
    private fun onClearSignatureConfirmed() {
        hasSignatureFlow.value = false
        hasContactInformationConsentFlow.value = null
    }

    /**
     * Only the first id is used, and an empty list is ignored. The role comes from
     * choosePersonType, and a null or unknown role drops the pick. A baptism officiator pick goes
     * through updateBaptismOfficiatorPersonId so the confirmation officiator follows it while the
     * toggle is on.
     */
    private fun onSelectPeopleResult(personIds: List<String>) {
        val personId = personIds.firstOrNull() ?: return
        // Reads the delegated property from the saved state handle once, for the when below.
        val choosePersonType = choosePersonType
        when (choosePersonType) {
            "baptism_officiator" -> updateBaptismOfficiatorPersonId(personId)
            "head_of_household" -> headOfHouseholdPersonIdFlow.value = personId
            "confirmation_officiator" -> confirmationOfficiatorPersonIdFlow.value = personId
        }
    }

    /**
     * Both values come straight from the signature screen. Consent is non-null here, so true keeps
     * contact details and false drops them on the next save.
     */
    private fun onSignatureResult(hasSignature: Boolean, hasContactInformationConsent: Boolean) {
        hasSignatureFlow.value = hasSignature
        hasContactInformationConsentFlow.value = hasContactInformationConsent
    }

    /**
     * Saves the form as it stands; saveForm leaves once the save succeeds.
     */
    private fun saveAndLeave() {
        // Builds the entry from the fields as they are when this runs, so a dialog that calls it
        // later saves any edits made since. It skips both getSaveProblemList and the service
        // check.
        saveForm(getConvertDataEntry())
    }

    /**
     * Filters and formats the children inside the async block, then passes entry, children and
     * personId to the service. On success it shows a toast only for users not synced into their
     * own area, then leaves. On failure it re-enables the save button, shows the save-error dialog
     * and stays on the screen.
     */
    private fun saveForm(convertDataEntry: ConvertDataEntry) {
        viewModelScope.doAsync {
            // A row is dropped only when record number, first name, last name and birth date are
            // all empty. member and haveMrn are not considered, so a row with only the member
            // answer set is dropped.
            val children = childrenFlow.value
                .filterNot { child -> child.mrn.isNullOrBlank() && child.firstName.isNullOrBlank()
                    && child.lastName.isNullOrBlank() && child.birthDate == null }
                .map { child ->
                    child.copy(mrn = child.mrn.toFormattedMembershipRecordNumber())
                }

            baptismFormService.saveConvertDataEntry(convertDataEntry, children, personId)
        }.onSuccess {
            if (!userService.isUserSyncedIntoOwnArea) {
                showToast(R.string.form_synced_successfully.toResourceString())
            }
            leave()
        }.onError { err ->
            Logs.e("Error saving baptism form", err)
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = getSaveErrorDialogState()
        }
    }

    /**
     * Reports a failed officiator check. Confirming the message dialog saves the given entry
     * without checking again.
     */
    private fun onValidationError(model: BaptismFormEditViewModel, entry: ConvertDataEntry, err: Throwable) {
        Logs.e("Error validating officiators", err)
        model.dialogStateFlow.value = MessageDialogState(
            R.string.unable_to_validate_officiators.toResourceString(),
            R.string.unable_to_verify_baptism_confirmation_officiator_priesthood_status.toResourceString(),
            onConfirm = { model.saveForm(entry) },
        )
    }

    /**
     * Picks one message in this priority: priesthood-office errors, then officiator verification
     * errors, then the head-of-household record number, else a general officiator message. The
     * title is the head-of-household one whenever that error is present; for example
     * [ConfirmationOfficiatorNameTimeout, HeadOfHouseholdRecordNumber] shows the confirmation
     * verification message under the head-of-household title. Confirming saves, and an empty list
     * saves at once.
     */
    private fun onValidationResult(model: BaptismFormEditViewModel, entry: ConvertDataEntry, errors: List<BaptismFormValidationErrorType>) {
        if (errors.isNotEmpty()) {
            val hasBaptismOfficiatorPriestOfficeError = errors.contains(BaptismFormValidationErrorType.BaptismOfficiatorPriesthoodOffice)
            val hasConfirmationOfficiatorPriestOfficeError = errors.contains(BaptismFormValidationErrorType.ConfirmationOfficiatorPriesthoodOffice)

            // A name timeout, record number or name-and-birth-date error all count as a
            // verification failure for the baptism officiator. The next check does the same for
            // the confirmation officiator.
            val hasBaptismOfficiatorVerificationError = errors.contains(BaptismFormValidationErrorType.BaptismOfficiatorNameTimeout)
                || errors.contains(BaptismFormValidationErrorType.BaptismOfficiatorRecordNumber)
                || errors.contains(BaptismFormValidationErrorType.BaptismOfficiatorNameAndBirthDate)

            val hasConfirmationOfficiatorVerificationError = errors.contains(BaptismFormValidationErrorType.ConfirmationOfficiatorNameTimeout)
                || errors.contains(BaptismFormValidationErrorType.ConfirmationOfficiatorRecordNumber)
                || errors.contains(BaptismFormValidationErrorType.ConfirmationOfficiatorNameAndBirthDate)
            val hasHeadOfHouseholdVerificationError = errors.contains(BaptismFormValidationErrorType.HeadOfHouseholdRecordNumber)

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

            if (hasHeadOfHouseholdVerificationError) {
                model.dialogStateFlow.value = MessageDialogState(
                    R.string.unable_to_validate_head_of_household.toResourceString(),
                    messageId,
                    onConfirm = { model.saveForm(entry) },
                )
            } else {
                model.dialogStateFlow.value = MessageDialogState(
                    R.string.unable_to_validate_officiators.toResourceString(),
                    messageId,
                    onConfirm = { model.saveForm(entry) },
                )
            }
        } else {
            model.saveForm(entry)
        }
    }

    /**
     * Copies the id into the confirmation officiator while the toggle is on. Both the picker
     * result and chip removal go through here.
     */
    private fun updateBaptismOfficiatorPersonId(personId: String?) {
        baptismOfficiatorPersonIdFlow.value = personId
        if (baptismOfficiatorAlsoPerformedConfirmationFlow.value) {
            confirmationOfficiatorPersonIdFlow.value = personId
        }
    }

    /* Navigation */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        // Only people-picker and signature results are handled; any other result is ignored.
        when (result) {
            is NavigationResult.SelectPeopleResult -> onSelectPeopleResult(result.personIds)
            is NavigationResult.SignatureResult -> onSignatureResult(result.hasSignature, result.hasContactInformationConsent)
            else -> Unit
        }
    }

    /* Actions */

    fun onAddChildClicked() {
        // Appends a child with every field unset, which saveForm drops if nothing is entered in
        // it.
        childrenFlow.value = (childrenFlow.value.toList() + ConvertDataEntryChild()).toArrayList()
    }

    fun onAddSignatureClicked() {
        // Opens the signature screen for this person. Its answer returns through
        // handleSuccessfulNavigationResult to onSignatureResult.
        navigate(SignatureRoute(personId))
    }

    override fun onAttemptLeaveEditScreen() {
        // Passes saveAndLeave as the dialog's callback, so that action saves the current fields
        // without the local or service checks of onAttemptSave.
        dialogStateFlow.value = confirmDiscardChangesDialogState(::saveAndLeave)
    }

    override fun onAttemptSave() {
        // The entry is built before any check, and this snapshot is the one that saveForm stores
        // when the service check finds no errors.
        val convertData = getConvertDataEntry()
        val saveProblemList = getSaveProblemList()
        // Any local problem stops the attempt here and re-enables the save button.
        if (saveProblemList.isNotEmpty()) {
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(
                saveProblemList,
                org.valnoria.areabook.core.ui.R.string.invalid_data.toResourceString(),
                org.valnoria.areabook.core.ui.R.string.verify_and_fix_before_submitting.toResourceString(),
            )
            return
        }

        // For MTC mentors the screen closes without saving anything.
        if (userService.isUserMtcMentor) {
            leave()
        } else {
            // Users not synced into their own area must be online to go on. Offline they get a
            // not-connected dialog and nothing is saved.
            if (!userService.isUserSyncedIntoOwnArea) {
                if (!networkUtil.isOnline()) {
                    dialogStateFlow.value = getNotConnectedErrorDialogState()
                    return
                }
                showToast(R.string.syncing_area_book_planner.toResourceString())
            }

            // Both outcomes that report problems show the same dialog: a non-empty error list, or
            // a failed check whose message becomes its single entry. Confirming saves and leaves.
            viewModelScope.doAsync {
                // Service check of the officiators and head of household. Each returned error is
                // listed by its displayName, and confirming the dialog saves through saveAndLeave,
                // which rebuilds the entry from the current fields.
                baptismFormService.getOfficiatorAndHeadOfHouseholdErrors(convertData)
            }.onSuccess { officiatorAndHeadOfHouseholdErrors ->
                if (officiatorAndHeadOfHouseholdErrors.isNotEmpty()) {
                    dialogStateFlow.value = RequiredInfoDialogState(
                        officiatorAndHeadOfHouseholdErrors.map { it.displayName },
                        R.string.edit_baptism_form_invalid_officiator_and_household_errors.toResourceString(),
                        R.string.edit_baptism_form_need_to_resolve_area_book_errors.toResourceString(),
                        onConfirm = ::saveAndLeave,
                    )
                } else {
                    // The form is saved only when the check returned no errors. `leave()` follows
                    // only if that save succeeds.
                    // saveForm leaves once the save succeeds.
                    saveForm(convertData)
                }
            }.onError { errorMessage ->
                dialogStateFlow.value = RequiredInfoDialogState(
                    listOf(errorMessage.message.orEmpty()),
                    R.string.edit_baptism_form_invalid_officiator_and_household_errors.toResourceString(),
                    R.string.edit_baptism_form_need_to_resolve_area_book_errors.toResourceString(),
                    onConfirm = ::saveAndLeave,
                )
            }
        }
    }

    /**
     * Replaces the child at index with a copy carrying the new birth date. index must be a
     * position in the current list, and the copy is made from the child passed in, not from the
     * element at that index, so callers must pass the row at that index. The other child handlers
     * follow the same pattern.
     */
    fun onChildBirthDateChanged(birthDate: LocalDate?, index: Int, child: ConvertDataEntryChild) {
        val newChildren = childrenFlow.value.toArrayList()
        newChildren[index] = child.copy(birthDate = birthDate)

        childrenFlow.value = newChildren
    }

    fun onChildFirstNameChanged(name: String, index: Int, child: ConvertDataEntryChild) {
        val newChildren = childrenFlow.value.toArrayList()
        newChildren[index] = child.copy(firstName = name)

        childrenFlow.value = newChildren
    }

    fun onChildHasRecordNumberToggleChanged(checked: Boolean, index: Int, child: ConvertDataEntryChild) {
        val newChildren = childrenFlow.value.toArrayList()
        newChildren[index] = child.copy(haveMrn = checked)

        childrenFlow.value = newChildren
    }

    /**
     * Also resets haveMrn. For example, member true with blank names and no birth date gives
     * haveMrn true; member true with a first name entered, or member false, gives false.
     */
    fun onChildIsMemberChanged(member: Boolean, index: Int, child: ConvertDataEntryChild) {
        val newChildren = childrenFlow.value.toArrayList()

        // a member child with no name or birth date entered yet defaults to entry by record number
        val hasRecordNumber = member
                && child.firstName.isNullOrBlank() && child.lastName.isNullOrBlank() && child.birthDate == null

        newChildren[index] = child.copy(
            member = member,
            haveMrn = hasRecordNumber,
        )

        childrenFlow.value = newChildren
    }

    fun onChildLastNameChanged(name: String, index: Int, child: ConvertDataEntryChild) {
        val newChildren = childrenFlow.value.toArrayList()
        newChildren[index] = child.copy(lastName = name)

        childrenFlow.value = newChildren
    }

    fun onChildRecordNumberChanged(recordNumber: String, index: Int, child: ConvertDataEntryChild) {
        val newChildren = childrenFlow.value.toArrayList()
        newChildren[index] = child.copy(mrn = recordNumber)

        childrenFlow.value = newChildren
    }

    /**
     * Removes by position, so every later row moves down one index.
     */
    fun onChildRemovedClicked(index: Int) {
        val newChildren = childrenFlow.value.toArrayList()
        newChildren.removeAt(index)

        childrenFlow.value = newChildren
    }

    /**
     * Checking the toggle copies the baptism officiator into the confirmation fields in the
     * baptism officiator's own mode: local person, record number, or name and birth date. Only the
     * fields of that mode are copied, and the confirmation's in-local-unit answer is set only in
     * the local case. Unchecking clears every confirmation officiator field and puts its
     * record-number flag back to its starting value, true.
     */
    fun onBaptismOfficiatorAlsoPerformedConfirmationToggleChanged(checked: Boolean) {
        baptismOfficiatorAlsoPerformedConfirmationFlow.value = checked

        // copy the baptism officiator to the confirmation officiator, or reset the confirmation officiator
        if (checked) {
            if (baptismOfficiatorInLocalUnitFlow.value == true) {
                confirmationOfficiatorInLocalUnitFlow.value = true
                confirmationOfficiatorPersonIdFlow.value = baptismOfficiatorPersonIdFlow.value
            }
            else if ((haveRecordNumberOfBaptismOfficiatorFlow.value)) {
                haveRecordNumberOfConfirmationOfficiatorFlow.value = true
                confirmationOfficiatorRecordNumberFlow.value = baptismOfficiatorRecordNumberFlow.value
            }
            else {
                confirmationOfficiatorFirstNameFlow.value = baptismOfficiatorFirstNameFlow.value
                confirmationOfficiatorLastNameFlow.value = baptismOfficiatorLastNameFlow.value
                confirmationOfficiatorDateOfBirthFlow.value = baptismOfficiatorDateOfBirthFlow.value
            }

        } else {
            confirmationOfficiatorInLocalUnitFlow.value = null
            confirmationOfficiatorPersonIdFlow.value = null
            haveRecordNumberOfConfirmationOfficiatorFlow.value = true
            confirmationOfficiatorRecordNumberFlow.value = ""
            confirmationOfficiatorFirstNameFlow.value = ""
            confirmationOfficiatorLastNameFlow.value = ""
            confirmationOfficiatorDateOfBirthFlow.value = null
        }
    }

    /**
     * Forms one mirroring set with the first-name, last-name and record-number handlers. While the
     * toggle is on, each edit overwrites the confirmation value, and turning the toggle off clears
     * it.
     */
    fun onBaptismOfficiatorDateOfBirthChanged(date: LocalDate?) {
        baptismOfficiatorDateOfBirthFlow.value = date

        // update confirmation dob
        if (baptismOfficiatorAlsoPerformedConfirmationFlow.value) {
            confirmationOfficiatorDateOfBirthFlow.value = date
        }
    }

    fun onBaptismOfficiatorFirstNameChanged(name: String) {
        baptismOfficiatorFirstNameFlow.value = name

        // update confirmation first name
        if (baptismOfficiatorAlsoPerformedConfirmationFlow.value) {
            confirmationOfficiatorFirstNameFlow.value = name
        }
    }

    fun onBaptismOfficiatorLastNameChanged(name: String) {
        baptismOfficiatorLastNameFlow.value = name

        // update confirmation last name
        if (baptismOfficiatorAlsoPerformedConfirmationFlow.value) {
            confirmationOfficiatorLastNameFlow.value = name
        }
    }

    fun onBaptismOfficiatorPersonChipRemoved() {
        updateBaptismOfficiatorPersonId(null)
    }

    fun onBaptismOfficiatorRecordNumberChanged(recordNumber: String) {
        baptismOfficiatorRecordNumberFlow.value = recordNumber

        // update confirmation record number
        if (baptismOfficiatorAlsoPerformedConfirmationFlow.value) {
            confirmationOfficiatorRecordNumberFlow.value = recordNumber
        }
    }

    /**
     * Changes only the baptism flag. While the toggle is on, getConvertDataEntry also reads this
     * flag for the confirmation.
     */
    fun onBaptismOfficiatorRecordNumberToggleChanged(checked: Boolean) {
        haveRecordNumberOfBaptismOfficiatorFlow.value = checked
    }

    fun onFatherRecordNumberToggleChanged(checked: Boolean) {
        haveRecordNumberOfFatherFlow.value = checked
    }

    /**
     * Example: with birth 2010-05-01 the cutoff is 2018-05-01, so a baptism date of 2018-04-30 is
     * cleared and 2018-05-01 is kept. The baptism flow is assigned directly, so the confirmation
     * date stays as it is.
     */
    fun onBirthDateChanged(birthDate: LocalDate?) {
        birthDateFlow.value = birthDate

        // a baptism date less than eight years after birth is no longer valid
        val dateBaptized = dateBaptizedFlow.value
        if (birthDate != null && dateBaptized != null && dateBaptized.isBefore(birthDate.plusYears(8))) {
            dateBaptizedFlow.value = null
        }
    }

    /**
     * The role tag is stored before navigating because onSelectPeopleResult matches the picker's
     * result against it. Single selection means one id is expected back.
     */
    fun onChooseBaptismOfficiatorMemberClicked() {
        choosePersonType = "baptism_officiator"
        navigate(getSelectPeopleRoute(listOf(personId), R.string.choose_member.toResourceString(),
            singleSelection = true, excludeInvestigators = true,
        ))
    }

    /**
     * Same as the baptism officiator picker, but the picked id lands only in the confirmation
     * officiator.
     */
    fun onChooseConfirmationOfficiatorMemberClicked() {
        choosePersonType = "confirmation_officiator"
        navigate(getSelectPeopleRoute(listOf(personId), R.string.choose_member.toResourceString(),
            singleSelection = true, excludeInvestigators = true,
        ))
    }

    /**
     * Asks first; only confirming calls onClearSignatureConfirmed.
     */
    fun onClearSignatureClicked() {
        dialogStateFlow.value = ConfirmationDialogState(
            title = R.string.clear_signature_question.toResourceString(),
            confirmButtonText = R.string.clear.toResourceString(),
            onConfirm = { onClearSignatureConfirmed() },
        )
    }

    /**
     * Clears only the confirmation id and leaves the baptism officiator and the toggle untouched.
     */
    fun onConfirmationOfficiatorPersonChipRemoved() {
        confirmationOfficiatorPersonIdFlow.value = null
    }

    /**
     * Examples: a null baptism date also clears the confirmation date; a baptism on 2020-03-10
     * clears a confirmation dated 2020-03-09 but keeps one dated 2020-03-10.
     */
    fun onDateBaptizedChanged(baptizedDate: LocalDate?) {
        dateBaptizedFlow.value = baptizedDate

        if (baptizedDate == null) {
            dateConfirmedFlow.value = null
            return
        }

        // confirmation can't come before baptism
        val dateConfirmed = dateConfirmedFlow.value
        if (dateConfirmed != null && dateConfirmed.isBefore(baptizedDate)) {
            dateConfirmedFlow.value = null
        }
    }

    /**
     * Shows an information dialog and changes no field.
     */
    fun onFamilySectionInfoImageClicked() {
        dialogStateFlow.value = MessageDialogState(
            title = R.string.family.toResourceString(),
            message = R.string.convert_data_entry_section_not_required.toResourceString(),
        )
    }

    fun onHeadOfHouseholdInfoClicked() {
        dialogStateFlow.value = MessageDialogState(
            title = org.valnoria.areabook.core.ui.R.string.head_of_household.toResourceString(),
            message = org.valnoria.areabook.core.ui.R.string.head_of_household_info.toResourceString(),
        )
    }

    /**
     * Same picker flow as the officiators, with the head-of-household tag, so the picked id goes
     * to headOfHouseholdPersonIdFlow.
     */
    fun onHeadOfHouseholdLocalMemberTapped() {
        choosePersonType = "head_of_household"
        navigate(getSelectPeopleRoute(listOf(personId), R.string.choose_member.toResourceString(),
            singleSelection = true, excludeInvestigators = true,
        ))
    }

    /**
     * Clears only the id; the in-local-unit answer keeps its value.
     */
    fun onHeadOfHouseholdPersonChipRemoved() {
        headOfHouseholdPersonIdFlow.value = null
    }

    /**
     * Shows an information dialog and changes no field, like the family section info.
     */
    fun onParentsSectionInfoImageClicked() {
        dialogStateFlow.value = MessageDialogState(
            title = R.string.parents.toResourceString(),
            message = R.string.convert_data_entry_section_not_required.toResourceString(),
        )
    }
}

/**
 * Holds the same text as the tag that onChooseBaptismOfficiatorMemberClicked stores in
 * choosePersonType.
 */
private const val ChoosePersonTypeBaptismOfficiator = "baptism_officiator"

/**
 * Holds the same text as the confirmation officiator tag stored in choosePersonType.
 */
private const val ChoosePersonTypeConfirmationOfficiator = "confirmation_officiator"

/**
 * Holds the same text as the head-of-household tag stored in choosePersonType.
 */
private const val ChoosePersonTypeHeadOfHousehold = "head_of_household"

/**
 * Public length limits declared at file level, so other code can read them without this view
 * model.
 */
const val BaptismFormAddressMaxLength = 512

const val BaptismFormEmailMaxLength = 60

const val BaptismFormNameMaxLength = 100

const val BaptismFormPhoneMaxLength = 20

const val BaptismFormPlaceMaxLength = 80

const val BaptismFormRecordNumberMaxLength = 13
