/*
 * Adds a mutable isExternal flag to SyncEntity, which each implementing entity must hold.
 */
package org.valnoria.areabook.database.entities

interface ExternalEntity : SyncEntity {
    var isExternal: Boolean
}
