package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.TagInfo

@Dao
interface TagInfoDao : BaseAreaBookIdEntityDao<TagInfo> {

    @Query("SELECT * FROM TagInfo WHERE personId = :personId")
    fun findTagsByPersonId(personId: String): List<TagInfo>

    /**
     * Same rows as findTagsByPersonId, but the Flow emits again whenever TagInfo changes.
     */
    @Query("SELECT * FROM TagInfo WHERE personId = :personId")
    fun findTagsByPersonIdFlow(personId: String): Flow<List<TagInfo>>
}
