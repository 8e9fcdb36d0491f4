/*
 * Manages custom groups, their person memberships and the order in which custom groups are listed.
 * Reads go straight to the repositories, with some results sorted by lowercase name. Saves and
 * deletes of groups and person-group links go through syncActionService, so each change is
 * recorded with a sync action. Multi-step writes run inside
 * AreaBookDatabaseService.runInTransaction. A separate list of CustomGroupSortOrder rows holds one
 * position per group, numbered densely from 0. New groups are inserted at position 0, and after a
 * sync the list is reconciled against the groups that exist.
 */
package org.valnoria.areabook.domain.group

import java.time.Instant
import java.util.Locale
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.core.data.dto.group.GroupInfo
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.CustomGroup
import org.valnoria.areabook.data.entities.CustomGroupSortOrder
import org.valnoria.areabook.data.entities.PersonGroup
import org.valnoria.areabook.data.entities.PredefinedGroup
import org.valnoria.areabook.data.repositories.CustomGroupSortOrderRepository
import org.valnoria.areabook.data.repositories.GroupRepository
import org.valnoria.areabook.data.repositories.PersonGroupRepository
import org.valnoria.areabook.data.repositories.PredefinedGroupRepository
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.domain.user.UserService

class GroupService @Inject constructor (
    private val groupRepository: GroupRepository,
    private val predefinedGroupRepository: PredefinedGroupRepository,
    private val personGroupRepository: PersonGroupRepository,
    private val syncActionService: SyncActionService,
    private val userService: UserService,
    private val customGroupSortOrderRepository: CustomGroupSortOrderRepository
) {

    suspend fun getAllGroups(): List<CustomGroup> {
        // Sorts case-insensitively using the default locale; a group whose name is null makes the
        // !! throw.
        return groupRepository.findAllGroupsWithPredefinedGroups().sortedBy { it.name!!.lowercase(Locale.getDefault()) }
    }

    suspend fun getAllGroupSorted() :List<CustomGroup> {
        // Ordering is whatever the repository query returns; no sorting is applied here.
        return groupRepository.findAllGroupsWithPredefinedGroupsSorted()
    }
    suspend fun getAllPredefinedGroups(): List<PredefinedGroup> {
        return predefinedGroupRepository.findAll().sortedBy { it.sortOrder }
    }

    suspend fun deleteGroup(groupId: String) {
        AreaBookDatabaseService.runInTransaction {
            // The group must exist, or the !! throws before anything is deleted. The group and its
            // membership rows are removed in one transaction, so a failure part way leaves none of
            // them deleted.
            syncActionService.deleteEntityWithAction(getGroup(groupId)!!, groupRepository)
            getPersonGroups(groupId).forEach { syncActionService.deleteEntityWithAction(it, personGroupRepository) }

        }
    }

    suspend fun deletePersonGroupsForPerson(personId: String) {
        personGroupRepository.deletePersonGroupsByPersonId(personId)
    }

    suspend fun getGroup(groupId: String): CustomGroup? {
        return groupRepository.findByIdWithPredefinedGroup(groupId)
    }

    /**
     * Moves the entry at originalPosition to newPosition and then rewrites every position. An
     * entry whose sortOrder equals originalPosition must exist, or first throws
     * NoSuchElementException.
     */
    suspend fun reorderCustomGroupSortOrder(originalPosition: Int, newPosition: Int) {
        if (originalPosition == newPosition) {
            return
        }

        customGroupSortOrderRepository.findAllSorted(false).toMutableList().let {
            it.first { customGroupSortOrder -> customGroupSortOrder.sortOrder == originalPosition }.apply { this.sortOrder = newPosition }
            // The moved entry briefly shares newPosition with another entry; sortBy is stable, so
            // that tie keeps the two entries in their current list order.
            if (it.size > 1) it.sortBy { customGroupSortOrder -> customGroupSortOrder.sortOrder }
            // Renumbering makes the positions dense again, 0 to n-1, whatever gaps or ties existed
            // before.
            it.forEachIndexed { index, customGroupSortOrder -> customGroupSortOrder.sortOrder = index }
            customGroupSortOrderRepository.saveAll(it)
        }
    }

    suspend fun saveGroup(groupInfo: GroupInfo) {
        // An existing group is edited when groupId resolves to one; otherwise, including when the
        // id is not found, a new CustomGroup is filled in.
        val group = (groupInfo.groupId?.let { getGroup(it) } ?: CustomGroup())
            .also {
                it.name = groupInfo.name?.trim()
                // cmisId and areaId are set only when creating a group, so edits leave them
                // unchanged.
                if (groupInfo.groupId == null) {
                    it.cmisId = groupInfo.cmisId
                    it.areaId = groupInfo.prosAreaId
                }
                it.predefinedGroupId = groupInfo.predefinedGroupId
                it.lastUpdated = Instant.now().toEpochMilli()
            }

        // For a new group, its sort order goes to the front and everything is renumbered, e.g.
        // existing [X=0, Y=1] become [new=0, X=1, Y=2]. This list is built before the transaction
        // and saved inside it.
        val customGroupSortOrderList = if (groupInfo.groupId == null) {
            customGroupSortOrderRepository.findAllSorted(true)
                .toMutableList()
                .also { list ->
                    createHighestCustomGroupSortOrder(group.id).also {
                        list.add(0, it)
                        list.forEachIndexed { index, customGroupSortOrder -> customGroupSortOrder.sortOrder = index }
                    }
                }
        }
        else {
            listOf()
        }

        AreaBookDatabaseService.runInTransaction {
            // The training action is recorded only for new groups, in the same transaction as the
            // save.
            if (groupInfo.groupId == null) TrainingItemType.ADD_NEW_GROUP.actionCompletedInTransaction()

            customGroupSortOrderRepository.saveAll(customGroupSortOrderList)
            syncActionService.saveEntityWithAction(group, groupRepository)
            // Runs inside the caller's transaction, so a failure rolls back the membership changes
            // together with the group.
            savePersonGroups(group.id, groupInfo.personIds)
        }
    }

    suspend fun getGroupsForPerson(personId: String): List<CustomGroup> {
        return groupRepository.findAllGroupsWithPredefinedGroupsByPersonId(personId).sortedBy { it.name!!.lowercase(Locale.getDefault()) }
    }

    private suspend fun getPersonGroups(groupId: String) : List<PersonGroup> {
        return personGroupRepository.findPersonGroups(groupId)
    }

    private suspend fun getPersonGroupsForPerson(personId: String) : List<PersonGroup> {
        return personGroupRepository.findPersonGroupsByPersonId(personId)
    }

    /**
     * Compares the stored membership with the selection: ids that are selected but not stored get
     * new rows, and stored rows whose person is no longer selected are deleted. It opens no
     * transaction of its own.
     */
    private suspend fun savePersonGroups(groupId: String, selectedPersonIds: List<String>) {
        val personGroups = getPersonGroups(groupId)
        val personIds = personGroups.map { it.personId }

        val personIdsToAdd = selectedPersonIds.filterNot(personIds::contains)
        val personGroupsToRemove = personGroups.filterNot{ selectedPersonIds.contains(it.personId) }

        for (personId in personIdsToAdd) {
            PersonGroup().apply{
                this.personId = personId
                this.groupId = groupId
            }.let { syncActionService.saveEntityWithAction(it, personGroupRepository) }
        }
        for (personGroup in personGroupsToRemove) {
            syncActionService.deleteEntityWithAction(personGroup, personGroupRepository)
        }
    }

    suspend fun cleanUpCustomGroupSortOrdersAfterSync() {
        val customGroupSortOrdersToBeRemoved = mutableListOf<CustomGroupSortOrder>()
        // Reconciles sort orders with the current groups: groups without a sort order are added,
        // and sort orders pointing at missing groups are found.
        var customGroupSortOrderList = customGroupSortOrderRepository.findAllSorted(true).toMutableList()
        val groups = groupRepository.findAllGroupsWithPredefinedGroups()

        val groupIds = groups.map { group -> group.id }.toSet()
        val customGroupIds = customGroupSortOrderList.map { groupSortOrder -> groupSortOrder.customGroupId }.toSet()

        val groupsWithoutSortOrder = groups.filter { !customGroupIds.contains(it.id) }
        val orphanedSortOrders = customGroupSortOrderList.filter { !groupIds.contains(it.customGroupId) }

        // Orphaned sort orders are dropped only when the user is synced into their own area;
        // otherwise they stay in the list and are renumbered with the rest.
        when (userService.isUserSyncedIntoOwnArea) {
            true -> {
                for (orphanedSortOrder in orphanedSortOrders.toList()) {
                    customGroupSortOrdersToBeRemoved.add(orphanedSortOrder)
                    customGroupSortOrderList.remove(orphanedSortOrder)
                }
            }
            false -> {}
        }

        // Groups lacking a sort order are placed at the top, in the order the repository returned
        // them, and then all positions are renumbered from 0.
        customGroupSortOrderList.addAll(0, groupsWithoutSortOrder.map { group -> createHighestCustomGroupSortOrder(group.id) })
        customGroupSortOrderList.forEachIndexed { index, customGroupSortOrder -> customGroupSortOrder.sortOrder = index }

        AreaBookDatabaseService.runInTransaction {
            customGroupSortOrderRepository.saveAll(customGroupSortOrderList)
            // isUserSyncedIntoOwnArea is read again here. The removal list is filled only when it
            // was true earlier.
            when (userService.isUserSyncedIntoOwnArea) {
                true -> {
                    for (customGroupSortOrder in customGroupSortOrdersToBeRemoved) {
                        customGroupSortOrderRepository.delete(customGroupSortOrder)
                    }
                }
                false -> {}
            }
        }
    }

    // Create a sort order for that custom group that puts it ABOVE other groups
    private fun createHighestCustomGroupSortOrder(customGroupId: String) = CustomGroupSortOrder().apply{
        // The 0 is only a starting value; every caller renumbers the whole list after inserting
        // this entry at index 0.
        this.customGroupId = customGroupId
        this.sortOrder = 0
    }

    /**
     * Applies the same add/remove comparison as savePersonGroups, but keyed by group for one
     * person and wrapped in its own transaction.
     */
    suspend fun saveGroupsForPerson(personId: String, selectedGroupIds: List<String>) {
        val personGroups = getPersonGroupsForPerson(personId)
        val groupIds = personGroups.map { it.groupId }

        val groupIdsToAdd = selectedGroupIds.filterNot(groupIds::contains)
        val personGroupsToRemove = personGroups.filterNot{ selectedGroupIds.contains(it.groupId) }

        AreaBookDatabaseService.runInTransaction {
            for (groupId in groupIdsToAdd) {
                PersonGroup().apply{
                    this.personId = personId
                    this.groupId = groupId
                }.let { syncActionService.saveEntityWithAction(it, personGroupRepository) }
            }
            for (personGroup in personGroupsToRemove) {
                syncActionService.deleteEntityWithAction(personGroup, personGroupRepository)
            }
        }
    }

}
