/*
 * Navigation targets the commitments presenter calls when a commitment or a person in the list is
 * tapped.
 */
package org.valnoria.areabook.view.unreported.commitments

import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.unreported.PersonWithUnreportedCommitments

interface UnreportedCommitmentsRouter {
    fun moveToEditCommitment(commitment: CommitmentInfo)
    fun moveToTeachingRecordProgressTab(person: PersonWithUnreportedCommitments)
}
