/*
 * Adapts a Person and a PersonEvent into one PersonFullNameAndStatusContainer, taking each value
 * from the Person first and falling back to the event only for id, names and roleId. Without a
 * Person, profile values such as gender, status and confirmationDate stay null and the boolean
 * flags fall back to false.
 */
package org.valnoria.areabook.data.dto.event

import java.time.LocalDate

import org.valnoria.areabook.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonEvent
import org.valnoria.areabook.view.util.fullName

class PersonEventPerson(person: Person?, personEvent: PersonEvent?) : PersonFullNameAndStatusContainer {

    /**
     * The !! makes construction throw NullPointerException when both arguments are null, since the
     * event is read only when person is null.
     */
    override val id: String = person?.id ?: personEvent!!.personId
    override val gender: PersonGender? = person?.gender
    override var status: PersonStatus? = person?.status
    override var ownerStatus: PersonOwnerStatus? = person?.ownerStatus
    override val isShowOnProgressRecord = person?.isShowOnProgressRecord ?: false
    override val isReturningMember = person?.isReturningMember ?: false
    /**
     * Uses the fullName extension of whichever source is present, with the same Person-first order
     * as id.
     */
    override val personFullName = person?.fullName ?: personEvent!!.fullName
    // A person without a matching Person record is shown as a ghost
    override var isGhostPerson = person == null
    /**
     * There is no !! here, so with no Person the names come from the event and may be null.
     */
    override val firstName = person?.firstName ?: personEvent?.firstName
    override val lastName = person?.lastName ?: personEvent?.lastName
    override val isThrottled = person?.isThrottled ?: false
    override val hideMemberProgressDate: Long? = person?.hideMemberProgressDate
    override val ageCategory: PersonAgeCategory? = person?.ageCategory
    /**
     * Read only from the event, so an instance built with a null event has no role.
     */
    val roleId: Int? = personEvent?.roleId
    override val confirmationDate: LocalDate? = person?.confirmationDate
    override val isConvert = person?.isConvert ?: false
    override val isDoNotContact = person?.isDoNotContact ?: false

}
