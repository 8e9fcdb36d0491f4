/*
 * Wraps a list of unreported commitment rows for one person and exposes that person as a
 * PersonFullNameAndStatusContainer. Every person field is copied from the first row once, at
 * construction, so later changes to that row's mutable fields are not reflected. Fields the rows
 * do not carry are fixed to null or false.
 */
package org.valnoria.areabook.core.data.dto.unreported

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.extensions.buildFullName

/**
 * The list must be non-empty and its first entry must have a non-null personId, or construction
 * throws. Rows after the first are never read for person data.
 */
class PersonWithUnreportedCommitments(
    val commitments: List<UnreportedCommitmentInfo>,
) : PersonFullNameAndStatusContainer {
    override val id: String = commitments[0].personId!!
    override val firstName: String? = commitments[0].personFirstName
    override val lastName: String? = commitments[0].personLastName
    override val personFullName = buildFullName(firstName, lastName)

    override val status: PersonStatus = commitments[0].personStatus
    override val ageCategory: PersonAgeCategory? = null
    override val gender: PersonGender? = null
    override val isGhostPerson: Boolean = false
    override val ownerStatus: PersonOwnerStatus? = null
    override val hideMemberProgressDate: Long? = commitments[0].personHideMemberProgressDate
    override val isShowOnProgressRecord: Boolean = commitments[0].isShowOnProgressRecord
    override val confirmationDate: LocalDate? = commitments[0].personConfirmationDate
    override val isConvert: Boolean = commitments[0].personIsConvert
    /**
     * True whenever the first row has any do-not-contact date recorded, whatever that date is.
     */
    override val isDoNotContact: Boolean = commitments[0].doNotContactDate != null
}
