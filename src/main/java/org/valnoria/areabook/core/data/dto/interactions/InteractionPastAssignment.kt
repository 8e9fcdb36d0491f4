/*
 * Holds one earlier assignment for Gson: a timestamp defaulting to 0 and optional user or queue
 * references.
 */
package org.valnoria.areabook.core.data.dto.interactions

import com.google.gson.annotations.Expose

data class InteractionPastAssignment(
    @Expose val assignedTimestamp: Long = 0,
    @Expose val directUserCmisId: Long? = null,
    @Expose val queueId: Long? = null,
    @Expose val queueName: String? = null,
)
