package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.entities.BaseSyncEntity

// The id overrides are accepted but not used; only the entities are passed on.
suspend fun syncCommandsProcessSyncEntitiesAction(syncEntities: List<BaseSyncEntity>, idOverridePairs: List<IdOverridePair>?, processAction: suspend (entities: List<BaseSyncEntity>) -> Unit) {

    // All entities go to the action in one call, unfiltered.
    processAction(syncEntities)
}
