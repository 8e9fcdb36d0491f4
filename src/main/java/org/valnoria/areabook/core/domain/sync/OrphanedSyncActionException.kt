/*
 * Runtime exception for a sync action with no matching entity; the message gives entity id, action
 * type and class name.
 */
package org.valnoria.areabook.core.domain.sync

import org.valnoria.areabook.database.entities.SyncAction

class OrphanedSyncActionException(syncAction: SyncAction): RuntimeException(
        """
        We have a sync action that had no matching entities: entity id is ${syncAction.entityId}, action is ${syncAction.syncActionType},
        & entity type is ${syncAction.syncActionEntityClass?.simpleName}
    """.trimIndent())
