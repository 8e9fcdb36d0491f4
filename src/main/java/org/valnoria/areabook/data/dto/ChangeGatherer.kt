/*
 * Binds a SyncService to the action types one sync step supports, so callers can fetch that step's
 * changed entities by type.
 */
package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.entities.BaseSyncEntity
import org.valnoria.areabook.data.entities.SyncActionType
import org.valnoria.areabook.domain.SyncService

class ChangeGatherer(
    val syncService: SyncService,
    val stepSupportedActionTypes: Array<SyncActionType>,
) {

    /**
     * reified T, which needs inline, lets a caller write gather<Person>() and pass Person's Java
     * class.
     */
    suspend inline fun <reified T: BaseSyncEntity> gather(): List<T> {
        return syncService.gatherChangedEntities(T::class.java, stepSupportedActionTypes.toList())
    }
}
