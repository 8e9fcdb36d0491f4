package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.core.data.dto.sync.DeviceIdBundle

/**
 * [syncCommands] is serialized as `syncCommand` in the JSON payload.
 */
data class SyncCommandMessage(
    @Expose
    val deviceIdBundle: DeviceIdBundle,
    @SerializedName("syncCommand")
    @Expose
    val syncCommands: SyncCommands,
)
