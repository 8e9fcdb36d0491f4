/*
 * Records one queued sync step: the entity id, the kind of change, the entity class and a state
 * that starts as NEW.
 */
package org.valnoria.areabook.data.entities

open class SyncAction: AreaBookIdEntity<Long> {
    override var id: Long = 0
    var entityId: String? = null
    var syncActionType: SyncActionType? = null
    var syncActionEntityClass: Class<*>? = null
    var syncActionState: SyncActionState? = SyncActionState.NEW

    override fun toString(): String {
        // Each nullable part is read with ?., and %s prints a missing one as null; the class
        // appears by simple name only.
        return String.format("{ entityId: %s; syncActionType: %s; syncActionState: %s; syncActionEntityClass: %s }",
                entityId,
                syncActionType?.name,
                syncActionState?.name,
                syncActionEntityClass?.simpleName
        )
    }

    companion object {
        // Column names SyncActionDao's queries are built from, as its other queries spell them.
        const val ENTITY_ID_FIELD = "entityId"
        const val ENTITY_IDS_FIELD = "entityIds"
        const val TABLE_NAME_FIELD = "tableName"
        const val SYNC_ACTION_TYPE_FIELD = "syncActionType"
        const val STATE_FIELD = "state"
    }
}
