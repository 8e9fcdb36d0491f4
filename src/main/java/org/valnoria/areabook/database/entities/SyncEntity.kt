/*
 * Marks a string-id entity that can be handed a SyncAction.
 */
package org.valnoria.areabook.database.entities

interface SyncEntity : AreaBookStringIdEntity {
    fun setSyncAction(syncAction: SyncAction)
}
