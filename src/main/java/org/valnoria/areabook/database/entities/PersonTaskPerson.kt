/*
 * Read-only view that merges an optional Person with its optional PersonTask for name-and-status
 * display. Each value is copied once at construction, so later changes to either source do not
 * show. The person's data wins; otherwise the task's stored id and names are used; otherwise flags
 * become false and other fields null. With both arguments null, id is an empty string and
 * isGhostPerson is true.
 */
package org.valnoria.areabook.database.entities

import java.io.Serializable
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.extensions.buildFullName
import org.valnoria.areabook.core.data.extensions.fullName

// Without a person, falls back to the task's person data and is marked as a ghost person
class PersonTaskPerson(person: Person?, personTask: PersonTask?): PersonFullNameAndStatusContainer, Serializable {

    /**
     * Uses the person's id, then the task's personId, and falls back to an empty string only when
     * both are missing.
     */
    override val id: String           = person?.id                                        ?:personTask?.personId ?: ""
    override val gender: PersonGender? = person?.gender
    /**
     * Null when no person is given. Declared var so holders can update the status on this view.
     */
    override var status: PersonStatus? = person?.status
    override var ownerStatus: PersonOwnerStatus? = person?.ownerStatus
    override val isShowOnProgressRecord = person?.isShowOnProgressRecord                  ?: false
    /**
     * Without a person, the full name is built from the task's first and last names, which may
     * both be null.
     */
    override val personFullName       = person?.fullName                                   ?: buildFullName(personTask?.personFirstName, personTask?.personLastName)
    /**
     * True whenever no Person was passed, even if the task supplied names.
     */
    override var isGhostPerson        = person == null
    override val firstName            = person?.firstName                                 ?: personTask?.personFirstName
    override val lastName             = person?.lastName                                  ?: personTask?.personLastName
    override val hideMemberProgressDate = person?.hideMemberProgressDate
    override val ageCategory: PersonAgeCategory? = person?.ageCategory
    override val confirmationDate: LocalDate? = person?.confirmationDate
    override val isConvert            = person?.isConvert                                 ?: false
    override val isDoNotContact       = person?.isDoNotContact                            ?: false


}
