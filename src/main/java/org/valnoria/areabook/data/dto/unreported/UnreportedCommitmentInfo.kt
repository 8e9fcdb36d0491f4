/*
 * Extends a commitment record with mutable copies of the owning person's details, which
 * PersonWithUnreportedCommitments reads from its first entry.
 */
package org.valnoria.areabook.data.dto.unreported

import java.time.LocalDate
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.people.PersonStatus

class UnreportedCommitmentInfo: CommitmentInfo() {
    var personFirstName: String? = null
    var personLastName: String? = null
    var personIsThrottled: Boolean = false
    var personHideMemberProgressDate: Long? = null
    var isShowOnProgressRecord: Boolean = false
    var isReturningMember: Boolean = false
    /**
     * Defaults to MEMBER when nothing assigns a status.
     */
    var personStatus: PersonStatus = PersonStatus.MEMBER
    var personIsConvert: Boolean = false
    var personConfirmationDate: LocalDate? = null
    var personScheduledBaptismDate: LocalDate? = null
    /**
     * Only whether this is null is used, to derive isDoNotContact.
     */
    var doNotContactDate: Long? = null
}
