/*
 * Loads new-member commitments for a person, but only for recent converts.
 */
package org.valnoria.areabook.view.teachingrecord.progress

import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.entities.Person

internal suspend fun loadNewMemberCommitments(
    presenter: TeachingRecordProgressPresenter,
    person: Person,
): List<CommitmentInfo> {
    // Any other status yields an empty list without calling the commitment service.
    return if (person.status != PersonStatus.RECENT_CONVERT)
        emptyList()
    else
        presenter.commitmentService.getNewMemberCommitmentInfoForPerson(person.id, person.gender)
}
