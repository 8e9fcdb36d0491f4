/*
 * Thin repository that forwards group-membership queries and the per-person delete to the person
 * group DAO of the shared database. Generic behaviour is inherited from BaseSyncEntityRepository.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonGroup

class PersonGroupRepository @Inject constructor() : BaseSyncEntityRepository<PersonGroup>(PersonGroup::class.java) {

    override fun getDao() = AreaBookDatabaseService.database.personGroupDao

    suspend fun findPersonGroups(groupId: String) = getDao().findPersonGroups(groupId)

    suspend fun findPersonGroupsByPersonId(personId: String) = getDao().findPersonGroupsByPersonId(personId)

    /**
     * A hard delete of every row for the person, soft-deleted ones included, as the DAO query has
     * no isDeleted filter.
     */
    suspend fun deletePersonGroupsByPersonId(personId: String) = getDao().deletePersonGroupsByPersonId(personId)

}
