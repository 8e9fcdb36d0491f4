/*
 * Stores SyncActionMessageCode as an integer via toDbValue and restores it from a nullable id with
 * valueOfId.
 */
package org.valnoria.areabook.data.converters

import org.valnoria.areabook.data.entities.SyncActionMessageCode

class SyncActionMessageCodeDbConverter {
    fun syncActionErrorCodeToInt(model: SyncActionMessageCode) =
        model.toDbValue()

    fun fromSyncActionErrorCodeId(id: Int?) =
        SyncActionMessageCode.valueOfId(id)
}
