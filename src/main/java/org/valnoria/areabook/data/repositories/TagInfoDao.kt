package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.TagInfo

@Dao
interface TagInfoDao : BaseAreaBookIdEntityDao<TagInfo> {
    /**
     * Tags linked to the person through PersonTag, by sortOrder; an empty list when the person has
     * none.
     */
    @Query("""
        SELECT ti.* FROM TagInfo ti
        JOIN PersonTag pt ON pt.tagId = ti.tagId
        WHERE pt.personId = :personId
        ORDER BY ti.sortOrder ASC
    """)
    fun findTagsByPersonId(personId: String): List<TagInfo>
}
