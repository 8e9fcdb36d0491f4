/*
 * Runtime exception whose message names the entity class, id, sent sync action and error code.
 */
package org.valnoria.areabook.core.domain.sync

import org.valnoria.areabook.database.entities.BaseSyncEntity

class FailedSyncActionException(syncEntity: BaseSyncEntity): RuntimeException(
"""
        Failed sync action for ${syncEntity::class.java.simpleName} with id ${syncEntity.id}, AXN ${syncEntity.syncActionSent} & errorCode ${syncEntity.errorCode}
    """.trimIndent()
)
