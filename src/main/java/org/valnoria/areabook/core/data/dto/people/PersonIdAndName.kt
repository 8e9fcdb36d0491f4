/*
 * Holds a person's id and names. Two instances are equal when their personIds match, whatever the
 * names, so sets and maps key on the id alone.
 */
package org.valnoria.areabook.core.data.dto.people

import java.io.Serializable

open class PersonIdAndName: PersonNameContainer, Serializable {
    lateinit var personId: String
    override var firstName: String? = null
    override var lastName: String? = null

    /**
     * personId must be set before equals or hashCode runs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PersonIdAndName) return false
        return personId == other.personId
    }

    override fun hashCode(): Int {
        return personId.hashCode()
    }
}
