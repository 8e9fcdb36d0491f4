/*
 * Adapts SyncService to ChangeGatherer: each gather call returns changed entities of the requested
 * class, filtered by the action types and real-time flag fixed when this gatherer was built.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.areabook.database.entities.BaseSyncEntity
import org.valnoria.areabook.database.entities.ChangeGatherer
import org.valnoria.areabook.database.entities.SyncActionType

class SyncServiceChangeGatherer(
    private val syncService: SyncService,
    private val stepSupportedActionTypes: List<SyncActionType>,
    private val realTimeSync: Boolean = false
) : ChangeGatherer {

    override suspend fun <T : BaseSyncEntity> gather(
        entityClass: Class<T>
    ): List<T> =
        syncService.gatherChangedEntities(entityClass, stepSupportedActionTypes, realTimeSync)
}
