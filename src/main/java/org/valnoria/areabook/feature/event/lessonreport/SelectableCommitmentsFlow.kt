package org.valnoria.areabook.feature.event.lessonreport

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.feature.event.addcommitments.SelectedCommitmentInfo

/**
 * Items listed under several keys are kept once, by id.
 */
@Suppress("LocalVariableName")
internal suspend fun selectableCommitmentsFlow(
    _selectedTeachingItemsMap: HashMap<String, ArrayList<TeachingItemInfo>>,
    committedTeachingItemIdsFlow: ArrayList<String>,
) = _selectedTeachingItemsMap.values.flatten()
    .distinctBy { it.id }
    .map {
        // Every item starts selected, but an id already in committedTeachingItemIdsFlow cannot be
        // toggled. Colors: 1 if required for baptism, else 2 if core, else 3.
        SelectedCommitmentInfo(
            id = it.id,
            name = it.name,
            isSelected = true,
            isSelectable = committedTeachingItemIdsFlow.isEmpty() || !committedTeachingItemIdsFlow.contains(it.id),
            color = if (it.isRequiredForBaptism) 1 else if (it.isCore) 2 else 3,
            canChooseDate = !it.isCore,
            isRequiredForBaptism = it.isRequiredForBaptism,
            followupType = it.followupType,
        )
    }
