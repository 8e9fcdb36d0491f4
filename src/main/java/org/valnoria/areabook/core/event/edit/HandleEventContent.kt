/*
 * Saves each new teaching item and writes its returned id back. It then appends the items to the
 * saved-content lists of the affected people and publishes the updated map.
 */
package org.valnoria.areabook.core.event.edit

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.extensions.toArrayList

@Suppress("FunctionName")
private suspend fun handleEventContent(
    contentInfoList: List<TeachingItemInfo>,
    personId: String,
    `$this_handleEventContent`: EventEditViewModel,
    allJointPeople: Boolean,
    `$savedContentMap`: HashMap<String, ArrayList<TeachingItemInfo>>,
) {
    // The ids are set before the items go into the map, because every person's list holds these
    // same objects.
    for (contentInfo in contentInfoList) {
        val savedContentId = `$this_handleEventContent`.contentService.createContentTeachingItem(contentInfo)
        contentInfo.id = savedContentId
    }

    val personIdsToUse: Iterable<String> = if (allJointPeople) {
        `$this_handleEventContent`.personIdsFlow.value
    } else {
        listOf(personId)
    }

    for (pid in personIdsToUse) {
        // The existing list is copied, or a new empty one is used, and the items are appended
        // without removing duplicates. With allJointPeople, every id in personIdsFlow gets the
        // same items.
        val savedSelectedContentList = `$savedContentMap`[pid]?.toArrayList() ?: arrayListOf()
        savedSelectedContentList.addAll(contentInfoList)
        `$savedContentMap`[pid] = savedSelectedContentList
    }

    `$this_handleEventContent`.savedSelectedContentMapFlow.value = `$savedContentMap`
}
