/*
 * Extends SyncEntity with a mutable flag that marks an entity as external.
 */
package org.valnoria.areabook.data.entities

interface ExternalEntity : SyncEntity {
    var isExternal: Boolean
}
