/*
 * Removes duplicate person events, then removes the sync actions still pointing at person event
 * rows that no longer exist. Both steps run inside one database transaction, so either both
 * deletions commit or neither does. The repositories are reached through the
 * SyncOverriddenIdsService passed in.
 */
package org.valnoria.areabook.domain

import androidx.sqlite.db.SimpleSQLiteQuery
import kotlin.text.trimIndent
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonEvent
import org.valnoria.areabook.data.entities.SyncActionType
import org.valnoria.areabook.data.entities.getTableName
import org.valnoria.areabook.util.Logs

internal class TryHealPersonEventDuplicatesTask(
    private val service: SyncOverriddenIdsService,
) {

    suspend fun run() {
        AreaBookDatabaseService.runInTransaction {
            val duplicateCount = service.personEventRepository.deleteDuplicates()

            // Drop non-delete sync actions whose person event row no longer exists
            val query =
                """
            DELETE FROM SyncAction
            WHERE tableName = '${PersonEvent::class.java.getTableName()}'
            AND syncActionType != ?
            AND entityId NOT IN (SELECT id FROM ${PersonEvent::class.java.getTableName()})
        """.trimIndent()

            // Actions of type DELETE survive because their rows are meant to be gone; the type is
            // passed as a bound parameter.
            service.syncActionRepository.getDao().deleteOrphanedActions(
                SimpleSQLiteQuery(query, arrayOf(SyncActionType.DELETE.toString()))
            )

            Logs.w("$duplicateCount duplicate person events were deleted")
        }
    }
}
