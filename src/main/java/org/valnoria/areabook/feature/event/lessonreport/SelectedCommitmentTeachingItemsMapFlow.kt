/*
 * Returns a new HashMap with the same keys, each holding a new filtered list; the input lists are
 * left unchanged. An item is dropped when its id is in selectedCommitmentIdList, or when it is
 * marked NOT_INVITED for that key's person.
 */
package org.valnoria.areabook.feature.event.lessonreport

import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.extensions.toArrayList

internal suspend fun selectedCommitmentTeachingItemsMapFlow(
    _selectedCommitmentTeachingItemsMapFlow: HashMap<String, ArrayList<TeachingItemInfo>>,
    selectedCommitmentIdList: ArrayList<String>,
    selectedCommitmentStatusList: ArrayList<SelectedCommitmentStatus>,
) = _selectedCommitmentTeachingItemsMapFlow.mapValues { pair ->
    pair.value.filter { item ->
        selectedCommitmentIdList.all { it != item.id } && (
            selectedCommitmentStatusList.all {
                // A status removes an item only when its personId equals this key and its
                // teachingItemId matches. The same item stays in other people's lists.
                !(it.personId == pair.key &&
                    item.id == it.teachingItemId &&
                    it.status == CommitmentStatus.NOT_INVITED)
            }
            )
    }.toArrayList()
}.let { HashMap(it) }
