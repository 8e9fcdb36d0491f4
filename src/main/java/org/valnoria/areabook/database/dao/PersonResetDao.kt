/*
 * Reads a person's reset records newest first by resetDate, as a full list or as a Flow of only
 * the latest, which holds null while the person has none.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.PersonReset

@Dao
interface PersonResetDao : BaseSyncEntityDao<PersonReset> {
    @Query("SELECT * FROM PersonReset WHERE personId = :personId ORDER BY resetDate DESC")
    fun findPersonResetsByPersonIdOrderByResetDateDesc(personId: String) : List<PersonReset>

    @Query("SELECT * FROM PersonReset WHERE personId = :personId ORDER BY resetDate DESC LIMIT 1")
    fun findLatestPersonResetByPersonIdFlow(personId: String) : Flow<PersonReset?>
}
