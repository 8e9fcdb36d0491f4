/*
 * Room queries that read and clear one person's PersonTag rows.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.dto.TagType
import org.valnoria.areabook.data.entities.PersonTag

@Dao
interface PersonTagDao : BaseSyncEntityDao<PersonTag> {

    /**
     * The inner join to Tag keeps only tags of the given type, sorted by tag name ignoring case;
     * rows with no matching Tag are dropped.
     */
    @Query("""SELECT PT.* 
            FROM PersonTag PT 
            JOIN Tag T on T.id = PT.tagId
            WHERE PT.personId = :personId
            AND T.type = :tagType
            ORDER BY T.name COLLATE NOCASE
            """)
    fun findPersonTagsByPersonId(personId: String, tagType: TagType): List<PersonTag>

    /**
     * Clears the person's tags of every type.
     */
    @Query("DELETE FROM PersonTag WHERE personId = :personId")
    fun deletePersonTagsByPersonId(personId: String)

}
