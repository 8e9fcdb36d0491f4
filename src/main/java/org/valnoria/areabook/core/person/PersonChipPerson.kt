/*
 * Copies a possibly null Person into a Serializable PersonInfoAndStatusContainer at construction;
 * the Person itself is not kept. When the Person is null, the result is a ghost: the id and full
 * name are empty, the Boolean flags are false and everything else is null. Four properties are var
 * (status, ownerStatus, isShowOnProgressRecord, isGhostPerson), so they can change later without
 * touching the Person.
 */
package org.valnoria.areabook.core.person

import java.io.Serializable
import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.database.entities.Person

class PersonChipPerson(person: Person?): PersonInfoAndStatusContainer, Serializable {
    /**
     * The id is typed non-null, so a ghost gets an empty string instead of null.
     */
    override val id: String = person?.id ?: ""
    override val prosAreaId: Long? = person?.prosAreaId
    override val householdId: String? = person?.householdId
    override val gender: PersonGender? = person?.gender
    override var status: PersonStatus? = person?.status
    override var ownerStatus: PersonOwnerStatus? = person?.ownerStatus
    override var isShowOnProgressRecord: Boolean = person?.isShowOnProgressRecord ?: false
    override val personFullName: String = person?.getFullName() ?: ""
    /**
     * Starts true only for a null person, but being a var it can later diverge from the ghost
     * defaults set above.
     */
    override var isGhostPerson: Boolean = person == null
    override val firstName: String? = person?.firstName
    override val lastName: String? = person?.lastName
    override val hideMemberProgressDate: Long? = person?.hideMemberProgressDate
    override val ageCategory: PersonAgeCategory? = person?.ageCategory
    override val confirmationDate: LocalDate? = person?.confirmationDate
    override val isConvert: Boolean = person?.isConvert ?: false
    override val isDoNotContact: Boolean = person?.isDoNotContact ?: false
    override val cmisId: Long? = person?.cmisId
    override val cmisServicesMember: Boolean? = person?.cmisServicesMember
    override val currentBaptismFormStatus: BaptismFormStatus? = person?.currentBaptismFormStatus
}
