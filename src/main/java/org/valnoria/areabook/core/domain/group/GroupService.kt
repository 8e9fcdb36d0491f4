/*
 * Keeps custom groups, their person memberships and a separate per-group sort order table
 * consistent in the local database. Group and membership writes pass through syncActionService
 * together with the matching DAO, and most multi-row changes run inside
 * areaBookDatabaseWrapper.runInTransaction. Sort orders are kept as a dense 0..n-1 sequence, and a
 * new group goes to position 0. Groups sharing one predefinedGroupId are merged into a single
 * survivor by moving memberships, then deleting the extras. Saved person filters that already
 * exclude some groups are updated so that new groups start out excluded too.
 */
package org.valnoria.areabook.core.domain.group

import java.time.Instant
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.group.GroupInfo
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.person.filter.sectionHasUncheckedItems
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.database.dao.GroupDao
import org.valnoria.areabook.database.dao.GroupSortOrderDao
import org.valnoria.areabook.database.dao.PersonGroupDao
import org.valnoria.areabook.database.entities.CustomGroup
import org.valnoria.areabook.database.entities.CustomGroupSortOrder
import org.valnoria.areabook.database.entities.PersonGroup
import org.valnoria.areabook.database.entities.PredefinedGroup

class GroupService(
    internal val syncActionService: SyncActionService,
    internal val userService: UserService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val personFilterSettingsService: PersonFilterSettingsService,
) {
    /**
     * These DAO getters call getDatabase() on every access instead of caching the DAO, so they
     * always use whatever database the wrapper currently returns.
     */
    internal val groupDao: GroupDao get() = areaBookDatabaseWrapper.getDatabase().groupDao
    internal val groupSortOrderDao: GroupSortOrderDao get() = areaBookDatabaseWrapper.getDatabase().groupSortOrderDao
    internal val personGroupDao: PersonGroupDao get() = areaBookDatabaseWrapper.getDatabase().personGroupDao

    suspend fun getAllPredefinedGroupIdsBeingUsed() = areaBookDatabaseWrapper.getDatabase().predefinedGroupDao.findAllPredefinedGroupIdsBeingUsed()

    suspend fun removePredefinedGroupDuplicates() {
        // Groups without a name are dropped by getAllGroups, so duplicates among unnamed groups
        // are not found here. The group kept is the first by uppercase name: for predefined id 5
        // shared by "b", "A" and "c", "A" survives and the other two are merged into it.
        val groupsWithDuplicatedPredefinedGroup = getAllGroups()
            .filter { it.predefinedGroupId != null }
            .groupBy { it.predefinedGroupId }.filter { it.value.count() > 1 }

        areaBookDatabaseWrapper.runInTransaction {
            groupsWithDuplicatedPredefinedGroup.forEach { (_, groups) ->
                val keepGroup = groups.first()
                val groupsToRemove = groups.subList(1, groups.size)
                mergeGroupsIntoGroup(groupsToRemove, keepGroup)
            }
        }
    }

    suspend fun getGroup(groupId: String) = groupDao.findByIdWithPredefinedGroup(groupId)

    fun getGroupFlow(groupId: String) = groupDao.findByIdWithPredefinedGroupFlow(groupId)

    suspend fun getAllPredefinedGroups() = areaBookDatabaseWrapper.getDatabase().predefinedGroupDao.findAll(PredefinedGroup::class.java)

    /**
     * The null-name filter runs before the sort, so the name!! in the comparator cannot throw.
     */
    suspend fun getAllGroups() = groupDao.findAllGroupsWithPredefinedGroups()
        .filter { it.name != null }
        .sortedWith(
            compareBy { it.name!!.uppercase() }
        )

    /**
     * Only the null-name filter is applied here; the order comes from the DAO query, not from the
     * uppercase comparison that getAllGroups uses.
     */
    fun getAllGroupSortedFlow() = groupDao.findAllGroupsWithPredefinedGroupsSortedFlow().map { groups ->
        groups.filter { it.name != null }
    }

    /**
     * Position 0 is the top of the list. Every caller renumbers the whole list afterwards, so the
     * other entries are shifted down rather than left tied at 0.
     */
    private fun createHighestCustomGroupSortOrder(customGroupId: String) = CustomGroupSortOrder().also {
        it.customGroupId = customGroupId
        it.sortOrder = 0
    }

    suspend fun saveGroup(groupInfo: GroupInfo) {
        val group = (groupInfo.groupId?.let { getGroup(it) } ?: CustomGroup()).apply {
            name = groupInfo.name?.trim()
            // cmisId and areaId are only written when creating a group. Edits keep the stored
            // values.
            if (groupInfo.groupId == null) {
                cmisId = groupInfo.cmisId
                areaId = groupInfo.prosAreaId
            }
            predefinedGroupId = groupInfo.predefinedGroupId
            lastUpdated = Instant.now().toEpochMilli()
        }

        // For a new group, the existing orders are loaded and the new one is put in front, then
        // everything is renumbered. Existing 0,1,2 become 1,2,3, and the new group gets 0. For an
        // edit the list stays empty and no sort order is saved.
        val customGroupSortOrders = mutableListOf<CustomGroupSortOrder>().apply {
            if (groupInfo.groupId == null) {
                // Need to create a new sort order if the group is new
                addAll(groupSortOrderDao.findAllSorted(true))
                add(0, createHighestCustomGroupSortOrder(group.id))
                // Set the sort order
                forEachIndexed { index, customGroupSortOrder ->
                    customGroupSortOrder.sortOrder = index
                }
            }
        }

        // Memberships, the group and the sort orders commit together or not at all. A new group
        // completes its training item and is left out of the saved filters that exclude groups.
        areaBookDatabaseWrapper.runInTransaction {
            if (groupInfo.groupId == null) TrainingItemType.ADD_NEW_GROUP.actionCompletedInTransaction()
            // Memberships are diffed against what is stored under group.id, so on an edit only the
            // changed people are written.
            savePersonGroups(group.id, groupInfo.personIds)
            syncActionService.saveEntityWithAction(group, groupDao)
            customGroupSortOrders.forEach { customGroupSortOrder ->
                groupSortOrderDao.save(customGroupSortOrder)
            }
            if (groupInfo.groupId == null) excludeGroupFromExistingPersonFiltersWithExcludedGroups(group.id)
        }
    }

    suspend fun deleteGroup(groupId: String) {
        areaBookDatabaseWrapper.runInTransaction {
            // The !! throws when the id is unknown, which aborts the transaction before anything
            // is deleted. The group's sort order row is not touched here.
            val group = getGroup(groupId)!!
            syncActionService.deleteEntityWithAction(group, groupDao)

            val personGroups = getPersonGroups(groupId)
            personGroups.forEach { personGroup ->
                syncActionService.deleteEntityWithAction(personGroup, personGroupDao)
            }
        }
    }

    /**
     * No transaction of its own, so saveGroup wraps it. Stored {a, b} with selected {b, c} saves c
     * and deletes a, leaving b unchanged.
     */
    internal suspend fun savePersonGroups(groupId: String, selectedPersonIds: List<String>) {
        val personGroups = getPersonGroups(groupId)

        val existingPersonIds = personGroups.map { it.personId }
        val personIdsToAdd = selectedPersonIds.filterNot { it in existingPersonIds }
        val personGroupsToRemove = personGroups.filterNot { it.personId in selectedPersonIds }

        personIdsToAdd.forEach { personId ->
            syncActionService.saveEntityWithAction(PersonGroup().also {
                it.personId = personId
                it.groupId = groupId
            }, personGroupDao)
        }
        personGroupsToRemove.forEach {
            syncActionService.deleteEntityWithAction(it, personGroupDao)
        }
    }

    private suspend fun getPersonGroups(groupId: String) = personGroupDao.findPersonGroups(groupId)

    /**
     * Same diff as savePersonGroups but keyed by group: memberships are read outside the
     * transaction, and only the writes run inside it.
     */
    suspend fun saveGroupsForPerson(personId: String, selectedGroupIds: List<String>) {
        val personGroups = getPersonGroupsForPerson(personId)

        val existingGroupIds = personGroups.map { it.groupId }
        val groupIdsToAdd = selectedGroupIds.filterNot { it in existingGroupIds }
        val personGroupsToRemove = personGroups.filterNot { it.groupId in selectedGroupIds }

        areaBookDatabaseWrapper.runInTransaction {
            groupIdsToAdd.forEach { groupId ->
                syncActionService.saveEntityWithAction(
                    PersonGroup().also {
                        it.personId = personId
                        it.groupId = groupId
                    }, personGroupDao)
            }
            personGroupsToRemove.forEach { personGroup ->
                syncActionService.deleteEntityWithAction(personGroup, personGroupDao)
            }
        }
    }

    suspend fun deletePersonGroupsForPerson(personId: String) {
        // Deletes straight through the DAO, without syncActionService and without a transaction.
        personGroupDao.deletePersonGroupsByPersonId(personId)
    }

    private suspend fun getPersonGroupsForPerson(personId: String) = personGroupDao.findPersonGroupsByPersonId(personId)

    /**
     * sortedBy places groups with a null name before all named ones.
     */
    suspend fun getGroupsForPerson(personId: String) = groupDao.findAllGroupsWithPredefinedGroupsByPersonId(personId)
        .sortedBy { it.name?.uppercase() }

    /**
     * mapLatest drops a sort still in progress when the DAO emits a newer list.
     */
    fun getGroupsForPersonFlow(personId: String) = groupDao.findAllGroupsWithPredefinedGroupsByPersonIdFlow(personId).mapLatest { groups ->
        groups.sortedBy { it.name?.uppercase() }
    }

    /**
     * Only saved filters whose Group section already has unchecked items are changed. Filters with
     * every group checked are left alone, so the new group stays visible in them. The group passed
     * to setChecked has only its id set.
     */
    internal suspend fun excludeGroupFromExistingPersonFiltersWithExcludedGroups(groupId: String) {
        personFilterSettingsService.loadedSavedFiltersCopy
            .filter { savedFilter ->
                PersonFilterSectionType.Group.sectionHasUncheckedItems(savedFilter.filterSettings)
            }
            .forEach { savedFilter ->
                PersonFilterSectionType.Group.setChecked(
                    savedFilter.filterSettings,
                    CustomGroup().apply { id = groupId },
                    false
                )
                personFilterSettingsService.saveSavedFilter(savedFilter)
            }
    }

    suspend fun reorderCustomGroupSortOrder(originalPosition: Int, newPosition: Int) {
        if (originalPosition == newPosition) {
            return
        }

        // first throws if no entry has sortOrder equal to originalPosition.
        val customGroupSortOrders = groupSortOrderDao.findAllSorted(false).toMutableList()

        customGroupSortOrders.first { customGroupSortOrder ->
            customGroupSortOrder.sortOrder == originalPosition
        }.apply {
            sortOrder = newPosition
            if (customGroupSortOrders.count() > 1) {
                // sortBy is stable. When the moved entry now shares its value with another entry,
                // their order in the loaded list decides which comes first.
                customGroupSortOrders.sortBy { it.sortOrder }
            }
            // Renumbering turns the possibly tied values back into a dense 0..n-1 sequence before
            // all rows are written with insertAll.
            customGroupSortOrders.forEachIndexed { index, customGroupSortOrder ->
                customGroupSortOrder.sortOrder = index
            }
            groupSortOrderDao.insertAll(customGroupSortOrders)
        }
    }

    suspend fun cleanUpCustomGroupSortOrdersAfterSync() {
        val removeCustomGroupSortOrders = mutableListOf<CustomGroupSortOrder>()
        val groupSortOrders = groupSortOrderDao.findAllSorted(true).toMutableList()
        // The DAO list is used directly, so unnamed groups also count as having a group here,
        // unlike in getAllGroups.
        val groups = groupDao.findAllGroupsWithPredefinedGroups()

        val groupsWithoutSortOrder = mutableListOf<CustomGroup>()
        val customGroupSortOrdersWithoutGroups = mutableListOf<CustomGroupSortOrder>()

        val groupIds = groups.map { it.id }.toSet()
        val sortOrderIds = groupSortOrders.map { it.customGroupId }.toSet()
        groups.forEach { group ->
            if (!sortOrderIds.contains(group.id)) {
                groupsWithoutSortOrder.add(group)
            }
        }

        groupSortOrders.forEach { groupSortOrder ->
            if (!groupIds.contains(groupSortOrder.customGroupId)) {
                customGroupSortOrdersWithoutGroups.add(groupSortOrder)
            }
        }

        // Sort orders whose group no longer exists are dropped only when
        // userService.isUserSyncedIntoOwnArea is true. Otherwise they are kept and renumbered with
        // the rest.
        if (userService.isUserSyncedIntoOwnArea) {
            customGroupSortOrdersWithoutGroups.forEach {
                removeCustomGroupSortOrders.add(it)
                groupSortOrders.remove(it)
            }
        }

        val sortOrderInserts = groupsWithoutSortOrder.map {
            createHighestCustomGroupSortOrder(it.id)
        }
        // Worked case with X=0, Y=1, orphan Z=2, and group W that has no order. In own area the
        // result is W0, X1, Y2 and Z is deleted. Otherwise the result is W0, X1, Y2, Z3.
        groupSortOrders.addAll(0, sortOrderInserts)
        groupSortOrders.forEachIndexed { index, customGroupSortOrder ->
            customGroupSortOrder.sortOrder = index
        }

        areaBookDatabaseWrapper.runInTransaction {
            groupSortOrders.forEach {
                groupSortOrderDao.save(it)
            }

            removeCustomGroupSortOrders.forEach {
                groupSortOrderDao.delete(it)
            }
        }
    }

    internal suspend fun mergeGroupsIntoGroup(
        groupsToRemove: List<CustomGroup>,
        masterGroup: CustomGroup
    ) {
        // The master's member ids are read once, before any duplicate is processed. The caller
        // supplies the transaction.
        val masterGroupPersonIds = getPersonGroups(masterGroup.id).map {
            it.personId
        }

        groupsToRemove.forEach { duplicateGroup ->
            val duplicateGroupPersonGroups = getPersonGroups(duplicateGroup.id)
            duplicateGroupPersonGroups.forEach { duplicateGroupPersonGroup ->
                if (!masterGroupPersonIds.contains(duplicateGroupPersonGroup.personId)) {
                    syncActionService.saveEntityWithAction(PersonGroup().also {
                        it.personId = duplicateGroupPersonGroup.personId
                        it.groupId = masterGroup.id
                    }, personGroupDao)
                }
                syncActionService.deleteEntityWithAction(duplicateGroupPersonGroup, personGroupDao)
            }

            // Only the group is deleted here. Its sort order row is left for
            // cleanUpCustomGroupSortOrdersAfterSync.
            syncActionService.deleteEntityWithAction(duplicateGroup, groupDao)
        }
    }

    suspend fun addPeopleToPredefinedGroup(
        personIds: List<String>,
        predefinedGroupId: Long,
    ) {
        areaBookDatabaseWrapper.runInTransaction {
            val group = getGroupByPredefinedId(predefinedGroupId)
            // With no group for this predefined id yet, saveGroup creates one carrying the people,
            // the user's prosAreaId and the predefined id. That creation also gives it a sort
            // order and filter exclusion.
            if (group == null) {
                val groupInfo = GroupInfo(
                    null,
                    null,
                    null,
                    userService.prosAreaId,
                    personIds,
                    predefinedGroupId
                )

                saveGroup(groupInfo)
            } else {
                // Memberships are added one by one for the existing group, without checking
                // whether a person is already a member.
                personIds.forEach {
                    syncActionService.saveEntityWithAction(
                        PersonGroup().apply {
                            personId = it
                            groupId = group.id
                        },
                        personGroupDao
                    )
                }
            }
        }
    }

    suspend fun removePersonFromPredefinedGroup(
        person: ListPerson,
        predefinedGroupId: Long,
    ) {
        // The lookup runs outside the transaction, and only the deletions run inside it.
        val personGroups = personGroupDao.findPersonGroupsByStandardGroup(person.id, predefinedGroupId)
        areaBookDatabaseWrapper.runInTransaction {
            personGroups.forEach {
                syncActionService.deleteEntityWithAction(it, personGroupDao)
            }
        }
    }

    /**
     * Returns true only for the four predefined ids listed.
     */
    fun assignToMissionaryNotAllowed(predefinedGroupId: Long) = predefinedGroupId in listOf(11L, 21L,23L, 24L)

    private suspend fun getGroupByPredefinedId(predefinedGroupId: Long): CustomGroup? {
        val groups = groupDao.findGroupsByPredefinedGroupId(predefinedGroupId)
        return when {
            groups.isEmpty() -> {
                null
            }
            // removePredefinedGroupDuplicates skips unnamed groups, so duplicates can survive it.
            // Those are merged into the first remaining group in DAO order, not name order.
            groups.count() > 1 -> {
                // remove duplicates
                removePredefinedGroupDuplicates()
                val remaining = groupDao.findGroupsByPredefinedGroupId(predefinedGroupId)
                if (remaining.count() > 1) {
                    mergeGroupsIntoGroup(remaining.drop(1), remaining.first())
                }
                remaining.firstOrNull()
            }
            else -> {
                groups.first()
            }
        }
    }
}
