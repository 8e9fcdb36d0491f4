/*
 * Repository for SyncActionMessage that adds a timestamp cutoff delete passed straight to the DAO
 * from the shared AreaBookDatabaseService database.
 */
package org.valnoria.areabook.data.repositories

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.SyncActionMessage
import javax.inject.Inject

class SyncActionMessageRepository @Inject constructor(
) : BaseAreaBookIdEntityRepository<SyncActionMessage>(
    SyncActionMessage::class.java,
) {


    override fun getDao() = AreaBookDatabaseService.database.syncActionMessageDao

    suspend fun deleteWhereTimestampLessThan(timestamp: Long) {
        getDao().deleteWhereTimestampLessThan(timestamp)
    }
}
