/*
 * Wraps a one-argument entity processor in the two-argument signature, ignoring the IdOverridePair
 * list passed as onJob.
 */
package org.valnoria.areabook.database.entities

import org.valnoria.areabook.core.data.dto.IdOverridePair

internal fun SyncCommandsProcessSyncEntitiesAction(
    processSyncEntitiesImpl: suspend (syncEntities: List<BaseSyncEntity>) -> Unit
): suspend (syncEntities: List<BaseSyncEntity>, onJob: List<IdOverridePair>) -> Unit =
    { syncEntities, _ -> processSyncEntitiesImpl(syncEntities) }
