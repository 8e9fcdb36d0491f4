/*
 * Carries message text, a template id and optional merge codes, defaulting to empty strings and
 * null.
 */
package org.valnoria.areabook.core.data.dto.interactions.messaging

import com.google.gson.annotations.Expose

data class InteractionMessageContent(

    @Expose
    val message: String = "",

    @Expose
    val templateId: String = "",

    @Expose
    val mergeCodes: Map<String, String>? = null
)
