/*
 * Copies chosen Person rows into RemovedPerson with a raw SQL insert, using the DAO from the
 * shared AreaBookDatabaseService database.
 */
package org.valnoria.areabook.data.repositories

import androidx.sqlite.db.SimpleSQLiteQuery
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.RemovedPerson
import javax.inject.Inject

class RemovedPersonRepository @Inject constructor(
) :
    BaseSyncEntityRepository<RemovedPerson>(RemovedPerson::class.java) {


    override fun getDao() = AreaBookDatabaseService.database.removedPersonDao

    suspend fun insertFromPersonTableByIds(ids: List<String>) {
        // Quotes inside an id are doubled so the id stays a single SQL string literal
        val formatted = ids.joinToString(", ") { "'${it.replace("'", "''")}'" }
        // SELECT * needs RemovedPerson to have Person's columns in the same order; an empty ids
        // list gives IN (), which SQLite matches against no rows.
        val query = "INSERT INTO RemovedPerson SELECT * FROM Person WHERE id IN ($formatted)"
        getDao().insertFromPersonTableByIds(SimpleSQLiteQuery(query))
    }

    suspend fun deleteWhereNoSyncActions() {
        getDao().deleteWhereNoSyncActions()
    }
}
