/*
 * Repository over personTaskDao whose finders pass straight through, keeping the DAO's rule of
 * returning only unarchived PersonTask rows; findPersonTaskByTaskAndPerson returns null when the
 * person has no open row for that task.
 */
package org.valnoria.areabook.data.repositories

import java.time.Clock
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonTask

class PersonTaskRepository @Inject constructor(
    private val clock: Clock,
) : BaseSyncEntityRepository<PersonTask>(PersonTask::class.java) {

    override fun getDao(): PersonTaskDao =
        AreaBookDatabaseService.database.personTaskDao

    suspend fun findPersonTaskByTaskAndPerson(taskId: String, personId: String) =
        getDao().findPersonTaskByTaskAndPerson(taskId, personId)

    suspend fun findAllPersonTasksByTaskId(taskId: String) =
        getDao().findAllPersonTasksByTaskId(taskId)

    suspend fun findAllPersonTasksByPersonId(personId: String) =
        getDao().findAllPersonTasksByPersonId(personId)
}
