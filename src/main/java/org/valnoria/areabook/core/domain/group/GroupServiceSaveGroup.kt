package org.valnoria.areabook.core.domain.group

import org.valnoria.areabook.core.data.dto.group.GroupInfo
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.database.entities.CustomGroup
import org.valnoria.areabook.database.entities.CustomGroupSortOrder

/**
 * A null groupInfo.groupId marks a new group, which triggers the training action and the folder-filter
 * exclusion.
 */
private suspend fun GroupService.saveGroupAfterTransaction(groupInfo: GroupInfo, customGroupSortOrderList: MutableList<CustomGroupSortOrder>, group: CustomGroup) {
    if (groupInfo.groupId == null) {
        //Training
        TrainingItemType.ADD_NEW_GROUP.actionCompletedInTransaction()
    }

    //CustomGroupSortOrder
    groupSortOrderDao.insertAll(customGroupSortOrderList)

    //Save locally, then try to save
    syncActionService.saveEntityWithAction(group, groupDao)

    //Check for existing folder filters to see if they are excluding this group and add if needed
    if (groupInfo.groupId == null) {
        //TODO: This seems harmless to add, but is it needed here and why?
        excludeGroupFromExistingPersonFiltersWithExcludedGroups(group.id)
    }

    //All of the PersonGroup entities are handled here
    savePersonGroups(group.id, groupInfo.personIds)
}
