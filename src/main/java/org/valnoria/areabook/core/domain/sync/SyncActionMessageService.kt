/*
 * Turns stored sync action messages into display items, deletes and counts them, and saves new
 * ones, using DAOs fetched from the database wrapper on each access. The display flow keeps only
 * messages about a household that has people and that have a non-null code. Their detail is the
 * people's full names joined by commas and trimmed with an ellipsis at 50.
 */
package org.valnoria.areabook.core.domain.sync

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

import org.valnoria.areabook.core.data.dto.sync.SyncActionMessageInfo
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.extensions.trimWithEllipsis
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.database.dao.PersonDao
import org.valnoria.areabook.database.dao.SyncActionMessageDao
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.SyncActionMessage

class SyncActionMessageService @Inject constructor(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    val syncActionMessageCountFlow
        get() = syncActionMessageDao.countAllFlow()
    /**
     * mapLatest cancels an unfinished household lookup when the DAO emits a newer list.
     */
    val syncActionMessagesFlow: Flow<List<SyncActionMessageInfo>>
        get() = syncActionMessageDao.findAllFlow()
        .mapLatest { messages ->
            messages.mapNotNull { msg ->
                val detailEntityText = if (msg.detailEntityClass == Household::class.java)
                    // Messages about any other detail entity class get a null detail and are
                    // dropped by mapNotNull.
                    getHouseholdSyncActionMessageDetail(msg)
                else
                    null
                detailEntityText?.let {
                    // A null code also drops the message, by returning null from the mapNotNull
                    // lambda.
                    SyncActionMessageInfo(
                        id = msg.id,
                        timestamp = msg.timestamp,
                        messageCode = msg.code ?: return@mapNotNull null,
                        detail = detailEntityText,
                    )
                }
            }
        }

    suspend fun deleteSyncActionMessage(syncActionMessageInfo: SyncActionMessageInfo) {
        // Does nothing when no stored message matches the id.
        val syncActionMessage = syncActionMessageDao.findById(syncActionMessageInfo.id) ?: return
        syncActionMessageDao.delete(syncActionMessage)
    }

    private suspend fun getHouseholdSyncActionMessageDetail(msg: SyncActionMessage): String? {
        // Returns null when the household has no people; a null household id is logged and also
        // yields null.
        msg.detailEntityId?.let { householdId ->
            return personDao.findByHouseholdId(householdId)
                .takeIf { people -> people.isNotEmpty() }
                ?.joinToString(", ") { it.personFullName }
                ?.trimWithEllipsis(50)
        } ?: run {
            Logs.e(IllegalStateException("Sync action message for household has null household id!"))
        }
        return null
    }

    suspend fun hasSyncActionMessage(): Boolean {
        return syncActionMessageDao.countAll(SyncActionMessage::class.java) > 0
    }

    suspend fun saveSyncActionMessages(messages: List<SyncActionMessage>) {
        syncActionMessageDao.insertAll(messages)
    }

    private val syncActionMessageDao: SyncActionMessageDao
        get() = areaBookDatabaseWrapper.getDatabase().syncActionMessageDao

    private val personDao: PersonDao
        get() = areaBookDatabaseWrapper.getDatabase().personDao
}
