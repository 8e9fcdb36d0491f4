/*
 * Records one change to sync: the entity class and id, the action type, a state that starts at
 * NEW, a timestamp and two real-time flags.
 */
package org.valnoria.areabook.database.entities

class SyncAction: AreaBookLongIdEntity {

    override var id: Long = 0

    var syncActionEntityClass: Class<*>? = null

    var entityId: String? = null

    var lastUpdatedTimestamp: Long? = null

    var syncActionType: SyncActionType? = null

    var syncActionState: SyncActionState? = SyncActionState.NEW

    var realTimeUpdate: Boolean = false

    var realTimeSyncOnly: Boolean = false

    /**
     * A null type, state or class prints as null, because the safe call passes null to %s.
     */
    override fun toString(): String = String.format("{ entityId: %s; syncActionType: %s; syncActionState: %s; syncActionEntityClass: %s }",
        entityId, syncActionType?.name, syncActionState?.name, syncActionEntityClass?.simpleName)

}
