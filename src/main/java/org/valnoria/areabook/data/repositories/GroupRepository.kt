/*
 * Repository for groups that gives the sync base class its DAO, read from the shared database
 * service on each call, and forwards the by-id, by-person and whole-table group lookups unchanged.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.CustomGroup

class GroupRepository @Inject constructor() :
    BaseSyncEntityRepository<CustomGroup>(CustomGroup::class.java) {

    override fun getDao(): GroupDao =
        AreaBookDatabaseService.database.groupDao

    suspend fun findAllGroupsWithPredefinedGroupsByPersonId(personId: String) =
        getDao().findAllGroupsWithPredefinedGroupsByPersonId(personId)

    suspend fun findByIdWithPredefinedGroup(groupId: String) =
        getDao().findByIdWithPredefinedGroup(groupId)

    suspend fun findAllGroupsWithPredefinedGroups() =
        getDao().findAllGroupsWithPredefinedGroups()

    suspend fun findAllGroupsWithPredefinedGroupsSorted() =
        getDao().findAllGroupsWithPredefinedGroupsSorted()

}
