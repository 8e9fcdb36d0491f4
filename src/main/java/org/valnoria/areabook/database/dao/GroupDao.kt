/*
 * Room reads of CustomGroup rows, either once or as Flows, filtered by premade group id, by person
 * membership through the CustomGroupPerson table, or by group id. Every query is marked
 * @Transaction, so Room runs each read, and any related rows it loads, inside one database
 * transaction.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.CustomGroup

@Dao
interface GroupDao : BaseSyncEntityDao<CustomGroup> {

    @Transaction
    @Query(
        "SELECT * FROM CustomGroup " +
            "WHERE personIds IS NOT NULL AND createdByPremadeGroupId = :predefinedGroupId"
    )
    /**
     * Groups whose personIds is null are left out even when their createdByPremadeGroupId matches.
     */
    fun findGroupsByPredefinedGroupId(predefinedGroupId: Long): List<CustomGroup>

    @Transaction
    @Query("SELECT * FROM CustomGroup")
    fun findAllGroupsWithPredefinedGroups(): List<CustomGroup>

    /**
     * Despite the name, this query applies no ORDER BY.
     */
    @Transaction
    @Query("SELECT * FROM CustomGroup")
    fun findAllGroupsWithPredefinedGroupsSortedFlow(): Flow<List<CustomGroup>>

    @Transaction
    @Query(
        "SELECT * FROM CustomGroup JOIN CustomGroupPerson " +
            "ON CustomGroupPerson.customGroupId = CustomGroup.id " +
            "WHERE CustomGroupPerson.personId = :personId"
    )
    /**
     * The join yields one row per matching CustomGroupPerson link, so a group appears once for
     * each link it has to this person.
     */
    fun findAllGroupsWithPredefinedGroupsByPersonIdFlow(personId: String): Flow<List<CustomGroup>>

    @Transaction
    @Query(
        "SELECT * FROM CustomGroup JOIN CustomGroupPerson " +
            "ON CustomGroupPerson.customGroupId = CustomGroup.id " +
            "WHERE CustomGroupPerson.personId = :personId"
    )
    fun findAllGroupsWithPredefinedGroupsByPersonId(personId: String): List<CustomGroup>

    @Transaction
    @Query("SELECT * FROM CustomGroup WHERE id = :groupId")
    fun findByIdWithPredefinedGroup(groupId: String): CustomGroup?

    @Transaction
    @Query("SELECT * FROM CustomGroup WHERE id = :groupId")
    fun findByIdWithPredefinedGroupFlow(groupId: String): Flow<CustomGroup?>
}
