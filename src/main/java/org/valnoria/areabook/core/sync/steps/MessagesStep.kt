/*
 * A sync step that, when syncModeService reports MTC sync mode, stores a fixed informational
 * message in the local database and then asks the release-notes service to add release notes if
 * needed. The message is written first, and the release-notes call runs in every mode.
 */
package org.valnoria.areabook.core.sync.steps

import java.time.Instant
import org.valnoria.areabook.core.mtcMessage
import org.valnoria.areabook.core.data.dto.messages.MessageType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.SyncModeService
import org.valnoria.areabook.core.releasenotes.ReleaseNotesService
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep
import org.valnoria.areabook.database.entities.Message

class MessagesStep(
    private val syncModeService: SyncModeService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val releaseNotesService: ReleaseNotesService,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        if (syncModeService.isMtcSyncMode()) {
            Message().apply {
                // The id is always "1", so each MTC sync writes a message with the same id; what
                // insert does with an existing id is up to messageDao.
                id = "1"
                type = MessageType.Information
                note = mtcMessage
                // The start date is the current time in epoch milliseconds, taken fresh at each
                // sync.
                startDate = Instant.now().toEpochMilli()
            }.also {
                areaBookDatabaseWrapper.database.messageDao.insert(it)
            }
        }

        // This call sits outside the if, so release notes are checked in every sync mode.
        releaseNotesService.addReleaseNotesIfNeeded()
    }
}
