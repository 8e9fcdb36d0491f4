/*
 * Immutable value for one sync message; equality compares the id, timestamp, code and detail.
 */
package org.valnoria.areabook.data.dto.sync

import org.valnoria.areabook.data.entities.SyncActionMessageCode

data class SyncActionMessageInfo(
    val id: Long,
    val timestamp: Long,
    val messageCode: SyncActionMessageCode,
    val detail: String,
)
