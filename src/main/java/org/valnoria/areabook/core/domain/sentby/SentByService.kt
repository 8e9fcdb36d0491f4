/*
 * Pulls sent-by data for a cmis id from the API and stores it with the clock time as its update
 * date. Stored rows can be read back by cmis id, or as a flow by person id.
 */
package org.valnoria.areabook.core.domain.sentby

import java.time.Clock
import java.util.UUID
import javax.inject.Inject

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.database.dao.SentByDao
import org.valnoria.areabook.database.entities.SentBy

class SentByService @Inject constructor(
    private val apiService: ApiService,
    private val clock: Clock,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    private suspend fun processSentByInformation(sentBy: SentBy, cmisId: Long) {
        // Existing info for this cmis id is deleted before the insert, so the new row replaces it
        // rather than sitting beside it.
        sentByDao.deleteSentByInfoForCmisId(cmisId)
        sentBy.updatedDate = clock.millis()
        sentByDao.insert(sentBy)
    }

    suspend fun fetchAndProcessSentByInformation(cmisId: Long) {
        // A null API result still stores an empty SentBy carrying only the cmis id, which clears
        // the old row. Each request gets a fresh random UUID.
        val sentBy: SentBy = apiService.getSentBy(UUID.randomUUID().toString(), cmisId)
            ?: SentBy().apply { this.cmisId = cmisId }

        processSentByInformation(sentBy, cmisId)
    }

    suspend fun getSentByInfoForCmisId(cmisId: Long?): SentBy? {
        if(cmisId != null) {
            return sentByDao.findSentByInfoForCmisId(cmisId)
        }
        return null
    }

    fun getSentBysByPersonIdFlow(personId: String) = sentByDao.findSentBysByPersonIdFlow(personId)

    private val sentByDao: SentByDao
        get() = areaBookDatabaseWrapper.getDatabase().sentByDao
}
