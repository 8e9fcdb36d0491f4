package org.valnoria.areabook.core.data.dto.interactions

import com.google.gson.annotations.Expose

/**
 * The current assignment of an interaction: its queue, or the user it was sent to directly
 * (written from its callers; same fields as [InteractionPastAssignment]).
 */
data class InteractionAssignment(
    @Expose val queueId: Long? = null,
    @Expose val queueName: String? = null,
    @Expose val directUserCmisId: Long? = null,
)
