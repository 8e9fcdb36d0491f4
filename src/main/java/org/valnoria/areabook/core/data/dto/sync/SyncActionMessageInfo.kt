/*
 * Pairs a sync action message code with its id, timestamp and detail text.
 */
package org.valnoria.areabook.core.data.dto.sync

data class SyncActionMessageInfo(
    val id: Long,
    val timestamp: Long,
    val messageCode: SyncActionMessageCode,
    val detail: String,
)
