/*
 * Builds a live list of a person's commitments. Core commitments are fetched once with their
 * statuses cleared, and each takes its status from its newest stored match. Custom stored
 * commitments are then appended, and lesson or follow-up details are loaded per teaching item.
 * With mapLatest, a newer database emission cancels any merge still running.
 */
package org.valnoria.areabook.core.domain.commitments

import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo

internal suspend fun CommitmentService.commitmentInfosWithLoadedDataForPersonFlow(
    personId: String,
    calendarEventId: Long?,
): Flow<List<CommitmentInfo>> = flow {
    // Fetched once for each collection of the flow, and every later merge reuses this same list.
    val coreCommitments = getCoreCommitmentsWithClearedStatus().toMutableList()

    emitAll(
        commitmentDao.findAllCommitmentsForPersonFlow(personId, calendarEventId).mapLatest { dbCommitments ->
            mergeCommitmentInfosWithLoadedData(
                coreCommitments = coreCommitments,
                dbCommitments = dbCommitments,
                personId = personId,
            )
        }
    )
}

private suspend fun CommitmentService.mergeCommitmentInfosWithLoadedData(
    coreCommitments: List<CommitmentInfo>,
    dbCommitments: List<CommitmentInfo>,
    personId: String,
): List<CommitmentInfo> {
    // Each core commitment takes the status of its most recent stored commitment; custom ones are appended
    val mergedCommitments = coreCommitments.map { coreCommitment ->
        val latestCommitment = dbCommitments.filter { it.teachingItemId == coreCommitment.teachingItemId }
            .maxByOrNull { it.statusDate ?: Long.MIN_VALUE }
        // A null statusDate ranks lowest, so between stored rows dated null and 500, the 500 row
        // supplies the status. If no row matches, the core commitment is used unchanged.
        latestCommitment?.let { coreCommitment.createCopyWithStatusFrom(it) } ?: coreCommitment
    } + dbCommitments.filter { it.isCustom() == true }

    mergedCommitments.forEach { commitment ->
        if (commitment.plannedDate != null && commitment.teachingItemId != null) {
            // Looks up the next lesson after the current time. If there is none, the loaded lesson
            // fields keep whatever values they already had.
            teachingItemDao.findNextLessonForPersonAndTeachingItem(personId, commitment.teachingItemId!!, Instant.now().toEpochMilli())?.let {
                commitment.loadedNextLessonEventId = it.id
                commitment.loadedNextLessonDate = it.startTime
            }

            // For this one teaching item, the next-lesson commitment detail is also loaded, but
            // only once a next lesson date is known.
            if (commitment.loadedNextLessonDate != null && commitment.teachingItemId == "F7CAABEA4B32F4FD174B6261C302B290") {
                commitment.loadedCommitmentDetail = teachingItemDao.findNextLessonCommitmentDetailForPersonAndTeachingItem(
                    personId,
                    commitment.teachingItemId!!,
                    Instant.now().toEpochMilli()
                )
            }
        } else if (commitment.teachingItemId == "F7CAABEA4B32F4FD174B6261C302B290") {
            // Without a planned date, this teaching item loads a follow-up detail only when
            // isFollowupNeeded, called with both arguments null, returns true.
            if (commitment.isFollowupNeeded(null, null)) {
                commitment.loadedCommitmentDetail = teachingItemDao.findFollowupCommitmentDetailForPersonAndTeachingItem(
                    personId,
                    commitment.teachingItemId!!,
                    Instant.now().toEpochMilli()
                )
            }
        }
    }
    return mergedCommitments
}
