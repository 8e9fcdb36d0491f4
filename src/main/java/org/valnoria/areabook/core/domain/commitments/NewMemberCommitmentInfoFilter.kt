/*
 * Keeps the commitments that includePostBaptismCommitment accepts for this gender and
 * recent-convert flag, then updates each kept item for personId and lastResetDate.
 */
package org.valnoria.areabook.core.domain.commitments

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.people.PersonGender

fun List<CommitmentInfo>.filterNewMemberCommitmentInfo(
    gender: PersonGender?,
    isMissionaryServiceRecentConvert: Boolean,
    commitmentService: CommitmentService,
    personId: String,
    lastResetDate: Long?
) = filter {
    it.includePostBaptismCommitment(true, gender, isMissionaryServiceRecentConvert)
}.onEach { commitmentInfo ->
    commitmentService.updatePersonCommitmentInfo(commitmentInfo, personId, lastResetDate)
}
