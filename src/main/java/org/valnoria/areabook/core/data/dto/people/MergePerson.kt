/*
 * Holds one person's data for a merge, with text fields in a map keyed by MergePersonField and
 * status values as ordinary properties. The name and hide-date getters read from that map. put
 * keeps the map free of empty values, so a key is present only when its field has text. mergeData
 * relies on that rule to fill gaps between two records. ownerStatus is always PRIMARY.
 */
package org.valnoria.areabook.core.data.dto.people

import java.io.Serializable
import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.extensions.buildFullName

class MergePerson : Serializable, PersonNameContainer, PersonInfoAndStatusContainer {

    /**
     * Only non-blank values live here, because put removes the key on null or blank input.
     */
    private val items = HashMap<MergePersonField, String>()

    override var id:String = ""

    var isCmis: Boolean = false

    override var ageCategory: PersonAgeCategory? = null
        private set
    override var gender: PersonGender? = null
        private set
    override var isShowOnProgressRecord: Boolean = false
    override var prosAreaId: Long? = null
        private set
    override var status: PersonStatus? = null
    override var cmisId: Long? = null
        private set
    override var cmisServicesMember: Boolean? = null
        private set
    override var currentBaptismFormStatus: BaptismFormStatus? = null
        private set
    override var isConvert: Boolean = false
        private set
    override var confirmationDate: LocalDate? = null
        private set
    override var isGhostPerson: Boolean = false
        private set
    override var householdId: String? = null
        private set
    override var isDoNotContact: Boolean = false
        private set

    operator fun get(key: MergePersonField) = items[key]

    override val ownerStatus: PersonOwnerStatus
        get() = PersonOwnerStatus.PRIMARY

    /**
     * The value is stored as the decimal text written by setHideMemberProgressDate; text that does
     * not parse as a Long yields null instead of throwing.
     */
    override val hideMemberProgressDate: Long?
        get() = (get(MergePersonField.HideMemberProgressDate)?.toLongOrNull())

    override val firstName: String?
        get() = get(MergePersonField.FirstName)

    override val lastName: String?
        get() = get(MergePersonField.LastName)

    override val personFullName: String
        get() = buildFullName(firstName, lastName)

    /**
     * Returns a copy, so mergeData can keep using its snapshot while puts change the map.
     */
    val keys: Set<MergePersonField>
        get() = items.keys.toHashSet()

    // Copies each field missing on one side from the other, in both directions
    fun mergeData(person: MergePerson) {
        // Both key sets are taken before any put. Because of that, the second loop does not copy
        // back keys the first loop just added. For example, if this record has FirstName and the
        // other has LastName, both end with both fields. A key present on both sides keeps each
        // side's own value.
        val thisKeys = keys
        val otherKeys = person.keys

        val keysNotInOtherPerson = thisKeys
            .filter { !otherKeys.contains(it) }

        for (key in keysNotInOtherPerson) {
            // get(key) cannot be blank here, since keys only name stored non-blank values, so put
            // stores it rather than removing it.
            person.put(key, get(key))
        }

        val keysNotInThisPerson = otherKeys
            .filter { !thisKeys.contains(it) }

        for (key in keysNotInThisPerson) {
            put(key, person[key])
        }
    }

    fun put(key: MergePersonField, value: String?) {
        // Blank text counts as missing: put(FirstName, "  ") deletes any earlier FirstName.
        if (!value.isNullOrBlank())
            items[key] = value
        else
            items.remove(key)
    }

    fun setAddress(address: String?) { put(MergePersonField.Address, address) }
    fun setBaptism(baptism: String?) { put(MergePersonField.Baptism, baptism) }
    fun setConfirmation(confirmation: String?) { put(MergePersonField.Confirmation, confirmation) }
    fun setEmailFamily(emailFamily: String?) { put(MergePersonField.EmailFamily, emailFamily) }
    fun setEmailHome(emailHome: String?) { put(MergePersonField.EmailHome, emailHome) }
    fun setEmailOther(emailOther: String?) { put(MergePersonField.EmailOther, emailOther) }
    fun setEmailWork(emailWork: String?) { put(MergePersonField.EmailWork, emailWork) }
    fun setFirstName(firstName: String?) { put(MergePersonField.FirstName, firstName) }
    /**
     * The Long is kept as text, so 1700 becomes "1700"; passing null clears the field.
     */
    fun setHideMemberProgressDate(hideMemberProgressDate: Long?) { put(MergePersonField.HideMemberProgressDate, hideMemberProgressDate?.toString()) }
    fun setLastName(lastName: String?) { put(MergePersonField.LastName, lastName) }
    fun setPhoneHome(phoneHome: String?) { put(MergePersonField.PhoneHome, phoneHome) }
    fun setPhoneMobile(phoneMobile: String?) { put(MergePersonField.PhoneMobile, phoneMobile) }
    fun setPhoneOther(phoneOther: String?) { put(MergePersonField.PhoneOther, phoneOther) }
    fun setPhoneWork(phoneWork: String?) { put(MergePersonField.PhoneWork, phoneWork) }
}
