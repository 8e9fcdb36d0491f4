/*
 * Copies a Person's id, name, status, dates and flags once, at construction, into a Serializable
 * object that fulfils PersonFullNameAndStatusContainer, so later changes to the Person are not
 * seen here.
 */
package org.valnoria.areabook.data.dto

import java.io.Serializable
import java.time.LocalDate

import org.valnoria.areabook.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.view.util.fullName

/**
 * Keeps its own fields and no reference to the Person, so serializing it does not pull in the
 * entity.
 */
class PersonChipPerson : PersonFullNameAndStatusContainer, Serializable {

    override val id: String
    override val gender: PersonGender?
    override var status: PersonStatus?
    override var ownerStatus: PersonOwnerStatus?
    override var isShowOnProgressRecord: Boolean
    override val isReturningMember: Boolean
    override val personFullName: String
    override var isGhostPerson: Boolean
    override val firstName: String?
    override val lastName: String?
    override val isThrottled: Boolean
    override val hideMemberProgressDate: Long?
    override val ageCategory: PersonAgeCategory?
    override val confirmationDate: LocalDate?
    override val isConvert: Boolean
    override val isDoNotContact: Boolean

    constructor(person: Person?) {
        // A null person gives a ghost chip with an empty id and name.
        this.id = person?.id ?: ""
        // With a null person, nullable fields stay null and every Boolean falls back to false, for
        // example isConvert and isDoNotContact.
        this.gender = person?.gender
        this.status = person?.status
        this.ownerStatus = person?.ownerStatus
        this.isShowOnProgressRecord = person?.isShowOnProgressRecord ?: false
        this.isReturningMember = person?.isReturningMember ?: false

        this.personFullName = person?.fullName ?: ""
        // True only for a null person; the var can be changed afterwards.
        isGhostPerson = person == null
        this.firstName = person?.firstName
        this.lastName = person?.lastName
        this.isThrottled = person?.isThrottled ?: false
        this.hideMemberProgressDate = person?.hideMemberProgressDate
        this.ageCategory = person?.ageCategory
        this.confirmationDate = person?.confirmationDate
        this.isConvert = person?.isConvert ?: false
        this.isDoNotContact = person?.isDoNotContact ?: false
    }
}
