package org.valnoria.areabook.feature.baptismforms.edit

import java.time.LocalDate
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.domain.baptismforms.toFormattedMembershipRecordNumber
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.ConvertDataEntry
import org.valnoria.areabook.database.entities.Country

/**
 * Holds the edit state of a baptism form, one MutableStateFlow per field. getConvertDataEntry
 * snapshots them all into a single entry.
 */
class BaptismFormEditViewModel : AppViewModel(), EditViewModel {

    /**
     * choosePersonType has no backing field, so every read goes through the delegate.
     */
    private val choosePersonTypeDelegate: ReadWriteProperty<Any?, String>
    private val choosePersonType: String
        get() = choosePersonTypeDelegate.getValue(this, ::choosePersonType)

    private val firstNameFlow: MutableStateFlow<String>
    private val lastNameFlow: MutableStateFlow<String>
    private val selectedGenderFlow: MutableStateFlow<PersonGender?>
    private val maidenFirstNameFlow: MutableStateFlow<String>
    private val maidenLastNameFlow: MutableStateFlow<String>
    private val birthDateFlow: MutableStateFlow<LocalDate?>
    private val birthPlaceFlow: MutableStateFlow<String>
    private val addressFlow: MutableStateFlow<String>
    private val phoneFlow: MutableStateFlow<String>
    private val emailFlow: MutableStateFlow<String>
    private val birthCountryFlow: MutableStateFlow<Country?>
    private val churchUnitFlow: MutableStateFlow<ChurchUnit?>
    /**
     * Nullable Booleans have three states, with null meaning unanswered. Checks treat null
     * differently: the contact details keep their values on null, while the person-id checks drop
     * the id on null.
     */
    private val isHeadOfHouseholdFlow: MutableStateFlow<Boolean?>
    private val headOfHouseholdInLocalUnitFlow: MutableStateFlow<Boolean?>
    private val headOfHouseholdPersonIdFlow: MutableStateFlow<String?>
    private val haveRecordNumberOfHeadOfHouseholdFlow: MutableStateFlow<Boolean?>
    private val headOfHouseholdRecordNumberFlow: MutableStateFlow<String>
    private val headOfHouseholdFirstNameFlow: MutableStateFlow<String>
    private val headOfHouseholdLastNameFlow: MutableStateFlow<String>
    private val headOfHouseholdDateOfBirthFlow: MutableStateFlow<LocalDate?>
    private val dateBaptizedFlow: MutableStateFlow<LocalDate?>
    private val baptismOfficiatorInLocalUnitFlow: MutableStateFlow<Boolean?>
    private val baptismOfficiatorPersonIdFlow: MutableStateFlow<String?>
    private val haveRecordNumberOfBaptismOfficiatorFlow: MutableStateFlow<Boolean?>
    private val baptismOfficiatorRecordNumberFlow: MutableStateFlow<String>
    private val baptismOfficiatorFirstNameFlow: MutableStateFlow<String>
    private val baptismOfficiatorLastNameFlow: MutableStateFlow<String>
    private val baptismOfficiatorDateOfBirthFlow: MutableStateFlow<LocalDate?>
    private val dateConfirmedFlow: MutableStateFlow<LocalDate?>
    private val confirmationOfficiatorInLocalUnitFlow: MutableStateFlow<Boolean?>
    private val confirmationOfficiatorPersonIdFlow: MutableStateFlow<String?>
    /**
     * Unlike the other yes/no flows this one is non-null, so the confirmation officiator answers
     * always come from exactly one of the two sources.
     */
    private val baptismOfficiatorAlsoPerformedConfirmationFlow: MutableStateFlow<Boolean>
    private val haveRecordNumberOfConfirmationOfficiatorFlow: MutableStateFlow<Boolean?>
    private val confirmationOfficiatorRecordNumberFlow: MutableStateFlow<String>
    private val confirmationOfficiatorFirstNameFlow: MutableStateFlow<String>
    private val confirmationOfficiatorLastNameFlow: MutableStateFlow<String>
    private val confirmationOfficiatorDateOfBirthFlow: MutableStateFlow<LocalDate?>
    private val currentlyMarriedFlow: MutableStateFlow<Boolean?>
    private val spouseIsMemberFlow: MutableStateFlow<Boolean?>
    private val haveRecordNumberOfSpouseFlow: MutableStateFlow<Boolean?>
    private val spouseRecordNumberFlow: MutableStateFlow<String>
    private val spouseFirstNameFlow: MutableStateFlow<String>
    private val spouseLastNameFlow: MutableStateFlow<String>
    private val spouseDateOfBirthFlow: MutableStateFlow<LocalDate?>
    private val marriageDateFlow: MutableStateFlow<LocalDate?>
    private val marriagePlaceFlow: MutableStateFlow<String>
    private val marriageCountryFlow: MutableStateFlow<Country?>
    private val previouslyMarriedFlow: MutableStateFlow<Boolean?>
    private val previousSpouseIsMemberFlow: MutableStateFlow<Boolean?>
    private val haveRecordNumberOfPreviousSpouseFlow: MutableStateFlow<Boolean?>
    private val previousSpouseRecordNumberFlow: MutableStateFlow<String>
    private val previousSpouseFirstNameFlow: MutableStateFlow<String>
    private val previousSpouseLastNameFlow: MutableStateFlow<String>
    private val previousSpouseDateOfBirthFlow: MutableStateFlow<LocalDate?>
    private val previousMarriageDateFlow: MutableStateFlow<LocalDate?>
    private val previousMarriagePlaceFlow: MutableStateFlow<String>
    private val previousMarriageCountryFlow: MutableStateFlow<Country?>
    private val previousMarriageTerminationDateFlow: MutableStateFlow<LocalDate?>
    private val fatherIsMemberFlow: MutableStateFlow<Boolean?>
    private val haveRecordNumberOfFatherFlow: MutableStateFlow<Boolean?>
    private val fatherRecordNumberFlow: MutableStateFlow<String>
    private val fatherFirstNameFlow: MutableStateFlow<String>
    private val fatherLastNameFlow: MutableStateFlow<String>
    private val fatherDateOfBirthFlow: MutableStateFlow<LocalDate?>
    private val motherIsMemberFlow: MutableStateFlow<Boolean?>
    private val haveRecordNumberOfMotherFlow: MutableStateFlow<Boolean?>
    private val motherRecordNumberFlow: MutableStateFlow<String>
    private val motherFirstNameFlow: MutableStateFlow<String>
    private val motherLastNameFlow: MutableStateFlow<String>
    private val motherMaidenNameFlow: MutableStateFlow<String>
    private val motherDateOfBirthFlow: MutableStateFlow<LocalDate?>
    private val hasSignatureFlow: MutableStateFlow<Boolean?>
    private val hasContactInformationConsentFlow: MutableStateFlow<Boolean?>

    // Builds a ConvertDataEntry from the current values of the form fields.
    private fun getConvertDataEntry() = ConvertDataEntry()
        .apply {
            hasSignature = hasSignatureFlow.value
            // Must be assigned before phone and email below, because those read this receiver
            // property rather than the flow.
            hasContactInformationConsent = hasContactInformationConsentFlow.value
            // Text fields are trimmed, so a whitespace-only entry is stored as an empty string,
            // not null.
            firstName = firstNameFlow.value.trim()
            lastName = lastNameFlow.value.trim()
            gender = selectedGenderFlow.value
            maidenFirstName = maidenFirstNameFlow.value.trim()
            maidenLastName = maidenLastNameFlow.value.trim()
            birthDate = birthDateFlow.value
            birthPlace = birthPlaceFlow.value.trim()
            // Countries are stored by id and the church unit by unitNumber. No selection gives
            // null.
            birthCountry = birthCountryFlow.value?.id
            address = addressFlow.value.trim()
            // Contact details are kept unless consent was explicitly declined.
            phone = if (hasContactInformationConsent != false) { phoneFlow.value.trim() } else { null }
            email = if (hasContactInformationConsent != false) { emailFlow.value.trim() } else { null }
            unitNumber = churchUnitFlow.value?.unitNumber
            headOfHousehold = isHeadOfHouseholdFlow.value
            headOfHouseholdInLocalUnit = headOfHouseholdInLocalUnitFlow.value
            // Relies on headOfHouseholdInLocalUnit being assigned just above. A person id is kept
            // only for an explicit true; false or unanswered both give null.
            headOfHouseholdPersonId = if (headOfHouseholdInLocalUnit == true) { headOfHouseholdPersonIdFlow.value } else { null }
            haveHeadOfHouseholdMRN = haveRecordNumberOfHeadOfHouseholdFlow.value
            // The record number is formatted and stored whatever haveHeadOfHouseholdMRN says, and
            // the same holds for every other MRN field below.
            headOfHouseholdMRN = headOfHouseholdRecordNumberFlow.value.toFormattedMembershipRecordNumber()
            headOfHouseholdFirstName = headOfHouseholdFirstNameFlow.value.trim()
            headOfHouseholdLastName = headOfHouseholdLastNameFlow.value.trim()
            headOfHouseholdBirthDate = headOfHouseholdDateOfBirthFlow.value
            baptismDate = dateBaptizedFlow.value
            baptismOfficiatorInLocalUnit = baptismOfficiatorInLocalUnitFlow.value
            // Follows the same rule as the head of household: the person id is kept only when the
            // officiator is marked as in the local unit.
            baptismOfficiatorPersonId = if (baptismOfficiatorInLocalUnit == true) { baptismOfficiatorPersonIdFlow.value } else { null }
            haveBaptismPerformedByMRN = haveRecordNumberOfBaptismOfficiatorFlow.value
            baptismPerformedByMRN = baptismOfficiatorRecordNumberFlow.value.toFormattedMembershipRecordNumber()
            baptismPerformedByFirstName = baptismOfficiatorFirstNameFlow.value.trim()
            baptismPerformedByLastName = baptismOfficiatorLastNameFlow.value.trim()
            baptismPerformedByBirthDate = baptismOfficiatorDateOfBirthFlow.value
            confirmationDate = dateConfirmedFlow.value
            // When the baptism officiator also performed the confirmation, the local-unit answer
            // comes from the baptism officiator's flow. The person-id check below then uses this
            // copied answer.
            confirmationOfficiatorInLocalUnit =
                if (baptismOfficiatorAlsoPerformedConfirmationFlow.value) {
                    baptismOfficiatorInLocalUnitFlow
                } else {
                    confirmationOfficiatorInLocalUnitFlow
                }.value
            confirmationOfficiatorPersonId = if (confirmationOfficiatorInLocalUnit == true) { confirmationOfficiatorPersonIdFlow.value } else { null }
            // This substitutes the record-number answer in the same way. The record number, names
            // and birth date below still come from the confirmation officiator's own flows.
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
            // The entry's surname field for spouses is named SecondName, so the last name goes
            // there.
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
}
