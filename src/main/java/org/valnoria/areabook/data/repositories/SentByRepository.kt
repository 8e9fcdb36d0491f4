/*
 * Repository that reads and deletes SentBy rows by cmisId through the DAO from the shared
 * AreaBookDatabaseService database.
 */
package org.valnoria.areabook.data.repositories

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.SentBy
import javax.inject.Inject

class SentByRepository @Inject constructor(
) :
    BaseRepository<SentBy>(SentBy::class.java) {


    override fun getDao() = AreaBookDatabaseService.database.sentByDao

    suspend fun findSentByInfoForCmisId(cmisId: Long?): SentBy? {
        return getDao().findSentByInfoForCmisId(cmisId)
    }

    /**
     * A null cmisId deletes nothing, since the DAO compares with =.
     */
    suspend fun deleteSentByInfoForCmisId(cmisId: Long?) {
        getDao().deleteSentByInfoForCmisId(cmisId)
    }
}
