package org.valnoria.areabook.feature.baptismforms.edit

import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.CountryService
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.ConvertDataEntry
import org.valnoria.areabook.database.entities.Country

class BaptismFormEditViewModel(
    private val churchUnitService: ChurchUnitService,
    private val countryService: CountryService,
) : AppViewModel(), EditViewModel {

    private val firstNameFlow = MutableStateFlow("")
    private val lastNameFlow = MutableStateFlow("")
    private val selectedGenderFlow = MutableStateFlow(PersonGender.NOT_RECORDED)
    private val maidenFirstNameFlow = MutableStateFlow("")
    private val maidenLastNameFlow = MutableStateFlow("")
    private val birthDateFlow = MutableStateFlow<LocalDate?>(null)
    private val birthPlaceFlow = MutableStateFlow("")
    private val addressFlow = MutableStateFlow("")
    /**
     * Typed as nullable, but both start and load as empty text, never null.
     */
    private val phoneFlow: MutableStateFlow<String?> = MutableStateFlow("")
    private val emailFlow: MutableStateFlow<String?> = MutableStateFlow("")
    private val birthCountryFlow = MutableStateFlow<Country?>(null)
    private val churchUnitFlow = MutableStateFlow<ChurchUnit?>(null)
    /**
     * These answers start as null until an entry is loaded, so unanswered differs from false.
     */
    private val isHeadOfHouseholdFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    private val headOfHouseholdInLocalUnitFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    private val headOfHouseholdPersonIdFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    private val haveRecordNumberOfHeadOfHouseholdFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    private val headOfHouseholdRecordNumberFlow: MutableStateFlow<String> = MutableStateFlow("")
    private val headOfHouseholdFirstNameFlow: MutableStateFlow<String> = MutableStateFlow("")
    private val headOfHouseholdLastNameFlow: MutableStateFlow<String> = MutableStateFlow("")
    private val headOfHouseholdDateOfBirthFlow: MutableStateFlow<LocalDate?> = MutableStateFlow(null)


    
    private fun loadHeadOfHouseholdFields(convertDataEntry: ConvertDataEntry) {
        // A null flag loads as false, so this field is never null after loading, unlike the other
        // head-of-household answers, which keep null.
        isHeadOfHouseholdFlow.value = convertDataEntry.headOfHousehold == true
        headOfHouseholdInLocalUnitFlow.value = convertDataEntry.headOfHouseholdInLocalUnit
        headOfHouseholdPersonIdFlow.value = convertDataEntry.headOfHouseholdPersonId
        haveRecordNumberOfHeadOfHouseholdFlow.value = convertDataEntry.haveHeadOfHouseholdMRN
        // Missing text loads as an empty string, so the text fields never hold null.
        headOfHouseholdRecordNumberFlow.value = convertDataEntry.headOfHouseholdMRN ?: ""
        headOfHouseholdFirstNameFlow.value = convertDataEntry.headOfHouseholdFirstName ?: ""
        headOfHouseholdLastNameFlow.value = convertDataEntry.headOfHouseholdLastName ?: ""
        headOfHouseholdDateOfBirthFlow.value = convertDataEntry.headOfHouseholdBirthDate
    }

    /**
     * Suspends because the country and church unit are fetched from services, not copied from the
     * entry.
     */
    private suspend fun loadIndividualFields(convertDataEntry: ConvertDataEntry) {
        firstNameFlow.value = convertDataEntry.firstName ?: ""
        lastNameFlow.value = convertDataEntry.lastName ?: ""
        selectedGenderFlow.value = convertDataEntry.gender ?: PersonGender.NOT_RECORDED
        maidenFirstNameFlow.value = convertDataEntry.maidenFirstName ?: ""
        maidenLastNameFlow.value = convertDataEntry.maidenLastName ?: ""
        birthDateFlow.value = convertDataEntry.birthDate
        birthPlaceFlow.value = convertDataEntry.birthPlace ?: ""
        // A null id skips the lookup and leaves the country null; an id that matches no row also
        // leaves it null.
        birthCountryFlow.value = convertDataEntry.birthCountry?.let{ countryService.getCountryById(it.toLong()) }
        addressFlow.value = convertDataEntry.address ?: ""
        phoneFlow.value = convertDataEntry.phone ?: ""
        emailFlow.value = convertDataEntry.email ?: ""
        // The unit number is looked up as a Long, with the same null handling as the birth
        // country.
        churchUnitFlow.value = convertDataEntry.unitNumber?.let { churchUnitService.getChurchUnitByUnitNumber(it.toLong()) }
    }

}
