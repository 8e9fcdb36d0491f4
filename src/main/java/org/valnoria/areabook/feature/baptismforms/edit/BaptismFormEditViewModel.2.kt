package org.valnoria.areabook.feature.baptismforms.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.CountryService
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.BaptismFormEditRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.Person

/**
 * Edit screen state for one person's baptism form. Almost every field is an auto-save flow keyed
 * by a string, so values come back after process recreation. Keys must stay unique and unchanged,
 * or saved input is lost or mixed up.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class BaptismFormEditViewModel(
    savedStateHandle: SavedStateHandle,
    private val churchUnitService: ChurchUnitService,
    private val countryService: CountryService,
    private val baptismFormService: BaptismFormService,
    private val personService: PersonService,
    private val networkUtil: NetworkUtil,
    private val userService: UserService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * Unlike the form fields, this is not saved, so an open dialog does not come back after
     * process recreation.
     */
    private var dialogStateFlow: MutableStateFlow<DialogState<BaptismFormEditConfirmDialogData>?> = MutableStateFlow(null)
    val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)
    /**
     * Saved so it survives recreation, even though init still calls loadData every time.
     */
    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dataLoaded", false)
    /**
     * Throws ClassCastException if this screen is opened with any other route type.
     */
    private val route = savedStateHandle.getNavRoute() as BaptismFormEditRoute
    private val personId = route.personId
    private val cmisRecord = route.cmisRecord

    val childrenFlow = stateSaver.getAutoSaveFlow(viewModelScope, "children", arrayListOf<Int>())

    // Kept in the saved state handle under the property's own name
    var choosePersonType: PersonOrFreemanType? by object : ReadWriteProperty<Any?, PersonOrFreemanType?> {
        // Returns null until a value has been stored, for example when the screen is first opened.
        override fun getValue(thisRef: Any?, property: KProperty<*>): PersonOrFreemanType? =
            savedStateHandle[property.name]

        // Renaming the property changes the key, so a value stored under the old name would no
        // longer be read.
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: PersonOrFreemanType?) {
            savedStateHandle[property.name] = value
        }
    }

    val personFlow: Flow<Person?> = personService.getPersonWithHouseholdAndCountryAndUnitAndPrivacyLevelFlow(personId)

    val firstNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "firstName", "")
    val lastNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "lastName", "")
    /**
     * Every PersonGender entry, in declaration order, including NOT_RECORDED, which is the default
     * for the selected gender.
     */
    val genders = PersonGender.entries
    val selectedGenderFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedGender", PersonGender.NOT_RECORDED)
    val maidenFirstNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "maidenFirstName", "")
    val maidenLastNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "maidenLastName", "")
    val birthDateFlow = stateSaver.getAutoSaveFlow(viewModelScope, "birthDate", null as LocalDate?)
    val birthPlaceFlow = stateSaver.getAutoSaveFlow(viewModelScope, "birthPlace", "")
    val addressFlow = stateSaver.getAutoSaveFlow(viewModelScope, "address", "")
    val phoneFlow = stateSaver.getAutoSaveFlow(viewModelScope, "phone", "")
    val emailFlow = stateSaver.getAutoSaveFlow(viewModelScope, "email", "")
    /**
     * Null until the first sorted list arrives.
     */
    val countriesFlow = countryService.getSortedCountriesWithUnitCountriesOnTopFlow()
        .stateInDefault(viewModelScope, null as List<Country>?)
    val birthCountryFlow = stateSaver.getAutoSaveFlow(viewModelScope, "birthCountry", null as Country?)

    val churchUnitFlow = stateSaver.getAutoSaveFlow(viewModelScope, "churchUnit", null as ChurchUnit?)
    /**
     * Stays null until the first filtered list arrives, so null means not loaded yet, while an
     * empty list means no allowed units.
     */
    val churchUnitsFlow = churchUnitService.getAllWardsAndBranchesUnitsCachedFlow()
        .mapLatest {
            // A unit whose country lookup returns null is kept, since a null privacy level is not
            // PROHIBITED.
            it.filter { churchUnit ->
                val country = countryService.getCountryById(churchUnit.countryId!!)

                // Leave out units in countries with a prohibited privacy level
                country?.privacyLevel != PrivacyLevel.PROHIBITED
            }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null as List<ChurchUnit>?)

    /**
     * Null means the question is not answered yet, which is different from false.
     */
    val isHeadOfHouseholdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "headOfHousehold", null as Boolean?)
    /**
     * This key does not match the property name. Keep it as is so saved values still restore.
     */
    val headOfHouseholdInLocalUnitFlow = stateSaver.getAutoSaveFlow(viewModelScope, "headOfHouseHoldLocalMember", null as Boolean?)
    val headOfHouseholdPersonIdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "headOfHouseholdPersonId", null as String?)
    val headOfHouseholdPersonFlow = headOfHouseholdPersonIdFlow
        .mapLatest { id ->
            id ?: return@mapLatest null
            // Clearing the id sends null back through this flow, which stops at the null check
            // above, so this reset does not loop.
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
     * Defaults to true for the head of household and both officiators, but to false for spouse,
     * previous spouse, father and mother.
     */
    val haveRecordNumberOfHeadOfHouseholdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "haveRecordNumberOfHeadOfHousehold", true)
    val headOfHouseholdRecordNumberFlow = stateSaver.getAutoSaveFlow(viewModelScope, "headOfHouseholdRecordNumber", "")
    val headOfHouseholdFirstNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "headOfHouseholdFirstName", "")
    val headOfHouseholdLastNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "headOfHouseholdLastName", "")
    val headOfHouseholdDateOfBirthFlow = stateSaver.getAutoSaveFlow(viewModelScope, "headOfHouseholdDateOfBirth", null as LocalDate?)

    val dateBaptizedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dateBaptized", null as LocalDate?)
    val baptismOfficiatorInLocalUnitFlow = stateSaver.getAutoSaveFlow(viewModelScope, "baptismOfficiatorInLocalUnit", null as Boolean?)
    val baptismOfficiatorPersonIdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "baptismOfficiatorPersonId", null as String?)
    val baptismOfficiatorPersonFlow = baptismOfficiatorPersonIdFlow
        .mapLatest { id ->
            id ?: return@mapLatest null
            // Same reset as for the head of household: the local member choice is dropped when the
            // id no longer matches a person.
            personService.getPersonById(id) ?: run {
                Logs.w("Baptism officiator local member not found")
                baptismOfficiatorInLocalUnitFlow.value = false
                baptismOfficiatorPersonIdFlow.value = null

                null
            }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null as Person?)
    val haveRecordNumberOfBaptismOfficiatorFlow = stateSaver.getAutoSaveFlow(viewModelScope, "haveRecordNumberOfBaptismOfficiator", true)
    val baptismOfficiatorRecordNumberFlow = stateSaver.getAutoSaveFlow(viewModelScope, "baptismOfficiatorRecordNumber", "")
    val baptismOfficiatorFirstNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "baptismOfficiatorFirstName", "")
    val baptismOfficiatorLastNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "baptismOfficiatorLastName", "")
    val baptismOfficiatorDateOfBirthFlow = stateSaver.getAutoSaveFlow(viewModelScope, "baptismOfficiatorDateOfBirth", null as LocalDate?)

    val dateConfirmedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dateConfirmed", null as LocalDate?)
    val confirmationOfficiatorInLocalUnitFlow = stateSaver.getAutoSaveFlow(viewModelScope, "confirmationOfficiatorInLocalUnit", null as Boolean?)
    val confirmationOfficiatorPersonIdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "confirmationOfficiatorPersonId", null as String?)
    val confirmationOfficiatorPersonFlow = confirmationOfficiatorPersonIdFlow
        .mapLatest { id ->
            id ?: return@mapLatest null
            // Same reset as for the head of household: the local member choice is dropped when the
            // id no longer matches a person.
            personService.getPersonById(id) ?: run {
                Logs.w("Confirmation officiator local member not found")
                confirmationOfficiatorInLocalUnitFlow.value = false
                confirmationOfficiatorPersonIdFlow.value = null

                null
            }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null as Person?)
    val baptismOfficiatorAlsoPerformedConfirmationFlow = stateSaver.getAutoSaveFlow(viewModelScope, "baptismOfficiatorAlsoPerformedConfirmation", false)
    val haveRecordNumberOfConfirmationOfficiatorFlow = stateSaver.getAutoSaveFlow(viewModelScope, "haveRecordNumberOfConfirmationOfficiator", true)
    val confirmationOfficiatorRecordNumberFlow = stateSaver.getAutoSaveFlow(viewModelScope, "confirmationOfficiatorRecordNumber", "")
    val confirmationOfficiatorFirstNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "confirmationOfficiatorFirstName", "")
    val confirmationOfficiatorLastNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "confirmationOfficiatorLastName", "")
    val confirmationOfficiatorDateOfBirthFlow = stateSaver.getAutoSaveFlow(viewModelScope, "confirmationOfficiatorDateOfBirth", null as LocalDate?)

    val currentlyMarriedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "currentlyMarried", null as Boolean?)
    val spouseIsMemberFlow = stateSaver.getAutoSaveFlow(viewModelScope, "spouseIsMember", null as Boolean?)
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

    val hasSignatureFlow = stateSaver.getAutoSaveFlow(viewModelScope, "hasSignature", false)
    val hasContactInformationConsentFlow = stateSaver.getAutoSaveFlow(viewModelScope, "hasContactInformationConsent", null as Boolean?)
    /**
     * Recalculated whenever marriage status, birth date or the person changes. An unanswered
     * marriage question counts as not married. The value is false until the first combined result.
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
     * This init block comes last, after every property initializer has run, so all flows above
     * exist when loadData is called. It runs on every creation, including after a restore.
     */
    init {
        loadData()
    }
}
