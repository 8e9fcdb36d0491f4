/*
 * Reconciles a person's planned commitments with the ids now selected. A planned id that is no
 * longer selected loses its plan: a followup never invited is deleted, while an invited one keeps
 * its record with plannedDate cleared. A newly selected id gets a followup, either the one found
 * or a new one for this person and item, and it is stamped with the current time as plannedDate.
 * Ids in both lists are left untouched, and all writes go through the sync action service.
 */
package org.valnoria.areabook.core.domain.commitments

import java.time.Instant

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.database.entities.CommitmentFollowup

suspend fun savePlannedCommitmentFollowups(
    plannedCommitments: List<CommitmentInfo>,
    selectedIds: List<String>,
    commitmentService: CommitmentService,
    personId: String,
) {
    // Planned items without a teachingItemId are dropped here, so they can never be unplanned by
    // this function.
    val existingPlannedIds = plannedCommitments.mapNotNull { it.teachingItemId }

    // remove previously planned that are now deleted
    existingPlannedIds.forEach { existingPlannedId ->
        if (!selectedIds.contains(existingPlannedId)) {
            val commitmentFollowup = commitmentService.commitmentFollowupDao.findCommitmentForPersonAndEventItem(personId, existingPlannedId)
            if (commitmentFollowup != null) {
                // An invitedDate means the followup records more than a plan, so only the plan is
                // removed.
                if (commitmentFollowup.invitedDate == null) {
                    commitmentFollowup.let { commitmentService.syncActionService.deleteEntityWithAction(it, commitmentService.commitmentFollowupDao) }
                } else {
                    commitmentFollowup.plannedDate = null
                    commitmentFollowup.let { commitmentService.syncActionService.saveEntityWithAction(it, commitmentService.commitmentFollowupDao) }
                }
            }
        }
    }

    // add newly selected planned teachings
    selectedIds.forEach { newPlannedId ->
        if (!existingPlannedIds.contains(newPlannedId)) {
            // A followup invited earlier whose plan was cleared is found here and reused rather
            // than duplicated.
            var commitmentFollowup = commitmentService.commitmentFollowupDao.findCommitmentForPersonAndEventItem(personId, newPlannedId)
            if (commitmentFollowup == null) {
                commitmentFollowup = CommitmentFollowup()
                commitmentFollowup.personId = personId
                commitmentFollowup.teachingItemId = newPlannedId
            }
            commitmentFollowup.plannedDate = Instant.now().toEpochMilli()
            commitmentFollowup.let { commitmentService.syncActionService.saveEntityWithAction(it, commitmentService.commitmentFollowupDao) }
        }
    }
}
