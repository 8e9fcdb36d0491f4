/*
 * Identifies a message recipient; the id has no default, so callers must supply it.
 */
package org.valnoria.areabook.core.data.dto.interactions.messaging

import com.google.gson.annotations.Expose

data class InteractionMessageRecipient(

    @Expose
    val id: String
)
