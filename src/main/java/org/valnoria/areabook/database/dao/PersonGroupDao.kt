/*
 * Room queries on PersonGroup rows, which tie a person to a group or a standard group. Every query
 * here ignores rows whose syncStatus is DELETED.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.PersonGroup

@Dao
interface PersonGroupDao: BaseSyncEntityDao<PersonGroup> {

    /**
     * This is a hard delete of the person's live rows only. Rows already flagged DELETED are left
     * in the table.
     */
    @Query("delete from PersonGroup where personId = :personId and syncStatus <> 'DELETED'")
    fun deletePersonGroupsByPersonId(personId: String)

    @Query("select * from PersonGroup where personId = :personId and syncStatus <> 'DELETED'")
    fun findPersonGroupsByPersonId(personId: String): List<PersonGroup>

    @Query("select * from PersonGroup where groupId = :groupId and syncStatus <> 'DELETED'")
    fun findPersonGroups(groupId: String): List<PersonGroup>

    /**
     * Matches on both person and standard group id. The list is empty when the person has no live
     * row for that standard group.
     */
    @Query("select * from PersonGroup where personId = :personId and standardGroupId = :standardGroupId and syncStatus <> 'DELETED'")
    fun findPersonGroupsByStandardGroup(personId: String, standardGroupId: Long): List<PersonGroup>
}
