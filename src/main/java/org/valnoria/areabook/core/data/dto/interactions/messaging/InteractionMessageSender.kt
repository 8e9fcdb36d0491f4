/*
 * Identifies a sender by an external id, an id, or both; either may be null.
 */
package org.valnoria.areabook.core.data.dto.interactions.messaging

import com.google.gson.annotations.Expose

data class InteractionMessageSender(

    @Expose
    val externalId: String? = null,

    @Expose
    val id: String? = null
)
