/*
 * Gson-exposed transfer target, with an optional user id and an optional queue id.
 */
package org.valnoria.areabook.core.data.dto.interactions

import com.google.gson.annotations.Expose

data class InteractionTransferDestination(
    @Expose val cmisId: Long? = null,
    @Expose val queueId: Long? = null
)
