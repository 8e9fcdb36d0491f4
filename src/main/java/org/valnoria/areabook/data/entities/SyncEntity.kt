package org.valnoria.areabook.data.entities

interface SyncEntity: AreaBookIdEntity<String> {
    /**
     * The id type is narrowed to a String, the form every sync entity declares.
     */
    override var id: String
    fun setSyncAction(syncAction: SyncAction)
}
