package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.PersonLastViewed

/**
 * Only the id lookup is defined here, and findById returns null when no row has that id.
 * deleteOrphans removes rows whose id has no match in Person.
 */
@Dao
interface PersonLastViewedDao : BaseAreaBookIdEntityDao<PersonLastViewed> {

    @Query("SELECT * FROM PersonLastViewed WHERE id = :id")
    fun findById(id: String): PersonLastViewed?

    @Query("DELETE FROM PersonLastViewed WHERE id NOT IN (SELECT id FROM Person)")
    fun deleteOrphans()
}
