package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.CustomGroup

/**
 * Each finder maps straight to the same-named DAO query; only the by-person lookup filters out
 * deleted memberships.
 */
class GroupRepository @Inject constructor() :
    BaseSyncEntityRepository<CustomGroup>(CustomGroup::class.java) {

    override val dao: GroupDao
        get() = AreaBookDatabaseService.database.getGroupDao()

    suspend fun findAllGroupsWithPredefinedGroupsByPersonId(personId: String) =
        dao.findAllGroupsWithPredefinedGroupsByPersonId(personId)

    suspend fun findByIdWithPredefinedGroup(groupId: String) =
        dao.findByIdWithPredefinedGroup(groupId)

    suspend fun findAllGroupsWithPredefinedGroups() =
        dao.findAllGroupsWithPredefinedGroups()

    suspend fun findAllGroupsWithPredefinedGroupsSorted() =
        dao.findAllGroupsWithPredefinedGroupsSorted()

}
