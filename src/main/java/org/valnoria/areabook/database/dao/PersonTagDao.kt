/*
 * Room queries for a person's tags, on top of the shared sync-entity operations.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.core.data.dto.TagType
import org.valnoria.areabook.database.entities.PersonTag

@Dao
interface PersonTagDao: BaseSyncEntityDao<PersonTag> {

    @Query("select * from PersonTag where personId = :personId and tagType = :tagType")
    fun findPersonTagsByPersonId(personId: String, tagType: TagType): List<PersonTag>

    /**
     * Removes every tag of the person, whatever its type; does nothing when none exist.
     */
    @Query("delete from PersonTag where personId = :personId")
    fun deletePersonTagsByPersonId(personId: String)

}
