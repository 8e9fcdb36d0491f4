package org.valnoria.areabook.data.repositories

import java.time.Clock
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonTask

class PersonTaskRepository @Inject constructor(
    private val clock: Clock,
) : BaseSyncEntityRepository<PersonTask>(PersonTask::class.java) {

    override val dao: PersonTaskDao
        get() = AreaBookDatabaseService.getDatabase().getPersonTaskDao()

    /**
     * Returns null when no active PersonTask links this task and person.
     */
    suspend fun findPersonTaskByTaskAndPerson(taskId: String, personId: String) =
        dao.findPersonTaskByTaskAndPerson(taskId, personId)

    suspend fun findAllPersonTasksByTaskId(taskId: String) =
        dao.findAllPersonTasksByTaskId(taskId)

    suspend fun findAllPersonTasksByPersonId(personId: String) =
        dao.findAllPersonTasksByPersonId(personId)
}
