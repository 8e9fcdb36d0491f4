package org.valnoria.areabook.core.data.dto.interactions

import com.google.gson.annotations.Expose
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponse

/**
 * Another interaction of the same visitor, shown with the interaction's responses (written from its callers).
 */
data class AssociatedInteraction(
    @Expose val id: String = "",
    @Expose val facebookResponses: List<FacebookResponse>? = null,
    @Expose val interactionNotification: InteractionSummary? = null,
)
