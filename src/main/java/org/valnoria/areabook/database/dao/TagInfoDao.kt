/*
 * Returns the TagInfo rows linked to a person through PersonTag, ordered by sortOrder, either once
 * or as a Flow.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.TagInfo

@Dao
interface TagInfoDao : BaseAreaBookIdEntityDao<TagInfo> {

    @Query("""
        SELECT ti.* FROM TagInfo ti
        JOIN PersonTag pt ON pt.tagId = ti.tagId
        WHERE pt.personId = :personId
        ORDER BY ti.sortOrder ASC
    """)
    /**
     * A tag linked to the person by more than one PersonTag row appears once per link, since the
     * join has no DISTINCT.
     */
    fun findTagsByPersonId(personId: String): List<TagInfo>

    /**
     * Same rows as findTagsByPersonId, but the Flow emits again whenever TagInfo or PersonTag
     * changes.
     */
    @Query("""
        SELECT ti.* FROM TagInfo ti
        JOIN PersonTag pt ON pt.tagId = ti.tagId
        WHERE pt.personId = :personId
        ORDER BY ti.sortOrder ASC
    """)
    fun findTagsByPersonIdFlow(personId: String): Flow<List<TagInfo>>
}
