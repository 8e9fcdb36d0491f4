package org.valnoria.areabook.core.domain.group

import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.database.entities.CustomGroup

internal suspend fun GroupService.removePredefinedGroupDuplicates(predefinedGroupDuplicates: Map<Long, List<CustomGroup>>) {
    predefinedGroupDuplicates.forEach { duplicate ->
        //this predefined group has more than one entry (Catastrophe!)
        Logs.d("found ${duplicate.value.size} duplicates for predefined group id: ${duplicate.key}")

        //lets get the best entry - which should be the newest
        val duplicateList = duplicate.value.sortedBy { it.lastUpdated }
        // The ascending lastUpdated sort makes the last entry the newest; ties keep their input
        // order.
        val predefinedGroupToKeep = duplicateList.last()
        // All but the kept entry, so three duplicates give two groups to merge.
        val publishedGroups = duplicateList.take(duplicateList.size - 1)

        //Combine these guys into the predefined group
        mergeGroupsIntoGroup(publishedGroups, predefinedGroupToKeep)
    }
}
