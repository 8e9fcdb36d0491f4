/*
 * Base for entities exchanged with REST sync, holding a string id, an update timestamp and the
 * action fields, with equality decided by id alone. setSyncAction records an action, and the two
 * readers at the end interpret syncActionSent and syncAction.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID
import org.valnoria.areabook.core.data.converters.ExternalEntityNullIdConverter
import org.valnoria.areabook.core.data.converters.SyncResponseErrorCodeJsonConverter
import org.valnoria.areabook.core.data.dto.sync.SyncResponseErrorCode

private const val SYNC_AXN_SUCCESS = "SUCCESS"

abstract class BaseSyncEntity() : SyncEntity, Serializable, AreaBookEntity, RealTimeSyncable {

    /**
     * The starting random UUID bypasses the setter. Any later assignment of an empty or
     * whitespace-only id throws IllegalArgumentException.
     */
    @Expose @JsonAdapter(ExternalEntityNullIdConverter::class)
    override var id: String = UUID.randomUUID().toString()
        set(value) {
            if (value.isBlank()) {
                throw IllegalArgumentException("id cannot be null")
            }
            field = value
        }

    @Expose
    override var lastUpdatedTimestamp: Long? = null
    // REST sync data
    @Expose @SerializedName("AXN") var syncAction: String? = null
    @Expose @SerializedName("clientActionId") var syncActionId: Long? = null
    @Expose @SerializedName("sentAXN") var syncActionSent: String? = null
    var errorCode: String? = null
    @Expose @SerializedName("errorCode") @JsonAdapter(SyncResponseErrorCodeJsonConverter::class) var actionErrorCode: SyncResponseErrorCode? = null
    @Expose @SerializedName("deleted") var isDeleted = false

    companion object {
        const val SYNC_AXN = "SYNC"
    }

    override fun setSyncAction(syncAction: SyncAction) {
        // Throws NullPointerException when the action has no syncActionType; otherwise the enum
        // constant's name is stored.
        this.syncAction = syncAction.syncActionType!!.name
        this.syncActionId = syncAction.id
    }

    /**
     * Only id and the exact runtime class decide equality, so two copies of one record with
     * different field values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as BaseSyncEntity

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    fun getSyncActionSentType(): SyncActionType? {
        // Throws IllegalArgumentException when syncActionSent holds a string that is not a
        // SyncActionType constant name.
        return syncActionSent?.let { SyncActionType.valueOf(it) }
    }

    /**
     * True only when syncAction equals SUCCESS; null or any other value gives false.
     */
    fun isSuccessSyncResponse(): Boolean =
        syncAction?.let { syncAction == SYNC_AXN_SUCCESS } ?: false
}
