/*
 * Room DAO linking people and groups. Two transactional reads return non-deleted rows by group or
 * by person, sorted by syncId descending. One delete removes rows by person.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.data.entities.PersonGroup

@Dao
interface PersonGroupDao : BaseSyncEntityDao<PersonGroup> {

    @Transaction
    @Query("SELECT * FROM a_person_group WHERE groupId = :groupId AND isDeleted = 0 ORDER BY syncId DESC")
    fun findPersonGroups(groupId: String): List<PersonGroup>

    @Transaction
    @Query("SELECT * FROM a_person_group WHERE personId = :personId AND isDeleted = 0 ORDER BY syncId DESC")
    fun findPersonGroupsByPersonId(personId: String): List<PersonGroup>

    /**
     * Unlike the reads, this delete has no isDeleted filter, so it physically removes the person's
     * soft-deleted rows as well as live ones.
     */
    @Query("DELETE FROM a_person_group WHERE personId = :personId")
    fun deletePersonGroupsByPersonId(personId: String)

}
