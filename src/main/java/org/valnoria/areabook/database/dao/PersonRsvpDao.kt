/*
 * Streams a person's RSVP rows as a Flow; the query sets no order, so callers must not rely on
 * one.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.PersonRsvp

@Dao
interface PersonRsvpDao : BaseDao<PersonRsvp> {
    @Query("SELECT * FROM PersonRsvp WHERE personId = :personId")
    fun findPersonRsvpsByPersonIdFlow(personId: String) : Flow<List<PersonRsvp>>
}
