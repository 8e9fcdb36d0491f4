/*
 * Room DAO for finding sources that adds one query listing rows not marked deleted, ordered by the
 * name column.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.FindingSource

@Dao
interface FindingSourceDao : BaseAreaBookIdEntityDao<FindingSource> {
    @Query("""SELECT * FROM ${DbInfo.FINDING_SOURCE_TABLE} WHERE ${DbInfo.NOT_DELETED_CLAUSE} ORDER BY ${DbInfo.FINDING_SOURCE_NAME}""")
    fun findAllNotDeletedFindingSourcesInSortOrder(): List<FindingSource>
}
