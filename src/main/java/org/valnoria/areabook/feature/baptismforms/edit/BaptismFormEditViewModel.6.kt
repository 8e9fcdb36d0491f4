package org.valnoria.areabook.feature.baptismforms.edit

import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.domain.CountryService
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.database.entities.ConvertDataEntry
import org.valnoria.areabook.database.entities.Country

class BaptismFormEditViewModel(
    private val countryService: CountryService,
) : AppViewModel(), EditViewModel {

    /**
     * Defaults to today for a new form. loadOrdinationFields overwrites it with the entry's date,
     * even when that date is null.
     */
    private val dateBaptizedFlow = MutableStateFlow<LocalDate?>(LocalDate.now())
    /**
     * Nullable Boolean flags keep null distinct from false, and null is copied straight through
     * from the entry.
     */
    private val baptismOfficiatorInLocalUnitFlow = MutableStateFlow<Boolean?>(null)
    private val baptismOfficiatorPersonIdFlow = MutableStateFlow<String?>(null)
    private val haveRecordNumberOfBaptismOfficiatorFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Text fields hold "" instead of null. The loaders convert null entry values with ?: "".
     */
    private val baptismOfficiatorRecordNumberFlow = MutableStateFlow("")
    private val baptismOfficiatorFirstNameFlow = MutableStateFlow("")
    private val baptismOfficiatorLastNameFlow = MutableStateFlow("")
    private val baptismOfficiatorDateOfBirthFlow = MutableStateFlow<LocalDate?>(null)
    private val dateConfirmedFlow = MutableStateFlow<LocalDate?>(LocalDate.now())
    private val confirmationOfficiatorInLocalUnitFlow = MutableStateFlow<Boolean?>(null)
    private val confirmationOfficiatorPersonIdFlow = MutableStateFlow<String?>(null)
    /**
     * Non-null, unlike the other flags. It is derived by loadOrdinationFields' sibling
     * loadOfficiatorAlsoPerformedConfirmation rather than copied from the entry.
     */
    private val baptismOfficiatorAlsoPerformedConfirmationFlow = MutableStateFlow(false)
    private val haveRecordNumberOfConfirmationOfficiatorFlow = MutableStateFlow<Boolean?>(null)
    private val confirmationOfficiatorRecordNumberFlow = MutableStateFlow("")
    private val confirmationOfficiatorFirstNameFlow = MutableStateFlow("")
    private val confirmationOfficiatorLastNameFlow = MutableStateFlow("")
    private val confirmationOfficiatorDateOfBirthFlow = MutableStateFlow<LocalDate?>(null)
    private val currentlyMarriedFlow = MutableStateFlow<Boolean?>(null)
    private val spouseIsMemberFlow = MutableStateFlow<Boolean?>(null)
    private val haveRecordNumberOfSpouseFlow = MutableStateFlow<Boolean?>(null)
    private val spouseRecordNumberFlow = MutableStateFlow("")
    private val spouseFirstNameFlow = MutableStateFlow("")
    private val spouseLastNameFlow = MutableStateFlow("")
    private val spouseDateOfBirthFlow = MutableStateFlow<LocalDate?>(null)
    private val marriageDateFlow = MutableStateFlow<LocalDate?>(null)
    private val marriagePlaceFlow = MutableStateFlow("")
    private val marriageCountryFlow = MutableStateFlow<Country?>(null)
    private val previouslyMarriedFlow = MutableStateFlow<Boolean?>(null)
    private val previousSpouseIsMemberFlow = MutableStateFlow<Boolean?>(null)
    private val haveRecordNumberOfPreviousSpouseFlow = MutableStateFlow<Boolean?>(null)
    private val previousSpouseRecordNumberFlow = MutableStateFlow("")
    private val previousSpouseFirstNameFlow = MutableStateFlow("")
    private val previousSpouseLastNameFlow = MutableStateFlow("")
    private val previousSpouseDateOfBirthFlow = MutableStateFlow<LocalDate?>(null)
    private val previousMarriageDateFlow = MutableStateFlow<LocalDate?>(null)
    private val previousMarriagePlaceFlow = MutableStateFlow("")
    private val previousMarriageCountryFlow = MutableStateFlow<Country?>(null)
    private val previousMarriageTerminationDateFlow = MutableStateFlow<LocalDate?>(null)

    /**
     * Suspends because country ids are resolved through countryService. The flows are set one at a
     * time, so a collector may see a partly loaded state.
     */
    private suspend fun loadMarriageFields(convertDataEntry: ConvertDataEntry) {
        currentlyMarriedFlow.value = convertDataEntry.currentMarried
        spouseIsMemberFlow.value = convertDataEntry.currentSpouseAMember
        haveRecordNumberOfSpouseFlow.value = convertDataEntry.haveCurrentSpouseMRN
        spouseRecordNumberFlow.value = convertDataEntry.currentSpouseMRN ?: ""
        spouseFirstNameFlow.value = convertDataEntry.currentSpouseFirstName ?: ""
        // The entry's second name fills the last-name field.
        spouseLastNameFlow.value = convertDataEntry.currentSpouseSecondName ?: ""
        spouseDateOfBirthFlow.value = convertDataEntry.currentSpouseBirthDate
        marriageDateFlow.value = convertDataEntry.currentSpouseMarriageDate
        marriagePlaceFlow.value = convertDataEntry.currentSpouseMarriagePlace ?: ""
        // A null country id leaves the country null without calling the service.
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

        // Match by record number. A baptism officiator flag of null counts as "not local". Both
        // record-number flags must be set, and the non-null check keeps two missing numbers from
        // counting as a match. The confirmation officiator's local-unit flag is not consulted
        // here.
        val alreadyConvertedAndConfirmedByExternalMember =
            convertDataEntry.baptismOfficiatorInLocalUnit != true
                    && convertDataEntry.haveBaptismPerformedByMRN
                    && convertDataEntry.haveConfirmationPerformedByMRN
                    && convertDataEntry.baptismPerformedByMRN != null
                    && convertDataEntry.baptismPerformedByMRN == convertDataEntry.confirmationPerformedByMRN

        // Match by name and birth date when neither officiator has a record number. A non-blank
        // first name is required so that two empty entries don't match. Last name and birth date
        // are compared with ==, so two nulls count as equal.
        val alreadyConvertedAndConfirmedByMemberWithoutMrn =
            convertDataEntry.baptismOfficiatorInLocalUnit != true
                    && !convertDataEntry.haveBaptismPerformedByMRN
                    && !convertDataEntry.haveConfirmationPerformedByMRN
                    && convertDataEntry.baptismPerformedByFirstName.isNullOrBlank().not()
                    && convertDataEntry.baptismPerformedByFirstName == convertDataEntry.confirmationPerformedByFirstName
                    && convertDataEntry.baptismPerformedByLastName == convertDataEntry.confirmationPerformedByLastName
                    && convertDataEntry.baptismPerformedByBirthDate == convertDataEntry.confirmationPerformedByBirthDate

        // Both local-unit flags must be explicitly true. The non-null person id keeps two unset
        // ids from matching.
        val alreadyConvertedAndConfirmedByLocalUnitMember =
            convertDataEntry.baptismOfficiatorInLocalUnit == true
                    && convertDataEntry.confirmationOfficiatorInLocalUnit == true
                    && convertDataEntry.baptismOfficiatorPersonId != null
                    && convertDataEntry.baptismOfficiatorPersonId == convertDataEntry.confirmationOfficiatorPersonId


        // True only when both the baptism and confirmation dates are present and one of the three
        // matches above holds. Despite the name, the code does not compare either date with today.
        val baptismIsPastAndConfirmationIsToday =
            convertDataEntry.baptismDate != null && convertDataEntry.confirmationDate != null
                    && (alreadyConvertedAndConfirmedByExternalMember
                    || alreadyConvertedAndConfirmedByMemberWithoutMrn
                    || alreadyConvertedAndConfirmedByLocalUnitMember)

        baptismOfficiatorAlsoPerformedConfirmationFlow.value = baptismIsPastAndConfirmationIsToday
    }

    /**
     * Copies baptism and confirmation officiator data as stored. Null record numbers and names
     * become "", while dates and ids stay nullable.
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

}
