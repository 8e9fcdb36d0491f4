/*
 * Uploads every stored person planning suggestion log to the server and then removes those records
 * locally, but only while the planning suggestion feature is enabled. Records are deleted only
 * after the post returns; any exception is logged, and the logs stay stored for a later sync.
 * Unlike the key indicator step, this step never reports an outcome on the SyncState.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep
import org.valnoria.areabook.database.dao.PersonPlanningSuggestionLogDao
import org.valnoria.areabook.database.entities.PersonPlanningSuggestionLog
import org.valnoria.areabook.database.entities.PersonPlanningSuggestionLogs

class PostPersonPlanningSuggestionLogStep(
    private val apiService: ApiService,
    val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) : SyncStep() {

    /**
     * Read through the wrapper's database on every access rather than captured once at
     * construction.
     */
    private val personPlanningSuggestionLogDao: PersonPlanningSuggestionLogDao
        get() = areaBookDatabaseWrapper.database.personPlanningSuggestionLogDao

    override suspend fun executeStep(syncState: SyncState) {
        if (!Feature.PLANNING_SUGGESTION.isEnabled()) return

        try {
            // An empty table ends the step early, so no empty request is posted.
            val logs = personPlanningSuggestionLogDao.findAll(PersonPlanningSuggestionLog::class.java)
                .takeIf { it.isNotEmpty() } ?: return

            val postLogs = PersonPlanningSuggestionLogs()
            postLogs.personPlanningSuggestionLogs = logs.toMutableList()

            apiService.postPersonPlanningSuggestionLogs(postLogs)

            areaBookDatabaseWrapper.runInTransaction {
                areaBookDatabaseWrapper.database.areaBookEntityDao.deleteAllByEntity(PersonPlanningSuggestionLog::class.java)
            }
        } catch (error: Exception) {
            Logs.e("Failed posting person planning suggestion logs", error)
        }
    }
}
