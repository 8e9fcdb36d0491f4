/*
 * Gson model of one transcript message attachment; every field is optional and defaults to null.
 */
package org.valnoria.areabook.core.data.dto.interactions.facebook.messages

import com.google.gson.annotations.Expose

data class TranscriptAttachment(
    @Expose
    val type: String? = null,
    @Expose
    val url: String? = null,
    @Expose
    val title: String? = null,
    @Expose
    val stickerId: String? = null
)
