/*
 * Streams a person's stored commitments and re-emits the list on each database update. Before each
 * emission, every commitment is stamped with the person's baptism scheduling and privacy fields.
 */
package org.valnoria.areabook.core.domain.commitments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.database.entities.Person

internal suspend fun CommitmentService.commitmentInfosForPersonFlow(
    person: Person,
    calendarEventId: Long?,
): Flow<List<CommitmentInfo>> = flow {
    commitmentDao.findAllCommitmentsForPersonFlow(person.id, calendarEventId).collect { commitments ->
        emit(
            commitments.onEach { commitment ->
                commitment.loadedPersonScheduledBaptismDate = person.scheduledBaptismDate
                commitment.loadedPersonIsScheduledBaptismOnDate = person.isScheduledBaptismOnDate
                // Uses the privacy level computed without the household, and falls back to the
                // loaded privacy level only when that value is null.
                commitment.loadedPersonPrivacyLevel = person.loadedPrivacyLevelWithoutLoadedHousehold ?: person.loadedPrivacyLevel
            }
        )
    }
}
