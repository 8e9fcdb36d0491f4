/*
 * Saves one commitment. With no teachingItemId, it creates a custom item. Otherwise it reuses the
 * id and renames a custom item whose name changed. It then creates a followup for that id and
 * recalculates person status only when the commitment isn't custom.
 */
package org.valnoria.areabook.core.domain.commitments

import org.valnoria.areabook.core.data.dto.commitments.CommitmentSaveInfo
import org.valnoria.areabook.database.entities.TeachingItem

suspend fun CommitmentSaveInfo.saveCommitmentEntities(commitmentService : CommitmentService) {
    val eventItemId = teachingItemId
    val isCustomEvent = customCommitmentName != null

    val commitmentItemId = if (eventItemId == null) {
        commitmentService.createCustomCommitmentEventItem(this)
    } else {
        // Update event name if custom and changed
        if (isCustomEvent) {
            // The non-null assertion throws if an id paired with a custom name has no stored item.
            val teachingItem = commitmentService.teachingItemDao.findById(TeachingItem::class.java, eventItemId)!!
            if (teachingItem.name != customCommitmentName) {
                teachingItem.name = customCommitmentName
                commitmentService.syncActionService.saveEntityWithAction(teachingItem, commitmentService.teachingItemDao)
            }
        }
        eventItemId // return the existing eventItemId
    }

    commitmentService.createCommitmentFollowup(this, commitmentItemId)

    if (!isCustomEvent) {
        commitmentService.statusCalculationService.adjustPersonStatus(personId)
    }
}
