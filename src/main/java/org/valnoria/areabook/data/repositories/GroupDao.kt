/*
 * Room DAO over the group table: lookup by id, groups for a person through the persons-groups join
 * table, and the full list either unsorted or sorted by name.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.CustomGroup

@Dao
interface GroupDao : BaseSyncEntityDao<CustomGroup> {

    @Query("""SELECT *
        FROM ${DbInfo.GROUP_TABLE}
        WHERE ${DbInfo.GROUP_ID} = :groupId""")
    /**
     * Null when no group has this id.
     */
    fun findByIdWithPredefinedGroup(groupId: String): CustomGroup?

    @Query("""SELECT g.*
        FROM ${DbInfo.PERSONS_GROUPS_JOIN_TABLE} p
        JOIN ${DbInfo.GROUP_TABLE} g ON g.${DbInfo.GROUP_ID} = p.${DbInfo.PERSONS_GROUPS_GROUP_ID}
        WHERE p.${DbInfo.PERSONS_GROUPS_PERSON_ID} = :personId
        AND p.${DbInfo.PERSONS_GROUPS_DELETED} = 0""")
    /**
     * Drops memberships whose join row is flagged deleted; the group rows themselves get no
     * deleted check here.
     */
    fun findAllGroupsWithPredefinedGroupsByPersonId(personId: String): List<CustomGroup>

    @Query("""SELECT *
        FROM ${DbInfo.GROUP_TABLE}""")
    fun findAllGroupsWithPredefinedGroups(): List<CustomGroup>

    @Query("""SELECT *
        FROM ${DbInfo.GROUP_TABLE}
        ORDER BY ${DbInfo.GROUP_NAME}""")
    /**
     * Name is the only sort key, so groups with equal names come back in no defined order.
     */
    fun findAllGroupsWithPredefinedGroupsSorted(): List<CustomGroup>

}
