package org.valnoria.areabook.feature.baptismforms.edit

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.CountryService
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.navigation.routes.BaptismFormEditRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.Country

/**
 * Holds the editable state of a baptism form. Each form field is its own MutableStateFlow, and an
 * empty string means "not entered".
 */
@HiltViewModel
class BaptismFormEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val churchUnitService: ChurchUnitService,
    private val countryService: CountryService,
    private val baptismFormService: BaptismFormService,
    private val personService: PersonService,
    private val networkUtil: NetworkUtil,
    private val userService: UserService,
    private val stateSaver: StateSaver,
) : AppViewModel(), EditViewModel {

    private var dialogStateFlow = MutableStateFlow<BaptismFormEditDialogState?>(null)
    /**
     * Starts enabled. dataLoadedFlow starts false.
     */
    override val saveButtonEnabledFlow = MutableStateFlow(true)
    override val dataLoadedFlow = MutableStateFlow(false)

    /**
     * Decoded once from the saved navigation arguments, so personId and cmisRecord stay fixed for
     * this ViewModel's lifetime.
     */
    private val route = savedStateHandle.toRoute<BaptismFormEditRoute>()
    private val personId = route.personId
    private val cmisRecord = route.cmisRecord

    private val childrenFlow = MutableStateFlow<List<ChildForTableRow>>(emptyList())

    /**
     * No initial value. Reading this before it is assigned throws IllegalStateException.
     */
    private var choosePersonType: String by Delegates.notNull()
    /**
     * Looked up by the route's personId, so it always tracks the person this form was opened for.
     */
    private val personFlow: Flow<*> = personService.getAreaBookPersonFlow(personId)

    private val firstNameFlow = MutableStateFlow("")
    private val lastNameFlow = MutableStateFlow("")
    /**
     * Snapshot of every PersonGender constant, in declaration order.
     */
    private val genders: List<PersonGender> = PersonGender.values().toList()
    /**
     * Null until a gender is chosen. It is not preset to the first entry of genders.
     */
    private val selectedGenderFlow = MutableStateFlow<PersonGender?>(null)
    private val maidenFirstNameFlow = MutableStateFlow("")
    private val maidenLastNameFlow = MutableStateFlow("")
    private val birthDateFlow = MutableStateFlow("")
    private val birthPlaceFlow = MutableStateFlow("")
    private val addressFlow = MutableStateFlow("")
    private val phoneFlow = MutableStateFlow("")
    private val emailFlow = MutableStateFlow("")
    private val countriesFlow = countryService.countriesFlow
        .toUiStateFlow()
    private val birthCountryFlow = MutableStateFlow<Country?>(null)

    private val churchUnitFlow = MutableStateFlow<ChurchUnit?>(null)
    private val churchUnitsFlow = churchUnitService.getChurchUnitsFlow()
        .toUiStateFlow()

    private val isHeadOfHouseholdFlow = MutableStateFlow(false)

    private val headOfHouseholdInLocalUnitFlow = MutableStateFlow(false)
    private val headOfHouseholdPersonIdFlow = MutableStateFlow<String?>(null)
    private val headOfHouseholdPersonFlow = headOfHouseholdPersonIdFlow
        .mapLatest {
            it?.let { personService.getAreaBookPersonFlow(it) }.collectOnStateFlow()
        }
        .toUiStateFlow()
    /**
     * Defaults to true, so record-number entry is assumed until the user says otherwise. The same
     * default holds for every other haveRecordNumber flag.
     */
    private val haveRecordNumberOfHeadOfHouseholdFlow = MutableStateFlow(true)
    private val headOfHouseholdRecordNumberFlow = MutableStateFlow("")
    private val headOfHouseholdFirstNameFlow = MutableStateFlow("")
    private val headOfHouseholdLastNameFlow = MutableStateFlow("")
    private val headOfHouseholdDateOfBirthFlow = MutableStateFlow("")

    private val dateBaptizedFlow = MutableStateFlow("")

    private val baptismOfficiatorInLocalUnitFlow = MutableStateFlow(false)
    private val baptismOfficiatorPersonIdFlow = MutableStateFlow<String?>(null)
    private val baptismOfficiatorPersonFlow = baptismOfficiatorPersonIdFlow
        .mapLatest {
            it?.let { personService.getAreaBookPersonFlow(it) }.collectOnStateFlow()
        }
        .toUiStateFlow()

    private val haveRecordNumberOfBaptismOfficiatorFlow = MutableStateFlow(true)
    private val baptismOfficiatorRecordNumberFlow = MutableStateFlow("")
    private val baptismOfficiatorFirstNameFlow = MutableStateFlow("")
    private val baptismOfficiatorLastNameFlow = MutableStateFlow("")
    private val baptismOfficiatorDateOfBirthFlow = MutableStateFlow("")

    private val dateConfirmedFlow = MutableStateFlow("")

    private val confirmationOfficiatorInLocalUnitFlow = MutableStateFlow(false)

    private val confirmationOfficiatorPersonIdFlow = MutableStateFlow<String?>(null)
    private val confirmationOfficiatorPersonFlow = confirmationOfficiatorPersonIdFlow
        .mapLatest {
            it?.let { personService.getAreaBookPersonFlow(it) }.collectOnStateFlow()
        }
        .toUiStateFlow()

    /**
     * Defaults to false, so the confirmation officiator fields are in play unless this is turned
     * on.
     */
    private val baptismOfficiatorAlsoPerformedConfirmationFlow = MutableStateFlow(false)

    private val haveRecordNumberOfConfirmationOfficiatorFlow = MutableStateFlow(true)
    private val confirmationOfficiatorRecordNumberFlow = MutableStateFlow("")
    private val confirmationOfficiatorFirstNameFlow = MutableStateFlow("")
    private val confirmationOfficiatorLastNameFlow = MutableStateFlow("")
    private val confirmationOfficiatorDateOfBirthFlow = MutableStateFlow("")

    private val currentlyMarriedFlow = MutableStateFlow(false)
    private val spouseIsMemberFlow = MutableStateFlow(false)
    private val haveRecordNumberOfSpouseFlow = MutableStateFlow(true)
    private val spouseRecordNumberFlow = MutableStateFlow("")
    private val spouseFirstNameFlow = MutableStateFlow("")
    private val spouseLastNameFlow = MutableStateFlow("")
    private val spouseDateOfBirthFlow = MutableStateFlow("")
    private val marriageDateFlow = MutableStateFlow("")
    private val marriagePlaceFlow = MutableStateFlow("")
    private val marriageCountryFlow = MutableStateFlow<Country?>(null)

    private val previouslyMarriedFlow = MutableStateFlow(false)
    private val previousSpouseIsMemberFlow = MutableStateFlow(false)
    private val haveRecordNumberOfPreviousSpouseFlow = MutableStateFlow(true)
    private val previousSpouseRecordNumberFlow = MutableStateFlow("")
    private val previousSpouseFirstNameFlow = MutableStateFlow("")
    private val previousSpouseLastNameFlow = MutableStateFlow("")
    private val previousSpouseDateOfBirthFlow = MutableStateFlow("")
    private val previousMarriageDateFlow = MutableStateFlow("")
    private val previousMarriagePlaceFlow = MutableStateFlow("")
    private val previousMarriageCountryFlow = MutableStateFlow<Country?>(null)
    private val previousMarriageTerminationDateFlow = MutableStateFlow<String>("")

    private val fatherIsMemberFlow = MutableStateFlow(false)
    private val haveRecordNumberOfFatherFlow = MutableStateFlow(true)
    private val fatherRecordNumberFlow = MutableStateFlow("")
    private val fatherFirstNameFlow = MutableStateFlow("")
    private val fatherLastNameFlow = MutableStateFlow("")
    private val fatherDateOfBirthFlow = MutableStateFlow("")

    private val motherIsMemberFlow = MutableStateFlow(false)
    private val haveRecordNumberOfMotherFlow = MutableStateFlow(true)
    private val motherRecordNumberFlow = MutableStateFlow("")
    private val motherFirstNameFlow = MutableStateFlow("")
    private val motherLastNameFlow = MutableStateFlow("")
    private val motherMaidenNameFlow = MutableStateFlow("")
    private val motherDateOfBirthFlow = MutableStateFlow("")

    private val hasSignatureFlow = MutableStateFlow(false)
    private val hasContactInformationConsentFlow = MutableStateFlow(false)
    /**
     * Only Boolean inputs can equal false, so this is true whenever any of them is false, such as
     * hasSignatureFlow or hasContactInformationConsentFlow. Strings, nulls, genders, countries and
     * units never match and cannot change the result.
     */
    private val needsSignatureFlow = combineToUiState(
        firstNameFlow,
        lastNameFlow,
        selectedGenderFlow,
        birthDateFlow,
        birthPlaceFlow,
        addressFlow,
        phoneFlow,
        emailFlow,
        birthCountryFlow,
        churchUnitFlow,
        isHeadOfHouseholdFlow,
        headOfHouseholdInLocalUnitFlow,
        headOfHouseholdPersonIdFlow,
        headOfHouseholdRecordNumberFlow,
        headOfHouseholdFirstNameFlow,
        headOfHouseholdLastNameFlow,
        headOfHouseholdDateOfBirthFlow,
        dateBaptizedFlow,
        baptismOfficiatorInLocalUnitFlow,
        baptismOfficiatorPersonIdFlow,
        baptismOfficiatorRecordNumberFlow,
        baptismOfficiatorFirstNameFlow,
        baptismOfficiatorLastNameFlow,
        dateConfirmedFlow,
        confirmationOfficiatorInLocalUnitFlow,
        confirmationOfficiatorPersonIdFlow,
        confirmationOfficiatorRecordNumberFlow,
        confirmationOfficiatorFirstNameFlow,
        confirmationOfficiatorLastNameFlow,
        currentlyMarriedFlow,
        spouseIsMemberFlow,
        spouseRecordNumberFlow,
        spouseFirstNameFlow,
        spouseLastNameFlow,
        spouseDateOfBirthFlow,
        marriageDateFlow,
        marriagePlaceFlow,
        hasSignatureFlow,
        hasContactInformationConsentFlow,
    ) {
        // For example, a list that holds "", null and true but no false yields false.
        it.contains(false)
    }
}
