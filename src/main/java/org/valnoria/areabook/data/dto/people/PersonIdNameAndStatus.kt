/*
 * Holds a person id, optional names, a status that defaults to MEMBER and a throttled flag.
 * Equality and hashing use the id alone.
 */
package org.valnoria.areabook.data.dto.people

import java.io.Serializable

open class PersonIdNameAndStatus: PersonNameContainer, Serializable {
    lateinit var personId: String
    override var firstName: String? = null
    override var lastName: String? = null
    var status = PersonStatus.MEMBER
    var throttled: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PersonIdNameAndStatus) return false
        // Objects that differ only in status, names or throttling compare equal.
        return personId == other.personId
    }

    override fun hashCode(): Int {
        return personId.hashCode()
    }
}
