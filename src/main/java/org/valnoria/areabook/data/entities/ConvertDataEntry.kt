package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.time.LocalDate

import org.valnoria.areabook.data.converters.BaptismFormStatusJsonConverter
import org.valnoria.areabook.data.converters.LocalDateStringJsonConverter
import org.valnoria.areabook.data.converters.PersonGenderJsonConverter
import org.valnoria.areabook.data.dto.BaptismFormStatus
import org.valnoria.areabook.data.dto.people.PersonGender

class ConvertDataEntry : BaseSyncEntity() {
        @Expose
        var address: String? = null
        @Expose
        @JsonAdapter(LocalDateStringJsonConverter::class)
        var baptismDate: LocalDate? = null
        @Expose
        @JsonAdapter(LocalDateStringJsonConverter::class)
        var baptismPerformedByBirthDate: LocalDate? = null
        @Expose
        var baptismPerformedByFirstName: String? = null
        @Expose
        var baptismPerformedByLastName: String? = null
        @Expose
        var baptismPerformedByMRN: String? = null
        @Expose
        var birthCountry: Long? = null
        @Expose
        @JsonAdapter(LocalDateStringJsonConverter::class)
        var birthDate: LocalDate? = null
        @Expose
        var birthPlace: String? = null
        @Expose
        @JsonAdapter(LocalDateStringJsonConverter::class)
        var confirmationDate: LocalDate? = null
        @Expose
        @JsonAdapter(LocalDateStringJsonConverter::class)
        var confirmationPerformedByBirthDate: LocalDate? = null
        @Expose
        var confirmationPerformedByFirstName: String? = null
        @Expose
        var confirmationPerformedByLastName: String? = null
        @Expose
        var confirmationPerformedByMRN: String? = null
        @Expose
        var consentDateTime: Long? = null
        @Expose
        var currentMarried: Boolean? = null
        @Expose
        var currentSpouseAMember: Boolean? = null
        @Expose
        @JsonAdapter(LocalDateStringJsonConverter::class)
        var currentSpouseBirthDate: LocalDate? = null
        @Expose
        var currentSpouseFirstName: String? = null
        @Expose
        var currentSpouseMRN: String? = null
        @Expose
        var currentSpouseMarriageCountry: Long? = null
        @Expose
        @JsonAdapter(LocalDateStringJsonConverter::class)
        var currentSpouseMarriageDate: LocalDate? = null
        @Expose
        var currentSpouseMarriagePlace: String? = null
        @Expose
        var currentSpouseSecondName: String? = null
        @Expose
        var email: String? = null
        @Expose
        var fatherAMember: Boolean? = null
        @Expose
        @JsonAdapter(LocalDateStringJsonConverter::class)
        var fatherBirthDate: LocalDate? = null
        @Expose
        var fatherFirstName: String? = null
        @Expose
        var fatherLastName: String? = null
        @Expose
        var fatherMRN: String? = null
        @Expose
        var firstName: String? = null
        @Expose
        @JsonAdapter(PersonGenderJsonConverter::class)
        var gender: PersonGender? = null
        @Expose
        var hasContactInformationConsent: Boolean? = null
        @Expose
        var hasSignature: Boolean = false
        @Expose
        var headOfHousehold: Boolean? = null
        @Expose
        @JsonAdapter(LocalDateStringJsonConverter::class)
        var headOfHouseholdBirthDate: LocalDate? = null
        @Expose
        var headOfHouseholdFirstName: String? = null
        @Expose
        var headOfHouseholdLastName: String? = null
        @Expose
        var headOfHouseholdMRN: String? = null
        @Expose
        var lastName: String? = null
        @Expose
        var maidenFirstName: String? = null
        @Expose
        var maidenLastName: String? = null
        @Expose
        var motherAMember: Boolean? = null
        @Expose
        @JsonAdapter(LocalDateStringJsonConverter::class)
        var motherBirthDate: LocalDate? = null
        @Expose
        var motherFirstName: String? = null
        @Expose
        var motherLastName: String? = null
        @Expose
        var motherMRN: String? = null
        @Expose
        var motherMaidenName: String? = null
        @Expose
        var phone: String? = null
        @Expose
        var previousMarried: Boolean? = null
        @Expose
        var previousSpouseAMember: Boolean? = null
        @Expose
        @JsonAdapter(LocalDateStringJsonConverter::class)
        var previousSpouseBirthDate: LocalDate? = null
        @Expose
        var previousSpouseFirstName: String? = null
        @Expose
        var previousSpouseMRN: String? = null
        @Expose
        var previousSpouseMarriageCountry: Long? = null
        @Expose
        @JsonAdapter(LocalDateStringJsonConverter::class)
        var previousSpouseMarriageDate: LocalDate? = null
        @Expose
        var previousSpouseMarriagePlace: String? = null
        @Expose
        var previousSpouseSecondName: String? = null
        @Expose
        @JsonAdapter(LocalDateStringJsonConverter::class)
        var previousSpouseTerminationDate: LocalDate? = null
        @Expose
        @JsonAdapter(BaptismFormStatusJsonConverter::class)
        var status: BaptismFormStatus? = null
        @Expose
        var statusReason: String? = null
        @Expose
        var unitNumber: Long? = null

        @Expose
        var haveHeadOfHouseholdMRN: Boolean = true
        @Expose
        var haveBaptismPerformedByMRN: Boolean = true
        @Expose
        var haveConfirmationPerformedByMRN: Boolean = true
        @Expose
        var haveFatherMRN: Boolean = true
        @Expose
        var haveMotherMRN: Boolean = true
        @Expose
        var haveCurrentSpouseMRN: Boolean = true
        @Expose
        var havePreviousSpouseMRN: Boolean = true

        @Expose
        @SerializedName("children")
        var loadedChildren: List<ConvertDataEntryChild> = listOf()
}
