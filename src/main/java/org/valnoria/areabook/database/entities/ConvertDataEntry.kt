/*
 * Holds one convert form record as a flat set of mutable, mostly nullable properties that Gson
 * reads and writes, with related child records kept in a separate list under the JSON key
 * "children". It extends BaseSyncEntity, and equals and hashCode check the parent's state first,
 * then every scalar property declared here. A read-only derived flag reports whether any
 * confirmation detail has been filled in. Several LocalDate fields and two typed fields pass
 * through custom JsonAdapter converters, so their wire format is set by those converters rather
 * than by Gson's default handling.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import org.valnoria.areabook.core.data.converters.BaptismFormStatusJsonConverter
import org.valnoria.areabook.core.data.converters.LocalDateStringJsonConverter
import org.valnoria.areabook.core.data.converters.PersonGenderJsonConverter
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.people.PersonGender

/**
 * Every property is a var with a default, so the class has a no-argument constructor; Gson can
 * create an instance and then assign only the keys present in the JSON, while absent keys keep the
 * defaults shown here.
 */
class ConvertDataEntry : BaseSyncEntity() {
    @Expose @JsonAdapter(BaptismFormStatusJsonConverter::class) var status: BaptismFormStatus? = null
    @Expose var statusReason: String? = null
    @Expose var firstName: String? = null
    @Expose var lastName: String? = null
    @Expose @JsonAdapter(PersonGenderJsonConverter::class) var gender: PersonGender? = null
    @Expose var maidenFirstName: String? = null
    @Expose var maidenLastName: String? = null
    /**
     * Every LocalDate property in this class uses LocalDateStringJsonConverter, so a change to
     * that converter's date format changes all of these dates together.
     */
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class) var birthDate: LocalDate? = null
    /**
     * Non-null with a false default, so a missing key reads as false. The Boolean? fields below
     * keep null as a state distinct from false.
     */
    @Expose var hasSignature: Boolean = false
    @Expose var consentDateTime: Long? = null
    @Expose var hasContactInformationConsent: Boolean? = null
    @Expose var birthPlace: String? = null
    @Expose var birthCountry: Long? = null
    @Expose var address: String? = null
    @Expose var phone: String? = null
    @Expose var email: String? = null
    @Expose var unitNumber: Long? = null
    @Expose var headOfHousehold: Boolean? = null
    /**
     * Each have...MRN flag in this class is a non-null Boolean that defaults to true, so an entry
     * parsed without that key reports true. These flags take part in equals and hashCode like any
     * other field, but they cannot hold null.
     */
    @Expose var haveHeadOfHouseholdMRN: Boolean = true
    @Expose var headOfHouseholdInLocalUnit: Boolean? = null
    @Expose var headOfHouseholdPersonId: String? = null
    /**
     * The head of household, baptism and confirmation performer, father, mother and spouse groups
     * share one shape: a membership or local-unit flag, a have...MRN flag, an MRN string, then
     * names and a birth date.
     */
    @Expose var headOfHouseholdMRN: String? = null
    @Expose var headOfHouseholdFirstName: String? = null
    @Expose var headOfHouseholdLastName: String? = null
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class) var headOfHouseholdBirthDate: LocalDate? = null
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class) var baptismDate: LocalDate? = null
    @Expose var baptismOfficiatorInLocalUnit: Boolean? = null
    @Expose var baptismOfficiatorPersonId: String? = null
    @Expose var haveBaptismPerformedByMRN: Boolean = true
    @Expose var baptismPerformedByMRN: String? = null
    @Expose var baptismPerformedByFirstName: String? = null
    @Expose var baptismPerformedByLastName: String? = null
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class) var baptismPerformedByBirthDate: LocalDate? = null
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class) var confirmationDate: LocalDate? = null
    @Expose var confirmationOfficiatorInLocalUnit: Boolean? = null
    @Expose var confirmationOfficiatorPersonId: String? = null
    @Expose var haveConfirmationPerformedByMRN: Boolean = true
    @Expose var confirmationPerformedByMRN: String? = null
    @Expose var confirmationPerformedByFirstName: String? = null
    @Expose var confirmationPerformedByLastName: String? = null
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class) var confirmationPerformedByBirthDate: LocalDate? = null
    @Expose var fatherAMember: Boolean? = null
    @Expose var haveFatherMRN: Boolean = true
    @Expose var fatherMRN: String? = null
    @Expose var fatherFirstName: String? = null
    @Expose var fatherLastName: String? = null
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class) var fatherBirthDate: LocalDate? = null
    @Expose var motherAMember: Boolean? = null
    @Expose var haveMotherMRN: Boolean = true
    @Expose var motherMRN: String? = null
    @Expose var motherFirstName: String? = null
    @Expose var motherLastName: String? = null
    @Expose var motherMaidenName: String? = null
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class) var motherBirthDate: LocalDate? = null
    @Expose var currentMarried: Boolean? = null
    @Expose var currentSpouseAMember: Boolean? = null
    @Expose var haveCurrentSpouseMRN: Boolean = true
    @Expose var currentSpouseMRN: String? = null
    @Expose var currentSpouseFirstName: String? = null
    @Expose var currentSpouseSecondName: String? = null
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class) var currentSpouseBirthDate: LocalDate? = null
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class) var currentSpouseMarriageDate: LocalDate? = null
    @Expose var currentSpouseMarriagePlace: String? = null
    @Expose var currentSpouseMarriageCountry: Long? = null
    @Expose var previousMarried: Boolean? = null
    @Expose var previousSpouseAMember: Boolean? = null
    @Expose var havePreviousSpouseMRN: Boolean = true
    @Expose var previousSpouseMRN: String? = null
    @Expose var previousSpouseFirstName: String? = null
    @Expose var previousSpouseSecondName: String? = null
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class) var previousSpouseBirthDate: LocalDate? = null
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class) var previousSpouseMarriageDate: LocalDate? = null
    @Expose var previousSpouseMarriagePlace: String? = null
    @Expose var previousSpouseMarriageCountry: Long? = null
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class) var previousSpouseTerminationDate: LocalDate? = null
    /**
     * Serialized under the JSON key "children" while the Kotlin name stays loadedChildren, and it
     * defaults to an empty list. It is left out of both equals and hashCode, so two entries that
     * differ only in their children compare equal and hash the same.
     */
    @Expose @SerializedName("children") var loadedChildren: List<ConvertDataEntryChild> = emptyList()

    /**
     * Compares field by field in declaration order and returns false at the first mismatch.
     * Kotlin's != on nullable properties treats two nulls as equal and otherwise calls equals, so
     * String and LocalDate fields compare by content, not identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact runtime class match, so an instance of a subclass never equals a plain
        // ConvertDataEntry even when every field matches, and the relation stays symmetric.
        if (javaClass != other?.javaClass)
            return false
        // BaseSyncEntity's own state is checked before any field here; if the parent reports a
        // difference, none of the comparisons below run.
        if (!super.equals(other)) return false

        // This cast cannot fail, because the javaClass check above has already proven that the
        // type matches.
        other as ConvertDataEntry

        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (gender != other.gender) return false
        if (maidenFirstName != other.maidenFirstName) return false
        if (maidenLastName != other.maidenLastName) return false
        if (birthDate != other.birthDate) return false
        if (hasSignature != other.hasSignature) return false
        if (consentDateTime != other.consentDateTime) return false
        // For Boolean? fields, null and false count as different values, so an unanswered consent
        // flag does not equal an explicit false.
        if (hasContactInformationConsent != other.hasContactInformationConsent) return false
        if (birthPlace != other.birthPlace) return false
        if (birthCountry != other.birthCountry) return false
        if (address != other.address) return false
        if (phone != other.phone) return false
        if (email != other.email) return false
        if (unitNumber != other.unitNumber) return false
        if (headOfHousehold != other.headOfHousehold) return false
        if (haveHeadOfHouseholdMRN != other.haveHeadOfHouseholdMRN) return false
        if (headOfHouseholdInLocalUnit != other.headOfHouseholdInLocalUnit) return false
        if (headOfHouseholdPersonId != other.headOfHouseholdPersonId) return false
        if (headOfHouseholdMRN != other.headOfHouseholdMRN) return false
        if (headOfHouseholdFirstName != other.headOfHouseholdFirstName) return false
        if (headOfHouseholdLastName != other.headOfHouseholdLastName) return false
        if (headOfHouseholdBirthDate != other.headOfHouseholdBirthDate) return false
        if (baptismDate != other.baptismDate) return false
        if (baptismOfficiatorInLocalUnit != other.baptismOfficiatorInLocalUnit) return false
        if (baptismOfficiatorPersonId != other.baptismOfficiatorPersonId) return false
        if (haveBaptismPerformedByMRN != other.haveBaptismPerformedByMRN) return false
        if (baptismPerformedByMRN != other.baptismPerformedByMRN) return false
        if (baptismPerformedByFirstName != other.baptismPerformedByFirstName) return false
        if (baptismPerformedByLastName != other.baptismPerformedByLastName) return false
        if (baptismPerformedByBirthDate != other.baptismPerformedByBirthDate) return false
        if (confirmationDate != other.confirmationDate) return false
        if (confirmationOfficiatorInLocalUnit != other.confirmationOfficiatorInLocalUnit) return false
        if (confirmationOfficiatorPersonId != other.confirmationOfficiatorPersonId) return false
        if (haveConfirmationPerformedByMRN != other.haveConfirmationPerformedByMRN) return false
        if (confirmationPerformedByMRN != other.confirmationPerformedByMRN) return false
        if (confirmationPerformedByFirstName != other.confirmationPerformedByFirstName) return false
        if (confirmationPerformedByLastName != other.confirmationPerformedByLastName) return false
        if (confirmationPerformedByBirthDate != other.confirmationPerformedByBirthDate) return false
        if (fatherAMember != other.fatherAMember) return false
        if (haveFatherMRN != other.haveFatherMRN) return false
        if (fatherMRN != other.fatherMRN) return false
        if (fatherFirstName != other.fatherFirstName) return false
        if (fatherLastName != other.fatherLastName) return false
        if (fatherBirthDate != other.fatherBirthDate) return false
        if (motherAMember != other.motherAMember) return false
        if (haveMotherMRN != other.haveMotherMRN) return false
        if (motherMRN != other.motherMRN) return false
        if (motherFirstName != other.motherFirstName) return false
        if (motherLastName != other.motherLastName) return false
        if (motherMaidenName != other.motherMaidenName) return false
        if (motherBirthDate != other.motherBirthDate) return false
        if (currentMarried != other.currentMarried) return false
        if (currentSpouseAMember != other.currentSpouseAMember) return false
        if (haveCurrentSpouseMRN != other.haveCurrentSpouseMRN) return false
        if (currentSpouseMRN != other.currentSpouseMRN) return false
        if (currentSpouseFirstName != other.currentSpouseFirstName) return false
        if (currentSpouseSecondName != other.currentSpouseSecondName) return false
        if (currentSpouseBirthDate != other.currentSpouseBirthDate) return false
        if (currentSpouseMarriageDate != other.currentSpouseMarriageDate) return false
        if (currentSpouseMarriagePlace != other.currentSpouseMarriagePlace) return false
        if (currentSpouseMarriageCountry != other.currentSpouseMarriageCountry) return false
        if (previousMarried != other.previousMarried) return false
        if (previousSpouseAMember != other.previousSpouseAMember) return false
        if (havePreviousSpouseMRN != other.havePreviousSpouseMRN) return false
        if (previousSpouseMRN != other.previousSpouseMRN) return false
        if (previousSpouseFirstName != other.previousSpouseFirstName) return false
        if (previousSpouseSecondName != other.previousSpouseSecondName) return false
        if (previousSpouseBirthDate != other.previousSpouseBirthDate) return false
        if (previousSpouseMarriageDate != other.previousSpouseMarriageDate) return false
        if (previousSpouseMarriagePlace != other.previousSpouseMarriagePlace) return false
        if (previousSpouseMarriageCountry != other.previousSpouseMarriageCountry) return false
        // The comparisons end with previousSpouseTerminationDate. A property added to the class is
        // ignored by equality until it is added both here and in hashCode.
        if (previousSpouseTerminationDate != other.previousSpouseTerminationDate) return false

        return true
    }

    /**
     * Uses the same fields as equals, so entries that compare equal also produce the same hash,
     * which HashMap and HashSet lookups depend on.
     */
    override fun hashCode(): Int {
        // Starting from the parent's hash keeps BaseSyncEntity's state in the result, matching the
        // super.equals call in equals.
        var result = super.hashCode()
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // adding 0. For example, with a parent hash of 5 and a null status, the result becomes 31
        // * 5 + 0 = 155. Int arithmetic wraps silently on overflow, which does no harm to a hash.
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (maidenFirstName?.hashCode() ?: 0)
        result = 31 * result + (maidenLastName?.hashCode() ?: 0)
        result = 31 * result + (birthDate?.hashCode() ?: 0)
        // Non-null Booleans hash directly, as java.lang.Boolean does: true gives 1231 and false
        // gives 1237, so even the default values add to the result.
        result = 31 * result + hasSignature.hashCode()
        result = 31 * result + (consentDateTime?.hashCode() ?: 0)
        result = 31 * result + (hasContactInformationConsent?.hashCode() ?: 0)
        result = 31 * result + (birthPlace?.hashCode() ?: 0)
        result = 31 * result + (birthCountry?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (unitNumber?.hashCode() ?: 0)
        result = 31 * result + (headOfHousehold?.hashCode() ?: 0)
        result = 31 * result + haveHeadOfHouseholdMRN.hashCode()
        result = 31 * result + (headOfHouseholdInLocalUnit?.hashCode() ?: 0)
        result = 31 * result + (headOfHouseholdPersonId?.hashCode() ?: 0)
        result = 31 * result + (headOfHouseholdMRN?.hashCode() ?: 0)
        result = 31 * result + (headOfHouseholdFirstName?.hashCode() ?: 0)
        result = 31 * result + (headOfHouseholdLastName?.hashCode() ?: 0)
        result = 31 * result + (headOfHouseholdBirthDate?.hashCode() ?: 0)
        result = 31 * result + (baptismDate?.hashCode() ?: 0)
        result = 31 * result + (baptismOfficiatorInLocalUnit?.hashCode() ?: 0)
        result = 31 * result + (baptismOfficiatorPersonId?.hashCode() ?: 0)
        result = 31 * result + haveBaptismPerformedByMRN.hashCode()
        result = 31 * result + (baptismPerformedByMRN?.hashCode() ?: 0)
        result = 31 * result + (baptismPerformedByFirstName?.hashCode() ?: 0)
        result = 31 * result + (baptismPerformedByLastName?.hashCode() ?: 0)
        result = 31 * result + (baptismPerformedByBirthDate?.hashCode() ?: 0)
        result = 31 * result + (confirmationDate?.hashCode() ?: 0)
        result = 31 * result + (confirmationOfficiatorInLocalUnit?.hashCode() ?: 0)
        result = 31 * result + (confirmationOfficiatorPersonId?.hashCode() ?: 0)
        result = 31 * result + haveConfirmationPerformedByMRN.hashCode()
        result = 31 * result + (confirmationPerformedByMRN?.hashCode() ?: 0)
        result = 31 * result + (confirmationPerformedByFirstName?.hashCode() ?: 0)
        result = 31 * result + (confirmationPerformedByLastName?.hashCode() ?: 0)
        result = 31 * result + (confirmationPerformedByBirthDate?.hashCode() ?: 0)
        result = 31 * result + (fatherAMember?.hashCode() ?: 0)
        result = 31 * result + haveFatherMRN.hashCode()
        result = 31 * result + (fatherMRN?.hashCode() ?: 0)
        result = 31 * result + (fatherFirstName?.hashCode() ?: 0)
        result = 31 * result + (fatherLastName?.hashCode() ?: 0)
        result = 31 * result + (fatherBirthDate?.hashCode() ?: 0)
        result = 31 * result + (motherAMember?.hashCode() ?: 0)
        result = 31 * result + haveMotherMRN.hashCode()
        result = 31 * result + (motherMRN?.hashCode() ?: 0)
        result = 31 * result + (motherFirstName?.hashCode() ?: 0)
        result = 31 * result + (motherLastName?.hashCode() ?: 0)
        result = 31 * result + (motherMaidenName?.hashCode() ?: 0)
        result = 31 * result + (motherBirthDate?.hashCode() ?: 0)
        result = 31 * result + (currentMarried?.hashCode() ?: 0)
        result = 31 * result + (currentSpouseAMember?.hashCode() ?: 0)
        result = 31 * result + haveCurrentSpouseMRN.hashCode()
        result = 31 * result + (currentSpouseMRN?.hashCode() ?: 0)
        result = 31 * result + (currentSpouseFirstName?.hashCode() ?: 0)
        result = 31 * result + (currentSpouseSecondName?.hashCode() ?: 0)
        result = 31 * result + (currentSpouseBirthDate?.hashCode() ?: 0)
        result = 31 * result + (currentSpouseMarriageDate?.hashCode() ?: 0)
        result = 31 * result + (currentSpouseMarriagePlace?.hashCode() ?: 0)
        result = 31 * result + (currentSpouseMarriageCountry?.hashCode() ?: 0)
        result = 31 * result + (previousMarried?.hashCode() ?: 0)
        result = 31 * result + (previousSpouseAMember?.hashCode() ?: 0)
        result = 31 * result + havePreviousSpouseMRN.hashCode()
        result = 31 * result + (previousSpouseMRN?.hashCode() ?: 0)
        result = 31 * result + (previousSpouseFirstName?.hashCode() ?: 0)
        result = 31 * result + (previousSpouseSecondName?.hashCode() ?: 0)
        result = 31 * result + (previousSpouseBirthDate?.hashCode() ?: 0)
        result = 31 * result + (previousSpouseMarriageDate?.hashCode() ?: 0)
        result = 31 * result + (previousSpouseMarriagePlace?.hashCode() ?: 0)
        result = 31 * result + (previousSpouseMarriageCountry?.hashCode() ?: 0)
        // Like equals, this stops before loadedChildren, so adding or removing children does not
        // change the hash of an entry that is already stored in a hash-based collection.
        result = 31 * result + (previousSpouseTerminationDate?.hashCode() ?: 0)
        return result
    }

    /**
     * Recomputed on every read and has no backing field, so Gson never writes it out, and it can
     * never disagree with the fields it reads.
     */
    val hasConfirmationInfo: Boolean
        get() {
            // Returns true when at least one of six confirmation fields is non-null; for example,
            // an entry whose only confirmation data is confirmationDate reports true. Only null is
            // tested, so an empty string still counts as information.
            // confirmationOfficiatorInLocalUnit and haveConfirmationPerformedByMRN are not
            // consulted, so an entry whose only confirmation data is one of those flags reports
            // false.
            return confirmationDate != null
                    || confirmationOfficiatorPersonId != null
                    || confirmationPerformedByMRN != null
                    || confirmationPerformedByFirstName != null
                    || confirmationPerformedByLastName != null
                    || confirmationPerformedByBirthDate != null
        }
}
