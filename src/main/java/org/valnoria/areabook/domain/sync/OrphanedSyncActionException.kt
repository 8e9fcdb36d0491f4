/*
 * Exception for a sync action that matched no entities; its message gives the entity id, the
 * action type and the entity class simple name.
 */
package org.valnoria.areabook.domain.sync

import org.valnoria.areabook.data.entities.SyncAction

class OrphanedSyncActionException(syncAction: SyncAction) : RuntimeException("""
        We have a sync action that had no matching entities: entity id is ${syncAction.entityId}, action is ${syncAction.syncActionType},
        & entity type is ${syncAction.syncActionEntityClass?.simpleName}
    """.trimIndent())
