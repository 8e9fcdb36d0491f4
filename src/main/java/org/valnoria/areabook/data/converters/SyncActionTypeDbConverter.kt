/*
 * Stores SyncActionType as a nullable string via toDbValue, and reads it back by constant name.
 */
package org.valnoria.areabook.data.converters

import org.valnoria.areabook.data.entities.SyncActionType

class SyncActionTypeDbConverter {
    fun syncActionTypeToString(syncActionType: SyncActionType?): String? =
        syncActionType?.toDbValue()

    /**
     * A null column gives a null type, while a non-null name must match a constant or valueOf
     * throws.
     */
    fun fromSyncActionTypeName(syncActionTypeName: String?): SyncActionType? =
        syncActionTypeName?.let { SyncActionType.valueOf(it) }
}
