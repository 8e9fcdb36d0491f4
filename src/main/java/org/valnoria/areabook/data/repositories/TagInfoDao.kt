package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.TagInfo

@Dao
interface TagInfoDao : BaseAreaBookIdEntityDao<TagInfo> {
    /**
     * Exact match on personId; an empty list when the person has none.
     */
    @Query("select * from TagInfo where personId = :personId")
    fun findTagsByPersonId(personId: String): List<TagInfo>
}
