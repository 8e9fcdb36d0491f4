package org.valnoria.areabook.data.entities

interface SyncEntity: AreaBookIdEntity<String?> {
    /**
     * The id type is narrowed to a nullable String, so an entity may have no id yet.
     */
    override var id: String?
    fun setSyncAction(syncAction: SyncAction?)
}
