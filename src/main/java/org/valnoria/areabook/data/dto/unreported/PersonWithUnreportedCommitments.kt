/*
 * Groups one person's unreported commitments and exposes that person's name, status and flags by
 * reading them from the first commitment in the list. Gender, age category and owner status are
 * set to null, and isGhostPerson to false, without reading the list.
 */
package org.valnoria.areabook.data.dto.unreported

import java.time.LocalDate
import org.valnoria.areabook.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.view.util.buildFullName

class PersonWithUnreportedCommitments(val commitments: List<UnreportedCommitmentInfo>):
    PersonFullNameAndStatusContainer {

    /**
     * Construction needs a non-empty list whose first entry has a non-null personId; an empty list
     * throws IndexOutOfBoundsException and a null id throws NullPointerException.
     */
    override val id: String = commitments[0].personId!!
    override val firstName: String? = commitments[0].personFirstName
    override val lastName: String? = commitments[0].personLastName
    override val personFullName: String = buildFullName(firstName, lastName)
    override val gender: PersonGender? = null
    override val isGhostPerson: Boolean = false
    override val status: PersonStatus = commitments[0].personStatus
    override val ageCategory: PersonAgeCategory? = null

    override val isThrottled: Boolean = commitments[0].personIsThrottled
    override val ownerStatus: PersonOwnerStatus? = null
    override val hideMemberProgressDate: Long? = commitments[0].personHideMemberProgressDate
    override val isShowOnProgressRecord: Boolean = commitments[0].isShowOnProgressRecord
    override val isReturningMember: Boolean = commitments[0].isReturningMember
    override val confirmationDate: LocalDate? = commitments[0].personConfirmationDate
    override val isConvert: Boolean = commitments[0].personIsConvert
    /**
     * Only whether a date is present matters: any non-null value, including 0, gives true.
     */
    override val isDoNotContact: Boolean = commitments[0].doNotContactDate != null
}
