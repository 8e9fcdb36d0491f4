/*
 * Builds a flat, serializable view of the person a task belongs to. Every property is filled once,
 * at construction: first from the Person record when one is given, otherwise from the id and name
 * copied onto the PersonTask, otherwise from a default. The Person and PersonTask are plain
 * constructor parameters, not properties, so neither is kept or serialized, and later edits to
 * them are not seen here.
 */
package org.valnoria.areabook.data.dto.tasks

import java.io.Serializable
import java.time.LocalDate
import org.valnoria.areabook.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonTask
import org.valnoria.areabook.view.util.buildFullName
import org.valnoria.areabook.view.util.fullName

class PersonTaskPerson(
    person: Person?,
    personTask: PersonTask?
) : PersonFullNameAndStatusContainer, Serializable {
    /**
     * The Person id wins, then the task's personId. When both objects are null, the id is an empty
     * string.
     */
    override val id: String = person?.id ?: personTask?.personId ?: ""
    override val gender: PersonGender? = person?.gender
    /**
     * status, ownerStatus and isGhostPerson are var, so callers can change them after
     * construction. Every other property is fixed.
     */
    override var status: PersonStatus? = person?.status
    override var ownerStatus: PersonOwnerStatus? = person?.ownerStatus
    /**
     * Values held only on Person fall back to false or null when there is no Person. For example,
     * a task alone with personId "p1" gives id "p1", isGhostPerson true, isThrottled false and
     * gender null.
     */
    override val isShowOnProgressRecord: Boolean = person?.isShowOnProgressRecord ?: false
    override val isReturningMember: Boolean = person?.isReturningMember ?: false
    override val personFullName: String = person?.fullName ?: buildFullName(personTask?.personFirstName, personTask?.personLastName)
    // A person that is only known through the task has no Person record.
    override var isGhostPerson: Boolean = person == null
    override val firstName: String? = person?.firstName ?: personTask?.personFirstName
    override val lastName: String? = person?.lastName ?: personTask?.personLastName
    override val isThrottled: Boolean = person?.isThrottled ?: false
    override val hideMemberProgressDate: Long? = person?.hideMemberProgressDate
    override val ageCategory: PersonAgeCategory? = person?.ageCategory
    override val confirmationDate: LocalDate? = person?.confirmationDate
    override val isConvert: Boolean = person?.isConvert ?: false
    override val isDoNotContact: Boolean = person?.isDoNotContact ?: false
}
