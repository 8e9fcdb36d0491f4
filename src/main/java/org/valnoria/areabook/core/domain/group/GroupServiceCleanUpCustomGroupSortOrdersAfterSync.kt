package org.valnoria.areabook.core.domain.group

import org.valnoria.areabook.database.entities.CustomGroupSortOrder

/**
 * Duplicates are deleted only when the user is synced into their own area; the insert always runs
 * first.
 */
private suspend fun GroupService.cleanUpCustomGroupSortOrdersAfterSync(
    customGroupSortOrderList: MutableList<CustomGroupSortOrder>,
    customGroupSortOrdersToBeRemoved: List<CustomGroupSortOrder>,
) {
    groupSortOrderDao.insertAll(customGroupSortOrderList)

    // Now that all of our CustomGroupSortOrders are saved,
    // we can delete duplicate sort orders if we need to.
    if (userService.isUserSyncedIntoOwnArea) {
        //Delete all of our duplicates
        customGroupSortOrdersToBeRemoved.forEach {
            groupSortOrderDao.delete(it)
        }
    }
}
