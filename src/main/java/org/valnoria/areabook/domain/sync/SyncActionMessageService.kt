/*
 * Saves, counts, deletes and lists sync action messages kept in a repository. Listing keeps only
 * messages whose code maps to a message resource and whose detail entity class is Household. Each
 * kept message becomes an info object whose detail is built from the full names of the household's
 * persons.
 */
package org.valnoria.areabook.domain.sync

import javax.inject.Inject
import org.valnoria.areabook.data.dto.sync.SyncActionMessageInfo
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.SyncActionMessage
import org.valnoria.areabook.data.repositories.PersonRepository
import org.valnoria.areabook.data.repositories.SyncActionMessageRepository
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.trimWithEllipsis
import org.valnoria.areabook.view.util.messageResourceInt

class SyncActionMessageService @Inject constructor(
    private val syncActionMessageRepository: SyncActionMessageRepository,
    private val personRepository: PersonRepository,
) {

    suspend fun saveSyncActionMessages(messages: List<SyncActionMessage>) {
        syncActionMessageRepository.insertAll(messages)
    }

    suspend fun deleteSyncActionMessage(syncActionMessageInfo: SyncActionMessageInfo) {
        // A message that is no longer found is skipped without error.
        syncActionMessageRepository.findById(syncActionMessageInfo.id)?.let {
            syncActionMessageRepository.delete(it)
        }
    }

    suspend fun hasSyncActionMessage(): Boolean {
        return syncActionMessageRepository.count() > 0
    }

    suspend fun getSyncActionMessages(): List<SyncActionMessageInfo> {
        // Messages with no code, or with a code that has no resource, are dropped before the
        // detail lookup, which is what keeps the later non-null assertion on the code from
        // failing.
        return syncActionMessageRepository.findAll()
            .filter { it.code?.messageResourceInt != null }
            .mapNotNull { msg ->
                when (msg.detailEntityClass) {
                    Household::class.java -> getHouseholdSyncActionMessageDetail(msg)
                    else -> null
                }?.let {
                    SyncActionMessageInfo(msg.id, msg.timestamp, msg.code!!, it)
                }
            }
    }

    private suspend fun getHouseholdSyncActionMessageDetail(msg: SyncActionMessage): String? {
        val householdId = msg.detailEntityId
        if (householdId == null) {
            Logs.e(IllegalStateException("Sync action message for household has null household id!"))
            return null
        }

        val persons = personRepository.findByHouseholdId(householdId)
        // A household with no persons gives null, and that drops the whole message from the list.
        if (persons.isEmpty()) {
            return null
        }

        val fullDetail = persons.joinToString(", ") { it.personFullName }
        // Names are joined with a comma and a space, then passed to trimWithEllipsis with a limit
        // of 50.
        return fullDetail.trimWithEllipsis(50)
    }
}
