/*
 * Forwards lookup and delete by person id for LocalInfoSteward to its DAO, on top of the inherited
 * operations.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.LocalInfoSteward

class LocalInfoStewardRepository @Inject constructor() :
    BaseAreaBookIdEntityRepository<LocalInfoSteward>(LocalInfoSteward::class.java) {

    override fun getDao(): LocalInfoStewardDao =
        AreaBookDatabaseService.database.localInfoStewardDao

    /**
     * Null means the person has no steward row.
     */
    suspend fun findStewardByPersonId(personId: String): LocalInfoSteward? =
        getDao().findStewardByPersonId(personId)

    /**
     * Removes every steward row of the person.
     */
    suspend fun deleteLocalInfoStewardByPersonId(personId: String) {
        getDao().deleteLocalInfoStewardByPersonId(personId)
    }

}
