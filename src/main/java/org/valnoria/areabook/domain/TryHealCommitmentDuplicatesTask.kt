/*
 * Removes duplicate commitment followups, then removes the sync actions still pointing at
 * commitment rows that no longer exist. Both steps run in one database transaction, so they commit
 * or roll back together. The repositories are reached through the SyncOverriddenIdsService passed
 * in.
 */
package org.valnoria.areabook.domain

import androidx.sqlite.db.SimpleSQLiteQuery
import kotlin.text.trimIndent
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.CommitmentFollowup
import org.valnoria.areabook.data.entities.SyncActionType
import org.valnoria.areabook.data.entities.getTableName
import org.valnoria.areabook.util.Logs

internal class TryHealCommitmentDuplicatesTask(
    private val service: SyncOverriddenIdsService,
) {

    suspend fun run() {
        AreaBookDatabaseService.runInTransaction {
            val duplicateCount = service.commitmentFollowupRepository.deleteDuplicates()

            // Drop non-delete sync actions whose commitment row no longer exists
            val query =
                """
            DELETE FROM SyncAction
            WHERE tableName = '${CommitmentFollowup::class.java.getTableName()}'
            AND syncActionType != ?
            AND entityId NOT IN (SELECT id FROM ${CommitmentFollowup::class.java.getTableName()})
        """.trimIndent()

            // DELETE actions are kept because their rows are expected to be absent. The action
            // type is bound as a query parameter, while the table name is inserted from
            // getTableName.
            service.syncActionRepository.getDao().deleteOrphanedActions(
                SimpleSQLiteQuery(query, arrayOf(SyncActionType.DELETE.toString()))
            )

            Logs.w("$duplicateCount duplicate commitments were deleted")
        }
    }
}
