/*
 * Base for synced entities: each starts with a random UUID id, and Gson sees only the @Expose
 * fields, under their serialized names. setSyncAction records an action's type name and id, and
 * syncActionSent is parsed back into a SyncActionType on demand. Equality and hashing use only the
 * id.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID
import org.valnoria.areabook.data.converters.ExternalEntityNullIdConverter
import org.valnoria.areabook.data.converters.SyncResponseErrorCodeJsonConverter
import org.valnoria.areabook.data.dto.sync.SyncResponseErrorCode

@Suppress("DEPRECATION")
abstract class BaseSyncEntity: SyncEntity, Serializable, AreaBookEntity {
    /**
     * The id goes through ExternalEntityNullIdConverter in JSON; the setter throws
     * IllegalArgumentException for blank values.
     */
    @Expose
    @JsonAdapter(ExternalEntityNullIdConverter::class)
    override var id: String = UUID.randomUUID().toString()
        set(value) {
            require(value.isNotBlank()) { "id cannot be null" }

            field = value
        }

    @Expose
    @SerializedName("errorCode")
    @JsonAdapter(SyncResponseErrorCodeJsonConverter::class)
    var actionErrorCode: SyncResponseErrorCode? = null

    @Deprecated("don't use this - keeping for now cuz removing it requires migrating every " +
            "database table in the app, and when we do that, let's remember to put a ROOM @Ignore " +
            "on all the dto fields in this base class")
    var errorCode: String? = null

    @Expose
    @SerializedName("deleted")
    var isDeleted = false

    @Expose
    @SerializedName("AXN")
    var syncAction: String? = null

    @Expose
    @SerializedName("sentAXN")
    var syncActionSent: String? = null

    @Expose
    @SerializedName("clientActionId")
    var syncActionId: Long? = null

    /**
     * Calls SyncEntity's version explicitly, which Kotlin requires when more than one supertype
     * supplies this method.
     */
    override fun getTableName(): String {
        return super<SyncEntity>.getTableName()
    }

    override fun setSyncAction(syncAction: SyncAction) {
        // Throws NullPointerException if the action has no type.
        this.syncAction = syncAction.syncActionType!!.name
        syncActionId = syncAction.id
    }

    /**
     * valueOf throws IllegalArgumentException for a name not in SyncActionType; a null field gives
     * null.
     */
    fun getSyncActionSentType(): SyncActionType? =
        syncActionSent?.let { SyncActionType.valueOf(it) }

    fun isSuccessSyncResponse(): Boolean =
        syncAction != null && syncAction == "SUCCESS"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs the exact same runtime class, so instances of different subclasses with equal ids
        // are not equal.
        if (other == null || javaClass != other.javaClass) return false

        val that = other as BaseSyncEntity

        return id == that.id
    }

    override fun hashCode(): Int =
        id.hashCode()

    companion object {
        const val SYNC_AXN = "SYNC"
    }
}

private const val SYNC_AXN_SUCCESS: String = "SUCCESS"
