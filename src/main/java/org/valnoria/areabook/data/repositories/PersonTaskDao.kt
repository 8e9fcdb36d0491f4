/*
 * Room lookups of PersonTask rows by task, by person or by both, each leaving out archived rows
 * (archived = 0).
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.PersonTask

@Dao
interface PersonTaskDao : BaseSyncEntityDao<PersonTask> {

    /**
     * Room returns null when no unarchived row matches, and the first row if several do.
     */
    @Query("""SELECT * FROM PersonTask 
        WHERE taskId = :taskId 
        AND personId = :personId
        AND archived = 0
        """)
    fun findPersonTaskByTaskAndPerson(taskId: String, personId: String): PersonTask?

    @Query("""SELECT * FROM PersonTask 
        WHERE taskId = :taskId
        AND archived = 0
        """)
    fun findAllPersonTasksByTaskId(taskId: String): List<PersonTask>

    @Query("""SELECT * FROM PersonTask 
        WHERE personId = :personId
        AND archived = 0
        """)
    fun findAllPersonTasksByPersonId(personId: String): List<PersonTask>

}
