/*
 * Mutable commitment record that extends CommitmentInfo with columns about the committed person,
 * so one row carries both the commitment and who made it.
 */
package org.valnoria.areabook.core.data.dto.unreported

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class UnreportedCommitmentInfo : CommitmentInfo() {
    var personFirstName: String? = null
    var personLastName: String? = null
    /**
     * Falls back to MEMBER when no status is assigned.
     */
    var personStatus: PersonStatus = PersonStatus.MEMBER
    var personScheduledBaptismDate: LocalDate? = null
    var personHideMemberProgressDate: Long? = null
    var isShowOnProgressRecord: Boolean = false
    var doNotContactDate: Long? = null
    var personIsConvert: Boolean = false
    var personConfirmationDate: LocalDate? = null
}
