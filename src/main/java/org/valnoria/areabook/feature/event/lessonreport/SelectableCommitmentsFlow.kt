/*
 * Builds one SelectedCommitmentInfo for each distinct teaching item id across all the map's lists.
 * distinctBy keeps the first item met for each id, and that item supplies the name, flags and
 * follow-up type. Every entry is placed in the first section, and any item that isn't core is
 * flagged as a custom commitment. The output follows the HashMap's iteration order, not the order
 * field.
 */
package org.valnoria.areabook.feature.event.lessonreport

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.feature.event.addcommitments.SelectedCommitmentInfo

@Suppress("LocalVariableName")
internal suspend fun selectableCommitmentsFlow(
    _selectedTeachingItemsMap: HashMap<String, ArrayList<TeachingItemInfo>>,
    unselectedCommitmentIds: ArrayList<String>,
) = _selectedTeachingItemsMap.values.flatten()
    .distinctBy { it.id }
    .map {
        // An id in unselectedCommitmentIds shows unchecked. Order groups: 1 if required for
        // baptism, else 2 if core, else 3.
        SelectedCommitmentInfo(
            teachingItemId = it.id,
            name = it.name,
            showInFirstSection = true,
            selected = unselectedCommitmentIds.isEmpty() || !unselectedCommitmentIds.contains(it.id),
            order = if (it.isRequiredForBaptism) 1 else if (it.isCore) 2 else 3,
            customCommitment = !it.isCore,
            requiredForBaptism = it.isRequiredForBaptism,
            commitmentFollowupType = it.followupType,
        )
    }
