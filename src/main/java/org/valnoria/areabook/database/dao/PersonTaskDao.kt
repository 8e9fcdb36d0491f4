/*
 * Room lookups of person-task links, by person, by task, or by the pair.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.PersonTask

@Dao
interface PersonTaskDao: BaseSyncEntityDao<PersonTask> {

    @Query("select * from PersonTask where personId = :personId")
    fun findAllPersonTasksByPersonId(personId: String): List<PersonTask>

    @Query("select * from PersonTask where taskId = :taskId")
    fun findAllPersonTasksByTaskId(taskId: String): List<PersonTask>

    /**
     * Returns null when no row matches; a null taskId binds as "taskId = null", which matches no
     * row in SQL.
     */
    @Query("select * from PersonTask where taskId = :taskId and personId = :personId")
    fun findPersonTaskByTaskAndPerson(taskId: String?, personId: String): PersonTask?

}
