/*
 * Exception whose message gives the sync entity's class simple name, id, sent sync action and
 * error code, with the template's indentation trimmed.
 */
package org.valnoria.areabook.domain.sync

import org.valnoria.areabook.data.entities.BaseSyncEntity

class FailedSyncActionException(syncEntity: BaseSyncEntity) : RuntimeException("""
        Failed sync action for ${syncEntity::class.java.simpleName} with id ${syncEntity.id}, AXN ${syncEntity.syncActionSent} & errorCode ${syncEntity.errorCode}
    """.trimIndent())
