/*
 * A serializable person record built for merging, which keeps its name and contact fields as
 * strings in a private map under fixed keys. The name properties and the field setters all write
 * through put, so a blank value deletes its key rather than storing it. The full name is rebuilt
 * from the stored first and last name on every read. The companion's key list fixes the order used
 * to find a field's label index. The other interface members here return fixed defaults.
 */
package org.valnoria.areabook.data.dto.people

import org.valnoria.areabook.view.util.buildFullName
import java.io.Serializable
import java.time.LocalDate

class MergePerson : Serializable, PersonNameContainer, PersonFullNameAndStatusContainer {
    override var id: String = ""
    /**
     * Holds only non-blank values, keyed by the companion constants; an absent key means the field
     * is empty.
     */
    private val items: HashMap<String, String> = HashMap()

    override var status: PersonStatus? = null

    /**
     * These val overrides have constant initializers, so every instance reports the same defaults:
     * false, or null for the dates and categories.
     */
    override val isThrottled: Boolean = false

    override var isShowOnProgressRecord: Boolean = false

    override val confirmationDate: LocalDate? = null

    override val gender: PersonGender? = null

    override val ageCategory: PersonAgeCategory? = null

    /**
     * Kept as a separate field, outside the map, so it is not listed in keys.
     */
    var isCmis: Boolean = false

    /**
     * Every instance reports PRIMARY, whatever has been stored.
     */
    override val ownerStatus: PersonOwnerStatus
        get() = PersonOwnerStatus.PRIMARY

    override val hideMemberProgressDate: Long? = null

    /**
     * Computed on each read from the current map values, so it follows later name changes.
     */
    override val personFullName: String
        get() = buildFullName(firstName, lastName)

    /**
     * Returns a new set, so changing it does not touch the map, and it does not follow later puts.
     */
    val keys: Set<String>
        get() = HashSet<String>(items.keys)

    override val isGhostPerson: Boolean = false

    override val isDoNotContact: Boolean = false

    override val isReturningMember: Boolean = false

    override val isConvert: Boolean = false

    /**
     * Returns null for a key never set and for one cleared by a blank put.
     */
    operator fun get(key: String): String? {
        return items.get(key)
    }

    // A null or blank value removes the key
    fun put(key: String, value: String?) {
        if (value.isNullOrBlank()) {
            items.remove(key)
        } else {
            items.put(key, value)
        }
    }

    /**
     * Stored in the map under FIRST_NAME, so a blank assignment clears it and a later read returns
     * null.
     */
    override var firstName: String?
        get() = items.get(FIRST_NAME)
        set(firstName) {
            put(FIRST_NAME, firstName)
        }

    override var lastName: String?
        get() = items.get(LAST_NAME)
        set(lastName) {
            put(LAST_NAME, lastName)
        }

    /**
     * Like each setter below, this goes through put, so passing null or blank deletes the field.
     */
    fun setPhoneMobile(phoneMobile: String?) {
        put(PHONE_MOBILE, phoneMobile)
    }

    fun setPhoneHome(phoneHome: String?) {
        put(PHONE_HOME, phoneHome)
    }

    fun setPhoneWork(phoneWork: String?) {
        put(PHONE_WORK, phoneWork)
    }

    fun setPhoneOther(phoneOther: String?) {
        put(PHONE_OTHER, phoneOther)
    }

    fun setEmailHome(emailHome: String?) {
        put(EMAIL_HOME, emailHome)
    }

    fun setEmailWork(emailWork: String?) {
        put(EMAIL_WORK, emailWork)
    }

    fun setEmailFamily(emailFamily: String?) {
        put(EMAIL_FAMILY, emailFamily)
    }

    fun setEmailOther(emailOther: String?) {
        put(EMAIL_OTHER, emailOther)
    }

    fun setAddress(address: String?) {
        put(ADDRESS, address)
    }

    fun setBaptism(baptism: String?) {
        put(BAPTISM, baptism)
    }

    fun setConfirmation(confirmation: String?) {
        put(CONFIRMATION, confirmation)
    }

    companion object {
        const val FIRST_NAME: String = "firstName"

        const val LAST_NAME: String = "lastName"

        const val PHONE_MOBILE: String = "phoneMobile"
        const val PHONE_HOME: String = "phoneHome"
        const val PHONE_WORK: String = "phoneWork"
        const val PHONE_OTHER: String = "phoneOther"

        const val EMAIL_HOME: String = "emailHome"
        const val EMAIL_WORK: String = "emailWork"
        const val EMAIL_FAMILY: String = "emailFamily"
        const val EMAIL_OTHER: String = "emailOther"

        const val ADDRESS: String = "address"

        const val BAPTISM: String = "baptism"
        const val CONFIRMATION: String = "confirmation"

        /**
         * Leaves out FIRST_NAME and LAST_NAME, and its order sets the index that findLabelIndex
         * returns.
         */
        val allKeys: List<String> = listOf(
            PHONE_MOBILE, PHONE_HOME, PHONE_WORK, PHONE_OTHER,
            EMAIL_HOME, EMAIL_WORK, EMAIL_FAMILY, EMAIL_OTHER,
            ADDRESS, BAPTISM, CONFIRMATION
        )

        /**
         * Returns the key's position in allKeys, or -1 if it is not listed: PHONE_MOBILE gives 0,
         * ADDRESS gives 8, and FIRST_NAME gives -1.
         */
        fun findLabelIndex(key: String): Int {
            return allKeys.indexOf(key)
        }
    }
}
