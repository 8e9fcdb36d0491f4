package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.PersonLastViewed

/**
 * Only the id lookup is defined here, and findById returns null when no row has that areaBookId.
 * deleteOrphans removes rows whose areaBookId has no match in person.
 */
@Dao
interface PersonLastViewedDao : BaseAreaBookIdEntityDao<PersonLastViewed> {

    @Query("SELECT * FROM person_last_viewed Where areaBookId = :id")
    fun findById(id: String): PersonLastViewed?

    @Query("DELETE from person_last_viewed WHERE areaBookId not in (select areaBookId from person)")
    fun deleteOrphans()
}
